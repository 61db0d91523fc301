/*
 * Declares the typed binding for the pa_activity_park_auth layout: three text inputs, two image
 * views, two RecyclerViews, four TextViews and one bindable click listener. inflate and bind pass
 * the layout id to the data binding library, and PaActivityParkAuthBindingImpl supplies the views
 * to this constructor in a fixed order. setClickListener is abstract; its implementation marks the
 * binding dirty so that the next executeBindings hands the listener to the clickable views.
 */
package com.lt.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.park.R;
public abstract class PaActivityParkAuthBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView parkLotNoView;

  @NonNull
  public final AutoCompleteTextView userIdCardView;

  @NonNull
  public final AutoCompleteTextView userNameView;

  @NonNull
  public final ImageView selectView;

  @NonNull
  public final ImageView villageOrMarketImageView;

  /**
   * Contract and property image lists. This class only holds them; nothing here sets an adapter or
   * a layout manager.
   */
  @NonNull
  public final RecyclerView contractImageList;

  @NonNull
  public final RecyclerView propertyImageList;

  @NonNull
  public final TextView agreeOneView;

  @NonNull
  public final TextView agreeTwoView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final TextView villageOrMarketTextView;

  /**
   * Only setClickListener marks the binding dirty. Assigning this field directly leaves the views
   * on their old listener until a later rebind.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * The eleven views share only four types, so the parameter order must match the subclass call
   * exactly. Swapping two TextViews would still compile but would wire the wrong view.
   */
  public PaActivityParkAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView etParkLotNo, AutoCompleteTextView etUserIdCard,
      AutoCompleteTextView etUserName, ImageView ivSelect, ImageView ivVillageOrMarket,
      RecyclerView rvImageContract, RecyclerView rvImageProperty, TextView tvAgree1,
      TextView tvAgree2, TextView tvSubmitBtn, TextView tvVillageOrMarket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parkLotNoView = etParkLotNo;
    this.userIdCardView = etUserIdCard;
    this.userNameView = etUserName;
    this.selectView = ivSelect;
    this.villageOrMarketImageView = ivVillageOrMarket;
    this.contractImageList = rvImageContract;
    this.propertyImageList = rvImageProperty;
    this.agreeOneView = tvAgree1;
    this.agreeTwoView = tvAgree2;
    this.submitView = tvSubmitBtn;
    this.villageOrMarketTextView = tvVillageOrMarket;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static PaActivityParkAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaActivityParkAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pa_activity_park_auth and returns its binding, using the given component instead of
    // the default one.
    return ViewDataBinding.<PaActivityParkAuthBinding>inflateInternal(inflater, R.layout.pa_activity_park_auth, root, attachToRoot, component);
  }

  @NonNull
  public static PaActivityParkAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaActivityParkAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, so the root comes back unattached.
    return ViewDataBinding.<PaActivityParkAuthBinding>inflateInternal(inflater, R.layout.pa_activity_park_auth, null, false, component);
  }

  public static PaActivityParkAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaActivityParkAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a pa_activity_park_auth layout.
    return (PaActivityParkAuthBinding)bind(component, view, R.layout.pa_activity_park_auth);
  }
}
