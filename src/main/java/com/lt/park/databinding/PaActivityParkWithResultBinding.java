/*
 * Base binding for the pa_activity_park_with_result layout, which exposes no views and no
 * variables beyond the root. Every static helper funnels into inflateInternal or bind with that
 * layout id, uses DataBindingUtil's default component when the caller gives none, and casts the
 * result to this type.
 */
package com.lt.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.park.R;
public abstract class PaActivityParkWithResultBinding extends ViewDataBinding {

    /**
     * Binding Constructor
    */
    public PaActivityParkWithResultBinding(Object bindingComponentRef, View root, int localFieldCount) {
        // localFieldCount is the number of observed fields the subclass tracks; the subclass
        // passes 0.
        super(bindingComponentRef, root, localFieldCount);
    }


    @NonNull
    public static PaActivityParkWithResultBinding inflateWithRoot(@NonNull LayoutInflater inflater,@Nullable ViewGroup Root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, Root,attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflate Method
    */
    @NonNull
    @Deprecated
    public static PaActivityParkWithResultBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,@Nullable ViewGroup Root, boolean attachToRoot, @Nullable Object componentRef) {
        // attachToRoot chooses whether the new view is added to Root or whether Root only lends
        // layout parameters.
        return (PaActivityParkWithResultBinding)
            inflateInternal(inflater, R.layout.pa_activity_park_with_result,Root, attachToRoot, componentRef);
    }
    @NonNull
    public static PaActivityParkWithResultBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return  inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaActivityParkWithResultBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object componentRef) {
        // With no parent, layout parameters from the XML root element are not applied until the
        // caller attaches the view.
        return (PaActivityParkWithResultBinding) inflateInternal(inflater,  R.layout.pa_activity_park_with_result, null, false, componentRef);
    }

    /**
     * Bind Methods
     */
    public static PaActivityParkWithResultBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaActivityParkWithResultBinding bindWithComponent(@NonNull View view,
                                                                         @Nullable Object componentRef) {
        return (PaActivityParkWithResultBinding)bind(componentRef, view,  R.layout.pa_activity_park_with_result);
    }
}
