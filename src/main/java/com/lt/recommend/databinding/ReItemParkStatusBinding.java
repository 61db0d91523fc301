/*
 * Declares the park-status item binding, which holds an image view and a text view that are each
 * set once by the constructor. Each inflate overload without a component adds DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload inflates
 * re_item_park_status through inflateInternal. The bind overloads wrap a view already inflated
 * from that layout. A concrete subclass passes both views through the constructor.
 */
package com.lt.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.recommend.R;

public abstract class ReItemParkStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivParkStatus;

  @NonNull
  public final TextView tvParkStatus;

  /**
   * The two views arrive in alphabetical order by field name, image first and then text. The
   * subclass's casts must match this order.
   */
  public ReItemParkStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivParkStatus, TextView tvParkStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivParkStatus = ivParkStatus;
    this.tvParkStatus = tvParkStatus;
  }

  @NonNull
  public static ReItemParkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component; the four-argument form is for a caller that has its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReItemParkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view takes layout parameters from root but is not
    // added to it.
    return ViewDataBinding.<ReItemParkStatusBinding>inflateInternal(inflater, R.layout.re_item_park_status, root, attachToRoot, component);
  }

  @NonNull
  public static ReItemParkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReItemParkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view's root gets no container layout parameters.
    return ViewDataBinding.<ReItemParkStatusBinding>inflateInternal(inflater, R.layout.re_item_park_status, null, false, component);
  }

  public static ReItemParkStatusBinding bind(@NonNull View view) {
    // Wraps a view that already exists; unlike the inflate factories, the result carries no
    // @NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReItemParkStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReItemParkStatusBinding)bind(component, view, R.layout.re_item_park_status);
  }
}
