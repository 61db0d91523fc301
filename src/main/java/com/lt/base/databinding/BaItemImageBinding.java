/*
 * Declares the typed binding for the ba_item_image layout, exposing its ImageView, with static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil's default component and forwards
 * to its deprecated twin, which hands R.layout.ba_item_image to ViewDataBinding.
 */
package com.lt.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.base.R;
public abstract class BaItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicture;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; BaItemImageBindingImpl
   * passes 0.
   */
  public BaItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
  }

  @NonNull
  public static BaItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaItemImageBinding>inflateInternal(inflater, R.layout.ba_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static BaItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is not added to any view
    // group.
    return ViewDataBinding.<BaItemImageBinding>inflateInternal(inflater, R.layout.ba_item_image, null, false, component);
  }

  public static BaItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a ba_item_image inflation, because that layout
    // id decides which binding class is built.
    return (BaItemImageBinding)bind(component, view, R.layout.ba_item_image);
  }
}
