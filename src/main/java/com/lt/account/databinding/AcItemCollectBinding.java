/*
 * Holds typed references to the views of the ac_item_collect layout and offers static entry points
 * that either inflate that layout or attach to a view already inflated from it. Every inflate path
 * ends in ViewDataBinding.inflateInternal with R.layout.ac_item_collect, and every bind path ends
 * in bind with the same id. Callers get one object whose public fields reach the share image, the
 * main layout, the rating bar and five text views. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lt.account.databinding;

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

import com.lt.base.widget.RatingBar;

import com.lt.account.R;
public abstract class AcItemCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RatingBar scoreBar;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView parkNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subscribeText;

  /**
   * Only stores the views it is given; the subclass pulls them from the inflated tree and passes
   * them in this order. Five arguments are TextViews, so swapping two of them would still compile
   * but would wire, for example, deleteText to the subscribe view.
   */
  public AcItemCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShare, LinearLayout llMain, RatingBar tbScore, TextView tvAddress,
      TextView tvDelete, TextView tvParkName, TextView tvPrice, TextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareImage = ivShare;
    this.mainLayout = llMain;
    this.scoreBar = tbScore;
    this.addressText = tvAddress;
    this.deleteText = tvDelete;
    this.parkNameText = tvParkName;
    this.priceText = tvPrice;
    this.subscribeText = tvSubscribe;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when it is true, the row is added to root at once,
   * so root must then be non-null.
   */
  @NonNull
  public static AcItemCollectBinding inflateCollect(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateCollectWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcItemCollectBinding inflateCollectWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AcItemCollectBinding>inflateInternal(inflater, R.layout.ac_item_collect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the layout params declared on the layout's root are not
   * resolved against any container.
   */
  @NonNull
  public static AcItemCollectBinding inflateCollectDefault(@NonNull LayoutInflater inflater) {
    return inflateCollectComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcItemCollectBinding inflateCollectComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcItemCollectBinding>inflateInternal(inflater, R.layout.ac_item_collect, null, false, component);
  }

  /**
   * The cast inside bindCollectWithComponent holds only when the view was inflated from
   * ac_item_collect.
   */
  public static AcItemCollectBinding bindCollect(@NonNull View view) {
    return bindCollectWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcItemCollectBinding bindCollectWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AcItemCollectBinding)bind(component, view, R.layout.ac_item_collect);
  }
}
