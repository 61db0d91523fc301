/*
 * Connects the park-release screen's views to one bindable click listener. The constructor maps
 * the inflated views into an array by id and by tag, hands them to the parent binding, keeps the
 * root and then marks everything dirty. setClickListener, reached directly or through setVariable,
 * sets a dirty bit, notifies observers of ParkConstants.CODE_ONE and requests a rebind.
 * executeBindings later takes and clears mDirtyFlags under the instance lock and attaches the
 * current listener to switchView, textBeforeSwitch and textAfterSwitch; hasPendingBindings reports
 * whether any flag is still set.
 */
package com.lt.park.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.config.park.ParkConstants;
import com.lt.park.R;
public class PaActivityParkReleaseBindingImpl extends PaActivityParkReleaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 4 to 8 get id entries, so mapBindings has to find the views at slots 1 to 3
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_village_name, 4);
        sViewsWithIds.put(R.id.et_village_address, 5);
        sViewsWithIds.put(R.id.et_park_lot_no, 6);
        sViewsWithIds.put(R.id.et_park_price, 7);
        sViewsWithIds.put(R.id.rv_image, 8);
    }
    // views
    @NonNull
    public final android.widget.ScrollView scrollRoot;

    public PaActivityParkReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover positions 0 through 8: the root at 0 and the eight views passed to the
        // parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PaActivityParkReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lt.base.widget.SwitchView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root ScrollView. Once mapping is done, the tags on it and on the three
        // listener-bearing views are cleared.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.switchView.setTag(null);
        this.textBeforeSwitch.setTag(null);
        this.textAfterSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 is the full-invalidation bit, and on its own
                // it still passes the 0x3 mask in executeBindings, so the listener is re-applied
                // even if none was ever set.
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
        if (ParkConstants.CODE_ONE == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;

        // 0x1 (listener changed) or 0x2 (full invalidation) triggers the same work. For example,
        // after setClickListener alone the flags are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            this.switchView.setOnClickListener(ClickListener);
            this.textBeforeSwitch.setOnClickListener(ClickListener);
            this.textAfterSwitch.setOnClickListener(ClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags =-0x1L;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
