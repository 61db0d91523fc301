/*
 * Gives typed access to the time selection layout: a time TextView and two WheelView pickers from
 * the contrarywind library, one for month and one for year. The fields are final and set once in
 * the constructor. The static inflate and bind overloads create or attach an instance for
 * ac_activity_bl_time_selection, with the component-free ones filling in DataBindingUtil's default
 * before forwarding.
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

import com.contrarywind.view.WheelView;

import com.lt.account.R;
public abstract class AcActivityBlTimeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView yearWheel;

  /**
   * The wheels arrive month first, then year, matching the alphabetical order of wv_month and
   * wv_year; AcActivityBlTimeSelectionBindingImpl numbers its slots the other way round, so
   * arguments must be matched by name.
   */
  public AcActivityBlTimeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTime, WheelView wvMonth, WheelView wvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = tvTime;
    // Storing by parameter name keeps monthWheel and yearWheel correct whatever the slot numbers
    // are.
    this.monthWheel = wvMonth;
    this.yearWheel = wvYear;
  }

  @NonNull
  public static AcActivityBlTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params; attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityBlTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as given and may be null.
    return ViewDataBinding.<AcActivityBlTimeSelectionBinding>inflateInternal(inflater, R.layout.ac_activity_bl_time_selection, root, attachToRoot, component);
  }

  @NonNull
  public static AcActivityBlTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityBlTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so root layout params are dropped and the view stays detached.
    return ViewDataBinding.<AcActivityBlTimeSelectionBinding>inflateInternal(inflater, R.layout.ac_activity_bl_time_selection, null, false, component);
  }

  public static AcActivityBlTimeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcActivityBlTimeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from ac_activity_bl_time_selection.
    return (AcActivityBlTimeSelectionBinding)bind(component, view, R.layout.ac_activity_bl_time_selection);
  }
}
