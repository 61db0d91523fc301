/*
 * Binding type for the parking order submission screen. It exposes two rows and nine text views as
 * final fields and holds a protected bindable click listener. The constructor is protected, so the
 * concrete subclass builds it with views from its slot array in the declared parameter order.
 * Instances come from the inflate overloads, including ones that inflate with no parent, or from
 * bind on an existing root; all are keyed by the same layout id.
 */
package com.lt.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.recommend.R;

public abstract class ReActivityParkSubOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCarNum;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvParkPriceDesc;

  @NonNull
  public final TextView tvParkPricePip;

  @NonNull
  public final TextView tvParkSpace;

  @NonNull
  public final TextView tvParkSubTime;

  @NonNull
  public final TextView tvParkTimeSlot;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvSubmitBtn;

  /**
   * Protected, so outside code reads it through getClickListener and writes it through
   * setClickListener. The subclass implements setClickListener to also schedule a rebind.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The eleven views must arrive in this order. Most share the TextView type, so a swapped
   * argument would compile yet fill the wrong field.
   */
  protected ReActivityParkSubOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlCarNum, RelativeLayout rlCoupon, TextView tvCarNum, TextView tvCouponPrice, TextView tvParkPriceDesc, TextView tvParkPricePip, TextView tvParkSpace, TextView tvParkSubTime, TextView tvParkTimeSlot, TextView tvPayPrice, TextView tvSubmitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCarNum = rlCarNum;
    this.rlCoupon = rlCoupon;
    this.tvCarNum = tvCarNum;
    this.tvCouponPrice = tvCouponPrice;
    this.tvParkPriceDesc = tvParkPriceDesc;
    this.tvParkPricePip = tvParkPricePip;
    this.tvParkSpace = tvParkSpace;
    this.tvParkSubTime = tvParkSubTime;
    this.tvParkTimeSlot = tvParkTimeSlot;
    this.tvPayPrice = tvPayPrice;
    this.tvSubmitBtn = tvSubmitBtn;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ReActivityParkSubOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so adapters come from DataBindingUtil's setup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReActivityParkSubOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReActivityParkSubOrderBinding>inflateInternal(inflater, R.layout.re_activity_park_sub_order, root, attachToRoot, component);
  }

  @NonNull
  public static ReActivityParkSubOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout params are therefore not resolved against a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReActivityParkSubOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false mean the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<ReActivityParkSubOrderBinding>inflateInternal(inflater, R.layout.re_activity_park_sub_order, null, false, component);
  }

  public static ReActivityParkSubOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReActivityParkSubOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the binding is found by its layout id before
    // the cast.
    return (ReActivityParkSubOrderBinding)bind(component, view, R.layout.re_activity_park_sub_order);
  }
}
