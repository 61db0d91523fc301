/*
 * Base for an order list row binding that exposes seven TextViews as final fields. The subclass
 * constructor supplies them in alphabetical parameter order (tvCarNum through tvOrderTime). That
 * order differs from the slot order in which the views are found, so both sides must be kept in
 * step when a view is added.
 */
package com.lt.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 行程订单列表项
 */
public abstract class AcItemOrderListBinding extends ViewDataBinding {
  public final TextView tvCarNum;

  public final TextView tvOrderDesc;

  public final TextView tvOrderNum;

  public final TextView tvOrderPrice;

  public final TextView tvOrderStatus;

  public final TextView tvOrderSubOrAss;

  public final TextView tvOrderTime;

  public AcItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCarNum, TextView tvOrderDesc, TextView tvOrderNum, TextView tvOrderPrice, TextView tvOrderStatus, TextView tvOrderSubOrAss, TextView tvOrderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCarNum = tvCarNum;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderSubOrAss = tvOrderSubOrAss;
    this.tvOrderTime = tvOrderTime;
  }
}
