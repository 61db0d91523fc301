/*
 * Typed holder for the parking lot evaluation layout. It exposes the header views (an image, the
 * top container, a rating bar and the park name), a SmartRefreshLayout and a RecyclerView for the
 * evaluation list. Unlike the other bindings here, it declares no bindable variables, so callers
 * fill the views themselves. Every static factory targets R.layout.re_activity_park_evaluate and
 * lets the data binding runtime build the concrete subclass.
 */
package com.lt.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.base.widget.RatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.lt.recommend.R;
/**
 * 停车场评价
 **/
public abstract class ReActivityParkEvaluateBinding extends ViewDataBinding {

  @NonNull
  public final ImageView packImage;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Uses the RatingBar from com.lt.base.widget rather than the Android widget of the same name.
   */
  @NonNull
  public final RatingBar scoreBar;

  /**
   * This view is the layout's root, so the refresh behaviour wraps the whole page.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The binding supplies only the view; its adapter and layout manager must be attached by the
   * caller.
   */
  @NonNull
  public final RecyclerView evaluateList;

  @NonNull
  public final TextView parkNameView;

  /**
   * Receives the views already resolved from the layout, and stores each one under a field name
   * that differs from its parameter name.
   */
  public ReActivityParkEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivPack, LinearLayout llTop, RatingBar rbScore,
      SmartRefreshLayout refreshLayout, RecyclerView rvEvaluate, TextView tvParkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packImage = ivPack;
    this.topLayout = llTop;
    this.scoreBar = rbScore;
    this.refreshLayout = refreshLayout;
    this.evaluateList = rvEvaluate;
    this.parkNameView = tvParkName;

  }

  /**
   * Default-component overload with LayoutInflater-style root and attachToRoot handling.
   */
  @NonNull
  public static ReActivityParkEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ReActivityParkEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReActivityParkEvaluateBinding>inflateInternal(inflater, R.layout.re_activity_park_evaluate, root, attachToRoot, component);
  }
  
  /**
   * No parent and no attach step; the returned root must be added by the caller.
   */
  @NonNull
  public static ReActivityParkEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ReActivityParkEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReActivityParkEvaluateBinding>inflateInternal(inflater, R.layout.re_activity_park_evaluate, null, false, component);
  }
  
  /**
   * Binds an existing view of this layout instead of inflating one, then casts the result.
   */
  public static ReActivityParkEvaluateBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ReActivityParkEvaluateBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ReActivityParkEvaluateBinding) ViewDataBinding.<ReActivityParkEvaluateBinding>bind(component, view, R.layout.re_activity_park_evaluate);
  }
}
