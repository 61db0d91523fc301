/*
 * Gives typed access to nine TextView fields of the pa_item_park_hire_record layout. Its static
 * factories either inflate that layout or bind a view already inflated from it. Every factory ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.pa_item_park_hire_record, and the
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. The fields are public and final, so callers set text directly on them after the
 * binding is created.
 */
package com.lt.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.park.R;
public abstract class PaItemParkHireRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView carNumView;

  @NonNull
  public final TextView contactView;

  @NonNull
  public final TextView parkNumView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView priceAllView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView timeHourView;

  @NonNull
  public final TextView timeLongView;

  /**
   * All nine view parameters are TextView, so a subclass that passes them in another order still
   * compiles but points fields at the wrong views. The expected order is carNumView, contactView,
   * parkNumView, priceView, priceAllView, statusView, timeView, timeHourView, timeLongView.
   */
  public PaItemParkHireRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carNumView, TextView contactView, TextView parkNumView, TextView priceView,
      TextView priceAllView, TextView statusView, TextView timeView, TextView timeHourView,
      TextView timeLongView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNumView = carNumView;
    this.contactView = contactView;
    this.parkNumView = parkNumView;
    this.priceView = priceView;
    this.priceAllView = priceAllView;
    this.statusView = statusView;
    this.timeView = timeView;
    this.timeHourView = timeHourView;
    this.timeLongView = timeLongView;
  }

  @NonNull
  public static PaItemParkHireRecordBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaItemParkHireRecordBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is also added to root; with false, root only
    // supplies layout parameters.
    return (PaItemParkHireRecordBinding)ViewDataBinding.<PaItemParkHireRecordBinding>inflateInternal(inflater, R.layout.pa_item_park_hire_record, root, attachToRoot, component);
  }

  @NonNull
  public static PaItemParkHireRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaItemParkHireRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root element are not applied, and the caller
    // must attach the returned root itself.
    return (PaItemParkHireRecordBinding)ViewDataBinding.<PaItemParkHireRecordBinding>inflateInternal(inflater, R.layout.pa_item_park_hire_record, null, false, component);
  }

  public static PaItemParkHireRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaItemParkHireRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding class to build for the view.
    return (PaItemParkHireRecordBinding)ViewDataBinding.<PaItemParkHireRecordBinding>bind(component, view, R.layout.pa_item_park_hire_record);
  }
}
