/*
 * Abstract binding for the car-authentication layout. It adds only a bindable click listener,
 * which a generated subclass applies to the layout's views through setClickListener.
 */
package com.lt.account.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * 车辆认证
 */
public abstract class AcActivityMyCarAuthBinding extends ViewDataBinding {
  /**
   * getClickListener reads this; write it through setClickListener so the views are rebound.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public AcActivityMyCarAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
