/*
 * Declares the binding for the find-car result layout, which exposes no views or variables. Its
 * static inflate and bind overloads follow the same pattern as the other bindings: the forms
 * without a component argument fall back to DataBindingUtil.getDefaultComponent. All of them
 * resolve to R.layout.re_activity_find_car_result, so DataBinderMapperImpl can create
 * ReActivityFindCarResultBindingImpl.
 */
package com.lt.recommend.databinding;

import com.lt.recommend.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReActivityFindCarResultBinding extends ViewDataBinding {
    /**
     * Takes no view arguments because the layout declares no named views or variables.
     */
    public ReActivityFindCarResultBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ReActivityFindCarResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReActivityFindCarResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReActivityFindCarResultBinding>inflateInternal(inflater, R.layout.re_activity_find_car_result, root, attachToRoot, component);
    }

    @NonNull
    public static ReActivityFindCarResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReActivityFindCarResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the root's layout parameters are not
        // resolved against any parent.
        return ViewDataBinding.<ReActivityFindCarResultBinding>inflateInternal(inflater, R.layout.re_activity_find_car_result, null, false, component);
    }

    public static ReActivityFindCarResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReActivityFindCarResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReActivityFindCarResultBinding)bind(component, view, R.layout.re_activity_find_car_result);
    }
}
