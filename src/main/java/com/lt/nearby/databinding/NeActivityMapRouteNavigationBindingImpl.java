/*
 * Concrete binding for the route navigation layout, which declares no variables. It only captures
 * the root ConstraintLayout and the AMapNaviView from the view tree. The dirty-flag cycle still
 * runs: the constructor marks the binding dirty and requests a rebind, and executeBindings just
 * clears the flags, so hasPendingBindings turns false after the first pass.
 */
package com.lt.nearby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lt.nearby.R;
public class NeActivityMapRouteNavigationBindingImpl extends NeActivityMapRouteNavigationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // The map view goes in slot 1. Slot 0 holds the root, which is why mapBindings is asked
        // for 2 slots.
        viewIdMap.put(R.id.mapNavView, 1);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as pending until invalidateAll narrows it to 0x1
     * and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public NeActivityMapRouteNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    public NeActivityMapRouteNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.amap.api.navi.AMapNaviView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag is no longer needed after mapping, so it is cleared. setRootTag
        // then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, even though no variables exist, so every setVariable call
        // reports success.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the lock that invalidateAll also uses. There is
            // nothing to apply because the layout has no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
