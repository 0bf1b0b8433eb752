/*
 * Builds the refresh-list layout, which declares no variables, from its root, refresh and list
 * views plus the included title bar. On a rebind its only work is to clear its flags and rebind
 * the title bar. Flag 0 records title bar changes and flag 1 a full refresh, as in the other
 * bindings.
 */
package com.quabelix.shoppingmall.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.R;

public class RefreshListFragmentBinding extends RefreshListBinding8  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Four bindings: the root at 0, the included base_titlebar at 1, and the refresh and
		// recycler views at 2 and 3, which are found by their ids through sViewsWithIds rather
		// than by tags.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(0, new String[]{"base_titlebar"}, new int[]{1}, new int[]{R.layout.base_titlebar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.refresh_view, 2);
		sViewsWithIds.put(R.id.recycler_view, 3);
	}

	// views
	@NonNull
	private final LinearLayout rootLayout;

	public RefreshListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private RefreshListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				, (android.support.v7.widget.RecyclerView) bindings[3]
				, (com.andview.refreshview.XRefreshView) bindings[2]
				, (com.quabelix.shoppingmall.databinding.TitleBarBinding) bindings[1]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		// Only the root's tag is cleared here; the other two views were located by id.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		// The title bar keeps its own flags, so a full refresh has to reach it separately.
		titleBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeTitleBar((TitleBarBinding) object, fieldId);
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		titleBar.setLifecycleOwner(lifecycleOwner);
	}

	private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// The flags are cleared without being read because no view in this layout depends on
			// them; only the title bar has work to do.
			mDirtyFlags = 0;
		}
		executeBindingsOn(titleBar);
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
	flag 0 (0x1L): titleBar
	flag 1 (0x2L): null
	flag mapping end*/
}
