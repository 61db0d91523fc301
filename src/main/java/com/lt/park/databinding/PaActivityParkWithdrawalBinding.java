/*
 * Base binding for the withdrawal form layout. It keeps typed references to the form's three text
 * inputs, the layout grouping the account entry and three texts, two of which the subclass wires
 * to a bindable click listener. Inflate helpers call inflateInternal with
 * R.layout.pa_activity_park_withdrawal, and bind helpers call bind with the same id; overloads
 * without a component pass DataBindingUtil's default. setClickListener is left to the subclass,
 * which also marks the listener dirty so that it reaches the views on the next bind.
 */
package com.lt.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.park.R;
public abstract class PaActivityParkWithdrawalBinding extends ViewDataBinding {

    /**
     * Variables
    */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    // views
    @NonNull
    public final android.widget.AutoCompleteTextView aliAccountInput;
    @NonNull
    public final android.widget.AutoCompleteTextView priceInput;
    @NonNull
    public final android.widget.AutoCompleteTextView userNameInput;
    @NonNull
    public final android.widget.LinearLayout aliLayout;
    @NonNull
    public final android.widget.TextView bindAliText;
    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final android.widget.TextView withTypeText;
    /**
     * Binding Constructor
    */
    public PaActivityParkWithdrawalBinding(Object bindingComponentRef, View root, int localFieldCount, android.widget.AutoCompleteTextView etWithAliAccount, android.widget.AutoCompleteTextView etWithPrice, android.widget.AutoCompleteTextView etWithUserName, android.widget.LinearLayout llAli, android.widget.TextView tvBindingAli, android.widget.TextView tvSubmitBtn, android.widget.TextView tvWithType) {
        // The subclass fills these seven parameters in this order from its mapped array. For
        // instance, etWithAliAccount comes from slot 6 and tvSubmitBtn from slot 2.
        super(bindingComponentRef, root, localFieldCount);
        this.aliAccountInput = etWithAliAccount;
        this.priceInput=etWithPrice;
        this.userNameInput=etWithUserName;
        this.aliLayout=llAli;
        this.bindAliText=tvBindingAli;
        this.submitButton=tvSubmitBtn;
        this.withTypeText=tvWithType;
    }


    //variable setters/getters/others
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener listener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // This is null until setClickListener has stored a listener.
        return mClickListener;
    }

    @NonNull
    public static PaActivityParkWithdrawalBinding inflateWithRoot(@NonNull LayoutInflater inflater,@Nullable ViewGroup Root, boolean attachToRoot) {
        // With attachToRoot false, Root lends only layout parameters, and the caller attaches the
        // view.
        return inflateWithRootAndComponent(inflater, Root,attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflate Method
    */
    @NonNull
    @Deprecated
    public static PaActivityParkWithdrawalBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,@Nullable ViewGroup Root, boolean attachToRoot, @Nullable Object componentRef) {
        return (PaActivityParkWithdrawalBinding)
            inflateInternal(inflater, R.layout.pa_activity_park_withdrawal,Root, attachToRoot, componentRef);
    }
    @NonNull
    public static PaActivityParkWithdrawalBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Inflation is detached, so the caller adds getRoot() to a container itself.
        return  inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaActivityParkWithdrawalBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object componentRef) {
        return (PaActivityParkWithdrawalBinding) inflateInternal(inflater,  R.layout.pa_activity_park_withdrawal, null, false, componentRef);
    }

    /**
     * Bind Methods
     */
    public static PaActivityParkWithdrawalBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaActivityParkWithdrawalBinding bindWithComponent(@NonNull View view,
                                                                         @Nullable Object componentRef) {
        // The view is expected to be the root of an inflated pa_activity_park_withdrawal layout.
        return (PaActivityParkWithdrawalBinding)bind(componentRef, view,  R.layout.pa_activity_park_withdrawal);
    }
}
