/*
 * Binds the recommended-parking-lot item. mapBindings uses the id table to fill a nine-slot array,
 * with the root LinearLayout in slot 0 and eight text views in slots 1 to 8. The array constructor
 * reorders those slots into the parent's alphabetical parameters and then schedules a first pass.
 * No variables or observed fields exist, so each pass only clears the dirty flags.
 */
package com.lt.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lt.recommend.R;

public class ReItemRecParkLotBindingImpl extends ReItemRecParkLotBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order, from the name at 1 to the car type at 8. The array therefore
        // needs 8 + 1 = 9 entries, with slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_subscribe, 2);
        sViewsWithIds.put(R.id.tv_bit_num, 3);
        sViewsWithIds.put(R.id.tv_charge_num, 4);
        sViewsWithIds.put(R.id.tv_distance_num, 5);
        sViewsWithIds.put(R.id.tv_price_num, 6);
        sViewsWithIds.put(R.id.tv_height_limit, 7);
        sViewsWithIds.put(R.id.tv_car_type, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ReItemRecParkLotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ReItemRecParkLotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All casts are to TextView, so a wrong slot would bind the wrong text without any error.
        // The mapping is tvBitNum 3, tvCarType 8, tvChargeNum 4, tvDistanceNum 5, tvHeightLimit 7,
        // tvName 1, tvPriceNum 6 and tvSubscribe 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit; any nonzero value counts as
                // pending.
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
        // No variables are declared, so every id reports true and the value is not kept.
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
            // The read and reset share the lock with invalidateAll, so an invalidation arriving
            // afterwards stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
