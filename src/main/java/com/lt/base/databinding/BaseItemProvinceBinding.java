/*
 * Gives typed access to the base_item_province layout, whose one exposed view is the name
 * TextView. Static factories either inflate the layout through ViewDataBinding.inflateInternal or
 * attach to a view already inflated from it through ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil's default component. Each factory casts the result to
 * this type, and the concrete subclass hands the TextView to the constructor.
 */
package com.lt.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.base.R;
public abstract class BaseItemProvinceBinding extends ViewDataBinding {
	/**
	 * Assigned once in the constructor; the subclass takes it from binding slot 1.
	 */
	@NonNull
	public final TextView tvName;

	public BaseItemProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView tvName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvName = tvName;
	}

	@NonNull
	public static BaseItemProvinceBinding inflateInRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateInRootWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static BaseItemProvinceBinding inflateInRootWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// root only supplies layout params unless attachToRoot is true, in which case the inflated
		// layout is also added to it.
		return (BaseItemProvinceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_item_province, root, attachToRoot, component);
	}

	@NonNull
	public static BaseItemProvinceBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static BaseItemProvinceBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (BaseItemProvinceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_item_province, null, false, component);
	}

	public static BaseItemProvinceBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static BaseItemProvinceBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		// Reuses an existing view; the cast fails with ClassCastException if the binding found for
		// it is of another type.
		return (BaseItemProvinceBinding) bind(component, view, R.layout.base_item_province);
	}
}
