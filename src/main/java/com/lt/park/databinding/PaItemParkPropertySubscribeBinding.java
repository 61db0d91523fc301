/*
 * Declares the typed view holder for the property subscribe item layout: seven text views captured
 * at construction plus a nullable click listener that a subclass sets through the abstract setter.
 * Every inflate overload ends in inflateInternal with the same layout resource, and the bind
 * overloads attach to a view that is already inflated. The shorter forms fill in the default
 * component from DataBindingUtil, while the overloads that take an explicit component are marked
 * deprecated. Callers reach the views through the public final fields rather than by searching the
 * hierarchy.
 */
package com.lt.park.databinding;

import com.lt.park.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PaItemParkPropertySubscribeBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView aptStartTimeView;

  @NonNull
  public final TextView carNumberView;

  @NonNull
  public final TextView chargingMethodView;

  @NonNull
  public final TextView mobileView;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final TextView spaceNumberView;

  /**
   * Holds the listener last passed to setClickListener; it may be null, and getClickListener
   * returns it as stored.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  public PaItemParkPropertySubscribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountView, TextView aptStartTimeView, TextView carNumberView,
      TextView chargingMethodView, TextView mobileView, TextView orderNoView,
      TextView spaceNumberView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.aptStartTimeView = aptStartTimeView;
    this.carNumberView = carNumberView;
    this.chargingMethodView = chargingMethodView;
    this.mobileView = mobileView;
    this.orderNoView = orderNoView;
    this.spaceNumberView = spaceNumberView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PaItemParkPropertySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaItemParkPropertySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only for layout parameters and the inflated view
    // is returned unattached.
    return ViewDataBinding.<PaItemParkPropertySubscribeBinding>inflateInternal(inflater, R.layout.pa_item_park_property_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static PaItemParkPropertySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaItemParkPropertySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaItemParkPropertySubscribeBinding>inflateInternal(inflater, R.layout.pa_item_park_property_subscribe, null, false, component);
  }

  public static PaItemParkPropertySubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaItemParkPropertySubscribeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from pa_item_park_property_subscribe.
    return (PaItemParkPropertySubscribeBinding)bind(component, view, R.layout.pa_item_park_property_subscribe);
  }
}
