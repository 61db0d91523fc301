/*
 * Holds one click listener and pushes it onto the four text views of the park subscribe screen. A
 * 64-bit dirty mask records what changed: setClickListener sets bit 0x1 and invalidateAll sets
 * 0x2, and each of them schedules a rebind. executeBindings takes and zeroes the mask under the
 * lock. If any bit in 0x3 is set, it then gives the same listener to all four views. setVariable
 * is the generic entry point that routes the clickListener id to setClickListener.
 */
package com.lt.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lt.recommend.R;
import app.config.recommend.RecommendConstants;

public class ReActivityParkSubscribeBindingImpl extends ReActivityParkSubscribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReActivityParkSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, with the root at 0; the id map is empty, so the text views
        // come in through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReActivityParkSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order: 2 is tvBillingRule, 4 tvParkNavigation, 3 tvParkSub
        // and 1 tvSwitchList; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.tvSwitchList.setTag(null);
        this.tvBillingRule.setTag(null);
        this.tvParkSub.setTag(null);
        this.tvParkNavigation.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first pass, so the
        // current listener, null at first, reaches every view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false.
        if (RecommendConstants.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RecommendConstants.clickListener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Example: after setClickListener the mask is 0x1, and 0x1 & 0x3 is nonzero, so every view
        // gets the listener; a null listener clears the previous one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSwitchList.setOnClickListener(clickListener);
            this.tvBillingRule.setOnClickListener(clickListener);
            this.tvParkSub.setOnClickListener(clickListener);
            this.tvParkNavigation.setOnClickListener(clickListener);
        }
    }
    // dirty flags: 0x1L clickListener, 0x2L null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
