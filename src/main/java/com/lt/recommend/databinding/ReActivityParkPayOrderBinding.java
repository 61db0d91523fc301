/*
 * Typed holder for the parking order payment layout. It exposes the payment method list, six
 * TextViews for order time, hourly price, parking spot, parking duration, amount and remaining pay
 * time, and a submit button. A bindable click listener is intended for the submit button. Every
 * static factory inflates or binds R.layout.re_activity_park_pay_order through the data binding
 * runtime, whose concrete subclass implements setClickListener and routes the listener to
 * submitButton on rebind.
 */
package com.lt.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.recommend.R;
/**
 * 订单支付
 **/
public abstract class ReActivityParkPayOrderBinding extends ViewDataBinding {

  /**
   * Exposed as a bare view; its adapter must be attached by the caller.
   */
  @NonNull
  public final RecyclerView payList;

  @NonNull
  public final TextView orderTimeView;

  @NonNull
  public final TextView pricePipView;

  @NonNull
  public final TextView spaceView;

  @NonNull
  public final TextView subTimeView;

  @NonNull
  public final TextView payPriceView;

  @NonNull
  public final TextView surplusTimeView;

  /**
   * The only view that receives the bound listener; the text views are filled by callers directly.
   */
  @NonNull
  public final TextView submitButton;

  /**
   * Written by the subclass's setClickListener and read by getClickListener; it is null until one
   * is set.
   */
  @Bindable public View.OnClickListener clickListener;

  /**
   * Parameters arrive in layout order and are stored under shorter field names; _localFieldCount
   * goes to the base class.
   */
  public ReActivityParkPayOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView rvPay, TextView tvParkOrderTime, TextView tvParkPricePip, TextView tvParkSpace,
      TextView tvParkSubTime, TextView tvPayPrice, TextView tvPaySurplusTime,
      TextView tvSubmitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payList = rvPay;
    this.orderTimeView = tvParkOrderTime;
    this.pricePipView = tvParkPricePip;
    this.spaceView = tvParkSpace;
    this.subTimeView = tvParkSubTime;
    this.payPriceView = tvPayPrice;
    this.surplusTimeView = tvPaySurplusTime;
    this.submitButton = tvSubmitBtn;

  }

  /**
   * Implementations must store the listener and flag a rebind for it to reach submitButton.
   */
  public abstract void setClickListener( @Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Default-component overload; root and attachToRoot follow LayoutInflater.inflate.
   */
  @NonNull
  public static ReActivityParkPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ReActivityParkPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReActivityParkPayOrderBinding>inflateInternal(inflater, R.layout.re_activity_park_pay_order, root, attachToRoot, component);
  }
  
  /**
   * Inflates detached with a null parent; the caller must place the returned root.
   */
  @NonNull
  public static ReActivityParkPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ReActivityParkPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReActivityParkPayOrderBinding>inflateInternal(inflater, R.layout.re_activity_park_pay_order, null, false, component);
  }
  
  /**
   * Wraps an already inflated view of this layout and casts the result to this binding type.
   */
  public static ReActivityParkPayOrderBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ReActivityParkPayOrderBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ReActivityParkPayOrderBinding) ViewDataBinding.<ReActivityParkPayOrderBinding>bind(component, view, R.layout.re_activity_park_pay_order);
  }
}
