/*
 * Declares the view fields and the click-listener variable for the settings layout, along with
 * static factories that inflate or bind it. All factories resolve R.layout.ac_activity_my_setting
 * through ViewDataBinding. The constructor, called by the concrete subclass, stores the views that
 * mapBindings located. This class only reads the listener; storing it, marking it dirty and
 * rebinding are the subclass's work.
 */
package com.lt.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.account.R;
/**
 * 设置页面-数据绑定
 */
public abstract class AcActivityMySettingBinding extends ViewDataBinding {

    // 视图与变量
    @NonNull
    public final TextView cleanCacheText;
    /**
     * When bindings run, this text shares clickListener with cleanCacheText, loginOutText,
     * myAboutText and userGuideText.
     */
    @NonNull
    public final TextView currentVersionText;
    @NonNull
    public final TextView loginOutText;
    @NonNull
    public final ConstraintLayout topLayout;
    /**
     * The three lines are dividers, held as plain Views.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final TextView myAboutText;
    /**
     * This text and settingVersionText have ids only, and binding never gives them the listener.
     */
    @NonNull
    public final TextView settingClearMemoryText;
    @NonNull
    public final TextView settingVersionText;
    @NonNull
    public final TextView userGuideText;

    @Bindable
    public View.OnClickListener clickListener;

    /**
     * 构造方法
     *
     * @param root       根视图
     * @param localField 本地字段数量
     */
    public AcActivityMySettingBinding(Object _bindingComponent, View root, int localField,
                                        ConstraintLayout clTop,
                                        TextView tvCleanCache,
                                        TextView tvCurrentVersion,
                                        TextView tvLoginOut,
                                        TextView tvMyAbout,
                                        TextView tvSettingClearMemory,
                                        TextView tvSettingVersion,
                                        TextView tvUserGuide,
                                        View vLine1, View vLine2, View vLine3) {
        // Arguments come in alphabetical order of their ids, not in field order. Eight of them are
        // TextViews, so swapping two would compile but attach the wrong view.
        super(_bindingComponent, root, localField);
        this.topLayout = clTop;
        this.cleanCacheText = tvCleanCache;
        this.currentVersionText = tvCurrentVersion;
        this.loginOutText = tvLoginOut;
        this.myAboutText = tvMyAbout;
        this.settingClearMemoryText = tvSettingClearMemory;
        this.settingVersionText = tvSettingVersion;
        this.userGuideText = tvUserGuide;
        this.line1 = vLine1;
        this.line2 = vLine2;
        this.line3 = vLine3;
    }

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns the stored listener, or null if none has been set.
        return clickListener;
    }


    /**
     * An implementation that skips the dirty flag or the rebind would leave the five texts holding
     * the old listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @NonNull
    public static AcActivityMySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcActivityMySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<AcActivityMySettingBinding>inflateInternal(inflater, R.layout.ac_activity_my_setting, root, attachToRoot, component);
    }

    @NonNull
    public static AcActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcActivityMySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the caller must attach the returned root view itself.
        return ViewDataBinding.<AcActivityMySettingBinding>inflateInternal(inflater, R.layout.ac_activity_my_setting, null, false, component);
    }

    public static AcActivityMySettingBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcActivityMySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to ac_activity_my_setting.
        return (AcActivityMySettingBinding) bind(component, view, R.layout.ac_activity_my_setting);
    }
}
