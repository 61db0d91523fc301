/*
 * Concrete binding for the evaluation layout. It only maps views and tracks a single dirty bit,
 * because the layout has no bound expressions. The constructor maps six views and calls
 * invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings then clears the mask
 * under the instance lock without changing any view, after which hasPendingBindings reports false
 * until the next invalidateAll.
 */
package com.lt.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.base.widget.RatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.lt.recommend.R;
/**
 * 停车场评价
 **/
public class ReActivityParkEvaluateBindingImpl extends ReActivityParkEvaluateBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Five views are found by id and placed into slots 1 to 5 of the six-slot array. Slot 0 is the
    // root, which the constructor passes on as refreshLayout.
    viewIdMap.put(R.id.ll_top, 1);
    viewIdMap.put(R.id.iv_pack, 2);
    viewIdMap.put(R.id.tv_park_name, 3);
    viewIdMap.put(R.id.rb_score, 4);
    viewIdMap.put(R.id.rv_evaluate, 5);
  }
  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1.
   */
  public long dirtyFlags = -1L;

  public ReActivityParkEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }
  public ReActivityParkEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[1],
        (RatingBar) bindings[4]   // 停车场评分
        , (SmartRefreshLayout) bindings[0]   // 根布局
        , (RecyclerView) bindings[5]   // 评价列表
        , (TextView) bindings[3]   // 停车场名
);
    // view
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Leaves one pending bit, so the first rebind runs even though there is nothing to apply.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this binding uses.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True between invalidateAll and the next executeBindings, because nothing else sets or
      // clears the mask.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The swap happens under the lock to match how invalidateAll writes the mask; no view is
    // updated afterwards.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
