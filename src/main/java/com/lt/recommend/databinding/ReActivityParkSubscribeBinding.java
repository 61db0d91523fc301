/*
 * Exposes the four text views and the click-listener variable of the re_activity_park_subscribe
 * layout, and creates bindings for that layout. Every inflate overload ends in inflateInternal
 * with this layout, and the bind overloads hand an existing root view to the library's bind. Calls
 * that pass no component use DataBindingUtil's default one. Subclasses must implement
 * setClickListener, and getClickListener reads the same protected field they write.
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

public abstract class ReActivityParkSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBillingRule;

  @NonNull
  public final TextView tvParkNavigation;

  @NonNull
  public final TextView tvParkSub;

  @NonNull
  public final TextView tvSwitchList;

  /**
   * Shared with the implementation, which writes it in setClickListener and reads it when bindings
   * run; it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ReActivityParkSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBillingRule, TextView tvParkNavigation, TextView tvParkSub, TextView tvSwitchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBillingRule = tvBillingRule;
    this.tvParkNavigation = tvParkNavigation;
    this.tvParkSub = tvParkSub;
    this.tvSwitchList = tvSwitchList;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ReActivityParkSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReActivityParkSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReActivityParkSubscribeBinding>inflateInternal(inflater, R.layout.re_activity_park_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ReActivityParkSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReActivityParkSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout params are not taken from any container and the root is never
    // attached.
    return ViewDataBinding.<ReActivityParkSubscribeBinding>inflateInternal(inflater, R.layout.re_activity_park_subscribe, null, false, component);
  }

  public static ReActivityParkSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReActivityParkSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes the root view of an already inflated re_activity_park_subscribe layout.
    return (ReActivityParkSubscribeBinding)bind(component, view, R.layout.re_activity_park_subscribe);
  }
}
