/*
 * Wraps the single picture ImageView of ac_item_image in a typed field and offers static methods
 * to inflate that layout or attach to an existing view. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.ac_item_image, binding goes through bind with the
 * same id, and component-free overloads pass DataBindingUtil.getDefaultComponent().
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
public abstract class AcItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pictureImage;

  /**
   * Receives the picture view from the subclass, which reads it from slot 1 of its bindings array.
   */
  public AcItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureImage = ivPicture;
  }

  /**
   * attachToRoot true adds the view to root at once, so root must be non-null in that case.
   */
  @NonNull
  public static AcItemImageBinding inflateImage(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateImageWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcItemImageBinding inflateImageWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcItemImageBinding>inflateInternal(inflater, R.layout.ac_item_image, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and the root's layout params are not
   * applied against a container.
   */
  @NonNull
  public static AcItemImageBinding inflateImageDefault(@NonNull LayoutInflater inflater) {
    return inflateImageComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcItemImageBinding inflateImageComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcItemImageBinding>inflateInternal(inflater, R.layout.ac_item_image, null, false, component);
  }

  /**
   * Works only on a view inflated from ac_item_image, since bindImageWithComponent casts the
   * result to this type.
   */
  public static AcItemImageBinding bindImage(@NonNull View view) {
    return bindImageWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcItemImageBinding bindImageWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AcItemImageBinding)bind(component, view, R.layout.ac_item_image);
  }
}
