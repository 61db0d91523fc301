/*
 * Exposes the nick-revision layout's complete button and nick input, plus one bindable click
 * listener, and offers static factories that inflate the layout or attach to an already inflated
 * root. Every factory goes through ViewDataBinding with R.layout.ac_activity_revise_nick and casts
 * the result to this type, so callers only ever hold this abstract type. After creation, callers
 * pass a listener to setClickListener; the subclass version marks it dirty and schedules the
 * rebind that puts it on the complete button.
 */
package com.lt.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.account.R;
/**
 * Base binding for layout R.layout.ac_activity_revise_nick. Flag tracking and rebinding are
 * done in AcActivityReviseNickBindingImpl.
 */
public abstract class AcActivityReviseNickBinding extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings and applied to completeButton; assigning this field
     * directly skips the dirty flag and rebind that setClickListener performs, so the button keeps
     * its old listener.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final TextView completeButton;

    @NonNull
    public final AutoCompleteTextView nickInput;

    /**
     * Receives views already located in the inflated hierarchy; _localFieldCount is the number of
     * observable fields the subclass watches, and the subclass passes 0.
     */
    public AcActivityReviseNickBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView etNick, TextView tvCompleteBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickInput = etNick;
        this.completeButton = tvCompleteBtn;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static AcActivityReviseNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has installed
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcActivityReviseNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AcActivityReviseNickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ac_activity_revise_nick, root, attachToRoot, component);
    }

    @NonNull
    public static AcActivityReviseNickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcActivityReviseNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root's layout_ attributes are not
        // resolved against any parent, and the caller must add the returned root to a container
        // itself.
        return (AcActivityReviseNickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ac_activity_revise_nick, null, false, component);
    }

    public static AcActivityReviseNickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcActivityReviseNickBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from this layout, since the lookup is
        // made by this layout id.
        return (AcActivityReviseNickBinding)bind(component, view, R.layout.ac_activity_revise_nick);
    }
}
