/*
 * Exposes typed fields for the seventeen views of the recommendation fragment layout, among them a
 * MapLayout, two RecyclerViews and several rows and labels, and holds one bindable
 * View.OnClickListener. inflate builds the tree from R.layout.re_fragment_recommend, while bind
 * wraps a tree already built from it. Each overload delegates to ViewDataBinding with that layout
 * id and casts the result to this type. The listener changes only through the abstract
 * setClickListener, leaving the concrete class to choose which views receive it.
 */
package com.lt.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.thirdpartysdk.widget.MapLayout;

import com.lt.recommend.R;
public abstract class ReFragmentRecommendBinding extends ViewDataBinding {
    /**
     * Holds the last listener passed to setClickListener; getClickListener returns it as is,
     * including null.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final ImageView ivLanguage;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final ImageView ivSearchCar;
    @NonNull
    public final LinearLayout llLocation;
    @NonNull
    public final LinearLayout llParkLot;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llRefresh;
    @NonNull
    public final MapLayout mapLayout;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final RelativeLayout rlSearchContainer;
    @NonNull
    public final RecyclerView rvParkStatus;
    @NonNull
    public final RecyclerView rvRecommend;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvListZoom;
    @NonNull
    public final TextView tvLocationAddress;
    @NonNull
    public final TextView tvMapLarge;
    @NonNull
    public final TextView tvMapSmall;

    /**
     * Seventeen views arrive in a fixed order. Types repeat (five TextViews, four LinearLayouts),
     * so a caller that swaps two views of one type still compiles but fills the wrong fields.
     */
    public ReFragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivLanguage, ImageView ivScan, ImageView ivSearchCar, LinearLayout llLocation,
        LinearLayout llParkLot, LinearLayout llPhone, LinearLayout llRefresh, MapLayout mapLayout,
        RelativeLayout rlSearch, RelativeLayout rlSearchContainer, RecyclerView rvParkStatus,
        RecyclerView rvRecommend, TextView tvContent, TextView tvListZoom,
        TextView tvLocationAddress, TextView tvMapLarge, TextView tvMapSmall) {
        // The base constructor runs first, so every view field here is still null while it
        // executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLanguage = ivLanguage;
        this.ivScan = ivScan;
        this.ivSearchCar = ivSearchCar;
        this.llLocation = llLocation;
        this.llParkLot = llParkLot;
        this.llPhone = llPhone;
        this.llRefresh = llRefresh;
        this.mapLayout = mapLayout;
        this.rlSearch = rlSearch;
        this.rlSearchContainer = rlSearchContainer;
        this.rvParkStatus = rvParkStatus;
        this.rvRecommend = rvRecommend;
        this.tvContent = tvContent;
        this.tvListZoom = tvListZoom;
        this.tvLocationAddress = tvLocationAddress;
        this.tvMapLarge = tvMapLarge;
        this.tvMapSmall = tvMapSmall;
    }

    /**
     * Callers set the listener here; what happens to the views depends on the concrete class.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() { return mClickListener; }

    @NonNull
    public static ReFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated root to root only when attachToRoot is true; the default component
        // fills the last argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReFragmentRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.re_fragment_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static ReFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root to a
        // container itself.
        return (ReFragmentRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.re_fragment_recommend, null, false, component);
    }

    public static ReFragmentRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReFragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the untyped component to the base class, which looks up the binding class
        // registered for this layout id.
        return (ReFragmentRecommendBinding)ViewDataBinding.bind(component, view, R.layout.re_fragment_recommend);
    }
}
