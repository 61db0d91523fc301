/*
 * Holds the three text views of the profit item layout, for amount, description and time, and
 * offers the inflate and bind entry points for it. Every inflate overload ends in inflateInternal
 * with pa_item_prak_profit, and bind wraps a view that already has that layout. Overloads without
 * a component argument use DataBindingUtil's default component. No bindable variables are
 * declared, so callers fill the views directly.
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

public abstract class PaItemPrakProfitBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView timeView;

  /**
   * The views are assigned once here and never replaced, matching their final fields.
   */
  public PaItemPrakProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountView, TextView descView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.descView = descView;
    this.timeView = timeView;
  }

  @NonNull
  public static PaItemPrakProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaItemPrakProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaItemPrakProfitBinding>inflateInternal(inflater, R.layout.pa_item_prak_profit, root, attachToRoot, component);
  }

  @NonNull
  public static PaItemPrakProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaItemPrakProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new view tree has no parent and takes no layout
    // parameters from one.
    return ViewDataBinding.<PaItemPrakProfitBinding>inflateInternal(inflater, R.layout.pa_item_prak_profit, null, false, component);
  }

  public static PaItemPrakProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaItemPrakProfitBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaItemPrakProfitBinding)bind(component, view, R.layout.pa_item_prak_profit);
  }
}
