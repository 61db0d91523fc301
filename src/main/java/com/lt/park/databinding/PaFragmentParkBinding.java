/*
 * Base binding for the park fragment layout. It holds a FrameLayout and an ImageView and has no
 * bindable variables. Inflate helpers go through inflateInternal with R.layout.pa_fragment_park,
 * and bind helpers go through bind with the same id; DataBindingUtil's default component is
 * substituted when none is given.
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
public abstract class PaFragmentParkBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout containerFrame;
    @NonNull
    public final android.widget.ImageView switchView;
    /**
     * Binding Constructor
    */
    public PaFragmentParkBinding(Object bindingComponentRef, View root, int localFieldCount, android.widget.FrameLayout containerFrame, android.widget.ImageView ivSwitch) {
        // The subclass passes slot 1 as containerFrame and slot 2 as ivSwitch, matching this
        // parameter order.
        super(bindingComponentRef, root, localFieldCount);
        this.containerFrame = containerFrame;
        this.switchView=ivSwitch;
    }


    @NonNull
    public static PaFragmentParkBinding inflateWithRoot(@NonNull LayoutInflater inflater,@Nullable ViewGroup Root, boolean attachToRoot) {
        // attachToRoot decides whether the view is added to Root or only takes layout parameters
        // from it.
        return inflateWithRootAndComponent(inflater, Root,attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflate Method
    */
    @NonNull
    @Deprecated
    public static PaFragmentParkBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,@Nullable ViewGroup Root, boolean attachToRoot, @Nullable Object componentRef) {
        return (PaFragmentParkBinding)
            inflateInternal(inflater, R.layout.pa_fragment_park,Root, attachToRoot, componentRef);
    }
    @NonNull
    public static PaFragmentParkBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // This uses the default component, the same as calling inflateWithComponent with it.
        return  inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaFragmentParkBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object componentRef) {
        // With no parent, the view comes back detached and without parent-derived layout
        // parameters.
        return (PaFragmentParkBinding) inflateInternal(inflater,  R.layout.pa_fragment_park, null, false, componentRef);
    }

    /**
     * Bind Methods
     */
    public static PaFragmentParkBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaFragmentParkBinding bindWithComponent(@NonNull View view,
                                                                         @Nullable Object componentRef) {
        // The view is expected to be the root of an inflated pa_fragment_park layout.
        return (PaFragmentParkBinding)bind(componentRef, view,  R.layout.pa_fragment_park);
    }
}
