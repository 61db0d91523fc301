/*
 * Declares the binding for the search screen. It holds typed references to the screen's input,
 * navigation, refresh and list views, plus a bindable click listener whose setter is left to a
 * subclass. The static inflate and bind helpers all resolve to R.layout.pa_activity_park_search.
 * The overloads without a component pass DataBindingUtil's default component into the componentRef
 * variants, which cast the library's result to this type.
 */
package com.lt.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.park.R;
/**
 * Concrete subclasses supply setClickListener and the binding logic; this class only keeps the
 * views and the listener field.
 */
public abstract class PaActivityParkSearchBinding extends ViewDataBinding {

    /**
     * Variables
    */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    // views
    @NonNull
    public final android.widget.AutoCompleteTextView searchContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.ImageButton imgLeft;
    @NonNull
    public final android.widget.TextView openVillageView;
    /**
     * Binding Constructor
    */
    public PaActivityParkSearchBinding(Object bindingComponentRef, View root, int localFieldCount, android.widget.AutoCompleteTextView etSearchContent, android.widget.ImageButton imgLeft,com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,androidx.recyclerview.widget.RecyclerView rv,  android.widget.TextView tvOpenVillage) {
        // Views arrive in a fixed order that the subclass fills from its mapped bindings array, so
        // adding a view means changing both signatures together.
        super(bindingComponentRef, root, localFieldCount);
        this.searchContent = etSearchContent;
        this.imgLeft=imgLeft;
        this.refreshLayout=refreshLayout;
        this.recyclerView=rv;
        this.openVillageView=tvOpenVillage;
    }


    //variable setters/getters/others
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener listener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // This is null until a listener has been stored.
        return mClickListener;
    }

    @NonNull
    public static PaActivityParkSearchBinding inflateWithRoot(@NonNull LayoutInflater inflater,@Nullable ViewGroup Root, boolean attachToRoot) {
        // With attachToRoot false, Root only supplies layout parameters, and the caller adds the
        // view itself.
        return inflateWithRootAndComponent(inflater, Root,attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflate Method
    */
    @NonNull
    @Deprecated
    public static PaActivityParkSearchBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,@Nullable ViewGroup Root, boolean attachToRoot, @Nullable Object componentRef) {
        return (PaActivityParkSearchBinding)
            inflateInternal(inflater, R.layout.pa_activity_park_search,Root, attachToRoot, componentRef);
    }
    @NonNull
    public static PaActivityParkSearchBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return  inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaActivityParkSearchBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object componentRef) {
        // A null parent and false attach mean the view comes back detached, so the caller must add
        // getRoot() to a container.
        return (PaActivityParkSearchBinding) inflateInternal(inflater,  R.layout.pa_activity_park_search, null, false, componentRef);
    }

    /**
     * Bind Methods
     */
    public static PaActivityParkSearchBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaActivityParkSearchBinding bindWithComponent(@NonNull View view,
                                                                         @Nullable Object componentRef) {
        // The view is expected to be the root of a pa_activity_park_search layout.
        return (PaActivityParkSearchBinding)bind(componentRef, view,  R.layout.pa_activity_park_search);
    }
}
