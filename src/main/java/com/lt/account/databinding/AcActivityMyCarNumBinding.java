/*
 * Holds the refresh layout, the RecyclerView and the add TextView of this screen as public final
 * fields, each set once by the subclass constructor from views it has already located.
 */
package com.lt.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewDataBinding;

/**
 * 我的车牌
 */
public abstract class AcActivityMyCarNumBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rv;

  public final TextView tvAddBtn;

  public AcActivityMyCarNumBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv, TextView tvAddBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvAddBtn = tvAddBtn;
  }
}
