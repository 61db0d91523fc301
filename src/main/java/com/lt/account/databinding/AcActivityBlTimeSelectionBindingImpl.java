/*
 * Concrete binding for the time selection layout. The static table maps three ids to slots 1 to 3,
 * mapBindings fills a four-slot array with the root ConstraintLayout at 0, and the constructor
 * hands the slots to the parent. No variables exist, so the other methods only manage one dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.lt.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

import com.lt.account.R;
public class AcActivityBlTimeSelectionBindingImpl extends AcActivityBlTimeSelectionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_time, 1);
    // wv_year is slot 2 and wv_month slot 3, the reverse of the parent's month-then-year parameter
    // order.
    sViewsWithIds.put(R.id.wv_year, 2);
    sViewsWithIds.put(R.id.wv_month, 3);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * All bits set, so a binding is pending from construction.
   */
  public long mDirtyFlags = -1L;
  public AcActivityBlTimeSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
        sIncludes, sViewsWithIds));
  }
  public AcActivityBlTimeSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[3] feeds the month parameter and bindings[2] the year one, so monthWheel ends up as
    // the view with id wv_month.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (com.contrarywind.view.WheelView) bindings[3]
        , (com.contrarywind.view.WheelView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the old tag so setRootTag can store this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Queues the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
    // No variables are declared; any id returns true and nothing is stored.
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
    // The flag is cleared under the lock, so hasPendingBindings returns false until the next
    // invalidateAll; no view is changed.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
