/*
 * Exposes the binding of the included list layout and the tab strip of this screen. Right after
 * assigning rvList, the constructor registers it with setContainedBinding, which ties the included
 * binding to this one as its container.
 */
package com.lt.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lt.base.databinding.BaseIncludeListBinding;

/**
 * 我的投诉
 */
public abstract class AcActivityMyComplaintBinding extends ViewDataBinding {
  @NonNull
  public final BaseIncludeListBinding rvList;

  @NonNull
  public final TabLayout tabLayout;

  public AcActivityMyComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseIncludeListBinding rvList, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    setContainedBinding(this.rvList);
    this.tabLayout = tabLayout;
  }
}
