/*
 * Concrete binding for the toolbar layout. mapBindings locates the root LinearLayout, the padding
 * view and the title bar by id, and the constructor passes them to the parent in the parent's own
 * argument order. No separate root field is kept, because the parent's layoutBase already holds
 * slot 0. State is one dirty flag; no variables or observed fields are bound, so executeBindings
 * only clears it.
 */
package com.lt.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lt.base.ui.titlebar.DefaultTopTitleBar;

import com.lt.base.R;
public class BaseToolbarLayoutBindingImpl extends BaseToolbarLayoutBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // paddingView goes to slot 1 and the title bar to slot 2; slot 0 is the root.
        viewIds.put(R.id.paddingView, 1);
        viewIds.put(R.id.def_top_title_bar, 2);
    }

    /**
     * -1 means all dirty until invalidateAll sets it to 1; it is accessed under
     * synchronized(this).
     */
    public long dirtyFlags = -1L;

    public BaseToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // 3 slots: 0 is the root LinearLayout, 1 is paddingView and 2 is the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                3, includedLayouts, viewIds));
    }

    public BaseToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The slots are reordered here to match the parent constructor: 2, 0, 1.
        super(bindingComponent, root, 0, (DefaultTopTitleBar) bindings[2]
                , (LinearLayout) bindings[0]
                , (View) bindings[1]);
        // layoutBase is the root from slot 0; the tag mapBindings read from it is cleared.
        this.layoutBase.setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds it.
        setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; true comes back for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock, so hasPendingBindings reports false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
