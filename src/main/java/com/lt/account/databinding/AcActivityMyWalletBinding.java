/*
 * Base for the wallet binding: keeps tvBalance and tvIntegral as fields, plus a bindable click
 * listener that subclasses must apply through setClickListener. getClickListener returns the last
 * value stored in mClickListener, which is null until one is set.
 */
package com.lt.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * 我的钱包
 */
public abstract class AcActivityMyWalletBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mClickListener;

  public final TextView tvBalance;

  public final TextView tvIntegral;

  public AcActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBalance, TextView tvIntegral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvIntegral = tvIntegral;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
