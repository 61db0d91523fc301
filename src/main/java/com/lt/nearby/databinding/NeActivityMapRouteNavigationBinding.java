/*
 * Typed entry points for the map route navigation layout, whose single exposed view is an
 * AMapNaviView. Each inflate and bind variant ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.ne_activity_map_route_navigation, and the result is cast to this type. The concrete
 * object comes from DataBinderMapperImpl, which builds NeActivityMapRouteNavigationBindingImpl
 * after checking the root tag. The variants without a component argument pass DataBindingUtil's
 * default component.
 */
package com.lt.nearby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.AMapNaviView;

import com.lt.nearby.R;
public abstract class NeActivityMapRouteNavigationBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the concrete
     * subclass passes 0.
     */
    public NeActivityMapRouteNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, AMapNaviView mapNavView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapNavView = mapNavView;
    }

    @NonNull
    public final AMapNaviView mapNavView;

    @NonNull
    public static NeActivityMapRouteNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeActivityMapRouteNavigationBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the mapper returns NeActivityMapRouteNavigationBindingImpl for
        // this layout. A root whose tag is not "layout/ne_activity_map_route_navigation_0" throws
        // IllegalArgumentException before any cast happens.
        return (NeActivityMapRouteNavigationBinding) inflateInternal(inflater, R.layout.ne_activity_map_route_navigation, root, attachToRoot, component);
    }

    @NonNull
    public static NeActivityMapRouteNavigationBinding inflateNoRoot(@NonNull LayoutInflater inflater) {
        return inflateNoRootWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeActivityMapRouteNavigationBinding inflateNoRootWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached, and
        // LayoutInflater ignores the root element's layout_ attributes.
        return (NeActivityMapRouteNavigationBinding) inflateInternal(inflater, R.layout.ne_activity_map_route_navigation, null, false, component);
    }

    public static NeActivityMapRouteNavigationBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NeActivityMapRouteNavigationBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout, and goes through the same tag check as
        // inflation.
        return (NeActivityMapRouteNavigationBinding) bind(component, view, R.layout.ne_activity_map_route_navigation);
    }

}
