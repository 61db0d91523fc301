/*
 * Concrete binding for the village application layout: it locates the views, stores them in the
 * parent's fields and keeps the submit view's click listener in step with clickListener. Setters
 * and invalidateAll set bits in mDirtyFlags and call requestRebind. executeBindings then takes and
 * clears those bits under the object lock and, if either bit is set, calls setOnClickListener on
 * the submit view.
 */
package com.lt.park.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lt.park.R;
import app.config.park.ParkConstants;

public class PaActivityParkApplyVillageBindingImpl extends PaActivityParkApplyVillageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are filled by resource id: mapBindings finds each id under the root and
        // stores the view at the paired index. For example, R.id.et_vil_address lands in
        // bindings[3] and becomes villageAddressView.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_vil_name, 2);
        sViewsWithIds.put(R.id.et_vil_address, 3);
        sViewsWithIds.put(R.id.et_vil_user_name, 4);
        sViewsWithIds.put(R.id.et_vil_user_phone, 5);
        sViewsWithIds.put(R.id.et_vil_pro_phone, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PaActivityParkApplyVillageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PaActivityParkApplyVillageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slots 0 and 1 are not in sViewsWithIds, so they were found through their view tags,
        // which are cleared once the views are held.
        this.rootLayout.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
        // The field initializer first sets every flag bit; invalidateAll then narrows the flags to
        // 0x2 and schedules the first executeBindings.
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
        // Only the ParkConstants.CODE_ONE id is accepted. Its value must be a View.OnClickListener
        // or null, or the cast throws.
        if (ParkConstants.CODE_ONE == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ParkConstants.CODE_ONE);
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
            // Reading and clearing the flags in one locked step means a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // The mask 0x3 covers both bits: 0x2 after construction, 0x1 after a setter, or 0x3 if
        // both happen before binding. A null listener clears the submit view's listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
