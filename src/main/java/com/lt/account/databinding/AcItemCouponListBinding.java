/*
 * Gives typed access to the six text views of ac_item_coupon_list: price, minimum amount, title,
 * time, status and usage description. Static methods either inflate the layout through
 * ViewDataBinding.inflateInternal with R.layout.ac_item_coupon_list or attach to an already
 * inflated view through bind with the same id. Methods that take no component use
 * DataBindingUtil.getDefaultComponent(). All fields are TextViews, so their identity rests on the
 * constructor's argument order.
 */
package com.lt.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.account.R;
public abstract class AcItemCouponListBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponPriceText;

  @NonNull
  public final TextView couponTitleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView userDescText;

  @NonNull
  public final TextView withAmountText;

  /**
   * Every argument is a TextView, so only position decides which field gets which view. The
   * subclass passes slot 1 (tv_coupon_price) first and slot 2 (tv_with_amount) last, and
   * reordering them would still compile.
   */
  public AcItemCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCouponPrice, TextView tvCouponTitle, TextView tvStatus, TextView tvTime,
      TextView tvUserDesc, TextView tvWithAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponPriceText = tvCouponPrice;
    this.couponTitleText = tvCouponTitle;
    this.statusText = tvStatus;
    this.timeText = tvTime;
    this.userDescText = tvUserDesc;
    this.withAmountText = tvWithAmount;
  }

  /**
   * When attachToRoot is true, the row is added to root immediately, which needs a non-null root.
   */
  @NonNull
  public static AcItemCouponListBinding inflateCouponList(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateCouponListWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcItemCouponListBinding inflateCouponListWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AcItemCouponListBinding>inflateInternal(inflater, R.layout.ac_item_coupon_list, root, attachToRoot, component);
  }

  /**
   * Never attaches and gives no parent, so the root's layout params are not resolved against a
   * container.
   */
  @NonNull
  public static AcItemCouponListBinding inflateCouponListDefault(
      @NonNull LayoutInflater inflater) {
    return inflateCouponListComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcItemCouponListBinding inflateCouponListComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcItemCouponListBinding>inflateInternal(inflater, R.layout.ac_item_coupon_list, null, false, component);
  }

  /**
   * The view must have been inflated from ac_item_coupon_list for the cast in
   * bindCouponListWithComponent to succeed.
   */
  public static AcItemCouponListBinding bindCouponList(@NonNull View view) {
    return bindCouponListWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcItemCouponListBinding bindCouponListWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AcItemCouponListBinding)bind(component, view, R.layout.ac_item_coupon_list);
  }
}
