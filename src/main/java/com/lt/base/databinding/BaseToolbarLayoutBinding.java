/*
 * Gives typed access to the base_toolbar_layout layout, exposing a DefaultTopTitleBar, the
 * LinearLayout at the layout's root and a padding view. Static factories inflate that layout
 * through ViewDataBinding.inflateInternal or attach to an inflated one through
 * ViewDataBinding.bind, and cast the result to this type. When no component is given they use
 * DataBindingUtil's default one. The concrete subclass supplies the three views to the
 * constructor.
 */
package com.lt.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.base.ui.titlebar.DefaultTopTitleBar;

import com.lt.base.R;
public abstract class BaseToolbarLayoutBinding extends ViewDataBinding {
	/**
	 * Exposed as titleBar, while the constructor parameter and view id use the def_top_title_bar
	 * name; both refer to the same view.
	 */
	@NonNull
	public final DefaultTopTitleBar titleBar;
	/**
	 * The layout's root view, taken from slot 0.
	 */
	@NonNull
	public final LinearLayout layoutBase;
	/**
	 * Declared as a plain View, so only View methods such as visibility and layout params are
	 * available without a cast.
	 */
	@NonNull
	public final View paddingView;

	/**
	 * The arguments are title bar, root layout and padding view; the subclass reads them from
	 * slots 2, 0 and 1.
	 */
	public BaseToolbarLayoutBinding(Object _bindingComponent, View _root
			, int _localFieldCount, DefaultTopTitleBar defTopTitleBar
			, LinearLayout layoutBase
			, View paddingView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleBar = defTopTitleBar;
		this.layoutBase = layoutBase;
		this.paddingView = paddingView;
	}

	@NonNull
	public static BaseToolbarLayoutBinding inflateInRoot(@NonNull LayoutInflater inflater
			, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses DataBindingUtil's default component.
		return inflateInRootWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static BaseToolbarLayoutBinding inflateInRootWithComponent(@NonNull LayoutInflater inflater
			, @Nullable ViewGroup root, boolean attachToRoot
			, @Nullable Object component) {
		return (BaseToolbarLayoutBinding) ViewDataBinding.inflateInternal(inflater
				, R.layout.base_toolbar_layout
				, root, attachToRoot, component);
	}

	@NonNull
	public static BaseToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static BaseToolbarLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater
			, @Nullable Object component) {
		// Detached inflation: the caller must add getRoot() to a container.
		return (BaseToolbarLayoutBinding) ViewDataBinding.inflateInternal(inflater
				, R.layout.base_toolbar_layout
				, null, false, component);
	}

	public static BaseToolbarLayoutBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static BaseToolbarLayoutBinding bindWithComponent(@NonNull View view
			, @Nullable Object component) {
		// Attaches to an existing view of this layout instead of inflating.
		return (BaseToolbarLayoutBinding) bind(component, view, R.layout.base_toolbar_layout);
	}
}
