/*
 * Gives typed access to the phone binding login screen: a ConstraintLayout, phone and password
 * AutoCompleteTextViews, a clear icon, a code TextView, a login button and a divider view, all
 * final and set once in the constructor. It also holds one bindable click listener, whose setter
 * is left abstract for a subclass and whose getter reads the field. The static inflate and bind
 * overloads build or attach an instance for ac_activity_login_bind_phone, with component-free ones
 * filling in DataBindingUtil's default.
 */
package com.lt.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.account.R;
public abstract class AcActivityLoginBindPhoneBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final AutoCompleteTextView passwordInput;

  @NonNull
  public final AutoCompleteTextView phoneInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final View divider;

  /**
   * Views arrive in the alphabetical order of their ids (clLogin, etPass, etPhone, ivClear,
   * tvCode, tvLoginBtn, vLine1), so password comes before phone; match arguments by name, since
   * swapping the two text fields compiles.
   */
  public AcActivityLoginBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLogin, AutoCompleteTextView etPass,
      AutoCompleteTextView etPhone, ImageView ivClear, TextView tvCode, TextView tvLoginBtn,
      View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginLayout = clLogin;
    this.passwordInput = etPass;
    this.phoneInput = etPhone;
    this.clearIcon = ivClear;
    this.codeText = tvCode;
    this.loginButton = tvLoginBtn;
    // vLine1 is stored as divider, so the field name differs from the id.
    this.divider = vLine1;
  }

  /**
   * Abstract here, so a concrete subclass decides how the listener is stored and applied to the
   * views; null is accepted.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the field directly and does not read it from any view; null until something assigns
    // it.
    return mClickListener;
  }

  @NonNull
  public static AcActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params; attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as given and may be null.
    return ViewDataBinding.<AcActivityLoginBindPhoneBinding>inflateInternal(inflater, R.layout.ac_activity_login_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static AcActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so root layout params are dropped and the view is not attached.
    return ViewDataBinding.<AcActivityLoginBindPhoneBinding>inflateInternal(inflater, R.layout.ac_activity_login_bind_phone, null, false, component);
  }

  public static AcActivityLoginBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcActivityLoginBindPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from ac_activity_login_bind_phone.
    return (AcActivityLoginBindPhoneBinding)bind(component, view, R.layout.ac_activity_login_bind_phone);
  }
}
