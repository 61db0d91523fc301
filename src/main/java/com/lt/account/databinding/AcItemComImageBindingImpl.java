/*
 * Concrete binding for ac_item_com_image that resolves the picture and clear ImageViews from the
 * view tree once and keeps the LinearLayout root. A dirty-flag field guarded by the instance lock
 * tracks a pending rebind. invalidateAll sets the flag and requests a rebind, and executeBindings
 * swaps it to zero under the same lock. No view values are assigned during a pass, so rebinding
 * only clears the pending state.
 */
package com.lt.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lt.account.R;
public class AcItemComImageBindingImpl extends AcItemComImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the constructor's indexes: iv_picture in slot 1 becomes
        // ivPicture and iv_clear in slot 2 becomes ivClear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_picture, 1);
        sViewsWithIds.put(R.id.iv_clear, 2);
    }
    // pending rebind flags; 1 marks everything dirty
    public long mDirtyFlags = -1L;
    /**
     * The LinearLayout root, read from slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AcItemComImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 3 entries: the root plus the two ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AcItemComImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag before setRootTag stores this binding there, which lets a later
        // bind on the same view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and queues a rebind, so a fresh binding reports pending work
        // until its first executeBindings.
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
        // True from construction or any invalidateAll until executeBindings sets the flag back to
        // zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId by returning true, without keeping the value.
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
        // Taking the flag and zeroing it in one locked block keeps an invalidateAll on another
        // thread from being lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
