/*
 * Exposes the two ImageViews of ac_item_com_image, a picture and a clear icon, as public fields,
 * and offers static methods to inflate that layout or attach to an existing view. All inflate
 * methods reach ViewDataBinding.inflateInternal with R.layout.ac_item_com_image, and the bind
 * methods call bind with the same id. Variants without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lt.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.account.R;
public abstract class AcItemComImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivPicture;

  /**
   * Both arguments are ImageViews, so their order alone ties each field to the right view. The
   * subclass passes slot 2 as ivClear and slot 1 as ivPicture.
   */
  public AcItemComImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear, ImageView ivPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.ivPicture = ivPicture;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root immediately, so root must then
   * be non-null.
   */
  @NonNull
  public static AcItemComImageBinding inflateComImage(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateComImageWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcItemComImageBinding inflateComImageWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AcItemComImageBinding>inflateInternal(inflater, R.layout.ac_item_com_image, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so it never attaches and the root's layout params are not resolved
   * against a container.
   */
  @NonNull
  public static AcItemComImageBinding inflateComImageDefault(@NonNull LayoutInflater inflater) {
    return inflateComImageComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcItemComImageBinding inflateComImageComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcItemComImageBinding>inflateInternal(inflater, R.layout.ac_item_com_image, null, false, component);
  }

  /**
   * The view must come from ac_item_com_image for the cast in bindComImageWithComponent to hold.
   */
  public static AcItemComImageBinding bindComImage(@NonNull View view) {
    return bindComImageWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcItemComImageBinding bindComImageWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AcItemComImageBinding)bind(component, view, R.layout.ac_item_com_image);
  }
}
