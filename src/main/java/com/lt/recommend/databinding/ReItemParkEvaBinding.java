/*
 * Declares the park-evaluation item binding: seven view fields (one image, one rating bar, one
 * image list and four text views), each set once by the constructor, plus static factories. Each
 * inflate overload that takes no component fills in DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload inflates re_item_park_eva through
 * inflateInternal. The bind pair wraps a view that is already inflated instead of creating a new
 * one. A concrete subclass supplies the views in the constructor's parameter order.
 */
package com.lt.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.base.widget.RatingBar;

import com.lt.recommend.R;

public abstract class ReItemParkEvaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPark;

  @NonNull
  public final RatingBar rbScore;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescScore;

  @NonNull
  public final TextView tvParkName;

  @NonNull
  public final TextView tvTime;

  /**
   * The view parameters after _localFieldCount follow the field names alphabetically, not their
   * order in the layout. The subclass casts each slot of its bindings array to match, so a change
   * in this order must be made in that cast list too.
   */
  public ReItemParkEvaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPark, RatingBar rbScore, RecyclerView rvImage, TextView tvContent,
      TextView tvDescScore, TextView tvParkName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPark = ivPark;
    this.rbScore = rbScore;
    this.rvImage = rvImage;
    this.tvContent = tvContent;
    this.tvDescScore = tvDescScore;
    this.tvParkName = tvParkName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ReItemParkEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a caller that needs a custom component must pick the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReItemParkEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ReItemParkEvaBinding>inflateInternal(inflater, R.layout.re_item_park_eva, root, attachToRoot, component);
  }

  @NonNull
  public static ReItemParkEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReItemParkEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root gets no layout parameters from
    // a container.
    return ViewDataBinding.<ReItemParkEvaBinding>inflateInternal(inflater, R.layout.re_item_park_eva, null, false, component);
  }

  public static ReItemParkEvaBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from re_item_park_eva; unlike inflate, the result is not
    // annotated @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReItemParkEvaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReItemParkEvaBinding)bind(component, view, R.layout.re_item_park_eva);
  }
}
