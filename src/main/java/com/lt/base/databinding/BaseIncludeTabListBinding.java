/*
 * Gives typed access to the views of the base_include_tab_list layout. Each static factory
 * resolves a binding component, falling back to DataBindingUtil's default one, and then does one
 * of two things. It either inflates the layout through ViewDataBinding.inflateInternal or attaches
 * to an already inflated view through ViewDataBinding.bind, and casts the result to this type. The
 * concrete subclass passes the TabLayout it found into the constructor.
 */
package com.lt.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.lt.base.R;
/**
 * Includes a TabLayout and a list, in a linearlayout
 * 包含一个TabLayout和一个列表,线性布局
 */
public abstract class BaseIncludeTabListBinding extends ViewDataBinding {
	/**
	 * Set once in the constructor from the view the subclass located; annotated non-null, so
	 * callers use it without checks.
	 */
	@NonNull
	public final TabLayout tabLayout;

	/**
	 * _localFieldCount tells the parent how many observable fields it must track; the subclass
	 * passes 0.
	 */
	public BaseIncludeTabListBinding(Object _bindingComponent, View _root
			, int _localFieldCount, TabLayout tabLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tabLayout = tabLayout;
	}

	@NonNull
	public static BaseIncludeTabListBinding inflateInRoot(@NonNull LayoutInflater inflater
			, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateInRootWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static BaseIncludeTabListBinding inflateInRootWithComponent(@NonNull LayoutInflater inflater
			, @Nullable ViewGroup root, boolean attachToRoot
			, @Nullable Object component) {
		// The cast relies on the binding built for this layout id being a subclass of this type;
		// otherwise it throws ClassCastException.
		return (BaseIncludeTabListBinding) ViewDataBinding.inflateInternal(inflater
				, R.layout.base_include_tab_list
				, root, attachToRoot, component);
	}

	@NonNull
	public static BaseIncludeTabListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static BaseIncludeTabListBinding inflateWithComponent(@NonNull LayoutInflater inflater
			, @Nullable Object component) {
		// A null parent with attachToRoot false inflates the layout detached, so the caller must
		// add getRoot() to a container itself.
		return (BaseIncludeTabListBinding) ViewDataBinding.inflateInternal(inflater
				, R.layout.base_include_tab_list
				, null, false, component);
	}

	public static BaseIncludeTabListBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static BaseIncludeTabListBinding bindWithComponent(@NonNull View view
			, @Nullable Object component) {
		// Reuses a view already inflated from this layout instead of inflating a new one,
		// selecting the binding by the layout id.
		return (BaseIncludeTabListBinding) bind(component, view, R.layout.base_include_tab_list);
	}
}
