/*
 * Typed binding for the pa_activity_park_auth_tips layout, with no view fields and no variables.
 * It only exposes the inflate and bind entry points, which pass the layout id to the data binding
 * library and cast the result. PaActivityParkAuthTipsBindingImpl is the concrete class behind it.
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
public abstract class PaActivityParkAuthTipsBinding extends ViewDataBinding {
  public PaActivityParkAuthTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PaActivityParkAuthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below lets a caller supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaActivityParkAuthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaActivityParkAuthTipsBinding>inflateInternal(inflater, R.layout.pa_activity_park_auth_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PaActivityParkAuthTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaActivityParkAuthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached for the caller to
    // place.
    return ViewDataBinding.<PaActivityParkAuthTipsBinding>inflateInternal(inflater, R.layout.pa_activity_park_auth_tips, null, false, component);
  }

  public static PaActivityParkAuthTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaActivityParkAuthTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a pa_activity_park_auth_tips layout.
    return (PaActivityParkAuthTipsBinding)bind(component, view, R.layout.pa_activity_park_auth_tips);
  }
}
