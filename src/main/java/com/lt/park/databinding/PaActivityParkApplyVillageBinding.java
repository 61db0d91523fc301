/*
 * Declares the typed binding for the pa_activity_park_apply_village layout: five
 * AutoCompleteTextView inputs, a submit TextView and one bindable click listener. Callers get an
 * instance through inflate or bind, which pass the layout id to the data binding library.
 * PaActivityParkApplyVillageBindingImpl finds the views and passes them to this constructor. The
 * listener is meant to be changed through setClickListener, whose implementation marks the binding
 * dirty so that the next executeBindings attaches the listener to the submit view.
 */
package com.lt.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.park.R;
public abstract class PaActivityParkApplyVillageBinding extends ViewDataBinding {
  /**
   * Address input. Like every view field here, it is assigned once in the constructor and is final
   * afterwards.
   */
  @NonNull
  public final AutoCompleteTextView villageAddressView;

  @NonNull
  public final AutoCompleteTextView villageNameView;

  @NonNull
  public final AutoCompleteTextView proPhoneView;

  @NonNull
  public final AutoCompleteTextView userNameView;

  @NonNull
  public final AutoCompleteTextView userPhoneView;

  @NonNull
  public final TextView submitView;

  /**
   * Writing this field directly skips the dirty flag that setClickListener sets, so the submit
   * view keeps its old listener until a later rebind reads the field.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * The argument order has to match the subclass call: address, name, property phone, user name,
   * user phone, submit. Swapping two inputs would still compile but would wire the wrong view to
   * each field.
   */
  public PaActivityParkApplyVillageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView etVilAddress, AutoCompleteTextView etVilName,
      AutoCompleteTextView etVilProPhone, AutoCompleteTextView etVilUserName,
      AutoCompleteTextView etVilUserPhone, TextView tvSubmitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.villageAddressView = etVilAddress;
    this.villageNameView = etVilName;
    this.proPhoneView = etVilProPhone;
    this.userNameView = etVilUserName;
    this.userPhoneView = etVilUserPhone;
    this.submitView = tvSubmitBtn;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static PaActivityParkApplyVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaActivityParkApplyVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaActivityParkApplyVillageBinding>inflateInternal(inflater, R.layout.pa_activity_park_apply_village, root, attachToRoot, component);
  }

  @NonNull
  public static PaActivityParkApplyVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaActivityParkApplyVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root view comes back detached for the caller
    // to add.
    return ViewDataBinding.<PaActivityParkApplyVillageBinding>inflateInternal(inflater, R.layout.pa_activity_park_apply_village, null, false, component);
  }

  public static PaActivityParkApplyVillageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaActivityParkApplyVillageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a pa_activity_park_apply_village layout.
    return (PaActivityParkApplyVillageBinding)bind(component, view, R.layout.pa_activity_park_apply_village);
  }
}
