/*
 * Concrete binding for the tab-plus-list layout. The constructor locates its views with
 * mapBindings, wires the nested list binding from the included layout, and starts with all work
 * pending. The nested BaseIncludeListBinding is kept in step with this one: invalidation, pending
 * checks, the lifecycle owner and execution are each forwarded to it. No variables or observable
 * fields are bound, so a rebind only clears the dirty flag and runs the nested binding.
 */
package com.lt.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;

import com.lt.base.R;
public class BaseIncludeTabListBindingImpl extends BaseIncludeTabListBinding {

	@Nullable
	public static final IncludedLayouts includedLayouts;
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		// Sized to the 3 binding slots. The include found inside slot 0, the root LinearLayout,
		// under tag base_include_list is bound into slot 1 using layout base_include_list.
		includedLayouts = new IncludedLayouts(3);
		includedLayouts.setIncludes(0
				, new String[]{"base_include_list"}
				, new int[]{1}
				, new int[]{R.layout.base_include_list});
		viewIds = new SparseIntArray();
		// The tab bar is found by its id and lands in slot 2.
		viewIds.put(R.id.tabLayout, 2);
	}

	@NonNull
	public final LinearLayout rootLayout;
	@Nullable
	public final BaseIncludeListBinding includedListBinding;

	/**
	 * All bits are set, so everything counts as dirty until the constructor's invalidateAll
	 * narrows it to 1; it is read and written only while synchronized on this.
	 */
	public long dirtyFlags = -1L;

	public BaseIncludeTabListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills a 3-slot array with 0 the root layout, 1 the included list binding and
		// 2 the TabLayout; the second constructor reads those slots by index.
		this(bindingComponent, root, mapBindings(bindingComponent, root,
				3, includedLayouts, viewIds));
	}

	public BaseIncludeTabListBindingImpl(DataBindingComponent bindingComponent
			, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TabLayout) bindings[2]);
		this.includedListBinding = (BaseIncludeListBinding) bindings[1];
		// Registers the nested binding as contained by this one, so its rebind requests are routed
		// through this binding.
		setContainedBinding(this.includedListBinding);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the tag that mapBindings read from the root layout.
		this.rootLayout.setTag(null);
		// Tags the root view with this binding, so a later bind or DataBindingUtil.getBinding on
		// it returns this instance.
		setRootTag(root);

		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1;
		}
		// The nested binding is invalidated as well, so a full rebind also refreshes the included
		// list.
		this.includedListBinding.invalidateAll();
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0)
				return true;
		}
		// Pending work in the included list counts as pending here even when this binding's own
		// flag is 0.
		if (this.includedListBinding.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included list observes the same lifecycle as this layout.
		this.includedListBinding.setLifecycleOwner(lifecycleOwner);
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
			// Reset under the lock so a concurrent invalidateAll is not lost: it sets the flag
			// again after this point and requests another pass.
			this.dirtyFlags = 0;
		}
		// Runs the included list's pending bindings as part of this pass.
		executeBindingsOn(this.includedListBinding);
	}
}
