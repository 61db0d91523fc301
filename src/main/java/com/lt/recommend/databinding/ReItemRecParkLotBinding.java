/*
 * Declares the recommended-parking-lot item binding, which holds eight text views, each set once
 * by the constructor. Each inflate overload without a component fills in DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload inflates re_item_rec_park_lot
 * through inflateInternal. The bind overloads wrap a view already inflated from that layout. A
 * concrete subclass supplies the eight views in the constructor's parameter order.
 */
package com.lt.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.recommend.R;

public abstract class ReItemRecParkLotBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBitNum;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvChargeNum;

  @NonNull
  public final TextView tvDistanceNum;

  @NonNull
  public final TextView tvHeightLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceNum;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * All eight parameters are TextView, so the compiler cannot catch a wrong order. They follow the
   * alphabetical field names, tvBitNum through tvSubscribe, and the subclass's slot list must keep
   * that same sequence.
   */
  public ReItemRecParkLotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBitNum, TextView tvCarType, TextView tvChargeNum, TextView tvDistanceNum,
      TextView tvHeightLimit, TextView tvName, TextView tvPriceNum, TextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBitNum = tvBitNum;
    this.tvCarType = tvCarType;
    this.tvChargeNum = tvChargeNum;
    this.tvDistanceNum = tvDistanceNum;
    this.tvHeightLimit = tvHeightLimit;
    this.tvName = tvName;
    this.tvPriceNum = tvPriceNum;
    this.tvSubscribe = tvSubscribe;
  }

  @NonNull
  public static ReItemRecParkLotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component; the four-argument overload takes a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReItemRecParkLotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only and the returned view is not
    // attached to it.
    return ViewDataBinding.<ReItemRecParkLotBinding>inflateInternal(inflater, R.layout.re_item_rec_park_lot, root, attachToRoot, component);
  }

  @NonNull
  public static ReItemRecParkLotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReItemRecParkLotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is inflated without container layout parameters.
    return ViewDataBinding.<ReItemRecParkLotBinding>inflateInternal(inflater, R.layout.re_item_rec_park_lot, null, false, component);
  }

  public static ReItemRecParkLotBinding bind(@NonNull View view) {
    // Wraps a view already inflated from re_item_rec_park_lot; the result carries no @NonNull
    // annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReItemRecParkLotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReItemRecParkLotBinding)bind(component, view, R.layout.re_item_rec_park_lot);
  }
}
