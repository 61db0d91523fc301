/*
 * Declares the typed binding for base_common_list_fragment, exposing its SmartRefreshLayout and
 * RecyclerView. The static factories inflate that layout, or bind a view already inflated from it,
 * through ViewDataBinding. They fill in DataBindingUtil's default component when none is passed,
 * and the inflate overloads without a parent leave the result unattached.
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
public abstract class BaseCommonListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set from the rv parameter, so the view with id rv is reached as recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the root view itself as refreshLayout, because the root of this layout is
   * the refresh layout.
   */
  public BaseCommonListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = rv;
  }

  @NonNull
  public static BaseCommonListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCommonListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseCommonListFragmentBinding>inflateInternal(inflater, R.layout.base_common_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCommonListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCommonListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseCommonListFragmentBinding>inflateInternal(inflater, R.layout.base_common_list_fragment, null, false, component);
  }

  public static BaseCommonListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind(View) also goes through this overload, supplying the default component; the cast assumes
   * the view was inflated from base_common_list_fragment.
   */
  @Deprecated
  public static BaseCommonListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BaseCommonListFragmentBinding)bind(component, view, R.layout.base_common_list_fragment);
  }
}
