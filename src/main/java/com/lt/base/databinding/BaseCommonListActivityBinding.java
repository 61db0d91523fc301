/*
 * Declares the typed binding for base_common_list_activity, which holds a DefaultTopTitleBar, a
 * padding View, a SmartRefreshLayout and a RecyclerView. Subclass constructors pass in the views
 * they find in that order. The static inflate and bind factories reach ViewDataBinding with the
 * base_common_list_activity layout id, using DataBindingUtil's default component unless one is
 * given.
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

import com.lt.base.ui.titlebar.DefaultTopTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.lt.base.R;
public abstract class BaseCommonListActivityBinding extends ViewDataBinding {
  @NonNull
  public final DefaultTopTitleBar activityListBaseTitle;

  @NonNull
  public final View paddingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from the constructor's rv parameter, so the view with id rv is reached under the field
   * name recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order is title, padding, refresh layout, list, which is not the slot order used
   * in BaseCommonListActivityBindingImpl, so that class picks the slots out by hand.
   */
  public BaseCommonListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultTopTitleBar activityListBaseTitle, View paddingView, SmartRefreshLayout refreshLayout,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityListBaseTitle = activityListBaseTitle;
    this.paddingView = paddingView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = rv;
  }

  @NonNull
  public static BaseCommonListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload only to supply the default component; with attachToRoot
    // true the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCommonListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseCommonListActivityBinding>inflateInternal(inflater, R.layout.base_common_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCommonListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCommonListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseCommonListActivityBinding>inflateInternal(inflater, R.layout.base_common_list_activity, null, false, component);
  }

  public static BaseCommonListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCommonListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseCommonListActivityBinding)bind(component, view, R.layout.base_common_list_activity);
  }
}
