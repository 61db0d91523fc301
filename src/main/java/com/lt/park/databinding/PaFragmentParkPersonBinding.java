/*
 * Holds typed references to the four views of the pa_fragment_park_person layout: a title bar, a
 * pull-to-refresh container, a list and an add button. Its static factories either inflate that
 * layout or bind a view already inflated from it, and each one ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.pa_fragment_park_person. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones. Callers then reach the
 * views through the public final fields instead of looking them up by id.
 */
package com.lt.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.base.ui.titlebar.DefaultTopTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.lt.park.R;
public abstract class PaFragmentParkPersonBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DefaultTopTitleBar topTitleBar;

  @NonNull
  public final Button tvParkAdd;

  /**
   * A subclass must pass the views in this parameter order. The Impl class takes them from the
   * array that mapBindings filled, so two swapped arguments of the same type would still compile
   * but point a field at the wrong view.
   */
  public PaFragmentParkPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, DefaultTopTitleBar topTitleBar,
      Button tvParkAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.topTitleBar = topTitleBar;
    this.tvParkAdd = tvParkAdd;
  }

  @NonNull
  public static PaFragmentParkPersonBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaFragmentParkPersonBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is also added to root; with false, root only
    // supplies layout parameters.
    return (PaFragmentParkPersonBinding)ViewDataBinding.<PaFragmentParkPersonBinding>inflateInternal(inflater, R.layout.pa_fragment_park_person, root, attachToRoot, component);
  }

  @NonNull
  public static PaFragmentParkPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaFragmentParkPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root element are not applied until the caller
    // adds the returned root to a container.
    return (PaFragmentParkPersonBinding)ViewDataBinding.<PaFragmentParkPersonBinding>inflateInternal(inflater, R.layout.pa_fragment_park_person, null, false, component);
  }

  public static PaFragmentParkPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaFragmentParkPersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaFragmentParkPersonBinding)ViewDataBinding.<PaFragmentParkPersonBinding>bind(component, view, R.layout.pa_fragment_park_person);
  }
}
