/*
 * Declares the recommended-parking-space item binding, which holds a check image and a name text,
 * each set once by the constructor. Each inflate overload without a component fills in
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload
 * inflates re_item_rec_park_space through inflateInternal. The bind overloads wrap a view already
 * inflated from that layout. A concrete subclass supplies both views in parameter order.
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

public abstract class ReItemRecParkSpaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * The two views arrive in alphabetical field order, image first and text second, and an
   * implementing subclass must cast its slots in that order.
   */
  public ReItemRecParkSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @NonNull
  public static ReItemRecParkSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a caller with its own component picks the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReItemRecParkSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ReItemRecParkSpaceBinding>inflateInternal(inflater, R.layout.re_item_rec_park_space, root, attachToRoot, component);
  }

  @NonNull
  public static ReItemRecParkSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReItemRecParkSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no container layout parameters.
    return ViewDataBinding.<ReItemRecParkSpaceBinding>inflateInternal(inflater, R.layout.re_item_rec_park_space, null, false, component);
  }

  public static ReItemRecParkSpaceBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; unlike inflate, the result is not annotated @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReItemRecParkSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReItemRecParkSpaceBinding)bind(component, view, R.layout.re_item_rec_park_space);
  }
}
