/*
 * Gives typed access to the property park item layout: one SwitchView and six text views, for
 * title, publish time, space counts, hire time and status. Instances come from the static inflate
 * and bind methods, which delegate to ViewDataBinding with R.layout.pa_item_property_park and cast
 * the result. The shorter overloads supply DataBindingUtil's default component before delegating
 * to the deprecated ones. The subclass finds the views and passes them in constructor order, so
 * the parameter order here must stay in step with it.
 */
package com.lt.park.databinding;

import com.lt.park.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.base.widget.SwitchView;

public abstract class PaItemPropertyParkBinding extends ViewDataBinding {
  /**
   * This is the only view field that is not a TextView; its type comes from com.lt.base.widget
   * rather than the Android framework.
   */
  @NonNull
  public final SwitchView switchStatusView;

  @NonNull
  public final TextView hireTimeView;

  @NonNull
  public final TextView parkingSpacesCountView;

  @NonNull
  public final TextView publishedAtView;

  @NonNull
  public final TextView reservedSpacesCountView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView titleView;

  public PaItemPropertyParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchView switchStatusView, TextView hireTimeView, TextView parkingSpacesCountView,
      TextView publishedAtView, TextView reservedSpacesCountView, TextView statusView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchStatusView = switchStatusView;
    this.hireTimeView = hireTimeView;
    this.parkingSpacesCountView = parkingSpacesCountView;
    this.publishedAtView = publishedAtView;
    this.reservedSpacesCountView = reservedSpacesCountView;
    this.statusView = statusView;
    this.titleView = titleView;
  }

  @NonNull
  public static PaItemPropertyParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaItemPropertyParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; the binding is returned in both
    // cases.
    return ViewDataBinding.<PaItemPropertyParkBinding>inflateInternal(inflater, R.layout.pa_item_property_park, root, attachToRoot, component);
  }

  @NonNull
  public static PaItemPropertyParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaItemPropertyParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaItemPropertyParkBinding>inflateInternal(inflater, R.layout.pa_item_property_park, null, false, component);
  }

  public static PaItemPropertyParkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaItemPropertyParkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from pa_item_property_park for the cast to hold.
    return (PaItemPropertyParkBinding)bind(component, view, R.layout.pa_item_property_park);
  }
}
