/*
 * Concrete binding for the settings screen: it locates 12 views, passes them to the parent and
 * assigns the click listener to five text rows. setClickListener, which setVariable also reaches,
 * sets bit 0x1, notifies observers and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, and if either bit is set it pushes
 * the listener onto the user guide, clean cache, current version, about and log-out texts. There
 * are no observed fields, so onFieldChange returns false.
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

import com.lt.account.R;
import app.constants.StatusCodes;

public class AcActivityMySettingBindingImpl extends AcActivityMySettingBinding {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no expressions, with their slot numbers. Slots 1 to 5 are the
        // five texts that carry the listener expression, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 6);
        sViewsWithIds.put(R.id.v_line_1, 7);
        sViewsWithIds.put(R.id.tv_setting_clear_memory, 8);
        sViewsWithIds.put(R.id.v_line_2, 9);
        sViewsWithIds.put(R.id.tv_setting_version, 10);
        sViewsWithIds.put(R.id.v_line_3, 11);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public AcActivityMySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold indices 0 to 11, where 11 is the highest index mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public AcActivityMySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 2 goes to cleanCacheText, slot 1 to userGuideText and slot 6 (cl_top)
        // to topLayout. The 0 means no observed local fields.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[11]);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The five expression-bearing texts have their binding tags cleared after lookup.
        this.cleanCacheText.setTag(null);
        this.currentVersionText.setTag(null);
        this.loginOutText.setTag(null);
        this.myAboutText.setTag(null);
        this.userGuideText.setTag(null);

        setRootTag(root);
        // Setting bit 0x2 here guarantees that the first pass assigns the listener, even a null
        // one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // StatusCodes.FIRST is the id this binding accepts for clickListener; for other ids it
        // reports false and stores nothing.
        if (StatusCodes.FIRST == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Taking the lock keeps this bit from being overwritten by the reset in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(StatusCodes.FIRST);
        // This schedules the pass; without it a new listener would not reach the views until some
        // other rebind.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared as a single step under the lock, so a change made
            // during the pass stays pending.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // The mask 0x3 catches both a listener change (flags 1) and a full invalidate (flags 2). A
        // null listener removes the click listener from all five texts.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cleanCacheText.setOnClickListener(clickListener);
            this.currentVersionText.setOnClickListener(clickListener);
            this.loginOutText.setOnClickListener(clickListener);
            this.myAboutText.setOnClickListener(clickListener);
            this.userGuideText.setOnClickListener(clickListener);
        }
    }
}
