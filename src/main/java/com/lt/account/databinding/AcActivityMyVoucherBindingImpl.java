/*
 * Wires a LinearLayout root that includes base_include_list, whose binding becomes rvList,
 * together with a TabLayout found by id. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to rvList, so the nested list refreshes along with this layout.
 * Changes reported by the included binding only set a dirty bit here.
 */
package com.lt.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.lt.account.R;
import com.lt.base.databinding.BaseIncludeListBinding;

import app.config.BaseStatusCodes;

public class AcActivityMyVoucherBindingImpl extends AcActivityMyVoucherBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: root 0, included list 1 and tabLayout 2; setIncludes states that the layout at
    // index 0 contains base_include_list, whose binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"base_include_list"}, new int[]{1},
        new int[]{com.lt.base.R.layout.base_include_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public AcActivityMyVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AcActivityMyVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 is the included rvList, which onFieldChange sees as local field
    // 0.
    super(bindingComponent, root, 1
        , (BaseIncludeListBinding) bindings[1]
        , (TabLayout) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    rvList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included list also counts, even when this binding's own flags are clear.
    return rvList.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    rvList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change from the included binding (field 0 with id NONE) is accepted; it
    // sets bit 0x1 and returns true so that a rebind follows.
    if (localFieldId == 0 && fieldId == BaseStatusCodes.NONE) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(rvList);
  }
}
