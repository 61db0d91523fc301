/*
 * Wires the property park item layout into its parent binding. Seven ids get slots 1 to 7,
 * mapBindings fills an eight-slot array from the root, and the constructor forwards the SwitchView
 * and text views in the parent's parameter order while keeping slot 0 as rootLayout. The dirty
 * word carries only bit 0x1, which invalidateAll sets, hasPendingBindings tests and
 * executeBindings clears; nothing is bound from variables.
 */
package com.lt.park.databinding;

import com.lt.park.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PaItemPropertyParkBindingImpl extends PaItemPropertyParkBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_published_at, 2);
        sViewsWithIds.put(R.id.tv_parking_spaces_count, 3);
        sViewsWithIds.put(R.id.tv_reserved_spaces_count, 4);
        sViewsWithIds.put(R.id.tv_hire_time, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        // sv_status takes slot 7, so bindings[7] is cast to SwitchView and becomes the first
        // constructor argument; tv_title at slot 1 is the last.
        sViewsWithIds.put(R.id.sv_status, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PaItemPropertyParkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PaItemPropertyParkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lt.base.widget.SwitchView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root; if the layout's root were of another type, this cast would fail.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Every id is accepted and reported as set; no field receives the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags under the lock that invalidateAll also uses, so an
        // invalidation that runs during this pass is not lost between the read and the reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
