/*
 * Provides the concrete binding for the recommendation fragment layout. It fills an eighteen-slot
 * view array, hands seventeen views to the parent, and applies the one bound value, the click
 * listener, to nine of them. setClickListener stores the listener, sets a dirty bit under the
 * instance lock and requests a rebind. executeBindings later swaps the flags to zero under the
 * same lock; when either the listener bit or the full-rebind bit was set, it installs the listener
 * on those nine views. Views found by id alone, in slots 10 to 17, receive nothing from this
 * class.
 */
package com.lt.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.thirdpartysdk.widget.MapLayout;

import com.lt.recommend.R;
import app.config.recommend.RecommendConstants;

public class ReFragmentRecommendBindingImpl extends ReFragmentRecommendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids cover slots 10 to 17. Slots 1 to 9 are filled by mapBindings from view tags,
        // and those nine views are the ones that later receive the listener.
        sViewsWithIds.put(R.id.map_layout, 10);
        sViewsWithIds.put(R.id.rl_search_container, 11);
        sViewsWithIds.put(R.id.tv_location_address, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
        sViewsWithIds.put(R.id.iv_language, 14);
        sViewsWithIds.put(R.id.rv_park_status, 15);
        sViewsWithIds.put(R.id.ll_park_lot, 16);
        sViewsWithIds.put(R.id.rv_recommend, 17);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ReFragmentRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ReFragmentRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: ivLanguage comes first, from slot 14, and slot 1
        // feeds llLocation, the fourth argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (MapLayout) bindings[10]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[11]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to place these nine views and the root,
        // freeing the tags once the array is built.
        this.ivScan.setTag(null);
        this.ivSearchCar.setTag(null);
        this.llLocation.setTag(null);
        this.llPhone.setTag(null);
        this.llRefresh.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSearch.setTag(null);
        this.tvListZoom.setTag(null);
        this.tvMapLarge.setTag(null);
        this.tvMapSmall.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings pass gets through the 0x3 mask and
        // installs the current listener, which is null if none has been set yet.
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
        // Any other id returns false and changes nothing; a matching id with a value that is not a
        // View.OnClickListener throws ClassCastException at the cast.
        if (RecommendConstants.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR-ing keeps any pending full-rebind bit: for example, flags of 0x2 become 0x3, and
            // both values still pass the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks registered on this binding learn of the new listener now,
        // before the views are updated.
        notifyPropertyChanged(RecommendConstants.clickListener);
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
        // Read after the flags are cleared, so a listener stored in between is applied in this
        // pass, and the bit it set causes one more pass.
        View.OnClickListener clickListener = mClickListener;

        // Any nonzero flags pass, since 0x3 covers both defined bits; when flags are 0, nothing is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivScan.setOnClickListener(clickListener);
            this.ivSearchCar.setOnClickListener(clickListener);
            this.llLocation.setOnClickListener(clickListener);
            this.llPhone.setOnClickListener(clickListener);
            this.llRefresh.setOnClickListener(clickListener);
            this.rlSearch.setOnClickListener(clickListener);
            this.tvListZoom.setOnClickListener(clickListener);
            this.tvMapLarge.setOnClickListener(clickListener);
            this.tvMapSmall.setOnClickListener(clickListener);
        }
    }
    // dirty flags: 0x1L clickListener, 0x2L full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
