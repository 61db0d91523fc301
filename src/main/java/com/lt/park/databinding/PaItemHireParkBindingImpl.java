/*
 * Builds the concrete binding for the hire park item. mapBindings fills an eight-slot array, with
 * slot 0 holding the root LinearLayout and slots 1 to 7 holding the views listed in sViewsWithIds,
 * and the constructor routes those slots to the parent's seven fields. No expressions are bound,
 * so invalidateAll marks the binding dirty and requests a rebind, and executeBindings only clears
 * the mark. Every read and write of mDirtyFlags takes the binding's lock.
 */
package com.lt.park.databinding;

import com.lt.park.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PaItemHireParkBindingImpl extends PaItemHireParkBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id's slot number is the value put beside it, starting at 1 because slot 0 holds the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.sv_status, 2);
    sViewsWithIds.put(R.id.tv_address, 3);
    sViewsWithIds.put(R.id.tv_park_num, 4);
    sViewsWithIds.put(R.id.tv_hire_price, 5);
    sViewsWithIds.put(R.id.tv_hire_time, 6);
    sViewsWithIds.put(R.id.iv_edit, 7);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public PaItemHireParkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 8 is the root slot plus the seven mapped ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public PaItemHireParkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // For example, statusSwitch comes from slot 2 because R.id.sv_status was put at 2, and it is
      // cast to SwitchView to match the parent's field type.
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.lt.base.widget.SwitchView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later lookup on that view finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Called from the constructor, this replaces the all-ones value from the field
            // initializer with a single set bit before the rebind is requested.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings clears the flag.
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
      // After this, hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
