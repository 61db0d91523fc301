/*
 * Holds typed references to the eight views of the pa_fragment_park_property layout, among them a
 * header block, two count text views, a refreshable list, a top background view and a button. Its
 * static factories either inflate that layout or bind a view already inflated from it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.pa_fragment_park_property, and the overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated ones. Screens use the views through the
 * public final fields.
 */
package com.lt.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.base.ui.titlebar.DefaultTopTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.lt.park.R;
public abstract class PaFragmentParkPropertyBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DefaultTopTitleBar topTitleBar;

  @NonNull
  public final Button tvParkReleaseSubscribe;

  @NonNull
  public final TextView publishedSpacesCount;

  @NonNull
  public final TextView reservedSpacesCount;

  @NonNull
  public final View viewTopBg;

  /**
   * publishedSpacesCount and reservedSpacesCount share the TextView type, so the compiler cannot
   * catch them being swapped. The Impl passes slots 4 and 5 in that order.
   */
  public PaFragmentParkPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RelativeLayout headLayout, RecyclerView recyclerView,
      DefaultTopTitleBar topTitleBar, Button tvParkReleaseSubscribe, TextView publishedSpacesCount,
      TextView reservedSpacesCount, View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.headLayout = headLayout;
    this.recyclerView = recyclerView;
    this.topTitleBar = topTitleBar;
    this.tvParkReleaseSubscribe = tvParkReleaseSubscribe;
    this.publishedSpacesCount = publishedSpacesCount;
    this.reservedSpacesCount = reservedSpacesCount;
    this.viewTopBg = viewTopBg;
  }

  @NonNull
  public static PaFragmentParkPropertyBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaFragmentParkPropertyBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is also added to root; with false, root only
    // supplies layout parameters.
    return (PaFragmentParkPropertyBinding)ViewDataBinding.<PaFragmentParkPropertyBinding>inflateInternal(inflater, R.layout.pa_fragment_park_property, root, attachToRoot, component);
  }

  @NonNull
  public static PaFragmentParkPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaFragmentParkPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root element wait until the caller adds the
    // returned view to a container.
    return (PaFragmentParkPropertyBinding)ViewDataBinding.<PaFragmentParkPropertyBinding>inflateInternal(inflater, R.layout.pa_fragment_park_property, null, false, component);
  }

  public static PaFragmentParkPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaFragmentParkPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding class to build for the view.
    return (PaFragmentParkPropertyBinding)ViewDataBinding.<PaFragmentParkPropertyBinding>bind(component, view, R.layout.pa_fragment_park_property);
  }
}
