/*
 * Binding type for the release detail layout. It has no view fields and one bindable click
 * listener, which callers can read back through getClickListener. Creation goes through inflate or
 * bind with the detail layout id and the default component. The concrete subclass supplies
 * setClickListener so that storing the value also marks the binding dirty.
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
 * Binding of the read-only release detail. The click listener is stored but no view takes it.
 */
public abstract class PaActivityParkPropertyReleaseDetailBinding extends ViewDataBinding {
  /**
   * Null until setClickListener is called. getClickListener returns it unchanged.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public PaActivityParkPropertyReleaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can set its dirty bit and notify observers as part of storing the
   * value.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PaActivityParkPropertyReleaseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaActivityParkPropertyReleaseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library returns the concrete binding registered for this layout id. With attachToRoot
    // true, root also receives the tree.
    return ViewDataBinding.<PaActivityParkPropertyReleaseDetailBinding>inflateInternal(inflater, R.layout.pa_activity_park_property_release_detail, root, attachToRoot, component);
  }

  public static PaActivityParkPropertyReleaseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaActivityParkPropertyReleaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the lookup and cast to succeed.
    return (PaActivityParkPropertyReleaseDetailBinding)bind(component, view, R.layout.pa_activity_park_property_release_detail);
  }
}
