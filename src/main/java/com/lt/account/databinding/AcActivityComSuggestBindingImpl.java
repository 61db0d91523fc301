/*
 * Concrete binding for the suggestion layout. A static table maps three view ids to slots 1 to 3,
 * mapBindings fills a four-slot array whose slot 0 is the root LinearLayout, and the constructor
 * passes slots 1 to 3 to the parent in that order. With no variables, the other methods only set,
 * report and clear one dirty flag.
 */
package com.lt.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.account.R;
public class AcActivityComSuggestBindingImpl extends AcActivityComSuggestBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Here slot order equals the parent's parameter order, so the constructor can read bindings[1]
    // to bindings[3] in sequence.
    sViewsWithIds.put(R.id.et_content, 1);
    sViewsWithIds.put(R.id.rv_image, 2);
    sViewsWithIds.put(R.id.tv_submit_btn, 3);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Every bit set, so a binding is pending before the first pass.
   */
  public long mDirtyFlags = -1L;
  public AcActivityComSuggestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: root at 0 plus the three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
        sIncludes, sViewsWithIds));
  }
  public AcActivityComSuggestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AutoCompleteTextView) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the root's old tag before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and requests the first rebind.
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
    // Same lock as invalidateAll and executeBindings, so the read sees their latest write.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables in this layout; every id returns true and nothing is stored.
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
    // Zeroing under the lock keeps a later invalidateAll's flag for the next pass; no view is
    // written here.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
