/*
 * Binds the bind-phone login layout: its views go into the base binding's fields, and one
 * variable, the click listener, goes onto the code text, clear icon and login button.
 * setClickListener sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the object's lock, then reassigns the listener when either bit was set.
 */
package com.lt.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lt.account.R;

import app.constants.StatusCodes;

public class AcActivityLoginBindPhoneBindingImpl extends AcActivityLoginBindPhoneBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The two inputs have ids but no bindings, so they take slots 4 and 5 after the bound views in
    // slots 0 to 3. That is why mapBindings gets an array size of 6.
    sViewsWithIds.put(R.id.et_phone, 4);
    sViewsWithIds.put(R.id.et_pass, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public AcActivityLoginBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AcActivityLoginBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , null
        , (AutoCompleteTextView) bindings[5]
        , (AutoCompleteTextView) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , null);
    this.mboundView0 = (LinearLayout) bindings[0];
    // mapBindings has already used the views' binding tags, so they are cleared here.
    this.mboundView0.setTag(null);
    this.codeText.setTag(null);
    this.clearIcon.setTag(null);
    this.loginButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (StatusCodes.clickListener == variableId) {
      // A value that is not an OnClickListener fails this cast with a ClassCastException.
      setClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(StatusCodes.clickListener);
    // Observers of the binding hear of the change before the rebind is scheduled.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing happen in one locked step. A bit set after the lock is released stays
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    // 0x3 covers both the listener bit and the invalidate-all bit, so a full rebind also sets the
    // listener. The same listener, possibly null, goes to all three views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.codeText.setOnClickListener(clickListener);
      this.clearIcon.setOnClickListener(clickListener);
      this.loginButton.setOnClickListener(clickListener);
    }
  }
}
