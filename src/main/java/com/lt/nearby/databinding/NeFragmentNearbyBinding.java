/*
 * Typed access to the nearby fragment layout: sixteen views plus one bindable click listener. The
 * views are handed in once by the subclass constructor from its bindings array and are final. The
 * listener is the only mutable state; it is stored here and written through the abstract
 * setClickListener, so the subclass can mark it dirty and reapply it to the views. The static
 * inflate and bind methods all go through ViewDataBinding with R.layout.ne_fragment_nearby, and
 * the cast relies on the mapper returning NeFragmentNearbyBindingImpl.
 */
package com.lt.nearby.databinding;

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

import com.lt.thirdpartysdk.widget.MapLayout;

import com.lt.nearby.R;
public abstract class NeFragmentNearbyBinding extends ViewDataBinding {

    /**
     * The parameter order must match the subclass's super call, which casts each view from a fixed
     * bindings slot. Reordering one side alone would put a view in the wrong field or fail the
     * cast.
     */
    public NeFragmentNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView etSearchContent, ImageView ivBack, ImageView ivClear, ImageView ivSearch, LinearLayout llPoi, LinearLayout llRefresh, MapLayout mapLayout, RecyclerView rv, TextView tvMapLarge, TextView tvMapSmall, TextView tvPoiAddress, TextView tvPoiBack, TextView tvPoiDistance, TextView tvPoiNav, TextView tvPoiRoute, TextView tvPoiTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchContent = etSearchContent;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.llPoi = llPoi;
        this.llRefresh = llRefresh;
        this.mapLayout = mapLayout;
        this.rv = rv;
        this.tvMapLarge = tvMapLarge;
        this.tvMapSmall = tvMapSmall;
        this.tvPoiAddress = tvPoiAddress;
        this.tvPoiBack = tvPoiBack;
        this.tvPoiDistance = tvPoiDistance;
        this.tvPoiNav = tvPoiNav;
        this.tvPoiRoute = tvPoiRoute;
        this.tvPoiTitle = tvPoiTitle;
    }

    @NonNull
    public final AutoCompleteTextView etSearchContent;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llPoi;
    @NonNull
    public final LinearLayout llRefresh;
    @NonNull
    public final MapLayout mapLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvMapLarge;
    @NonNull
    public final TextView tvMapSmall;
    @NonNull
    public final TextView tvPoiAddress;
    @NonNull
    public final TextView tvPoiBack;
    @NonNull
    public final TextView tvPoiDistance;
    @NonNull
    public final TextView tvPoiNav;
    @NonNull
    public final TextView tvPoiRoute;
    @NonNull
    public final TextView tvPoiTitle;

    /**
     * Public, but assigning it directly skips the dirty flag, so the views keep the old listener
     * until something else marks the binding dirty. Use setClickListener instead.
     */
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The implementation stores the listener, sets its dirty bit and schedules a rebind. Null is
     * accepted and removes the click handlers on the next pass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns the last value set through setClickListener, or null before any.
        return clickListener;
    }

    @NonNull
    public static NeFragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeFragmentNearbyBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the mapper builds NeFragmentNearbyBindingImpl when the root tag
        // is "layout/ne_fragment_nearby_0"; any other tag throws IllegalArgumentException.
        return (NeFragmentNearbyBinding) inflateInternal(inflater, R.layout.ne_fragment_nearby, root, attachToRoot, component);
    }

    @NonNull
    public static NeFragmentNearbyBinding inflateNoRoot(@NonNull LayoutInflater inflater) {
        return inflateNoRootWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeFragmentNearbyBinding inflateNoRootWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root comes back unattached, and its layout_ attributes are not
        // applied.
        return (NeFragmentNearbyBinding) inflateInternal(inflater, R.layout.ne_fragment_nearby, null, false, component);
    }

    public static NeFragmentNearbyBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NeFragmentNearbyBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view of this layout through the same tag check, so a view from
        // another layout is rejected.
        return (NeFragmentNearbyBinding) bind(component, view, R.layout.ne_fragment_nearby);
    }

}
