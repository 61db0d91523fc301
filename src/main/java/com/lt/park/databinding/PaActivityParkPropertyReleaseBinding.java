/*
 * Binding type for the property release form. It exposes the three text views as final fields and
 * keeps one bindable click listener. Instances come from the static inflate or bind methods, which
 * resolve the concrete subclass through the layout id and the default component. setClickListener
 * is abstract so the subclass can also mark the binding dirty and request a rebind when the value
 * changes.
 */
package com.lt.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.park.R;
/**
 * Binding of the property release form. The frequency, time and submit texts share the click
 * listener.
 */
public abstract class PaActivityParkPropertyReleaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvParkFrequency;

  @NonNull
  public final android.widget.TextView tvParkTime;

  @NonNull
  public final android.widget.TextView tvSubmitBtn;

  /**
   * Written by the subclass's setClickListener and read back by getClickListener. It is null until
   * a listener is set.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public PaActivityParkPropertyReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvParkFrequency,
      android.widget.TextView tvParkTime,
      android.widget.TextView tvSubmitBtn) {
    // The superclass records the component, the root and the observable field count before the
    // view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvParkFrequency = tvParkFrequency;
    this.tvParkTime = tvParkTime;
    this.tvSubmitBtn = tvSubmitBtn;
  }

  /**
   * Implementations are expected to store the value and schedule the rebind that hands it to the
   * views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PaActivityParkPropertyReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaActivityParkPropertyReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library creates the concrete binding for this layout id, and that binding fills the view
    // fields from the inflated tree.
    return ViewDataBinding.<PaActivityParkPropertyReleaseBinding>inflateInternal(inflater, R.layout.pa_activity_park_property_release, root, attachToRoot, component);
  }

  public static PaActivityParkPropertyReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaActivityParkPropertyReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when the view is the root of this layout, since the binding is looked
    // up by that layout id.
    return (PaActivityParkPropertyReleaseBinding)bind(component, view, R.layout.pa_activity_park_property_release);
  }
}
