/*
 * Wires the withdrawal form. The constructor maps eight slots, five by id and the rest by tag,
 * hands seven to the parent, keeps the root and then invalidates. setClickListener stores the
 * listener, sets flag 0x1, notifies observers of ParkConstants.CODE_ONE and requests a rebind.
 * executeBindings then takes and clears mDirtyFlags under the lock and, when 0x1 or 0x2 is set,
 * attaches the listener to bindAliText and submitButton.
 */
package com.lt.park.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.config.park.ParkConstants;
import com.lt.park.R;
public class PaActivityParkWithdrawalBindingImpl extends PaActivityParkWithdrawalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 have no id entry, so mapBindings finds those two texts by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_ali, 3);
        sViewsWithIds.put(R.id.et_with_price, 4);
        sViewsWithIds.put(R.id.tv_with_type, 5);
        sViewsWithIds.put(R.id.et_with_ali_account, 6);
        sViewsWithIds.put(R.id.et_with_user_name, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PaActivityParkWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PaActivityParkWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Once mapping is done, this clears the tags on the root and on the two texts mapped by
        // tag.
        this.rootLayout.setTag(null);
        this.bindAliText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, and 0x2 & 0x3 is non-zero, so the first executeBindings applies
                // the listener even when it is still null, which replaces any listener set earlier
                // on those views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ParkConstants.CODE_ONE == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies property observers; the rebind requested on the next line runs later, not
        // inside this call.
        notifyPropertyChanged(ParkConstants.CODE_ONE);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read outside the lock, so the one applied is whatever is stored when
        // this line runs.
        android.view.View.OnClickListener ClickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.bindAliText.setOnClickListener(ClickListener);
            this.submitButton.setOnClickListener(ClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags =-0x1L;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
