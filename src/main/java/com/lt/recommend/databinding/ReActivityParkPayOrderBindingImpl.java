/*
 * Concrete binding for the payment order layout that tracks a dirty bit mask and copies the click
 * listener onto submitButton when it rebinds. setClickListener, called directly or through
 * setVariable with RecommendConstants.CODE_ONE, stores the listener and ORs in 0x1. invalidateAll
 * sets 0x2. Both request a rebind, and executeBindings snapshots and clears the mask under the
 * instance lock, then applies the listener if either bit was set.
 */
package com.lt.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.recommend.R;
import app.config.recommend.RecommendConstants;

/**
 * 订单支付
 **/
public class ReActivityParkPayOrderBindingImpl extends ReActivityParkPayOrderBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Seven views are located by id into slots 2 to 8 of the nine-slot array. Slot 0 is the root
    // LinearLayout and slot 1 is submitButton.
    viewIdMap.put(R.id.tv_pay_surplus_time, 2);
    viewIdMap.put(R.id.tv_pay_price, 3);
    viewIdMap.put(R.id.tv_park_order_time, 4);
    viewIdMap.put(R.id.tv_park_space, 5);
    viewIdMap.put(R.id.tv_park_sub_time, 6);
    viewIdMap.put(R.id.tv_park_price_pip, 7);
    viewIdMap.put(R.id.rv_pay, 8);
  }
  /**
   * Every bit set at first; the constructor's invalidateAll replaces it with 0x2.
   */
  public long dirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ReActivityParkPayOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }
  public ReActivityParkPayOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[8],
        (TextView) bindings[4]   // 订单分配时间
        , (TextView) bindings[7]   // 小时计费标准
        , (TextView) bindings[5]   // 停车位置
        , (TextView) bindings[6]   // 停车时间
        , (TextView) bindings[3]   // 支付金额
        , (TextView) bindings[2]   // 支付剩余时间
        , (TextView) bindings[1]   // 提交支付
    );
    // view
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    // Ensures the first pass assigns submitButton's listener, even a null one, since 0x2 is within
    // the 0x3 mask.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, because a full refresh already covers a pending listener
      // change.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other variable ids return false and change nothing.
    if (RecommendConstants.CODE_ONE == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener Listener) {
    this.clickListener = Listener;
    synchronized(this) {
      // Example: a fresh binding holds 0x2; setting a listener before the pass gives 0x3, and one
      // executeBindings serves both.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(RecommendConstants.CODE_ONE);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Read-and-clear under one lock, so a flag set meanwhile waits for the next pass instead of
      // being dropped.
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener Listener = this.clickListener;
    if ((dirtyFlags & 0x3L) != 0) {

      // Passes the listener through unchanged, so a null listener removes any click handling from
      // the button.
      this.submitButton.setOnClickListener(Listener);
    }
  }
}
