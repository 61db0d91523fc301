/*
 * Concrete binding for the parking lot navigation layout that keeps a dirty bit mask and copies
 * the shared click listener onto lockDownView and mapIndoorView on rebind. Setting the listener,
 * directly or through setVariable with RecommendConstants.CODE_ONE, ORs in bit 0x1. invalidateAll
 * resets the mask to 0x2. Both paths request a rebind, and executeBindings swaps the mask to zero
 * under the instance lock before acting on it.
 */
package com.lt.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.AMapNaviView;

import com.lt.recommend.R;
import app.config.recommend.RecommendConstants;

/**
 * 停车场导航地图
 **/
public class ReActivityMapNavigationBindingImpl extends ReActivityMapNavigationBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Only the navigation view is located by id, into slot 3 of the four-slot array. Slots 0, 1
    // and 2 hold the root, mapIndoorView and lockDownView.
    viewIdMap.put(R.id.mapNavView, 3);
  }
  /**
   * All bits set at construction. The constructor's invalidateAll overwrites this with 0x2
   * straight away.
   */
  public long dirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ReActivityMapNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }
  public ReActivityMapNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AMapNaviView) bindings[3],
        (TextView) bindings[2]   // 申请解封按钮
        , (TextView) bindings[1]   // 室内地图按钮
    );
    // view
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.lockDownView.setTag(null);
    this.mapIndoorView.setTag(null);
    setRootTag(root);
    // Makes the first pass apply the listener to both views, because 0x2 & 0x3 is non-zero even
    // when no listener was set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment discards any earlier bits, since a full refresh covers them.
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
    // Unknown variable ids return false without touching the binding.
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
      // Example: a fresh binding holds 0x2. Setting a listener before the pass yields 0x3, and a
      // single executeBindings handles both.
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
      // Snapshot and reset share one lock, so a flag raised concurrently survives into the next
      // pass.
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener Listener = this.clickListener;
    if ((dirtyFlags & 0x3L) != 0) {

      // Both views are assigned in the same pass, so they always end up with the same listener,
      // null included.
      this.lockDownView.setOnClickListener(Listener);
      this.mapIndoorView.setOnClickListener(Listener);
    }
  }
}
