/*
 * Binding base with no view fields or variables; it only forwards the component, root and field
 * count.
 */
package com.lt.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 充值结果
 */
public abstract class AcActivityRechargeResultBinding extends ViewDataBinding {
  public AcActivityRechargeResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
