/*
 * Fills in the property subscribe item binding: a seven-entry id table and mapBindings locate the
 * text views in an eight-slot array, and the constructor passes them to the parent in its
 * parameter order. setVariable routes the ParkConstants.CLICK_LISTENER id to setClickListener. The
 * dirty flag word uses bit 0x2 for a full rebind, which invalidateAll sets and executeBindings
 * clears. No view is written during executeBindings, so the stored listener is reachable only
 * through getClickListener.
 */
package com.lt.park.databinding;

import com.lt.park.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.config.park.ParkConstants;

public class PaItemParkPropertySubscribeBindingImpl extends PaItemParkPropertySubscribeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so tv_amount at 5 feeds amountView and tv_apt_start_time at
        // 7 feeds aptStartTimeView.
        sViewsWithIds.put(R.id.tv_car_number, 1);
        sViewsWithIds.put(R.id.tv_order_no, 2);
        sViewsWithIds.put(R.id.tv_mobile, 3);
        sViewsWithIds.put(R.id.tv_space_number, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.tv_charging_method, 6);
        sViewsWithIds.put(R.id.tv_apt_start_time, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PaItemParkPropertySubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PaItemParkPropertySubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks everything stale with 0x2, then requests a rebind pass.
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
        // Any other id leaves the listener unchanged and returns false, so the caller knows the
        // variable is not part of this layout.
        if (ParkConstants.CLICK_LISTENER == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener Listener) {
        // Only stores the listener: no dirty bit is set, no property change is announced and no
        // rebind is requested.
        this.mClickListener = Listener;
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
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
