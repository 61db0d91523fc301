/*
 * Declares the view fields and the click-listener variable for the recharge layout, along with
 * static factories that inflate or bind it. Every factory resolves
 * R.layout.ac_activity_my_recharge through ViewDataBinding. The result is a subclass instance
 * whose constructor fills these fields from the views it has located. The listener is stored here,
 * but writing it and scheduling a rebind are left to the subclass's setClickListener.
 */
package com.lt.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.account.R;
/**
 * 我的充值-数据绑定
 */
public abstract class AcActivityMyRechargeBinding extends ViewDataBinding {

    // 视图与变量
    @NonNull
    public final ImageView alipayIcon;
    @NonNull
    public final ImageView alipayTagIcon;
    @NonNull
    public final TextView descText;
    /**
     * This is the amount input. It has an id but no binding expression, so nothing is ever
     * assigned to it during binding.
     */
    @NonNull
    public final AutoCompleteTextView moneyInput;
    /**
     * When bindings run, this label, payWechatText and submitText all receive clickListener.
     */
    @NonNull
    public final TextView payAlipayText;
    @NonNull
    public final TextView payWechatText;
    @NonNull
    public final ConstraintLayout payTypeLayout;
    @NonNull
    public final ConstraintLayout topLayout;
    /**
     * This is a divider in the layout, held as a plain View.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final ImageView wechatIcon;
    @NonNull
    public final ImageView wechatTagIcon;

    @Bindable
    public View.OnClickListener clickListener;

    /**
     * 构造方法
     *
     * @param root       根视图
     * @param localField 本地字段数量
     */
    public AcActivityMyRechargeBinding(Object _bindingComponent, View root, int localField,
                                             ConstraintLayout clPayType,
                                             ConstraintLayout clTop,
                                             AutoCompleteTextView etMoney,
                                             ImageView ivAlipay,
                                             ImageView ivWechat,
                                             TextView tvDesc,
                                             TextView tvPayAlipay,
                                             TextView tvPayWechat,
                                             TextView tvSubmit,
                                             ImageView tvTagAlipay,
                                             ImageView tvTagWechat, View vLine1) {
        // Parameters arrive in alphabetical order of their ids, not in field order. tvTagAlipay
        // and tvTagWechat are ImageViews stored as the tag icons, so swapping two arguments of the
        // same type would compile but wire the wrong view.
        super(_bindingComponent, root, localField);
        this.payTypeLayout = clPayType;
        this.topLayout = clTop;
        this.moneyInput = etMoney;
        this.alipayIcon = ivAlipay;
        this.wechatIcon = ivWechat;
        this.descText = tvDesc;
        this.payAlipayText = tvPayAlipay;
        this.payWechatText = tvPayWechat;
        this.submitText = tvSubmit;
        this.alipayTagIcon = tvTagAlipay;
        this.wechatTagIcon = tvTagWechat;
        this.line1 = vLine1;
    }

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // This only reads the field; it stays null until setClickListener is called.
        return clickListener;
    }


    /**
     * Implementations must store the listener, mark it dirty and request a rebind, or the views
     * keep their old listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener listener);

    @NonNull
    public static AcActivityMyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcActivityMyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<AcActivityMyRechargeBinding>inflateInternal(inflater, R.layout.ac_activity_my_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static AcActivityMyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcActivityMyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, no parent layout parameters are applied, and
        // the caller must attach the view.
        return ViewDataBinding.<AcActivityMyRechargeBinding>inflateInternal(inflater, R.layout.ac_activity_my_recharge, null, false, component);
    }

    public static AcActivityMyRechargeBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcActivityMyRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from ac_activity_my_recharge.
        return (AcActivityMyRechargeBinding) bind(component, view, R.layout.ac_activity_my_recharge);
    }
}
