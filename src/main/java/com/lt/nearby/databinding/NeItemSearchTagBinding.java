/*
 * Declares the typed binding for the ne_item_search_tag layout, which exposes an icon image view
 * and a name text view. Each static factory either inflates that layout or wraps a view that
 * already exists, and all of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. The non-deprecated variants pass DataBindingUtil's default component on
 * to their deprecated counterparts, so both paths share one implementation.
 */
package com.lt.nearby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.nearby.R;
public abstract class NeItemSearchTagBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the views the subclass located, so it is non-null for the
     * life of the binding.
     */
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameView;

    /**
     * Stores the child views the subclass has already found; the component, root and local field
     * count go unchanged to ViewDataBinding.
     */
    public NeItemSearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = ivIcon;
        this.nameView = tvName;
    }

    @NonNull
    public static NeItemSearchTagBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeItemSearchTagBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on the data-binding mapper producing a NeItemSearchTagBinding for
        // R.layout.ne_item_search_tag.
        return (NeItemSearchTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ne_item_search_tag, parent, attachToParent, component);
    }

    @NonNull
    public static NeItemSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeItemSearchTagBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the root gets no layout parameters
        // from a container.
        return (NeItemSearchTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ne_item_search_tag, null, false, component);
    }

    /**
     * Wraps an existing view tree inflated from ne_item_search_tag instead of inflating a new one.
     */
    public static NeItemSearchTagBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NeItemSearchTagBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (NeItemSearchTagBinding) ViewDataBinding.bind(component, view, R.layout.ne_item_search_tag);
    }
}
