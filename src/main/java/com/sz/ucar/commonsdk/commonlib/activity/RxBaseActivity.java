/*
 * Publishes each lifecycle step into a BehaviorSubject, which replays the latest event to new
 * subscribers. CREATE, START and RESUME are emitted after the base method returns, while PAUSE,
 * STOP and DESTROY are emitted before it, so subscribers see teardown events before BaseActivity's
 * own cleanup.
 */
package com.sz.ucar.commonsdk.commonlib.activity;

import android.os.Bundle;

import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;

/**
 * 基类Activity
 */
public abstract class RxBaseActivity extends BaseActivity {

	private final BehaviorSubject lifecycleSubject = BehaviorSubject.create();

	@Override protected void onCreate(Bundle savedInstanceState) {
		// CREATE follows BaseActivity.onCreate, which has already run initView and initData.
		super.onCreate(savedInstanceState);
		lifecycleSubject.onNext(ActivityEvent.CREATE);
	}

	@Override protected void onDestroy() {
		lifecycleSubject.onNext(ActivityEvent.DESTROY);
		super.onDestroy();
	}

	@Override protected void onPause() {
		lifecycleSubject.onNext(ActivityEvent.PAUSE);
		super.onPause();
	}

	@Override protected void onResume() {
		super.onResume();
		lifecycleSubject.onNext(ActivityEvent.RESUME);
	}

	@Override protected void onStart() {
		super.onStart();
		lifecycleSubject.onNext(ActivityEvent.START);
	}

	@Override protected void onStop() {
		lifecycleSubject.onNext(ActivityEvent.STOP);
		super.onStop();
	}


}
