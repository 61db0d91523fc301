/*
 * Gives typed access to the two views of the scan-code layout, a ScanView and a
 * DefaultTopTitleBar, either by inflating R.layout.re_activity_scan_code or by binding a view tree
 * already built from it. Every static factory ends in a ViewDataBinding call with that layout id
 * and casts the result to this abstract type. The concrete instance is whichever binding class the
 * library maps to the layout id.
 */
package com.lt.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.base.ui.titlebar.DefaultTopTitleBar;
import com.lt.base.zxing.ScanView;

import com.lt.recommend.R;
public abstract class ReActivityScanCodeBinding extends ViewDataBinding {
    @NonNull
    public final ScanView svScanCode;
    @NonNull
    public final DefaultTopTitleBar topTitleBar;

    /**
     * Takes views the caller has already located; _localFieldCount tells the base class how many
     * observable fields it must track for change events.
     */
    public ReActivityScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScanView svScanCode, DefaultTopTitleBar topTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svScanCode = svScanCode;
        this.topTitleBar = topTitleBar;
    }

    @NonNull
    public static ReActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component so callers need not supply one; the
        // inflated root is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReActivityScanCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.re_activity_scan_code, root, attachToRoot, component);
    }

    @NonNull
    public static ReActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ReActivityScanCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.re_activity_scan_code, null, false, component);
    }

    /**
     * Looks up the binding for a view tree already inflated from re_activity_scan_code instead of
     * inflating a new one.
     */
    public static ReActivityScanCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReActivityScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReActivityScanCodeBinding)ViewDataBinding.bind(component, view, R.layout.re_activity_scan_code);
    }
}
