/*
 * Gives typed access to the views of ac_item_complaint: a RecyclerView for images and text views
 * for content, status and time. Static methods either inflate the layout through
 * ViewDataBinding.inflateInternal with R.layout.ac_item_complaint or wrap an existing view through
 * bind with the same id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A caller usually reads the public fields to fill the row
 * and hands imageList its own adapter.
 */
package com.lt.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.account.R;
public abstract class AcItemComplaintBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  /**
   * Stores the views in the order the subclass passes them. The three TextViews share a type, so
   * swapping tvContent and tvStatus would compile yet show content in the status view.
   */
  public AcItemComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImage, TextView tvContent, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageList = rvImage;
    this.contentText = tvContent;
    this.statusText = tvStatus;
    this.timeText = tvTime;
  }

  /**
   * With attachToRoot true, LayoutInflater adds the row to root at once, so root must then be
   * non-null.
   */
  @NonNull
  public static AcItemComplaintBinding inflateComplaint(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateComplaintWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcItemComplaintBinding inflateComplaintWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AcItemComplaintBinding>inflateInternal(inflater, R.layout.ac_item_complaint, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is never attached and the root's layout params are not
   * applied against any container.
   */
  @NonNull
  public static AcItemComplaintBinding inflateComplaintDefault(@NonNull LayoutInflater inflater) {
    return inflateComplaintComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcItemComplaintBinding inflateComplaintComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcItemComplaintBinding>inflateInternal(inflater, R.layout.ac_item_complaint, null, false, component);
  }

  /**
   * Expects a view inflated from ac_item_complaint; the cast in bindComplaintWithComponent depends
   * on it.
   */
  public static AcItemComplaintBinding bindComplaint(@NonNull View view) {
    return bindComplaintWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcItemComplaintBinding bindComplaintWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AcItemComplaintBinding)bind(component, view, R.layout.ac_item_complaint);
  }
}
