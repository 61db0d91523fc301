/*
 * Gives typed access to the seven views of the pa_item_hire_park layout: an edit icon, a
 * SwitchView and five text views. Its static factories either inflate that layout or bind a view
 * already inflated from it. The calls without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which use ViewDataBinding's inflateInternal or bind with
 * R.layout.pa_item_hire_park. Callers then work with the views through the public final fields.
 */
package com.lt.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.base.widget.SwitchView;

import com.lt.park.R;
public abstract class PaItemHireParkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editView;

  @NonNull
  public final SwitchView statusSwitch;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView hirePriceView;

  @NonNull
  public final TextView hireTimeView;

  @NonNull
  public final TextView parkNumView;

  @NonNull
  public final TextView titleView;

  /**
   * Five of the parameters are TextView: addressView, hirePriceView, hireTimeView, parkNumView and
   * titleView. Their order must match what a subclass passes, and the Impl supplies them from
   * slots 3, 5, 6, 4 and 1.
   */
  public PaItemHireParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editView, SwitchView statusSwitch, TextView addressView, TextView hirePriceView,
      TextView hireTimeView, TextView parkNumView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editView = editView;
    this.statusSwitch = statusSwitch;
    this.addressView = addressView;
    this.hirePriceView = hirePriceView;
    this.hireTimeView = hireTimeView;
    this.parkNumView = parkNumView;
    this.titleView = titleView;
  }

  @NonNull
  public static PaItemHireParkBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaItemHireParkBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is also added to root; with false, root only
    // supplies layout parameters.
    return (PaItemHireParkBinding)ViewDataBinding.<PaItemHireParkBinding>inflateInternal(inflater, R.layout.pa_item_hire_park, root, attachToRoot, component);
  }

  @NonNull
  public static PaItemHireParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaItemHireParkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ attributes on the root element are not resolved at inflation
    // time.
    return (PaItemHireParkBinding)ViewDataBinding.<PaItemHireParkBinding>inflateInternal(inflater, R.layout.pa_item_hire_park, null, false, component);
  }

  public static PaItemHireParkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaItemHireParkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding class to build for the view.
    return (PaItemHireParkBinding)ViewDataBinding.<PaItemHireParkBinding>bind(component, view, R.layout.pa_item_hire_park);
  }
}
