/*
 * Gives typed access to the voucher list screen layout, whose only named child is an included list
 * layout exposed as its own binding. Callers get an instance from one of the inflate overloads,
 * which inflate the layout, or from bind, which wraps a view already inflated from it. The
 * deprecated overloads let a custom binding component be passed. The others pass the default
 * component.
 */
package com.lt.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.base.databinding.BaseIncludeListBinding;

import com.lt.account.R;

public abstract class AcActivityVoucherListBinding extends ViewDataBinding {
  @NonNull
  public final BaseIncludeListBinding rvList;

  public AcActivityVoucherListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseIncludeListBinding rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    // Marks the included binding as a child of this one, so a rebind that the child requests is
    // routed through this binding.
    setContainedBinding(this.rvList);
  }

  @NonNull
  public static AcActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the voucher list layout id, so the returned object is the subclass for that layout.
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<AcActivityVoucherListBinding>inflateInternal(inflater, R.layout.ac_activity_voucher_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcActivityVoucherListBinding>inflateInternal(inflater, R.layout.ac_activity_voucher_list, null, false, component);
  }

  public static AcActivityVoucherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcActivityVoucherListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcActivityVoucherListBinding)bind(component, view, R.layout.ac_activity_voucher_list);
  }
}
