/*
 * Abstract binding for the code-login layout. It exposes the two text inputs, the clear icon and
 * the code text, plus a bindable click listener that the generated subclass applies through
 * setClickListener.
 */
package com.lt.account.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * 验证码登录
 */
public abstract class AcActivityLoginCodeBinding extends ViewDataBinding {
  /**
   * getClickListener reads this; write it through setClickListener so the views are rebound.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public final EditText etPass;

  public final EditText etPhone;

  public final ImageView ivClear;

  public final TextView tvCode;

  public AcActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPass, EditText etPhone, ImageView ivClear, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.tvCode = tvCode;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
