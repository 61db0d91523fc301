/*
 * Supplies the concrete binding for the scan-code layout. It locates the root ConstraintLayout and
 * the two views that carry ids, and hands those two to the abstract parent. It also keeps a
 * dirty-flag word that is read and written under the instance lock. The layout has no variables or
 * observed fields, so executeBindings only clears the flags and writes nothing to the views.
 */
package com.lt.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lt.base.ui.titlebar.DefaultTopTitleBar;
import com.lt.base.zxing.ScanView;

import com.lt.recommend.R;
public class ReActivityScanCodeBindingImpl extends ReActivityScanCodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the scan view takes 1 and the title bar takes 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_scan_code, 1);
        sViewsWithIds.put(R.id.topTitleBar, 2);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ReActivityScanCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ReActivityScanCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScanView) bindings[1]
            , (DefaultTopTitleBar) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding marker that mapBindings read from the root, leaving the view's tag
        // free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is defined here; any nonzero value makes hasPendingBindings report
                // true until executeBindings resets it.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag 0x1L: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
