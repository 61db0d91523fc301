/*
 * Abstract binding for the message-details layout; it adds no view fields or variables to
 * ViewDataBinding.
 */
package com.lt.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 消息详情
 */
public abstract class AcActivityMessDetailsBinding extends ViewDataBinding {
  public AcActivityMessDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
