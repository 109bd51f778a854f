/*
 * Adds to the fragment base: arguments go to initArguments during onCreate, the layout is inflated
 * and bound with ButterKnife, and onAttachContext runs once the activity is created rather than
 * from onCreateView. Dialogs in the list that are still showing are dismissed when the view is
 * destroyed, and the transition animation is chosen by animationType.
 */
package com.sz.ucar.commonsdk.commonlib.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.ButterKnife;

import com.sz.ucar.commonsdk.commonlib.R;

import java.util.ArrayList;

public abstract class RBaseFragment extends RxBaseFragment {

	/**
	 * 页面进入、离开动画方式
	 */
	protected int animationType = 4;
	private ArrayList<Dialog> dialogs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initArguments(getArguments());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		onAttachContext(getActivity());
	}

	/**
	 * Replaces the base onCreateView without calling it, so onAttachContext is not called here;
	 * binding runs only when a layout was inflated.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int layoutId = getLayoutId();
		if (layoutId != 0) {
			rootView = inflater.inflate(layoutId, container, false);
			ButterKnife.bind(this, rootView);
		}
		initViews(rootView);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing after dismissal drops references to the dialogs of the destroyed view.
		if (dialogs != null) {
			for (Dialog dialog : dialogs) {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
			}
			dialogs.clear();
		}
	}

	/**
	 * 是否拦截返回事件
	 *
	 * @return boolean true->拦截 false->不拦截
	 */
	public boolean isPreventBack() {
		return false;
	}

	public abstract void initArguments(Bundle arguments);

	/*
		Set the animation layout.
	*/
	@Override
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
		// 0 slides from the bottom, 1 from the left, 2 from the right, 3 fades, and 4 defers to
		// the framework with nextAnim; any value outside 0 to 4 also fades, and each case picks
		// the in or out resource by enter.
		switch (animationType) {
			case 0://bottomToTop
				return enter ? AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_bottom_in) : AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_bottom_out);
			case 1://leftToCenter
				return enter ? AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_left_in) : AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_left_out);
			case 2://rightToCenter
				return enter ? AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_right_in) : AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_right_out);
			case 3://alphaAnimation
				return enter ? AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_fade_in) : AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_fade_out);
			case 4:
				return super.onCreateAnimation(transit, enter, nextAnim);
			default:
				return enter ? AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_fade_in) : AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_fade_out);
		}
	}
}
