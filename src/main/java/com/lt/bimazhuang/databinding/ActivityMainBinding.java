/*
 * Binds the main screen layout, exposing its bottom navigation bar and its ViewPager container as
 * fields, and declares no variables. The static inflate and bind pass the activity_main layout id
 * with the default binding component, and bind casts the result to this type.
 */
package com.lt.bimazhuang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lt.bimazhuang.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView navigation;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpagerContainer;

  /**
   * The implementation passes a local field count of 0, so no observed data is tracked.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.bottomnavigation.BottomNavigationView navigation, androidx.viewpager.widget.ViewPager viewpagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.viewpagerContainer = viewpagerContainer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return ((ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main));
  }
}
