/*
 * Concrete binding for the nearby fragment layout. The constructor receives a 17-slot bindings
 * array from mapBindings: slot 0 is the root, slots 1–8 are the eight views that receive the click
 * listener, and slots 9–16 are views found by id through viewIdMap. The listener flows through
 * setVariable, then setClickListener, then dirty bit 0x1 and requestRebind, and finally
 * executeBindings, which sets it on those eight views. invalidateAll uses bit 0x2, and
 * executeBindings reapplies the listener when either bit is set.
 */
package com.lt.nearby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.nearby.NearbyConstants;
import com.lt.nearby.R;
public class NeFragmentNearbyBindingImpl extends NeFragmentNearbyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Views located only by id get the slots after the listener views, 9 through 16. These
        // numbers must stay in line with the slot casts in the constructor.
        viewIdMap.put(R.id.map_layout, 9);
        viewIdMap.put(R.id.et_search_content, 10);
        viewIdMap.put(R.id.iv_search, 11);
        viewIdMap.put(R.id.rv, 12);
        viewIdMap.put(R.id.ll_poi, 13);
        viewIdMap.put(R.id.tv_poi_title, 14);
        viewIdMap.put(R.id.tv_poi_distance, 15);
        viewIdMap.put(R.id.tv_poi_address, 16);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public NeFragmentNearbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }

    public NeFragmentNearbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must line up with the base constructor's parameter order; for example,
        // slot 10 is etSearchContent and slot 1 is ivBack.
        super(bindingComponent, root, 0, (android.widget.AutoCompleteTextView) bindings[10], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[11], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[5], (com.lt.thirdpartysdk.widget.MapLayout) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[12], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[14]);
        // These views' layout tags were only needed by mapBindings, so they are cleared once the
        // views are captured.
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.llRefresh.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMapLarge.setTag(null);
        this.tvMapSmall.setTag(null);
        this.tvPoiBack.setTag(null);
        this.tvPoiNav.setTag(null);
        this.tvPoiRoute.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, separate from the listener's 0x1. executeBindings tests both through
            // the mask 0x3.
            mDirtyFlags = 0x2L;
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
        // Only the id NearbyConstants.CODE_ONE is handled; any other id returns false. A matching
        // id with an object that is not an OnClickListener throws ClassCastException.
        if (NearbyConstants.CODE_ONE == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        // The bit is set under the same lock executeBindings uses. notifyPropertyChanged then
        // informs observers of the bindable property, and requestRebind schedules the pass that
        // applies it.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(NearbyConstants.CODE_ONE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor the flags are 0x2, and after setClickListener they are 0x1 or 0x3.
        // Masking with 0x3 is nonzero in each case, so the eight views get the current listener; a
        // null listener removes their click handlers.
        long dirtyFlagsOrNeBindingsClickListener = (dirtyFlags & 0x3L);
        // Read once, so all eight views receive the same listener within one pass.
        android.view.View.OnClickListener ClickListener = clickListener;
        if (dirtyFlagsOrNeBindingsClickListener != 0) {
            this.ivBack.setOnClickListener(ClickListener);
            this.ivClear.setOnClickListener(ClickListener);
            this.llRefresh.setOnClickListener(ClickListener);
            this.tvMapLarge.setOnClickListener(ClickListener);
            this.tvMapSmall.setOnClickListener(ClickListener);
            this.tvPoiBack.setOnClickListener(ClickListener);
            this.tvPoiNav.setOnClickListener(ClickListener);
            this.tvPoiRoute.setOnClickListener(ClickListener);
        }
    }

}
