/*
 * Binds the complaint screen, whose LinearLayout root holds an included list layout and a
 * TabLayout. The static tables tell mapBindings which slot each view fills, and the constructor
 * passes slots 1 and 2 to the parent. invalidateAll then marks everything dirty so the first
 * executeBindings pass runs. onFieldChange treats local field 0 as the included list binding and
 * sets a dirty bit when it reports a change. executeBindings clears the flags and forwards the
 * pass to the included binding.
 */
package com.lt.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.lt.base.databinding.BaseIncludeListBinding;

import app.config.BaseStatusCodes;

/**
 * 我的申诉-数据绑定实现
 */
public class AcActivityMyComplaintBindingImpl extends AcActivityMyComplaintBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots in total: the root, the include and the tab bar. Only the root at
        // index 0 contains an include, and that include is base_include_list, placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        String [] includedLayoutNames = new String[]{"base_include_list"};
        int [] includedIndexes = new int[]{1};
        int [] includedLayoutIds = new int[]{com.lt.base.R.layout.base_include_list};
        sIncludes.setIncludes(0, includedLayoutNames, includedIndexes, includedLayoutIds);
        sViewsWithIds = new SparseIntArray();
        // The tab bar has an id but no binding expression, so it is found by id and stored in slot
        // 2.
        sViewsWithIds.put(com.lt.account.R.id.tabLayout, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Bit 0x1 records a change in the included list and bit 0x2 a full invalidate. The field
     * starts as all ones until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;
    public AcActivityMyComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AcActivityMyComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included list binding that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (BaseIncludeListBinding) bindings[1]
            , (TabLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call no pass would be scheduled, and the included list would stay unbound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // The included binding is invalidated as well so both rebind together, and
        // hasPendingBindings checks both for the same reason.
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
            // The layout declares no variables, so every id is answered with true and nothing is
            // stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes under the same lifecycle.
        rvList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRvListFieldChange((BaseIncludeListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRvListFieldChange(BaseIncludeListBinding RvList, int fieldId) {
        switch (fieldId) {
            // Only the field id BaseStatusCodes.NONE counts. It sets bit 0x1 and returns true so
            // the base class schedules a rebind; any other field id returns false.
            case BaseStatusCodes.NONE: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting under the lock means a change made during binding sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // This screen binds nothing of its own, so the pass only runs the included list binding's
        // pending work.
        executeBindingsOn(rvList);
    }
}
