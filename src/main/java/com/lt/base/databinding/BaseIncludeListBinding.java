/*
 * Declares the typed binding for base_include_list, a layout whose root is a SmartRefreshLayout
 * holding a RecyclerView; it has the same fields and factory methods as the fragment list binding.
 * Factories without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass R.layout.base_include_list to ViewDataBinding.
 */
package com.lt.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.lt.base.R;
public abstract class BaseIncludeListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Backed by the view with id rv, which is passed in as the constructor's rv parameter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public BaseIncludeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = rv;
  }

  @NonNull
  public static BaseIncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseIncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseIncludeListBinding>inflateInternal(inflater, R.layout.base_include_list, root, attachToRoot, component);
  }

  @NonNull
  public static BaseIncludeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseIncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any parent and the root stays detached.
    return ViewDataBinding.<BaseIncludeListBinding>inflateInternal(inflater, R.layout.base_include_list, null, false, component);
  }

  public static BaseIncludeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseIncludeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding's layout-id lookup, so the cast holds only if the view is the
    // root of a base_include_list inflation.
    return (BaseIncludeListBinding)bind(component, view, R.layout.base_include_list);
  }
}
