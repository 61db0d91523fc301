/*
 * Concrete binding for ac_item_coupon_list that resolves six TextViews from the inflated tree
 * once, passes them to the parent in argument order and keeps the LinearLayout root. A dirty-flag
 * field under the instance lock tracks whether a rebind is pending. invalidateAll sets the flag
 * and schedules a rebind, and executeBindings reads and zeroes it in one locked step. No text is
 * set during a pass, so filling the views is left to whoever holds the fields.
 */
package com.lt.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lt.account.R;
public class AcItemCouponListBindingImpl extends AcItemCouponListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots here must agree with the constructor's indexes. For example, tv_user_desc is slot
        // 6 and becomes userDescText, while tv_status is slot 5 and becomes statusText as the
        // third argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_coupon_price, 1);
        sViewsWithIds.put(R.id.tv_with_amount, 2);
        sViewsWithIds.put(R.id.tv_coupon_title, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_user_desc, 6);
    }
    // pending rebind flags; 1 marks everything dirty
    public long mDirtyFlags = -1L;
    /**
     * The root LinearLayout, read from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AcItemCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 7: the root in slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AcItemCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding there, which is what
        // bindCouponList later retrieves.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and queues the first pass, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every variableId and stores no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock keeps a concurrent invalidateAll from being
        // overwritten and lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
