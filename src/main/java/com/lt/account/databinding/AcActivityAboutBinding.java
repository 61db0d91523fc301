/*
 * Gives typed access to the about screen's layout. The abstract binding holds one TextView, and
 * the static inflate and bind methods create or attach an instance for ac_activity_about. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to the one that takes it, which calls the ViewDataBinding helpers with this layout id.
 */
package com.lt.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.account.R;
/**
 * 关于我们
 */
public abstract class AcActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  /**
   * Passes the component, root and count of observed local fields up to ViewDataBinding, then
   * keeps the text view that a subclass located in the inflated tree.
   */
  public AcActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here, so the reference cannot change for the life of the binding.
    this.contentText = content;
  }

  @NonNull
  public static AcActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with a non-null root its layout params are applied, and
    // attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcActivityAboutBinding>inflateInternal(inflater, R.layout.ac_activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static AcActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout params are not applied and the view is not
    // attached anywhere.
    return ViewDataBinding.<AcActivityAboutBinding>inflateInternal(inflater, R.layout.ac_activity_about, null, false, component);
  }

  public static AcActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from ac_activity_about.
    return (AcActivityAboutBinding)bind(component, view, R.layout.ac_activity_about);
  }
}
