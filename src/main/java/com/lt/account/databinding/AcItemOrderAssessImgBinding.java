/*
 * Base for an image row binding whose only field is ivPicture, set once by the subclass
 * constructor; it declares no bindable variables.
 */
package com.lt.account.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * 评价图片项
 */
public abstract class AcItemOrderAssessImgBinding extends ViewDataBinding {
  public final ImageView ivPicture;

  public AcItemOrderAssessImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
  }
}
