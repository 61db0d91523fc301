/*
 * Gives typed access to the balance record item layout: four text views for description, pay type,
 * price and time. Instances come from the inflate overloads, which inflate that layout with or
 * without a parent, or from bind, which wraps a view already inflated from it. Overloads without a
 * component argument use the default component. The class declares no variables or setters, so the
 * text views are reached only through its fields.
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

import com.lt.account.R;

public abstract class AcItemBalanceRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Fields are assigned in alphabetical argument order, and the concrete binding must pass the
   * views in this same order.
   */
  public AcItemBalanceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvPayType, TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static AcItemBalanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcItemBalanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters, so the item view keeps
    // its declared size without being added to root.
    return ViewDataBinding.<AcItemBalanceRecordBinding>inflateInternal(inflater, R.layout.ac_item_balance_record, root, attachToRoot, component);
  }

  @NonNull
  public static AcItemBalanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcItemBalanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcItemBalanceRecordBinding>inflateInternal(inflater, R.layout.ac_item_balance_record, null, false, component);
  }

  public static AcItemBalanceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcItemBalanceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcItemBalanceRecordBinding)bind(component, view, R.layout.ac_item_balance_record);
  }
}
