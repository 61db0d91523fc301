/*
 * Gives typed access to the car number binding screen: eight TextViews named one to eight, the
 * realInput EditText and a complete button, all final and set once in the constructor. The static
 * inflate and bind overloads build or attach an instance for ac_activity_bind_car_num. Those
 * without a component argument fill in DataBindingUtil's default and forward to the overload that
 * takes one.
 */
package com.lt.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.account.R;
/**
 * 车牌号绑定
 */
public abstract class AcActivityBindCarNumBinding extends ViewDataBinding {
  @NonNull
  public final EditText realInput;

  @NonNull
  public final TextView completeButton;

  @NonNull
  public final TextView numberEight;

  @NonNull
  public final TextView numberFive;

  @NonNull
  public final TextView numberFour;

  @NonNull
  public final TextView numberOne;

  @NonNull
  public final TextView numberSeven;

  @NonNull
  public final TextView numberSix;

  @NonNull
  public final TextView numberThree;

  @NonNull
  public final TextView numberTwo;

  /**
   * Parameters come in alphabetical order of their ids (etReal, tvCompleteBtn, tvNumEight,
   * tvNumFive, ...), not display order, so callers must match arguments by name; swapping two
   * TextViews compiles but wires the wrong view.
   */
  public AcActivityBindCarNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReal, TextView tvCompleteBtn, TextView tvNumEight, TextView tvNumFive,
      TextView tvNumFour, TextView tvNumOne, TextView tvNumSeven, TextView tvNumSix,
      TextView tvNumThree, TextView tvNumTwo) {
    // The superclass must be set up before the fields are assigned, as Java requires for the super
    // call.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view goes to the field its parameter names, e.g. the third argument tvNumEight becomes
    // numberEight.
    this.realInput = etReal;
    this.completeButton = tvCompleteBtn;
    this.numberEight = tvNumEight;
    this.numberFive = tvNumFive;
    this.numberFour = tvNumFour;
    this.numberOne = tvNumOne;
    this.numberSeven = tvNumSeven;
    this.numberSix = tvNumSix;
    this.numberThree = tvNumThree;
    this.numberTwo = tvNumTwo;
  }

  @NonNull
  public static AcActivityBindCarNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root its layout params are applied; attachToRoot true also adds the tree to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityBindCarNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through unchanged and may be null.
    return ViewDataBinding.<AcActivityBindCarNumBinding>inflateInternal(inflater, R.layout.ac_activity_bind_car_num, root, attachToRoot, component);
  }

  @NonNull
  public static AcActivityBindCarNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityBindCarNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root layout params are dropped and nothing is attached.
    return ViewDataBinding.<AcActivityBindCarNumBinding>inflateInternal(inflater, R.layout.ac_activity_bind_car_num, null, false, component);
  }

  public static AcActivityBindCarNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcActivityBindCarNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from ac_activity_bind_car_num.
    return (AcActivityBindCarNumBinding)bind(component, view, R.layout.ac_activity_bind_car_num);
  }
}
