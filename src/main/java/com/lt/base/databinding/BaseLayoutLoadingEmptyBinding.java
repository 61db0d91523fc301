/*
 * Gives typed access to the base_layout_loading_empty layout, exposing its image, message text and
 * retry control. Static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or attach to a view already inflated from it through
 * ViewDataBinding.bind. Overloads without a component argument fall back to DataBindingUtil's
 * default component. Every factory casts the result to this type, and the concrete subclass passes
 * the three views into the constructor.
 */
package com.lt.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.base.R;
/**
 * 空白布局,空数据
 */

public abstract class BaseLayoutLoadingEmptyBinding extends ViewDataBinding {
    /**
     * Image of the empty state, set once from binding slot 1.
     */
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final TextView emptyText;
    /**
     * Typed as a TextView; nothing in this class sets a click listener on it, so any retry action
     * has to be attached by the caller.
     */
    @NonNull
    public final TextView retryButton;

    /**
     * The parameter order must match the subclass call: image, text, then the retry view, taken
     * from slots 1, 2 and 3.
     */
    public BaseLayoutLoadingEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView emptyImage, TextView emptyText, TextView retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.retryButton = retryButton;
    }

    @NonNull
    public static BaseLayoutLoadingEmptyBinding inflateInRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not supply one.
        return inflateInRootWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseLayoutLoadingEmptyBinding inflateInRootWithComponent(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BaseLayoutLoadingEmptyBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.base_layout_loading_empty
                , root, attachToRoot, component);
    }

    @NonNull
    public static BaseLayoutLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseLayoutLoadingEmptyBinding inflateWithComponent(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // With no parent, the layout_ attributes of the layout's root are not applied until the
        // caller adds getRoot() to a container.
        return (BaseLayoutLoadingEmptyBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.base_layout_loading_empty
                , null, false, component);
    }

    public static BaseLayoutLoadingEmptyBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseLayoutLoadingEmptyBinding bindWithComponent(@NonNull View view
            , @Nullable Object component) {
        // Binds an existing view inflated from this layout; the layout id tells
        // ViewDataBinding.bind which binding to build.
        return (BaseLayoutLoadingEmptyBinding) bind(component, view, R.layout.base_layout_loading_empty);
    }
}
