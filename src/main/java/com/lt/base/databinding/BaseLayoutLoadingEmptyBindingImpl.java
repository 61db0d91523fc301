/*
 * Concrete binding for the empty-state layout. mapBindings finds the root LinearLayout plus the
 * image, message and retry views by id, and the constructor hands the latter three to the parent's
 * fields. Dirty state lives in one long guarded by this binding's monitor. invalidateAll raises it
 * and requests a rebind, and executeBindings only clears it, since no variables or observed fields
 * are bound.
 */
package com.lt.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lt.base.R;
public class BaseLayoutLoadingEmptyBindingImpl extends BaseLayoutLoadingEmptyBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // The ids map to slots 1 to 3 in the order the constructor passes them to the parent:
        // image, text, retry.
        viewIds.put(R.id.empty_image, 1);
        viewIds.put(R.id.empty_text, 2);
        viewIds.put(R.id.retry_button, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1 so the binding is dirty from creation; invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public BaseLayoutLoadingEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // 4 slots: the root at 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                4, includedLayouts, viewIds));
    }

    public BaseLayoutLoadingEmptyBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Marks the new binding dirty and schedules its first pass.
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
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a field count of 0, so no field is observed and no change triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock; a later invalidateAll sets it again and requests another
            // pass.
            this.dirtyFlags = 0;
        }
    }
}
