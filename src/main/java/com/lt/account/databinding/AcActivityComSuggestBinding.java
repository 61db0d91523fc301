/*
 * Gives typed access to the suggestion screen: an AutoCompleteTextView for content, a RecyclerView
 * for images and a submit TextView, all final and set once in the constructor. The static inflate
 * and bind overloads create or attach an instance for ac_activity_com_suggest. Each overload
 * without a component argument fills in DataBindingUtil's default and forwards to the one that
 * takes it.
 */
package com.lt.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.account.R;
public abstract class AcActivityComSuggestBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView contentInput;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView submitButton;

  /**
   * Views arrive in the alphabetical order of their ids, et_content, rv_image, tv_submit_btn, and
   * each is stored under its matching field.
   */
  public AcActivityComSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView etContent, RecyclerView rvImage, TextView tvSubmitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInput = etContent;
    // Only the RecyclerView reference is kept here; no adapter or layout manager is set in this
    // class.
    this.imageList = rvImage;
    this.submitButton = tvSubmitBtn;
  }

  @NonNull
  public static AcActivityComSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityComSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is handed through unchanged.
    return ViewDataBinding.<AcActivityComSuggestBinding>inflateInternal(inflater, R.layout.ac_activity_com_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static AcActivityComSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityComSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout params are dropped and nothing is attached.
    return ViewDataBinding.<AcActivityComSuggestBinding>inflateInternal(inflater, R.layout.ac_activity_com_suggest, null, false, component);
  }

  public static AcActivityComSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcActivityComSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from ac_activity_com_suggest.
    return (AcActivityComSuggestBinding)bind(component, view, R.layout.ac_activity_com_suggest);
  }
}
