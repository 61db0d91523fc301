/*
 * Gives typed access to the two views of the history-address item layout, an ImageView and a
 * TextView. Every inflate and bind call resolves to R.layout.re_item_history_address through
 * ViewDataBinding. No bindable variables exist here, so callers set the image and text directly on
 * the fields.
 */
package com.lt.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.recommend.R;
public abstract class ReItemHistoryAddressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final TextView tvContent;

    /**
     * Both views arrive already located in the inflated tree; this class does not search for them.
     */
    public ReItemHistoryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivTag, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTag = ivTag;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ReItemHistoryAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, the same default the one-argument
        // bind uses.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReItemHistoryAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReItemHistoryAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.re_item_history_address, root, attachToRoot, component);
    }

    @NonNull
    public static ReItemHistoryAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReItemHistoryAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached: no parent is given, so the caller must attach the returned root.
        return (ReItemHistoryAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.re_item_history_address, null, false, component);
    }

    public static ReItemHistoryAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReItemHistoryAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing tree instead of inflating one, for views already built from this
        // layout.
        return (ReItemHistoryAddressBinding)ViewDataBinding.bind(component, view, R.layout.re_item_history_address);
    }
}
