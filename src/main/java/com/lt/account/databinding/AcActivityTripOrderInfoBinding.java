/*
 * Holds the trip order detail layout's views, grouped into trip, subscription, parking, payment
 * and assessment sections of text fields, with section containers, a score bar and an image list,
 * plus one bindable click listener. The static factories inflate
 * R.layout.ac_activity_trip_order_info or attach to an existing root through ViewDataBinding and
 * cast the result to this type. A listener passed to the subclass's setClickListener is installed
 * on both buttons by a scheduled rebind; text, visibility and adapters are set by the caller
 * directly on the fields.
 */
package com.lt.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.base.widget.RatingBar;

import com.lt.account.R;
/**
 * Base binding for layout R.layout.ac_activity_trip_order_info. Only leftButton and
 * rightButton carry a binding; every other view is exposed for the caller to fill in.
 */
public abstract class AcActivityTripOrderInfoBinding extends ViewDataBinding {

    /**
     * One listener serves both leftButton and rightButton, so its handler must tell them apart by
     * the View it receives, for example by comparing it with leftButton; writing this field
     * directly skips the rebind that installs it.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Section containers are plain view references; nothing in the binding hides or shows them, so
     * per-order visibility is up to the caller.
     */
    @NonNull
    public final LinearLayout assessLayout;

    /**
     * No adapter or layout manager is set here; the caller must supply both before the list shows
     * any images.
     */
    @NonNull
    public final RecyclerView assessImageList;

    /**
     * Receives mClickListener together with rightButton on each rebind whose flags include bit 1
     * or bit 2.
     */
    @NonNull
    public final TextView leftButton;

    @NonNull
    public final TextView orderAssessContent;

    @NonNull
    public final TextView orderAssessTime;

    @NonNull
    public final TextView orderCoupons;

    @NonNull
    public final TextView orderParkPrice;

    @NonNull
    public final TextView orderPayPrice;

    @NonNull
    public final TextView orderPayStatus;

    @NonNull
    public final TextView orderPayTime;

    @NonNull
    public final TextView orderPayType;

    @NonNull
    public final TextView orderSubPrice;

    /**
     * Holds the view with id tv_park_time_long, passed in as tvParkTimeLong, so searching the
     * layout for this field name finds nothing.
     */
    @NonNull
    public final TextView parkDuration;

    @NonNull
    public final TextView parkEndTime;

    @NonNull
    public final TextView parkFees;

    @NonNull
    public final TextView parkPrice;

    @NonNull
    public final TextView parkStartTime;

    @NonNull
    public final RatingBar scoreBar;

    /**
     * Holds the view with id tv_sub_time_long, passed in as tvSubTimeLong.
     */
    @NonNull
    public final TextView subDuration;

    @NonNull
    public final TextView subFees;

    @NonNull
    public final TextView subOrderTime;

    @NonNull
    public final TextView subPrice;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout parkLayout;

    @NonNull
    public final LinearLayout subscribeLayout;

    @NonNull
    public final LinearLayout tripLayout;

    /**
     * Holds tv_trip_car_num; tripOrderNumber below likewise holds tv_trip_order_no.
     */
    @NonNull
    public final TextView tripCarNumber;

    @NonNull
    public final TextView tripOrderNumber;

    @NonNull
    public final TextView tripOrderStatus;

    @NonNull
    public final TextView tripOrderTime;

    @NonNull
    public final TextView tripParkLot;

    @NonNull
    public final TextView tripParkSpace;

    /**
     * Shares the same listener as leftButton, set in the same rebind step.
     */
    @NonNull
    public final TextView rightButton;

    /**
     * Parameters are sorted by view id, not by field order: ll_order_* first, then rb_score,
     * rv_assess_img and the tv_* views alphabetically. Swapping two TextView arguments still
     * compiles but sends text to the wrong view, so the order must match the subclass's call
     * exactly.
     */
    public AcActivityTripOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llOrderAssess, LinearLayout llOrderInfo, LinearLayout llOrderPark, LinearLayout llOrderSubscribe, LinearLayout llOrderTrip
        , RatingBar rbScore, RecyclerView rvAssessImg, TextView tvLeftBtn
        , TextView tvOrderAssessContent, TextView tvOrderAssessTime, TextView tvOrderCoupons, TextView tvOrderParkPrice, TextView tvOrderPayPrice
        , TextView tvOrderPayStatus, TextView tvOrderPayTime, TextView tvOrderPayType, TextView tvOrderSubPrice, TextView tvParkEndTime
        , TextView tvParkFees, TextView tvParkPrice, TextView tvParkStartTime, TextView tvParkTimeLong , TextView tvRightBtn
        , TextView tvSubFees, TextView tvSubOrderTime, TextView tvSubPrice, TextView tvSubTimeLong, TextView tvTripCarNum
        , TextView tvTripOrderNo, TextView tvTripOrderStatus, TextView tvTripOrderTime, TextView tvTripParkLot, TextView tvTripParkSpace) {
        // The subclass passes 0 local fields because it observes no objects, only a plain
        // listener.
        super(_bindingComponent, _root, _localFieldCount);
        this.assessLayout = llOrderAssess;
        this.infoLayout = llOrderInfo;
        this.parkLayout = llOrderPark;
        this.subscribeLayout = llOrderSubscribe;
        this.tripLayout = llOrderTrip;
        this.scoreBar = rbScore;
        this.assessImageList = rvAssessImg;
        this.leftButton = tvLeftBtn;
        this.orderAssessContent = tvOrderAssessContent;
        this.orderAssessTime = tvOrderAssessTime;
        this.orderCoupons = tvOrderCoupons;
        this.orderParkPrice = tvOrderParkPrice;
        this.orderPayPrice = tvOrderPayPrice;
        this.orderPayStatus = tvOrderPayStatus;
        this.orderPayTime = tvOrderPayTime;
        this.orderPayType = tvOrderPayType;
        this.orderSubPrice = tvOrderSubPrice;
        this.parkEndTime = tvParkEndTime;
        this.parkFees = tvParkFees;
        this.parkPrice = tvParkPrice;
        this.parkStartTime = tvParkStartTime;
        // Maps the park duration parameter to a field whose name differs from its view id, see
        // parkDuration.
        this.parkDuration = tvParkTimeLong;
        this.rightButton = tvRightBtn;
        this.subFees = tvSubFees;
        this.subOrderTime = tvSubOrderTime;
        this.subPrice = tvSubPrice;
        this.subDuration = tvSubTimeLong;
        this.tripCarNumber = tvTripCarNum;
        this.tripOrderNumber = tvTripOrderNo;
        this.tripOrderStatus = tvTripOrderStatus;
        this.tripOrderTime = tvTripOrderTime;
        this.tripParkLot = tvTripParkLot;
        this.tripParkSpace = tvTripParkSpace;
    }

    /**
     * Implemented by the subclass so the new value is stored, flagged and rebound in one call.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static AcActivityTripOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcActivityTripOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params for the root; with attachToRoot true the returned root
        // is already added to that parent.
        return (AcActivityTripOrderInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ac_activity_trip_order_info, root, attachToRoot, component);
    }

    @NonNull
    public static AcActivityTripOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are ignored until the caller
        // adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcActivityTripOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AcActivityTripOrderInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ac_activity_trip_order_info, null, false, component);
    }

    public static AcActivityTripOrderInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcActivityTripOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from this layout, since the lookup
        // uses this layout id.
        return (AcActivityTripOrderInfoBinding)bind(component, view, R.layout.ac_activity_trip_order_info);
    }
}
