/*
 * Concrete binding for the trip order detail layout: it maps 34 view slots from the inflated
 * hierarchy, passes 33 of them to the base constructor and keeps the root itself. A flag word
 * records whether the click listener changed (bit 1) or everything must refresh (bit 2).
 * setClickListener and invalidateAll set those bits and request a rebind, and executeBindings
 * clears them under the object's lock and then installs the listener on both buttons. No
 * observable fields are tracked.
 */
package com.lt.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.base.widget.RatingBar;

import com.lt.account.R;
import app.constants.StatusCodes;

public class AcActivityTripOrderInfoBindingImpl extends AcActivityTripOrderInfoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    /**
     * Slots 3 to 33 are views found by id; slot 0 is the root, and slots 1 and 2 are the two
     * buttons, found by their binding tags instead. A view added to this table needs a slot below
     * the count passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings clears it.
     */
    public long mPendingFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_order_trip, 3);
        sViewsWithIds.put(R.id.tv_trip_order_no, 4);
        sViewsWithIds.put(R.id.tv_trip_park_space, 5);
        sViewsWithIds.put(R.id.tv_trip_park_lot, 6);
        sViewsWithIds.put(R.id.tv_trip_car_num, 7);
        sViewsWithIds.put(R.id.tv_trip_order_time, 8);
        sViewsWithIds.put(R.id.tv_trip_order_status, 9);
        sViewsWithIds.put(R.id.ll_order_subscribe, 10);
        sViewsWithIds.put(R.id.tv_sub_time_long, 11);
        sViewsWithIds.put(R.id.tv_sub_order_time, 12);
        sViewsWithIds.put(R.id.tv_sub_fees, 13);
        sViewsWithIds.put(R.id.tv_sub_price, 14);
        sViewsWithIds.put(R.id.ll_order_park, 15);
        sViewsWithIds.put(R.id.tv_park_time_long, 16);
        sViewsWithIds.put(R.id.tv_park_start_time, 17);
        sViewsWithIds.put(R.id.tv_park_end_time, 18);
        sViewsWithIds.put(R.id.tv_park_fees, 19);
        sViewsWithIds.put(R.id.tv_park_price, 20);
        sViewsWithIds.put(R.id.ll_order_info, 21);
        sViewsWithIds.put(R.id.tv_order_sub_price, 22);
        sViewsWithIds.put(R.id.tv_order_park_price, 23);
        sViewsWithIds.put(R.id.tv_order_coupons, 24);
        sViewsWithIds.put(R.id.tv_order_pay_price, 25);
        sViewsWithIds.put(R.id.tv_order_pay_status, 26);
        sViewsWithIds.put(R.id.tv_order_pay_type, 27);
        sViewsWithIds.put(R.id.tv_order_pay_time, 28);
        sViewsWithIds.put(R.id.ll_order_assess, 29);
        sViewsWithIds.put(R.id.rb_score, 30);
        sViewsWithIds.put(R.id.tv_order_assess_content, 31);
        sViewsWithIds.put(R.id.rv_assess_img, 32);
        sViewsWithIds.put(R.id.tv_order_assess_time, 33);
    }

    public AcActivityTripOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the highest slot, 33, so every index read in the next constructor
        // fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    public AcActivityTripOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot must match the id table: for example bindings[29] is
        // ll_order_assess and goes to llOrderAssess, bindings[16] is tv_park_time_long, and
        // bindings[1] and bindings[2] are the tagged left and right buttons.
        super(bindingComponent, root, 0, (LinearLayout) bindings[29] , (LinearLayout) bindings[21] , (LinearLayout) bindings[15] , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[3] , (RatingBar) bindings[30] , (RecyclerView) bindings[32] , (TextView) bindings[1]
            , (TextView) bindings[31] , (TextView) bindings[33] , (TextView) bindings[24] , (TextView) bindings[23] , (TextView) bindings[25]
            , (TextView) bindings[26] , (TextView) bindings[28] , (TextView) bindings[27] , (TextView) bindings[22] , (TextView) bindings[18]
            , (TextView) bindings[19] , (TextView) bindings[20] , (TextView) bindings[17] , (TextView) bindings[16] , (TextView) bindings[2]
            , (TextView) bindings[13] , (TextView) bindings[12] , (TextView) bindings[14] , (TextView) bindings[11] , (TextView) bindings[7]
            , (TextView) bindings[4] , (TextView) bindings[9] , (TextView) bindings[8] , (TextView) bindings[6] , (TextView) bindings[5]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags on the root and the two buttons, the views that were located by tag
        // rather than by id.
        this.rootLayout.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first executeBindings installs the current listener, which is null on
        // a new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so a pending bit 1 is replaced by 2; both fall inside
            // the 0x3 mask, so the listener is still applied.
            mPendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mPendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A variable id other than StatusCodes.clickListener returns false and leaves the binding
        // unchanged; a value that is not a View.OnClickListener for the matching id throws
        // ClassCastException at the cast.
        if (StatusCodes.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener Listener) {
        // The listener is stored before the flag is set, so an executeBindings that runs between
        // the two steps already sees it, and the next pass applies the same listener again.
        this.mClickListener = Listener;
        synchronized(this) {
            mPendingFlags |= 1L;
        }
        // Notifies property-change callbacks registered on this binding, using the same id that
        // setVariable matches.
        notifyPropertyChanged(StatusCodes.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever causes a rebind, which fits the zero local
        // fields passed to the base.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mPendingFlags;
            mPendingFlags = 0;
        }
        // Read after the flags are cleared, so a listener set during this pass raises bit 1 again
        // and is applied by the next pass.
        View.OnClickListener clickListenerLeftButton2Androidic = mClickListener;

        // With one listener on both buttons, a click on either reaches the same handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftButton.setOnClickListener(clickListenerLeftButton2Androidic);
            this.rightButton.setOnClickListener(clickListenerLeftButton2Androidic);
        }
    }
}
