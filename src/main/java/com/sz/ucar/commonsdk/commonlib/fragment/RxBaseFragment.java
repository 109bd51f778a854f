/*
 * Publishes each lifecycle step as a FragmentEvent on a BehaviorSubject, which keeps the latest
 * event for new subscribers.
 */
package com.sz.ucar.commonsdk.commonlib.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;

public abstract class RxBaseFragment extends BaseFragment {

	private final BehaviorSubject lifecycleSubject = BehaviorSubject.create();

	/**
	 * Start-side events are emitted after the superclass call and teardown events before it, so
	 * subscribers see a state only once it is reached and hear of teardown while the fragment is
	 * still intact.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		lifecycleSubject.onNext(FragmentEvent.ATTACH);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lifecycleSubject.onNext(FragmentEvent.CREATE);
	}

	@Override
	public void onStart() {
		super.onStart();
		lifecycleSubject.onNext(FragmentEvent.START);
	}

	@Override
	public void onResume() {
		super.onResume();
		lifecycleSubject.onNext(FragmentEvent.RESUME);
	}

	@Override
	public void onPause() {
		// Emitted before the base pause, which stops the page timer.
		lifecycleSubject.onNext(FragmentEvent.PAUSE);
		super.onPause();
	}

	@Override
	public void onStop() {
		lifecycleSubject.onNext(FragmentEvent.STOP);
		super.onStop();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
	}

	@Override
	public void onDestroyView() {
		lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		lifecycleSubject.onNext(FragmentEvent.DESTROY);
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		lifecycleSubject.onNext(FragmentEvent.DETACH);
		super.onDetach();
	}
}
