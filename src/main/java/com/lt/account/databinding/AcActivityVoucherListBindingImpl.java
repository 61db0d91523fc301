/*
 * Binds the voucher list layout and ties the included list binding into its rebind cycle. The
 * constructor maps the root and the include into a two-slot array, stores both, then calls
 * invalidateAll. In mDirtyFlags, 0x1 marks a change reported by the included binding and 0x2 marks
 * a full rebind. executeBindings clears these bits under the lock and then runs the included
 * binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also each pass
 * through to the included binding.
 */
package com.lt.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lt.base.databinding.BaseIncludeListBinding;

import com.lt.account.BR;
import com.lt.base.R;

public class AcActivityVoucherListBindingImpl extends AcActivityVoucherListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the base list layout, and that layout's binding is stored at
        // index 1 of the mapped array. The capacity of 2 covers the root plus that one include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"base_include_list"},
            new int[] {1},
            new int[] {R.layout.base_include_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AcActivityVoucherListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AcActivityVoucherListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count so the included binding can be observed as local field
        // 0, which is the id handled in onFieldChange.
        super(bindingComponent, root, 1
            , (BaseIncludeListBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces any pending change bit with the
                // full-rebind bit, because a full rebind already covers it.
                mDirtyFlags = 0x2L;
        }
        rvList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rvList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rvList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleRvListChange((BaseIncludeListBinding) object, fieldId);
        }
        return false;
    }
    private boolean handleRvListChange(BaseIncludeListBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(rvList);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rvList
        flag 1 (0x2L): null
    flag mapping end*/
}
