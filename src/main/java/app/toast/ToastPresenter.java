/*
 * Adds a ToastConfig's view as a window through the WindowManager that ActivityTracker supplies,
 * then removes it after a delay using this main-looper Handler. attach must run first: without it,
 * show catches the NullPointerException and displays nothing.
 */
package app.toast;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

import app.notify.ActivityTracker;
import toaster.ToastConfig;

/**
 * 带倒计时的Toast显示器
 */
public class ToastPresenter extends Handler {
	private ToastConfig toast;

	// 是否正在显示，这个值是为了防止Toast的UI控件已经删除了重复删除
	private boolean showing;
	private ActivityTracker windowHolder;
	private String packageName;

	public ToastPresenter(ToastConfig toast) {
		super(Looper.getMainLooper());
		this.toast = toast;
	}

	/**
	 * 消失Toast，只能在主线程调用
	 */
	public void dismiss() {
		// Drops any pending message 0 queued by show, so an early dismiss leaves no timer behind.
		removeMessages(0);
		if (this.showing) {
			try {
				this.windowHolder.getCurrentWindowManager().removeView(
						this.toast.getView());
			} catch (NullPointerException | IllegalArgumentException e) {
				Log.getStackTraceString(e);
			}
			// Cleared even when removeView throws, so a later show can add the view again.
			this.showing = false;
		}
	}

	public void attach(Activity activity, ToastQueue toastManager) {
		this.packageName = activity.getPackageName();
		this.windowHolder = new ActivityTracker(activity, toastManager);
	}

	/**
	 * 显示Toast，只能在主线程调用
	 */
	public void show() {
		if (this.showing) {
			return;
		}

		WindowManager.LayoutParams params = new WindowManager.LayoutParams();

		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		params.format = PixelFormat.TRANSLUCENT;
		params.windowAnimations = android.R.style.Animation_Toast;
		params.setTitle(this.toast.getTitle());
		// Not focusable or touchable, so the toast takes no input from the window beneath;
		// KEEP_SCREEN_ON holds the screen on while it shows.
		params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		params.packageName = this.packageName;
		params.gravity = toast.getGravity();
		params.x = toast.getXOffset();
		params.y = toast.getYOffset();

		try {
			WindowManager managerInstance = this.windowHolder
					.getCurrentWindowManager();
			managerInstance.addView(this.toast.getView(), params);
			// Set only after addView succeeds, so a failed add leaves show free to try again.
			this.showing = true;
			// Duration 1 keeps the toast for 3000 ms and any other value for 1500 ms, after which
			// handleMessage calls dismiss.
			sendEmptyMessageDelayed(0, this.toast.getDuration() == 1 ? 3000
					: 1500);
		} catch (NullPointerException | IllegalStateException
				| WindowManager.BadTokenException e) {
			e.printStackTrace();
		}
	}



	@Override
	public void handleMessage(Message msg) {
		dismiss();
	}
}
