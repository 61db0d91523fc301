/*
 * Concrete binding for the province item layout: it locates the root LinearLayout and the name
 * TextView by id, then starts with everything marked dirty. No variables are stored and no fields
 * are observed, so a rebind only clears the dirty flag, and the binding serves as a typed holder
 * for the name view.
 */
package com.lt.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lt.base.R;
public class BaseItemProvinceBindingImpl extends BaseItemProvinceBinding {

	@Nullable
	public static final IncludedLayouts includedLayouts;
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		// Null because no include tags are resolved for this layout.
		includedLayouts = null;
		viewIds = new SparseIntArray();
		// The name view goes to slot 1; slot 0 holds the root.
		viewIds.put(R.id.tv_name, 1);
	}

	@NonNull
	public final LinearLayout rootLayout;

	/**
	 * -1 marks every bit dirty until invalidateAll sets it to 1; it is accessed only while
	 * synchronized on this.
	 */
	public long dirtyFlags = -1L;

	public BaseItemProvinceBindingImpl(@Nullable DataBindingComponent bindingComponent
			, @NonNull View root) {
		// 2 slots: 0 is the root LinearLayout and 1 is the name TextView.
		this(bindingComponent, root, mapBindings(bindingComponent, root,
				2, includedLayouts, viewIds));
	}

	public BaseItemProvinceBindingImpl(DataBindingComponent bindingComponent, View root
			, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[1]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);

		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0)
				return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Nothing is stored; true is returned for any variableId.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// Clearing the flag makes hasPendingBindings return false until invalidateAll runs
			// again.
			this.dirtyFlags = 0;
		}
	}
}
