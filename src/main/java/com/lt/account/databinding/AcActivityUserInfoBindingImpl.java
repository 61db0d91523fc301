/*
 * Concrete binding for the user info layout: it maps 11 view slots, hands 10 to the base
 * constructor and keeps slot 0 as the root. Slots 1 to 4, the three images and the nickname text,
 * are found by binding tag; they have their tags cleared and receive the click listener, while the
 * rest come from the id table. Bit 1 of the flag word marks a new listener and bit 2 a full
 * refresh; executeBindings clears both under the object's lock and applies the listener.
 */
package com.lt.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lt.account.R;
import app.constants.StatusCodes;

public class AcActivityUserInfoBindingImpl extends AcActivityUserInfoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    /**
     * Slots 5 to 10 are found by id; for example tv_phone is slot 10, which the constructor passes
     * as tvPhone, and the two dividers are slots 6 and 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding reports pending work from the moment it is
     * created.
     */
    public long mPendingFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_avatar, 5);
        sViewsWithIds.put(R.id.v_line_1, 6);
        sViewsWithIds.put(R.id.tv_nick_tag, 7);
        sViewsWithIds.put(R.id.v_line_2, 8);
        sViewsWithIds.put(R.id.tv_phone_tag, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
    }

    public AcActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10, one more than the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public AcActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is avatarTagImage and slot 1 userAvatarImage, so the first arguments are not in
        // slot order; they follow the base constructor's id-sorted parameters.
        super(bindingComponent, root, 0, (ImageView) bindings[2] , (ImageView) bindings[4]
            , (ImageView) bindings[1] , (TextView) bindings[5] , (TextView) bindings[3]
            , (TextView) bindings[7] , (TextView) bindings[10] , (TextView) bindings[9]
            , (View) bindings[6] , (View) bindings[8]
        );
        this.avatarTagImage.setTag(null);
        this.nickTagImage.setTag(null);
        this.userAvatarImage.setTag(null);
        // Assigned after the super call, since Java allows no field assignment on this object
        // before the base constructor returns.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickText.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first executeBindings installs the current listener, null on a new
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bit 1 with 2; both lie inside the 0x3 mask, so the listener
            // is still reapplied.
            mPendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mPendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false without changing state; a matching id with a value
        // that is not a View.OnClickListener throws ClassCastException.
        if (StatusCodes.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener Listener) {
        // Stored before the flag is raised, so a rebind that runs in between already applies the
        // new value, and the queued rebind applies it again.
        this.mClickListener = Listener;
        synchronized(this) {
            mPendingFlags |= 1L;
        }
        // Notifies property-change callbacks on this binding under the same id that setVariable
        // accepts.
        notifyPropertyChanged(StatusCodes.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed field exists, so only setClickListener and invalidateAll lead
        // to rebinding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mPendingFlags;
            mPendingFlags = 0;
        }
        View.OnClickListener clickListenerAvatarTagImage2Androidic = mClickListener;

        // Flags 1 after setClickListener or 2 after invalidateAll both pass the 0x3 mask; after a
        // completed pass the flags are 0 and nothing is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarTagImage.setOnClickListener(clickListenerAvatarTagImage2Androidic);
            this.nickTagImage.setOnClickListener(clickListenerAvatarTagImage2Androidic);
            this.userAvatarImage.setOnClickListener(clickListenerAvatarTagImage2Androidic);
            this.nickText.setOnClickListener(clickListenerAvatarTagImage2Androidic);
        }
    }
}
