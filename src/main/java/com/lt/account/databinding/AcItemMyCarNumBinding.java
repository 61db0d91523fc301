/*
 * Base for a row binding that holds itemLayout, tvCarNum, tvDelete and tvStatus as final fields.
 * The subclass constructor fills them once from views it found by id, and the class declares no
 * variables.
 */
package com.lt.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 车牌列表项
 */
public abstract class AcItemMyCarNumBinding extends ViewDataBinding {
  public final LinearLayout itemLayout;

  public final TextView tvCarNum;

  public final TextView tvDelete;

  public final TextView tvStatus;

  public AcItemMyCarNumBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLayout, TextView tvCarNum, TextView tvDelete, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.tvCarNum = tvCarNum;
    this.tvDelete = tvDelete;
    this.tvStatus = tvStatus;
  }
}
