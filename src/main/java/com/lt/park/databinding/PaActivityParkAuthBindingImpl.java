/*
 * Concrete binding for the authorisation layout: it maps twelve view slots to the parent's fields
 * and keeps one click listener on four views in step with clickListener. Setters and invalidateAll
 * set bits in mDirtyFlags and call requestRebind. executeBindings takes and clears the bits under
 * the object lock. When either bit is set, it calls setOnClickListener on the village-or-market
 * image and text, the second agreement text and the submit view.
 */
package com.lt.park.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lt.park.R;
import app.config.park.ParkConstants;

public class PaActivityParkAuthBindingImpl extends PaActivityParkAuthBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 11 are found by resource id. For example, R.id.tv_agree_1 goes to
        // bindings[11], which becomes agreeOneView, so that view gets no listener, while
        // agreeTwoView at bindings[3] does.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_image_property, 5);
        sViewsWithIds.put(R.id.rv_image_contract, 6);
        sViewsWithIds.put(R.id.et_park_lot_no, 7);
        sViewsWithIds.put(R.id.et_user_name, 8);
        sViewsWithIds.put(R.id.et_user_id_card, 9);
        sViewsWithIds.put(R.id.iv_select, 10);
        sViewsWithIds.put(R.id.tv_agree_1, 11);
    }
    // views
    @NonNull
    public final android.widget.ScrollView rootScrollView;

    public PaActivityParkAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, four tagged views at 1 to 4, and the seven views looked up
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PaActivityParkAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root and the views in slots 1 to 4 were reached through their view tags, which are
        // cleared once the views are held.
        this.villageOrMarketImageView.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.agreeTwoView.setTag(null);
        this.submitView.setTag(null);
        this.villageOrMarketTextView.setTag(null);
        setRootTag(root);
        // The field initializer sets every flag bit; invalidateAll then narrows them to 0x2 and
        // schedules the first binding pass.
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
        // Only the ParkConstants.CODE_ONE id is accepted; any other id returns false, and a value
        // that is not a listener fails the cast.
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
            // binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // The mask 0x3 matches construction (0x2), a setter (0x1) or both. All four views then get
        // the same listener object, so a listener that must tell them apart has to use the View it
        // receives; null clears all four.
        if ((dirtyFlags & 0x3L) != 0) {

            this.villageOrMarketImageView.setOnClickListener(clickListener);
            this.agreeTwoView.setOnClickListener(clickListener);
            this.submitView.setOnClickListener(clickListener);
            this.villageOrMarketTextView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
