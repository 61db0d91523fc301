/*
 * Binding type for the space release form. It holds eight view fields and a bindable click
 * listener. The constructor takes the views in a fixed parameter order and stores each one in its
 * field. Callers obtain an instance through inflate or bind, which resolve the concrete subclass
 * from the release layout id using the default component.
 */
package com.lt.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.park.R;
/**
 * Binding of the space release form. The switch and the texts on each side of it (time and submit)
 * share the click listener.
 */
public abstract class PaActivityParkReleaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView etParkLotNo;

  /**
   * Typed as AutoCompleteTextView, unlike the other inputs, so callers can use that widget's
   * methods on it directly.
   */
  @NonNull
  public final android.widget.AutoCompleteTextView etParkPrice;

  @NonNull
  public final android.widget.TextView etVillageAddress;

  @NonNull
  public final android.widget.TextView etVillageName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImage;

  @NonNull
  public final com.lt.base.widget.SwitchView switchView;

  @NonNull
  public final android.widget.TextView textBeforeSwitch;

  @NonNull
  public final android.widget.TextView textAfterSwitch;

  /**
   * Null until the subclass's setClickListener stores a value. getClickListener returns it as is.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Argument order must match what the subclass passes. Several parameters share the TextView
   * type, so swapping two of them would compile but put views in the wrong fields.
   */
  public PaActivityParkReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView etParkLotNo,
      android.widget.AutoCompleteTextView etParkPrice,
      android.widget.TextView etVillageAddress,
      android.widget.TextView etVillageName,
      androidx.recyclerview.widget.RecyclerView rvImage,
      com.lt.base.widget.SwitchView svReStatus,
      android.widget.TextView tvParkTime,
      android.widget.TextView tvSubmitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etParkLotNo = etParkLotNo;
    this.etParkPrice = etParkPrice;
    this.etVillageAddress = etVillageAddress;
    this.etVillageName = etVillageName;
    this.rvImage = rvImage;
    // The field names differ from the parameter names: svReStatus is kept as switchView,
    // tvParkTime as textBeforeSwitch and tvSubmitBtn as textAfterSwitch.
    this.switchView = svReStatus;
    this.textBeforeSwitch = tvParkTime;
    this.textAfterSwitch = tvSubmitBtn;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PaActivityParkReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaActivityParkReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library resolves the concrete binding by layout id. With attachToRoot true and a
    // non-null root, the tree is added to root.
    return ViewDataBinding.<PaActivityParkReleaseBinding>inflateInternal(inflater, R.layout.pa_activity_park_release, root, attachToRoot, component);
  }

  public static PaActivityParkReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaActivityParkReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only matches when the view is the root of the release layout.
    return (PaActivityParkReleaseBinding)bind(component, view, R.layout.pa_activity_park_release);
  }
}
