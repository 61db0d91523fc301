/*
 * Concrete binding for the find-car details layout. The constructor gathers the layout's views
 * into an eight-slot array, hands them to the parent's fields and marks everything dirty.
 * setClickListener records a change in mDirtyFlags and requests a rebind, and executeBindings
 * later copies the listener onto findCar. Bit 0x1 tracks the listener and bit 0x2 stands for full
 * invalidation.
 */
package com.lt.recommend.databinding;

import com.lt.recommend.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.recommend.RecommendConstants;

public class ReActivityFindCarDetailsBindingImpl extends ReActivityFindCarDetailsBinding  {

    /**
     * sViewsWithIds maps view ids to slots in the bindings array. Slot 0 is the root, and slot 1,
     * findCar, is located by its binding tag rather than an id, so neither appears in the map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_park_map, 2);
        sViewsWithIds.put(R.id.tv_park_name, 3);
        sViewsWithIds.put(R.id.tv_park_address, 4);
        sViewsWithIds.put(R.id.tv_park_space, 5);
        sViewsWithIds.put(R.id.tv_park_start_time, 6);
        sViewsWithIds.put(R.id.tv_park_fee, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReActivityFindCarDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, findCar and the six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ReActivityFindCarDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent constructor: 1 is findCar, 4 the address, 7 the
        // fee, 3 the name, 5 the space, 6 the start time and 2 the map.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used, and setRootTag then stores this binding
        // on root. invalidateAll runs last so that the first executeBindings applies the listener.
        this.rootLayout.setTag(null);
        this.findCar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any earlier bits. executeBindings treats
                // 0x2 the same as a listener change.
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
        // Only the id RecommendConstants.CODE_ONE is accepted. Any other id returns false and
        // leaves the binding unchanged.
        if (RecommendConstants.CODE_ONE == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Flags are read and cleared under the lock, so a setter running at the same time
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: flags are 0x1 after setClickListener and 0x2 after invalidateAll. Either value
        // masked with 0x3 is nonzero, so findCar receives the current listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.findCar.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
