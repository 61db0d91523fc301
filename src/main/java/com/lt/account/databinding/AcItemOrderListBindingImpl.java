/*
 * Maps the seven TextViews of an order row by id and passes them to the parent's fields. Nothing
 * is bound from variables, so setVariable returns false, onFieldChange ignores every change, and
 * executeBindings just resets the dirty flags to zero.
 */
package com.lt.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lt.account.R;

public class AcItemOrderListBindingImpl extends AcItemOrderListBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot per id: tv_order_num 1, tv_order_desc 2, tv_order_time 3, tv_car_num 4, tv_order_price
    // 5, tv_order_status 6, tv_order_sub_or_ass 7.
    sViewsWithIds.put(R.id.tv_order_num, 1);
    sViewsWithIds.put(R.id.tv_order_desc, 2);
    sViewsWithIds.put(R.id.tv_order_time, 3);
    sViewsWithIds.put(R.id.tv_car_num, 4);
    sViewsWithIds.put(R.id.tv_order_price, 5);
    sViewsWithIds.put(R.id.tv_order_status, 6);
    sViewsWithIds.put(R.id.tv_order_sub_or_ass, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public AcItemOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus the seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AcItemOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast slot must match the parent's parameter position: for example, tvCarNum is first
    // but comes from slot 4, and tvOrderTime is last but comes from slot 3.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves flag 0x1 set, so a rebind is scheduled and hasPendingBindings stays true until that
    // rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
