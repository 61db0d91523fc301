/*
 * Builds the concrete binding for the park property layout. mapBindings fills a nine-slot array,
 * with slot 0 holding the root ConstraintLayout and slots 1 to 8 holding the views whose ids
 * appear in sViewsWithIds, and the constructor hands those slots to the parent's fields. Nothing
 * is bound to data, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear mDirtyFlags, each under the binding's own lock.
 */
package com.lt.park.databinding;

import com.lt.park.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PaFragmentParkPropertyBindingImpl extends PaFragmentParkPropertyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id's slot number is the value put beside it. For example, rl_head at 3 becomes
    // headLayout, and view_top_bg at 1 becomes viewTopBg.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_top_bg, 1);
    sViewsWithIds.put(R.id.topTitleBar, 2);
    sViewsWithIds.put(R.id.rl_head, 3);
    sViewsWithIds.put(R.id.tv_published_spaces_count, 4);
    sViewsWithIds.put(R.id.tv_reserved_spaces_count, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.rv, 7);
    sViewsWithIds.put(R.id.tv_park_release_subscribe, 8);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PaFragmentParkPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 9 is the root slot plus the eight mapped ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public PaFragmentParkPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the parent constructor's order, not slot order. Slot 6 comes first
      // because refreshLayout is the parent's first view parameter.
      super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lt.base.ui.titlebar.DefaultTopTitleBar) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later lookup on that view finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Called from the constructor, this replaces the all-ones value from the field
            // initializer with a single set bit.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; the method returns true for any id and value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the 0 local field count passed to super means no observable field is
    // tracked.
    return false;
  }

  @Override
  public void executeBindings() {
    // nothing is bound; only the dirty flags are cleared
    synchronized(this) {
      long dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
