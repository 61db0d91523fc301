/*
 * Declares the search park item binding: one address text view plus a bindable HireVillageDto that
 * the subclass turns into the view's text. Callers obtain it through the inflate overloads, which
 * load pa_item_search_park via inflateInternal, or through bind on an existing view. The overloads
 * without a component use DataBindingUtil's default. setSearchParkInfo is abstract so that the
 * subclass can mark the binding dirty when the value changes.
 */
package com.lt.park.databinding;

import com.lt.park.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.base.bean.park.HireVillageDto;

public abstract class PaItemSearchParkBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressView;

  /**
   * May be null; getSearchParkInfo returns it as stored, and the subclass passes null text to the
   * view when it is null.
   */
  @Bindable
  public HireVillageDto mSearchParkInfo;

  public PaItemSearchParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
  }

  /**
   * Setting a value schedules a rebind rather than writing the view at once.
   */
  public abstract void setSearchParkInfo(@Nullable HireVillageDto searchParkInfo);

  @Nullable
  public HireVillageDto getSearchParkInfo() {
    return mSearchParkInfo;
  }

  @NonNull
  public static PaItemSearchParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaItemSearchParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaItemSearchParkBinding>inflateInternal(inflater, R.layout.pa_item_search_park, root, attachToRoot, component);
  }

  @NonNull
  public static PaItemSearchParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaItemSearchParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaItemSearchParkBinding>inflateInternal(inflater, R.layout.pa_item_search_park, null, false, component);
  }

  public static PaItemSearchParkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaItemSearchParkBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaItemSearchParkBinding)bind(component, view, R.layout.pa_item_search_park);
  }
}
