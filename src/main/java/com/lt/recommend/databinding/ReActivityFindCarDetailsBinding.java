/*
 * Declares the binding for the find-car details layout: six TextViews and a WebView exposed as
 * final fields, plus one bindable click listener whose setter the generated subclass implements.
 * The static inflate overloads inflate R.layout.re_activity_find_car_details through
 * ViewDataBinding.inflateInternal, and bind attaches to a view of that layout that is already
 * inflated. Both paths end in DataBinderMapperImpl, which checks the root tag and builds a
 * ReActivityFindCarDetailsBindingImpl.
 */
package com.lt.recommend.databinding;

import com.lt.recommend.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReActivityFindCarDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView findCar;

    /**
     * Returns whatever setClickListener last stored, or null before any call.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Subclasses must pass the views in this fixed order; ReActivityFindCarDetailsBindingImpl
     * picks each one out of its bindings array to match it.
     */
    public ReActivityFindCarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView findCar
    , TextView parkAddress
    , TextView parkFee
    , TextView parkName
    , TextView parkSpace
    , TextView parkStartTime
    , WebView parkMap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.findCar = findCar;
        this.parkAddress = parkAddress;
        this.parkFee = parkFee;
        this.parkName = parkName;
        this.parkSpace = parkSpace;
        this.parkStartTime = parkStartTime;
        this.parkMap = parkMap;
    }
    /**
     * Public and mutable, but assigning it directly skips the dirty flag and the rebind that
     * setClickListener triggers, so the view would not pick up the change.
     */
    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final TextView parkAddress;

    @NonNull
    public final TextView parkFee;

    @NonNull
    public final TextView parkName;

    @NonNull
    public final TextView parkSpace;

    @NonNull
    public final TextView parkStartTime;

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public final WebView parkMap;

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
     * root, and with false root only supplies layout parameters.
     */
    @NonNull
    public static ReActivityFindCarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReActivityFindCarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReActivityFindCarDetailsBinding>inflateInternal(inflater, R.layout.re_activity_find_car_details, root, attachToRoot, component);
    }

    @NonNull
    public static ReActivityFindCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReActivityFindCarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReActivityFindCarDetailsBinding>inflateInternal(inflater, R.layout.re_activity_find_car_details, null, false, component);
    }

    /**
     * The view must be the root of this layout with its layout tag still in place;
     * DataBinderMapperImpl throws for a missing or different tag.
     */
    public static ReActivityFindCarDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReActivityFindCarDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReActivityFindCarDetailsBinding)bind(component, view, R.layout.re_activity_find_car_details);
    }
}
