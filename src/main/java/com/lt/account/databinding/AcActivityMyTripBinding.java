/*
 * Declares the trip screen's binding fields, an included list binding and a TabLayout, with static
 * factories that inflate or bind R.layout.ac_activity_my_trip. The constructor stores both views
 * and registers the list as a contained binding.
 */
package com.lt.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lt.base.databinding.BaseIncludeListBinding;

import com.lt.account.R;
/**
 * 我的行程-数据绑定类
 */
public abstract class AcActivityMyTripBinding extends ViewDataBinding {

    // 视图与变量
    @NonNull
    public final BaseIncludeListBinding rvList;
    /**
     * The tab bar is located by id; no variable or expression is bound to it.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * 构造方法
     *
     * @param root       根视图
     * @param localField 本地字段数量
     */
    public AcActivityMyTripBinding(Object _bindingComponent, View root, int localField,
                                            BaseIncludeListBinding rvList,
                                            TabLayout tabLayout) {
        // localField is the number of observed local fields that the subclass supplies.
        super(_bindingComponent, root, localField);
        this.rvList = rvList;
        // Registers this binding as the list binding's container so the two are tied together;
        // this must follow the assignment, because it reads the field.
        setContainedBinding(this.rvList);
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static AcActivityMyTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcActivityMyTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<AcActivityMyTripBinding>inflateInternal(inflater, R.layout.ac_activity_my_trip, root, attachToRoot, component);
    }

    @NonNull
    public static AcActivityMyTripBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcActivityMyTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the caller adds the returned root view.
        return ViewDataBinding.<AcActivityMyTripBinding>inflateInternal(inflater, R.layout.ac_activity_my_trip, null, false, component);
    }

    public static AcActivityMyTripBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcActivityMyTripBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to ac_activity_my_trip.
        return (AcActivityMyTripBinding) bind(component, view, R.layout.ac_activity_my_trip);
    }
}
