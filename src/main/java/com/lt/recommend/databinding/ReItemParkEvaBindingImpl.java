/*
 * Binds the park-evaluation item to its views. mapBindings uses the id table to fill an eight-slot
 * array, with the root LinearLayout in slot 0 and seven views in slots 1 to 7. The array
 * constructor reorders those slots into the parent's parameter order and then schedules a first
 * pass. Nothing is observed and no variable is stored, so each pass only resets the dirty flags.
 */
package com.lt.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lt.recommend.R;

public class ReItemParkEvaBindingImpl extends ReItemParkEvaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout order, from the park image at 1 to the image list at 7. The
        // array therefore needs 7 + 1 = 8 entries, with slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_park, 1);
        sViewsWithIds.put(R.id.tv_park_name, 2);
        sViewsWithIds.put(R.id.tv_desc_score, 3);
        sViewsWithIds.put(R.id.rb_score, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.rv_image, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ReItemParkEvaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ReItemParkEvaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameters, not the slot numbers. For
        // example, ivPark takes slot 1 and rbScore takes slot 4, then rvImage 7, tvContent 6,
        // tvDescScore 3, tvParkName 2 and tvTime 5. A mismatch here throws a ClassCastException or
        // puts a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lt.base.widget.RatingBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, because it schedules a rebind.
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
        // With no declared variables, every id reports true and the value is ignored.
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
            // The reset is done under the same lock as invalidateAll, so hasPendingBindings
            // returns false afterwards unless a new invalidation follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
