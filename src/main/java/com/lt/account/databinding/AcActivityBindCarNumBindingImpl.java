/*
 * Concrete binding for the car number layout. A static table gives each of ten view ids a slot,
 * and mapBindings fills an eleven-slot array whose slot 0 is the root LinearLayout. The
 * constructor passes the slots to the parent in its parameter order. With no variables, the
 * remaining methods only set, report and clear one dirty flag.
 */
package com.lt.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lt.account.R;
public class AcActivityBindCarNumBindingImpl extends AcActivityBindCarNumBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow screen order one to eight, then et_real at 9 and tv_complete_btn at 10; the
    // constructor reads these same numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_num_one, 1);
    sViewsWithIds.put(R.id.tv_num_two, 2);
    sViewsWithIds.put(R.id.tv_num_three, 3);
    sViewsWithIds.put(R.id.tv_num_four, 4);
    sViewsWithIds.put(R.id.tv_num_five, 5);
    sViewsWithIds.put(R.id.tv_num_six, 6);
    sViewsWithIds.put(R.id.tv_num_seven, 7);
    sViewsWithIds.put(R.id.tv_num_eight, 8);
    sViewsWithIds.put(R.id.et_real, 9);
    sViewsWithIds.put(R.id.tv_complete_btn, 10);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Every bit set, so a binding is reported pending from the start.
   */
  public long mDirtyFlags = -1L;
  public AcActivityBindCarNumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root at 0 plus the ten ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
        sIncludes, sViewsWithIds));
  }
  public AcActivityBindCarNumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, so bindings[9] (et_real) goes first and
    // bindings[1] (tv_num_one) is sixth.
    super(bindingComponent, root, 0
        , (EditText) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's old tag before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Shared lock with executeBindings and hasPendingBindings.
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
    // No variables exist in this layout; every id is answered true and nothing is kept.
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
    // Zeroing under the lock lets a later invalidateAll set the flag again for the next pass; no
    // view is updated here.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
