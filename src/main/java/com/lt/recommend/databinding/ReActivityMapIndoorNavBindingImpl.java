/*
 * Concrete binding for the indoor navigation layout that records pending work in a bit mask and
 * pushes the click listener onto lockDownView when it rebinds. setClickListener, called directly
 * or through setVariable with RecommendConstants.CODE_ONE, stores the listener, sets bit 0x1 and
 * requests a rebind. invalidateAll sets the mask to 0x2. executeBindings later takes and clears
 * the mask under the instance lock, and applies the listener when either bit is set.
 */
package com.lt.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lt.recommend.R;
import app.config.recommend.RecommendConstants;

/**
 * 室内导航地图
 **/
public class ReActivityMapIndoorNavBindingImpl extends ReActivityMapIndoorNavBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Only the WebView is looked up by id, landing in slot 2 of the three-slot bindings array.
    // Slot 0 holds the root and slot 1 holds lockDownView.
    viewIdMap.put(R.id.wv_park_map, 2);
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2 before any
   * rebind can run.
   */
  public long dirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ReActivityMapIndoorNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }
  public ReActivityMapIndoorNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1],   // 申请解封按钮
        (WebView) bindings[2]   // 地图View
    );
    // view
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.lockDownView.setTag(null);
    setRootTag(root);
    // Guarantees the first executeBindings applies the listener, even a null one, because 0x2
    // falls inside the 0x3 mask.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR, so any pending 0x1 is folded into this full refresh.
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
    // Any other variable id returns false and leaves the binding unchanged.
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
      // Example: after invalidateAll the mask is 0x2. Setting a listener before the rebind runs
      // makes it 0x3, and both bits are served by one executeBindings pass.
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
      // Reading and clearing happen inside one locked block, so a flag set concurrently is kept
      // for the next pass instead of being lost.
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener Listener = this.clickListener;
    if ((dirtyFlags & 0x3L) != 0) {

      // A null listener is passed through as is, replacing any listener the view already had.
      this.lockDownView.setOnClickListener(Listener);
    }
  }
}
