/*
 * Gives typed access to the agreement page layout, whose only referenced child is a WebView.
 * Instances come from the inflate overloads, which inflate that layout with an optional parent, or
 * from bind, which wraps a view already inflated from it. Overloads without a component argument
 * pass the default component.
 */
package com.lt.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.account.R;

public abstract class AcActivityWebAgreeBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvAgree;

  public AcActivityWebAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    // The WebView is a plain view rather than an included layout, so nothing is registered as a
    // contained binding here.
    this.wvAgree = wvAgree;
  }

  @NonNull
  public static AcActivityWebAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityWebAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcActivityWebAgreeBinding>inflateInternal(inflater, R.layout.ac_activity_web_agree, root, attachToRoot, component);
  }

  @NonNull
  public static AcActivityWebAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityWebAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<AcActivityWebAgreeBinding>inflateInternal(inflater, R.layout.ac_activity_web_agree, null, false, component);
  }

  public static AcActivityWebAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcActivityWebAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcActivityWebAgreeBinding)bind(component, view, R.layout.ac_activity_web_agree);
  }
}
