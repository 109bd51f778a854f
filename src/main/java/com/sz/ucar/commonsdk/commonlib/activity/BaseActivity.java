/*
 * Template activity that subclasses fill in through initParams, getLayoutId, initView and
 * initData. onCreate inflates the layout into a RelativeLayout container, styles the status bar
 * and then calls the hooks. The same container hosts a reference-counted loading overlay driven by
 * showLoading. Clicks are debounced across all instances before they reach widgetClick, page start
 * and end times go to MonitorManager on resume and pause, and destruction cancels this activity's
 * requests on the application's HTTP service.
 */
package com.sz.ucar.commonsdk.commonlib.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;

import com.sz.ucar.commonsdk.commonlib.R;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.sz.ucar.commonsdk.commonlib.statusbar.StatusBarHelper;

import loading.LoadingCallback;

import logging.AppLogger;

import monitor.MonitorManager;

import toast.ToastUtil;

/**
 * 基类Activity
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, LoadingCallback {

	/**
	 * Static, so the one-second click window is shared by every BaseActivity instance.
	 */
	private static long lastClickTime;
	protected Context context;
	protected Handler handler;
	protected View contentView = null;
	protected RelativeLayout contentContainer;
	/**
	 * Default overlay view, which subclasses replace to change its look; it is called only on the
	 * first showLoading(true) while loadingView is still null.
	 */
	protected LoadingViewFactory loadingViewFactory = new LoadingViewFactory() {
		@Override
		public View createLoadingView(BaseActivity activity) {
			return LayoutInflater.from(activity).inflate(R.layout.sdk_commonlib_loading_layout, null);
		}
	};
	/**
	 * Number of showLoading(true) calls not yet matched by a stop; the overlay stays attached
	 * while this is above zero.
	 */
	protected int loadingCount = 0;
    protected long startTime;
    
    /**
     * 工厂接口，由子类覆盖以修改样式
     */
    public interface LoadingViewFactory {
        View createLoadingView(BaseActivity activity);
    }

	public abstract void initParams();

	public abstract int getLayoutId();

	public abstract void initData(Context context);

	public abstract void initView(View contentView);

	public void widgetClick(View v) {

	}

	protected boolean isLightStatusBar() {
		return true;
	}

	protected int getStatusBarColor() {
		Resources resources = getResources();
		return resources.getColor(R.color.white);
	}

	/**
	 * Sets contentContainer, which showLoading adds the overlay to, so an override must still
	 * create it.
	 */
	protected View generateContentView(View contentView) {
		contentContainer = new RelativeLayout(getBaseContext());
		contentContainer.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return contentContainer;
	}

	// Clicks within one second of the previous one are ignored
	private static boolean isFastClick() {
		boolean flag = true;
		long currentTime = System.currentTimeMillis();
		long s = currentTime - lastClickTime;
		// Only clicks accepted here move lastClickTime. Example: accepted at 10,000 ms, a click at
		// 10,500 gives s = 500 and is ignored, and one at 11,200 gives 1,200 and becomes the new
		// reference. A zero or negative gap, such as after a clock change, is accepted.
		if (0 < s && s < 1000) {
			flag = true;
		} else {
			lastClickTime = currentTime;
			flag = false;
		}
		return flag;
	}

	/**
	 * Order matters: initParams runs before the layout is inflated, the container must exist
	 * before showLoading, and initView runs before initData.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;

		handler = new Handler();

		initParams();

		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}
		LayoutInflater inflater = LayoutInflater.from(this);
		contentView = inflater.inflate(getLayoutId(), null);
		// The inflated layout is wrapped by generateContentView before it is set, so the loading
		// overlay can later be stacked over it.
		setContentView(generateContentView(contentView));

		setStatusBarColor(getStatusBarColor());
		applyStatusBarMode(isLightStatusBar());

		initView(contentView);
		initData(this);
	}

	@Override
	public void onClick(View v) {
		boolean isFastClicked = isFastClick();
		if (!isFastClicked) {
			widgetClick(v);
		}
	}

	@Override
	public boolean showAssist(Bundle args) {
		return super.showAssist(args);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Asks the HTTP service to cancel work tied to this activity, and skips this when the
		// application has no such service.
		if(BaseApplication.getInstance().getHttpService() != null) {
			BaseApplication.getInstance().getHttpService().cancelRequests(this);
		}
	}

    private void logComponentName() {
        ComponentName cn = getComponentName();
        AppLogger.debug("CurComponent : activity --- " + cn.getClassName());
    }

    @Override
    protected void onPause() {
    	super.onPause();
        recordPageEnd();
    }

    @Override
    protected void onResume() {
    	super.onResume();
        logComponentName();
        recordPageStart();
    }

    /**
     * Reports the page with the startTime set by the last recordPageStart, so each pair of calls
     * measures one resumed period.
     */
    protected void recordPageEnd() {
        MonitorManager.getInstance().onPageEnd(this, startTime, System.currentTimeMillis());
    }

    protected void recordPageStart() {
        startTime = System.currentTimeMillis();
        MonitorManager.getInstance().onPageStart(this, startTime);
    }

	protected void applyStatusBarMode(boolean isTextDark) {
		if (isTextDark) {
			StatusBarHelper.setLightMode(this);
		} else {
			StatusBarHelper.setDarkMode(this);
		}
	}

    @Override
    public void showLoading(boolean started) {
        // Calls made while finishing are ignored entirely, so they change neither the count nor
        // the view.
        if (isFinishing()) {
            return;
        }

        // Example: two starts add the view once and leave the count at 2; the first stop leaves 1
        // and keeps the view, and the second removes it. A stop with no matching start is clamped
        // back to 0.
        if (started) {
            if (loadingView == null) {
                loadingView = loadingViewFactory.createLoadingView(this);
            }
            if (loadingCount == 0) {
                contentContainer.addView(loadingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                onLoadingViewAdded(loadingView);
            }
            loadingCount ++;
        } else {
            loadingCount --;
            if (loadingCount <= 0) {
                if (loadingView != null) {
                    contentContainer.removeView(loadingView);
                    onLoadingViewRemoved(loadingView);
                }
                loadingCount = 0;
            }
        }

    }

	protected View loadingView;

	/**
	 * Spins the child with id animation_view, if the layout has one, using a linear interpolator
	 * for constant speed; onLoadingViewRemoved clears the animation.
	 */
	protected void onLoadingViewAdded(View view) {
		View animationView = view.findViewById(R.id.animation_view);
		if (animationView != null) {
			Animation animation = AnimationUtils.loadAnimation(this,  R.anim.sdk_commonlib_rotate_anim_loading);
			animation.setInterpolator(new LinearInterpolator());
			animationView.setAnimation(animation);
			animationView.startAnimation(animation);
		}
	}

	protected void onLoadingViewRemoved(View view) {
		View animationView = view.findViewById(R.id.animation_view);
		if (animationView != null) {
			animationView.clearAnimation();
		}
	}

	protected void trackEvent(String eventName, Object value) {
		MonitorManager.getInstance().onEvent(this, eventName, value);
	}

	protected void setStatusBarColor(@ColorInt int color) {
		StatusBarHelper.setColor(this, color);
	}

	public void showToast(int res, boolean... isLongToast) {
		ToastUtil.showResToast(this, res, true, isLongToast);
	}

	public void showToastText(String msg, boolean... isLongToast) {
		ToastUtil.showTextToast(this, msg, true, isLongToast);
	}

}
