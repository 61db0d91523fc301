/*
 * Concrete binding for ac_item_complaint that pulls four id-tagged views out of the inflated tree
 * once, hands them to the parent in its constructor order and keeps the LinearLayout root. A
 * dirty-flag field, guarded by the instance lock, marks a pending rebind. invalidateAll sets the
 * flag and requests a rebind, hasPendingBindings reads it, and executeBindings clears it. Nothing
 * is written to the views during a pass.
 */
package com.lt.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lt.account.R;
public class AcItemComplaintBindingImpl extends AcItemComplaintBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot that the constructor reads back: tv_status is slot 1 and becomes
        // statusText, and rv_image is slot 3 and becomes imageList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.rv_image, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    // pending rebind flags; 1 marks everything dirty
    public long mDirtyFlags = -1L;
    /**
     * The LinearLayout root, from slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AcItemComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 5: slot 0 for the root and slots 1 to 4 for the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AcItemComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so bindComplaint on
        // the same view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a first pass, so pending work is reported until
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
        // Reports success for any variableId and keeps nothing.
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
        // The lock makes read-and-reset one step, so an invalidateAll racing with this pass stays
        // visible to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
