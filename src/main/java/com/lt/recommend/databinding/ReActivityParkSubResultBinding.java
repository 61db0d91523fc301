/*
 * Binding type for the order result screen. It exposes seven text views as final fields and a
 * protected bindable click listener. The protected constructor receives the views from the
 * concrete subclass in declared order and stores each one. The inflate overloads, with or without
 * a parent, and bind all resolve the concrete class from the result layout id, using the default
 * component unless one is given.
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

import com.lt.recommend.R;

public abstract class ReActivityParkSubResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNavigationBtn;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvParkOrderTime;

  @NonNull
  public final TextView tvParkPricePip;

  @NonNull
  public final TextView tvParkSpace;

  @NonNull
  public final TextView tvParkSubTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getClickListener. The subclass's setClickListener writes it and schedules the
   * rebind that applies it to the view.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Order matters here: all seven parameters are TextViews, so a swapped argument would compile
   * and put views in the wrong fields.
   */
  protected ReActivityParkSubResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNavigationBtn, TextView tvOrderTitle, TextView tvParkOrderTime, TextView tvParkPricePip, TextView tvParkSpace, TextView tvParkSubTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNavigationBtn = tvNavigationBtn;
    this.tvOrderTitle = tvOrderTitle;
    this.tvParkOrderTime = tvParkOrderTime;
    this.tvParkPricePip = tvParkPricePip;
    this.tvParkSpace = tvParkSpace;
    this.tvParkSubTime = tvParkSubTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ReActivityParkSubResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil for adapter lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReActivityParkSubResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReActivityParkSubResultBinding>inflateInternal(inflater, R.layout.re_activity_park_sub_result, root, attachToRoot, component);
  }

  @NonNull
  public static ReActivityParkSubResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReActivityParkSubResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree detached, and its root layout params are
    // not resolved against a parent.
    return ViewDataBinding.<ReActivityParkSubResultBinding>inflateInternal(inflater, R.layout.re_activity_park_sub_result, null, false, component);
  }

  public static ReActivityParkSubResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReActivityParkSubResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, since the binding is looked up by the result layout id
    // before the cast.
    return (ReActivityParkSubResultBinding)bind(component, view, R.layout.re_activity_park_sub_result);
  }
}
