/*
 * Concrete binding for the order submission screen that maps twelve views. It keeps the car number
 * row, the coupon row and the submit text pointed at one click listener. Views the layout tagged
 * sit in slots 1 to 3, and the rest are found by id through sViewsWithIds in slots 4 to 11.
 * setClickListener sets dirty bit 0x1 and invalidateAll sets bit 0x2; executeBindings clears both
 * under the lock and, if either was set, gives the three views the current listener.
 */
package com.lt.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lt.recommend.R;
import app.config.recommend.RecommendConstants;

public class ReActivityParkSubOrderBindingImpl extends ReActivityParkSubOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array. For example,
        // R.id.tv_car_num goes to slot 9, which the constructor passes as tvCarNum.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_park_space, 4);
        sViewsWithIds.put(R.id.tv_park_sub_time, 5);
        sViewsWithIds.put(R.id.tv_park_price_pip, 6);
        sViewsWithIds.put(R.id.tv_park_time_slot, 7);
        sViewsWithIds.put(R.id.tv_park_price_desc, 8);
        sViewsWithIds.put(R.id.tv_car_num, 9);
        sViewsWithIds.put(R.id.tv_coupon_price, 10);
        sViewsWithIds.put(R.id.tv_pay_price, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReActivityParkSubOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 3 are the tagged views and 4 to 11 come from the id
        // map. The count must exceed the highest slot in the map, or that slot falls outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ReActivityParkSubOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in numeric order. Slot 9 comes
        // third as tvCarNum, and slot 3 comes last as tvSubmitBtn.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only views found by tag have their marker tag cleared, because views found by id were
        // not marked.
        this.mboundView0.setTag(null);
        this.rlCarNum.setTag(null);
        this.rlCoupon.setTag(null);
        this.tvSubmitBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs after the field initializer filled every bit. It leaves only 0x2, so the
                // first pass wires the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, for example after setClickListener sets 0x1 and before
            // the rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id from RecommendConstants. Any other id returns false, and a value that is
        // not a listener fails the cast.
        if (RecommendConstants.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the new value before the rebind is queued.
        notifyPropertyChanged(RecommendConstants.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Either bit passes the 0x3 mask, so a new listener or a full invalidate resets all three
        // views. Passing null removes their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlCarNum.setOnClickListener(clickListener);
            this.rlCoupon.setOnClickListener(clickListener);
            this.tvSubmitBtn.setOnClickListener(clickListener);
        }
    }
    // dirty flags: 0x1L clickListener, 0x2L null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
