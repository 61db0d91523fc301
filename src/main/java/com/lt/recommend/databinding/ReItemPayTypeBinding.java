/*
 * Declares the payment-type item binding: a check image, an icon image and a name text, each set
 * once by the constructor. Each inflate overload without a component fills in DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload inflates re_item_pay_type
 * through inflateInternal. The bind overloads wrap a view already inflated from that layout, and a
 * concrete subclass supplies the three views.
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

public abstract class ReItemPayTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The views come in alphabetical field order (check icon, then icon, then name), which differs
   * from their layout order. The subclass's casts depend on this sequence.
   */
  public ReItemPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ReItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; callers with their own component use the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root gives layout parameters only and the view is returned
    // unattached.
    return ViewDataBinding.<ReItemPayTypeBinding>inflateInternal(inflater, R.layout.re_item_pay_type, root, attachToRoot, component);
  }

  @NonNull
  public static ReItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view gets no container layout
    // parameters.
    return ViewDataBinding.<ReItemPayTypeBinding>inflateInternal(inflater, R.layout.re_item_pay_type, null, false, component);
  }

  public static ReItemPayTypeBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere; the result has no @NonNull annotation, unlike
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReItemPayTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReItemPayTypeBinding)bind(component, view, R.layout.re_item_pay_type);
  }
}
