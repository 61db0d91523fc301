/*
 * Wraps the pa_item_com_image layout and gives typed access to its picture and clear image views.
 * Its static factories either inflate that layout or bind one of its views. The factories without
 * a component forward DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with R.layout.pa_item_com_image and cast the result.
 */
package com.lt.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.park.R;
public abstract class PaItemComImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivPicture;

  /**
   * The clear view comes before the picture view, and both are ImageView, so a subclass passing
   * them reversed would still compile. The Impl passes slot 2 and then slot 1.
   */
  public PaItemComImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearView, ImageView pictureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = clearView;
    this.ivPicture = pictureView;
  }

  @NonNull
  public static PaItemComImageBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaItemComImageBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is also added to root; with false, root only
    // supplies layout parameters.
    return (PaItemComImageBinding)ViewDataBinding.<PaItemComImageBinding>inflateInternal(inflater, R.layout.pa_item_com_image, root, attachToRoot, component);
  }

  @NonNull
  public static PaItemComImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaItemComImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return (PaItemComImageBinding)ViewDataBinding.<PaItemComImageBinding>inflateInternal(inflater, R.layout.pa_item_com_image, null, false, component);
  }

  public static PaItemComImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaItemComImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaItemComImageBinding)ViewDataBinding.<PaItemComImageBinding>bind(component, view, R.layout.pa_item_com_image);
  }
}
