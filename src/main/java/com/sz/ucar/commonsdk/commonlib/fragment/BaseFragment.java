/*
 * Base for fragments: it inflates the layout from getLayoutId and hands the root to initViews and
 * then onAttachContext. It logs the fragment whenever it becomes visible and times each resumed
 * period with the page monitor. Clicks through onClick are throttled by a timestamp shared across
 * fragments before reaching onClickView, and toast and loading requests go to a host BaseActivity
 * when there is one.
 */
package com.sz.ucar.commonsdk.commonlib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

import loading.LoadingCallback;

import monitor.MonitorManager;

import logging.AppLogger;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, LoadingCallback {
	protected long startTime;
	protected View rootView = null;
	/**
	 * Static, so an accepted click in any fragment blocks clicks in every other fragment for the
	 * next 800 ms.
	 */
	private static long lastClickTime;

	public abstract void onClickView(View view);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		int layoutRes = getLayoutId();
		// A zero id skips inflation, leaving rootView null both for initViews and as the returned
		// view.
		if (layoutRes != 0) {
			rootView = inflater.inflate(layoutRes, container, false);
		}
		initViews(rootView);
		onAttachContext(getActivity());
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// A clickable root consumes touches, so taps on its empty areas don't reach views beneath
		// the fragment.
		super.onViewCreated(view, savedInstanceState);
		// 拦截事件
		view.setClickable(true);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Asks the application's HTTP service, when there is one, to cancel the requests it holds
		// for this fragment.
		if (BaseApplication.getInstance().getHttpService() != null) {
			BaseApplication.getInstance().getHttpService().cancelRequests(this);
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			logComponent();
		}
	}


	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// 当前用户可见
		if (isVisibleToUser) {
			logComponent();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Activity可见
		logComponent();
		startMonitor();
	}

	@Override
	public void onPause() {
		super.onPause();
		stopMonitor();
	}

	public abstract void onAttachContext(Context context);

	public abstract void initViews(final View rootView);

	public abstract int getLayoutId();

	/**
	 * Notify activity Toast Message
	 */
	public void notifyActivity(int id, boolean... centerMode) {
		BaseActivity baseActivity = getBaseActivity();
		if (baseActivity != null) {
			baseActivity.showToast(id, centerMode);
		}
	}

	/**
	 * Notify activity Toast Message
	 */
	public void notifyActivityByName(String text, boolean... centerMode) {
		BaseActivity baseActivity = getBaseActivity();
		if (baseActivity != null) {
			baseActivity.showToastText(text, centerMode);
		}
	}

	/**
	 * 判断是否快速点击
	 *
	 * @return true:快速点击，false非快速点击
	 */
	private static boolean isRapidClick() {
		long currentTime = System.currentTimeMillis();
		long diffTime = currentTime - lastClickTime;
		// With the last accepted click at 1000 ms, a click at 1500 is dropped and does not move
		// the timestamp, while one at 1900 passes and becomes the new reference; a zero or
		// negative difference is let through.
		if (0 < diffTime && diffTime < 800) {
			return true;
		}
		lastClickTime = currentTime;
		return false;
	}

	@Override
	public void onClick(View view) {
		if (isRapidClick()) {
			return;
		}
		onClickView(view);
	}

	private void logComponent() {
		AppLogger.log("CurComponent : fragment --- " + this.getClass().getName());
	}

	@Override
	public void showLoading(boolean show) {
		BaseActivity baseActivity = getBaseActivity();
		if (baseActivity != null) {
			baseActivity.showLoading(show);
		}
	}

	/**
	 * Paired with stopMonitor through onResume and onPause; startTime keeps its value until the
	 * next resume.
	 */
	protected void startMonitor() {
		startTime = System.currentTimeMillis();
		MonitorManager.getInstance().onPageStart(this, startTime);
	}

	protected void stopMonitor() {
		MonitorManager.getInstance().onPageEnd(this, startTime, System.currentTimeMillis());
	}

	/**
	 * Null when detached or hosted by another activity type, which makes the toast and loading
	 * helpers do nothing.
	 */
	public BaseActivity getBaseActivity() {
		FragmentActivity fragmentActivity = getActivity();
		if (fragmentActivity != null && fragmentActivity instanceof BaseActivity) {
			return (BaseActivity) fragmentActivity;
		}
		return null;
	}
}
