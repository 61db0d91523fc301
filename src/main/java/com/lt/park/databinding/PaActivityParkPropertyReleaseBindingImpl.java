/*
 * Concrete binding for the property release form that keeps the texts' click listeners in step
 * with mClickListener. setClickListener stores the value, sets dirty bit 0x1, notifies observers
 * and asks for a rebind. invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock; when either bit was set, it gives the same listener to the frequency, time and
 * submit texts.
 */
package com.lt.park.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.config.park.ParkConstants;

/**
 * Slots 1 to 3 are the tagged frequency, time and submit texts, which take the click listener.
 */
public class PaActivityParkPropertyReleaseBindingImpl extends PaActivityParkPropertyReleaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PaActivityParkPropertyReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root and the three texts. With no id map, only views the layout
        // tagged are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PaActivityParkPropertyReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the marker tags left by the layout frees each view's plain tag. setRootTag then
        // ties the root to this binding.
        this.rootLayout.setTag(null);
        this.tvParkFrequency.setTag(null);
        this.tvParkTime.setTag(null);
        this.tvSubmitBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs after the field initializer has set all bits, so it narrows the flags to
                // 0x2. That bit still forces the first executeBindings to attach the listener,
                // even a null one.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the click listener id is accepted. Any other id returns false and changes nothing.
        // A value that is not an OnClickListener throws ClassCastException in the cast.
        if (ParkConstants.CLICK_LISTENER == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stored before the dirty bit is set, so the rebind it triggers reads the new value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding learn of the change through the ParkConstants id before the
        // rebind is queued.
        notifyPropertyChanged(ParkConstants.CLICK_LISTENER);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;

        // The 0x3 mask covers both bits, so either a new listener or a full invalidate rewires all
        // three texts. After construction, for example, 0x2 & 0x3 = 2, so the texts get the
        // current listener; a null listener removes theirs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvParkFrequency.setOnClickListener(ClickListener);
            this.tvParkTime.setOnClickListener(ClickListener);
            this.tvSubmitBtn.setOnClickListener(ClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
