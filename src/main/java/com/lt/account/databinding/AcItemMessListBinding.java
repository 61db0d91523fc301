/*
 * Base for a message list row binding: holds iconImage, tvContent, tvMessType and tvTime as final
 * fields, filled once by the subclass constructor in the declared parameter order.
 */
package com.lt.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 消息列表项
 */
public abstract class AcItemMessListBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView tvContent;

  public final TextView tvMessType;

  public final TextView tvTime;

  public AcItemMessListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView tvContent, TextView tvMessType, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.tvContent = tvContent;
    this.tvMessType = tvMessType;
    this.tvTime = tvTime;
  }
}
