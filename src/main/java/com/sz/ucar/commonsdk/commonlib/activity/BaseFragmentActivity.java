/*
 * Adds theme-driven window transitions, view binding and back handling for nested fragments on top
 * of RxBaseActivity. onCreate reads the open and close animations from the theme before the base
 * setup runs. That setup calls setContentView, where ButterKnife binds and the activity optionally
 * registers with ActivityTracker. A back press is swallowed when the deepest visible
 * RBaseFragment, or one of its RBaseFragment parents, reports that it prevents back.
 */
package com.sz.ucar.commonsdk.commonlib.activity;

import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

import tracker.ActivityTracker;

/**
 * 基类Activity
 */
public abstract class BaseFragmentActivity extends RxBaseActivity {

	/**
	 * Has no members and is kept only in source, so it marks parameters without any effect at
	 * runtime.
	 */
	@Target(ElementType.PARAMETER)
	@Retention(RetentionPolicy.SOURCE)
	public @interface FragmentAnimType {
	}

	/**
	 * Subclasses return true to be registered with ActivityTracker once their content view is set.
	 */
	public boolean shouldRegisterActivity() {
		return false;
	}

	private int openEnterAnim;
	private int openExitAnim;
	private int closeEnterAnim;
	private int closeExitAnim;
	private FragmentManager fragmentManager;

	/**
	 * Resolves the theme's windowAnimationStyle, then reads the activity open and close animations
	 * from that style, and entries that are missing stay 0. The opening pair is applied even when
	 * reading throws, using whatever values were read so far.
	 */
	private void loadActivityAnimations() {
		try {
			if (getTheme() != null) {
				int[] attr = new int[] { android.R.attr.windowAnimationStyle };
				TypedArray typedArray = getTheme().obtainStyledAttributes(attr);
				int windowAnimationStyleResId = typedArray.getResourceId(0, 0);

				typedArray.recycle();
				typedArray = getTheme().obtainStyledAttributes(windowAnimationStyleResId, new int[] {
						android.R.attr.activityOpenEnterAnimation,
						android.R.attr.activityCloseExitAnimation });

				openEnterAnim = typedArray.getResourceId(0, 0);
				closeExitAnim = typedArray.getResourceId(1, 0);

				typedArray.recycle();
				typedArray = getTheme().obtainStyledAttributes(windowAnimationStyleResId, new int[] {
						android.R.attr.activityOpenExitAnimation,
						android.R.attr.activityCloseEnterAnimation });
				openExitAnim = typedArray.getResourceId(0, 0);
				closeEnterAnim = typedArray.getResourceId(1, 0);
				typedArray.recycle();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		overridePendingTransition(openEnterAnim, openExitAnim);
	}

	@Override
	public void finish() {
		super.finish();
		// Applies the closing pair right after super.finish, as overridePendingTransition
		// requires.
		overridePendingTransition(closeEnterAnim, closeExitAnim);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	private RBaseFragment findTopFragment(FragmentManager fragmentManager) {
		return findResumedFragment(fragmentManager, null);
	}

	private RBaseFragment findResumedFragment(FragmentManager fragmentManager,
	                                            RBaseFragment source) {
		List<Fragment> fragments = fragmentManager.getFragments();
		if (fragments == null) {
			return source;
		}
		// Walks from the end of the list and stops at the first RBaseFragment that is resumed,
		// shown and visible to the user, then descends into its children. The deepest match wins,
		// and source is returned when a level has none.
		for (int i = fragments.size() - 1; i >= 0; i--) {
			Fragment fragment = fragments.get(i);
			if (fragment instanceof RBaseFragment &&fragment.isResumed() && !fragment.isHidden() && fragment
					.getUserVisibleHint()) {
				return findResumedFragment(fragment.getChildFragmentManager(), (RBaseFragment) fragment);
			}
		}
		return source;
	}

	private boolean hasBackHandlingFragment(RBaseFragment baseFragment) {
		if (baseFragment != null) {
			// 优先级：自己>父Fragment
			if (baseFragment.isPreventBack()) {
				return true;
			}
			Fragment parentFragment = baseFragment.getParentFragment();
			if ((parentFragment instanceof RBaseFragment)
					&& hasBackHandlingFragment((RBaseFragment) parentFragment)) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		loadActivityAnimations();
		fragmentManager = getSupportFragmentManager();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		ButterKnife.bind(this);
		if (shouldRegisterActivity()) {
			ActivityTracker.getInstance().register(this);
		}
	}

	@Override
	public void onBackPressed() {
		RBaseFragment topFragment = findTopFragment(fragmentManager);

		if (hasBackHandlingFragment(topFragment)) {
			return;
		}

		super.onBackPressed();
	}

}
