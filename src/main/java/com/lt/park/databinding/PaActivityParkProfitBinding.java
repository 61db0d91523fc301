/*
 * Gives the profit screen a binding type with no fields or variables. Callers get it in one of two
 * ways: by inflating the layout or by attaching to a view that is already inflated. Both paths end
 * in the library call that is keyed by the profit layout id.
 */
package com.lt.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.park.R;
/**
 * Binding for the profit screen. It has no variables; the screen finds its views by id.
 */
public abstract class PaActivityParkProfitBinding extends ViewDataBinding {
  public PaActivityParkProfitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PaActivityParkProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, so any adapters come from whatever DataBindingUtil
    // has been given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaActivityParkProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library builds the concrete binding registered for this layout id. When attachToRoot is
    // true and root is not null, the inflated tree is also added to root.
    return ViewDataBinding.<PaActivityParkProfitBinding>inflateInternal(inflater, R.layout.pa_activity_park_profit, root, attachToRoot, component);
  }

  public static PaActivityParkProfitBinding bind(@NonNull View view) {
    // Same default component as inflate, so bound and inflated instances behave alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaActivityParkProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated pa_activity_park_profit tree, because the library
    // looks the binding up by that layout id before the cast.
    return (PaActivityParkProfitBinding)bind(component, view, R.layout.pa_activity_park_profit);
  }
}
