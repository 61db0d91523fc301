/*
 * Shows the park name of a HireVillageDto in the address view of the search park item. setVariable
 * routes ParkConstants.SEARCH_PARK_INFO to setSearchParkInfo, which stores the value, sets dirty
 * bit 0x1, announces the change and asks for a rebind. executeBindings later takes the flags under
 * the lock and, if bit 0x1 or the full-rebind bit 0x2 is set, copies getPark_name into
 * addressView. No id table is needed, because mapBindings finds the one bound text view by its
 * binding tag.
 */
package com.lt.park.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.config.park.ParkConstants;

public class PaItemSearchParkBindingImpl extends PaItemSearchParkBinding  {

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

    public PaItemSearchParkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for addressView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PaItemSearchParkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate the view.
        this.addressView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ParkConstants.SEARCH_PARK_INFO == variableId) {
            setSearchParkInfo((com.lt.base.bean.park.HireVillageDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchParkInfo(@Nullable com.lt.base.bean.park.HireVillageDto SearchParkInfo) {
        this.mSearchParkInfo = SearchParkInfo;
        synchronized(this) {
            // Bit 0x1 marks only this variable as changed; the OR keeps any pending full-rebind
            // bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ParkConstants.SEARCH_PARK_INFO);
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
        java.lang.String searchParkInfoParkName = null;
        com.lt.base.bean.park.HireVillageDto searchParkInfo = mSearchParkInfo;

        // Mask 0x3 covers both bits, so the text is recomputed after invalidateAll (0x2) or after
        // setSearchParkInfo (0x1); with flags at 0, nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null info leaves the name null, so the address view is given null text.
                if (searchParkInfo != null) {
                    // read searchParkInfo.park_name
                    searchParkInfoParkName = searchParkInfo.getPark_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, searchParkInfoParkName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
