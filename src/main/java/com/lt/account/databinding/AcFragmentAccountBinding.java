/*
 * Gives typed access to the account page layout: its four grouping containers, the message,
 * settings and avatar buttons, the text views for user, balance and menu entries, and the divider
 * views. A single click listener is the layout's only variable. It is held in mOnClickListener and
 * set through the abstract setOnClickListener, whose implementation pushes it onto the clickable
 * views on the next rebind. Instances come from the inflate overloads or from bind, which wraps an
 * already inflated view. Overloads without a component argument pass the default component.
 */
package com.lt.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.account.R;

public abstract class AcFragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clFunc;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final ImageButton ivMess;

  @NonNull
  public final ImageButton ivSetUp;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView tvBalanceNum;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvMyCarAuth;

  @NonNull
  public final TextView tvMyCarNum;

  @NonNull
  public final TextView tvMyCollect;

  @NonNull
  public final TextView tvMyComplain;

  @NonNull
  public final TextView tvMyShareExtend;

  @NonNull
  public final TextView tvMyTrip;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRentalIncome;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final TextView tvVoucherNum;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine11;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine22;

  @NonNull
  public final View vLine3;

  /**
   * Marked bindable so it matches the layout variable of the same name. Assigning the field
   * directly does not mark the bindings dirty, so the views would keep the old listener; use
   * setOnClickListener instead.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Receives every referenced view in field order and stores it. The caller decides which view
   * goes where, so the argument order must match this field list exactly.
   */
  public AcFragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAction, ConstraintLayout clFunc, ConstraintLayout clUser,
      ConstraintLayout clWallet, ImageButton ivMess, ImageButton ivSetUp, ImageView ivUserAvatar,
      TextView tvBalanceNum, TextView tvBalanceTitle, TextView tvCarNum, TextView tvMyCarAuth,
      TextView tvMyCarNum, TextView tvMyCollect, TextView tvMyComplain, TextView tvMyShareExtend,
      TextView tvMyTrip, TextView tvMyWallet, TextView tvName, TextView tvPhone, TextView tvRecharge,
      TextView tvRentalIncome, TextView tvTitle, TextView tvVoucher, TextView tvVoucherNum,
      View vLine1, View vLine11, View vLine2, View vLine22, View vLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAction = clAction;
    this.clFunc = clFunc;
    this.clUser = clUser;
    this.clWallet = clWallet;
    this.ivMess = ivMess;
    this.ivSetUp = ivSetUp;
    this.ivUserAvatar = ivUserAvatar;
    this.tvBalanceNum = tvBalanceNum;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCarNum = tvCarNum;
    this.tvMyCarAuth = tvMyCarAuth;
    this.tvMyCarNum = tvMyCarNum;
    this.tvMyCollect = tvMyCollect;
    this.tvMyComplain = tvMyComplain;
    this.tvMyShareExtend = tvMyShareExtend;
    this.tvMyTrip = tvMyTrip;
    this.tvMyWallet = tvMyWallet;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRecharge = tvRecharge;
    this.tvRentalIncome = tvRentalIncome;
    this.tvTitle = tvTitle;
    this.tvVoucher = tvVoucher;
    this.tvVoucherNum = tvVoucherNum;
    this.vLine1 = vLine1;
    this.vLine11 = vLine11;
    this.vLine2 = vLine2;
    this.vLine22 = vLine22;
    this.vLine3 = vLine3;
  }

  /**
   * Implemented by the concrete binding, which stores the listener, flags it dirty and requests a
   * rebind. Passing null removes the listener from the views once that rebind runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value given to setOnClickListener, or null if none was set.
    return mOnClickListener;
  }

  @NonNull
  public static AcFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the account layout. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AcFragmentAccountBinding>inflateInternal(inflater, R.layout.ac_fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static AcFragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<AcFragmentAccountBinding>inflateInternal(inflater, R.layout.ac_fragment_account, null, false, component);
  }

  public static AcFragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from the account layout; the cast assumes it came from that
    // layout.
    return (AcFragmentAccountBinding)bind(component, view, R.layout.ac_fragment_account);
  }
}
