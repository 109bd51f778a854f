/*
 * Defers a subclass's initData until its view exists and it is visible, and reports each
 * visibility change to the monitor; the flags are shared by the lifecycle and visibility
 * callbacks, so whichever of them arrives last triggers the load.
 */
package com.sz.ucar.commonsdk.commonlib.fragment;

import android.content.Context;

import app.monitor2.MonitorApi;

public abstract class AbstractRBaseLazyFragment extends RBaseFragment {
	private boolean viewCreated;
	private boolean pendingLoad = true;
	private boolean visibleToUser;
	private boolean forceLoad = false;

	protected abstract void initData();

	/**
	 * Loads at most once per view: if setUserVisibleHint(true) arrives before the view,
	 * visibleToUser is set and onAttachContext later triggers the load; a second onVisible then
	 * finds pendingLoad false and does nothing.
	 */
	protected void loadDataIfReady() {
		if (viewCreated) {
			if (getVisibleToUser() && (forceLoad || pendingLoad)) {
				forceLoad = false;
				pendingLoad = false;
				initData();
			}
		}
	}

	protected void onInvisible() {
		visibleToUser = false;
		MonitorApi.reportFragmentLeave(this);
	}

	protected void onVisible() {
		visibleToUser = true;
		loadDataIfReady();
		MonitorApi.reportFragmentInto(this);
	}

	@Override
	public void onAttachContext(Context context) {
		pendingLoad = true;
		viewCreated = true;
		loadDataIfReady();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The reset makes a recreated view load again while the fragment is visible.
		pendingLoad = viewCreated = false;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			onVisible();
		} else {
			onInvisible();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (getUserVisibleHint()) {
			onVisible();
		} else {
			onInvisible();
		}
	}

	public boolean getVisibleToUser() {
		return visibleToUser;
	}
}
