/*
 * Concrete binding for the recharge screen: it locates 13 views, passes them to the parent's
 * fields and puts the click listener on the two payment labels and the submit text. Setting the
 * listener through setClickListener or setVariable sets bit 0x1, reports the property change and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock and, if either bit is set, assigns the current listener to the three views.
 * onFieldChange has no cases, so it returns false for every field.
 */
package com.lt.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lt.account.R;
import app.constants.StatusCodes;

public class AcActivityMyRechargeBindingImpl extends AcActivityMyRechargeBinding {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no expressions, mapped to their slot index. Slot 0 is the root,
        // and slots 1 to 3 are the three clickable texts that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.et_money, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.cl_pay_type, 7);
        sViewsWithIds.put(R.id.tv_tag_wechat, 8);
        sViewsWithIds.put(R.id.iv_wechat, 9);
        sViewsWithIds.put(R.id.v_line_1, 10);
        sViewsWithIds.put(R.id.tv_tag_alipay, 11);
        sViewsWithIds.put(R.id.iv_alipay, 12);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public AcActivityMyRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 through 12, the highest index mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public AcActivityMyRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order: for example, index 7
        // (cl_pay_type) becomes payTypeLayout and index 4 (cl_top) becomes topLayout. The 0 means
        // no observed local fields.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.AutoCompleteTextView) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[10]);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three carry binding expressions, and their binding tags are cleared once they have
        // been located.
        this.payAlipayText.setTag(null);
        this.payWechatText.setTag(null);
        this.submitText.setTag(null);

        setRootTag(root);
        // Setting bit 0x2 makes the first pass assign the listener even while it is still null.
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
        // StatusCodes.FIRST is the variable id matched to clickListener here. Any other id returns
        // false, which tells the caller the value was not applied.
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
            // The lock matches the read-and-reset in executeBindings, so this bit cannot be
            // cleared by a pass that has not yet seen the new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(StatusCodes.FIRST);
        // This schedules the pass that copies the listener onto the views; without it a new
        // listener would wait for some other rebind.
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
            // The flags are taken and reset in a single locked step, so a setClickListener
            // arriving mid-pass leaves bits for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // The mask 0x3 covers both bits. After setClickListener the flags are 1 and after
        // invalidateAll they are 2; both 1 & 3 and 2 & 3 are non-zero, so the three views get the
        // current listener. That listener may be null, in which case their listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.payAlipayText.setOnClickListener(clickListener);
            this.payWechatText.setOnClickListener(clickListener);
            this.submitText.setOnClickListener(clickListener);
        }
    }
}
