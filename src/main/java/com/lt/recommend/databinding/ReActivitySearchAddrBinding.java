/*
 * Exposes typed fields for the nine views of the address-search layout and holds one bindable
 * value, a View.OnClickListener. inflate builds the view tree from
 * R.layout.re_activity_search_addr, while bind attaches to a tree already built from it. Both
 * paths go through ViewDataBinding and cast the result to this type. The listener is written only
 * through the abstract setClickListener, so the concrete class decides whether it reaches any
 * view.
 */
package com.lt.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.base.ui.titlebar.DefaultTopTitleBar;
import com.lt.base.widget.RippleView;

import com.lt.recommend.R;
public abstract class ReActivitySearchAddrBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setClickListener stores a listener; getClickListener returns it
     * unchanged.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final AutoCompleteTextView etSearchContent;
    @NonNull
    public final ImageView ivLanguage;
    @NonNull
    public final TextView ivLanguageSure;
    @NonNull
    public final LinearLayout llVoice;
    @NonNull
    public final RippleView rippleView;
    @NonNull
    public final RecyclerView rvRecord;
    @NonNull
    public final RecyclerView rvSearch;
    @NonNull
    public final DefaultTopTitleBar topTitleBar;
    @NonNull
    public final TextView tvComplete;

    /**
     * The views must arrive in this fixed order; because rvRecord and rvSearch share a type,
     * swapping them still compiles but fills the wrong fields.
     */
    public ReActivitySearchAddrBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AutoCompleteTextView etSearchContent, ImageView ivLanguage, TextView ivLanguageSure,
        LinearLayout llVoice, RippleView rippleView, RecyclerView rvRecord, RecyclerView rvSearch,
        DefaultTopTitleBar topTitleBar, TextView tvComplete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchContent = etSearchContent;
        this.ivLanguage = ivLanguage;
        this.ivLanguageSure = ivLanguageSure;
        this.llVoice = llVoice;
        this.rippleView = rippleView;
        this.rvRecord = rvRecord;
        this.rvSearch = rvSearch;
        this.topTitleBar = topTitleBar;
        this.tvComplete = tvComplete;
    }

    /**
     * Declared here so callers can set the listener without knowing the concrete class.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() { return mClickListener; }

    @NonNull
    public static ReActivitySearchAddrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReActivitySearchAddrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReActivitySearchAddrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.re_activity_search_addr, root, attachToRoot, component);
    }

    @NonNull
    public static ReActivitySearchAddrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReActivitySearchAddrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout params on the layout's root element are not applied to any
        // container, and the caller must attach the returned root itself.
        return (ReActivitySearchAddrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.re_activity_search_addr, null, false, component);
    }

    public static ReActivitySearchAddrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReActivitySearchAddrBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReActivitySearchAddrBinding)ViewDataBinding.bind(component, view, R.layout.re_activity_search_addr);
    }
}
