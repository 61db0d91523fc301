/*
 * Binds the account page and spreads one click listener over thirteen views. The constructor maps
 * the root and 29 child views into a 30-slot array, stores them, clears the layout tags on the
 * tagged views, and schedules a full rebind. setOnClickListener, called directly or through
 * setVariable, records the listener and sets bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears these bits under the lock and, if either is set, assigns the
 * current listener to every clickable view.
 */
package com.lt.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lt.account.BR;
import com.lt.account.R;

public class AcFragmentAccountBindingImpl extends AcFragmentAccountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only views without binding expressions are listed here, at slots 14 to 29. Slots 1 to 13
        // hold the tagged views that receive the listener, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.cl_user, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tv_phone, 17);
        sViewsWithIds.put(R.id.tv_car_num, 18);
        sViewsWithIds.put(R.id.cl_wallet, 19);
        sViewsWithIds.put(R.id.tv_balance_title, 20);
        sViewsWithIds.put(R.id.tv_balance_num, 21);
        sViewsWithIds.put(R.id.tv_voucher_num, 22);
        sViewsWithIds.put(R.id.cl_func, 23);
        sViewsWithIds.put(R.id.v_line_1, 24);
        sViewsWithIds.put(R.id.v_line_2, 25);
        sViewsWithIds.put(R.id.v_line_3, 26);
        sViewsWithIds.put(R.id.cl_action, 27);
        sViewsWithIds.put(R.id.v_line_11, 28);
        sViewsWithIds.put(R.id.v_line_22, 29);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AcFragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the root plus 29 mapped children, one more than the highest slot index, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public AcFragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order: for example,
        // clAction comes first from slot 27, and ivMess from slot 2. Reordering one list without
        // the other puts views into the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            );
        // Removes the binding tags that the layout placed on the views with expressions, once
        // mapping has found them.
        this.ivMess.setTag(null);
        this.ivSetUp.setTag(null);
        this.ivUserAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMyCarAuth.setTag(null);
        this.tvMyCarNum.setTag(null);
        this.tvMyCollect.setTag(null);
        this.tvMyComplain.setTag(null);
        this.tvMyShareExtend.setTag(null);
        this.tvMyTrip.setTag(null);
        this.tvMyWallet.setTag(null);
        this.tvRecharge.setTag(null);
        this.tvRentalIncome.setTag(null);
        this.tvVoucher.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and drops any pending listener bit, because 0x2
                // alone still passes the 0x3 test in executeBindings.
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
        // Returns false for any other variable id, so the caller knows this layout does not
        // declare it. The cast throws if a non-listener is passed for onClickListener.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the bit is set and the rebind is requested, because
        // executeBindings reads mOnClickListener when it runs.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property, then asks for the rebind that applies the
        // listener to the views.
        notifyPropertyChanged(BR.onClickListener);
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
        // Read once into a local so that all thirteen views get the same listener in this pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after setOnClickListener the flags hold 0x1, and after invalidateAll they hold
        // 0x2. Both 0x1 & 0x3 and 0x2 & 0x3 are nonzero, so the listener is applied in either
        // case. Flags of 0 skip all thirteen calls.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivMess.setOnClickListener(onClickListener);
            this.ivSetUp.setOnClickListener(onClickListener);
            this.ivUserAvatar.setOnClickListener(onClickListener);
            this.tvMyCarAuth.setOnClickListener(onClickListener);
            this.tvMyCarNum.setOnClickListener(onClickListener);
            this.tvMyCollect.setOnClickListener(onClickListener);
            this.tvMyComplain.setOnClickListener(onClickListener);
            this.tvMyShareExtend.setOnClickListener(onClickListener);
            this.tvMyTrip.setOnClickListener(onClickListener);
            this.tvMyWallet.setOnClickListener(onClickListener);
            this.tvRecharge.setOnClickListener(onClickListener);
            this.tvRentalIncome.setOnClickListener(onClickListener);
            this.tvVoucher.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
