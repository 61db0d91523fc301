/*
 * Concrete binding for the nick-revision layout: it locates the root, the complete button and the
 * nick input, and keeps a flag word that decides when the click listener is pushed onto the
 * button. Bit 1 means the listener changed and bit 2 means a full refresh. setClickListener and
 * invalidateAll set those bits and call requestRebind, which schedules executeBindings;
 * executeBindings takes and clears the flags under the object's lock before applying the listener.
 */
package com.lt.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lt.account.R;
import app.constants.StatusCodes;

public class AcActivityReviseNickBindingImpl extends AcActivityReviseNickBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    /**
     * Views found by id rather than by binding tag, mapped to their slot in the bindings array:
     * et_nick goes to slot 2, while slot 0 is the root and slot 1 is the tagged complete button.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows the value to 2.
     */
    public long mPendingFlags = -1L;

    static {
        sViewsWithIds.put(R.id.et_nick, 2);
    }

    public AcActivityReviseNickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots because the layout has three tracked views, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AcActivityReviseNickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AutoCompleteTextView) bindings[2] ,  (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag values that mapBindings used to locate the root and the button.
        this.rootLayout.setTag(null);
        this.completeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (StatusCodes.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener Listener) {
        this.mClickListener = Listener;
        synchronized(this) {
            mPendingFlags |= 1L;
        }
        notifyPropertyChanged(StatusCodes.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mPendingFlags;
            mPendingFlags = 0;
        }
        View.OnClickListener clickListenerCompleteButton1Androidic = mClickListener;

        // 0x3 covers both bits, so either a new listener (flags 1) or invalidateAll (flags 2)
        // reapplies it; a null listener is passed through and removes the button's listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.completeButton.setOnClickListener(clickListenerCompleteButton1Androidic);
        }
    }
}
