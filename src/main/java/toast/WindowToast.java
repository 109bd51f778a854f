/*
 * Shows toast-style messages one at a time by adding a view straight to the current top activity's
 * window. makeText and the setters fill a ToastParams. show posts to the main thread, at once for
 * the loading type and after 200 ms otherwise, and enqueue then either starts display or holds the
 * params in a queue of at most two. showView adds the view and schedules dismissal after the
 * duration; dismissal removes it, clears the showing flag and pulls the next queued params. The
 * flag, queue and handler are static, shared by every instance.
 */
package toast;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.sz.ucar.commonsdk.commonlib.R;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

public class WindowToast implements ToastDisplay {

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View view;
    private Context context;
    private ToastParams toastParams;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private WindowToast self = this;
    /**
     * True from when enqueue accepts params until the view is removed or the show is skipped;
     * while true, new requests go to the queue.
     */
    private static boolean showing = false;
    /**
     * Capacity 2; a request arriving while two already wait is dropped.
     */
    private static BlockingQueue pendingQueue = new LinkedBlockingDeque(2);
    private Runnable dismissTask;
    private Runnable showTask;

    private WindowToast(ToastParams params) {
        toastParams = params;
        dismissTask = () -> {
            WindowToast.this.dismiss();
        };
    }

    private void showView(ToastParams params) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = android.R.style.Animation_Toast;
        layoutParams.setTitle(Toast.class.getName());
        layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        view = createView(context, params);

        // The context is the top activity taken in enqueue; if it is null or finishing, this toast
        // is skipped and the next queued one is tried.
        if (context == null || ((Activity) context).isFinishing()) {
            showing = false;
            showNext();
        } else {
            windowManager.addView(view, layoutParams);
            // loading 类型也按时长消失（接口没有关闭方法），之后排队的 toast 才能显示
            mainHandler.postDelayed(dismissTask, params.duration);
        }

    }

    public synchronized static ToastDisplay makeText(Context context, CharSequence text, int duration) {
        ToastParams params = new ToastParams();
        params.text = String.valueOf(text);
        if (duration < 2000) {
            params.duration = 2000;
        }
        // Toast.LENGTH_SHORT (0) becomes 2000 ms and Toast.LENGTH_LONG (1) becomes 3500 ms; any
        // other value is taken as milliseconds, e.g. 5000 stays 5000.
        if (duration == Toast.LENGTH_SHORT) {
            params.duration = 2000;
        } else if (duration == Toast.LENGTH_LONG) {
            params.duration = 3500;
        } else {
            params.duration = duration;
        }

        return new WindowToast(params).setText(text);
    }

    private synchronized void enqueue(ToastParams params) {
        if (showing) {
            if (pendingQueue.size() < 2) {
                pendingQueue.add(params);
            }
        } else {
            showing = true;
            if (showTask != null) {
                // Clears every pending callback on the shared main handler, not only this
                // instance's.
                mainHandler.removeCallbacksAndMessages(null);
            }
            // With no top activity, this request is skipped and the next queued one is tried.
            Context topActivity = BaseApplication.getInstance().getCurTopActivity();
            context = topActivity;
            if (topActivity == null) {
                showing = false;
                showNext();
            } else {
                showTask = () -> showView(params);
                mainHandler.post(showTask);
            }
        }

    }

    private void removeView() {
        // The view is removed only while the activity is alive and the view is attached; the state
        // resets either way so the queue keeps moving.
        if ((context != null && !((Activity) context).isFinishing())) {
            if (windowManager != null && ViewCompat.isAttachedToWindow(view)) {
                windowManager.removeViewImmediate(view);
            }
        }
        layoutParams = null;
        windowManager = null;
        view = null;
        showing = false;
        showNext();
    }

    private View createView(Context context, ToastParams params) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.sdk_commonlib_toast_layout, null);

        TextView tv = view.findViewById(R.id.TextViewInfo);
        ImageView imageView = view.findViewById(R.id.toastimg);
        // Null or empty text keeps the layout's default text.
        if (!TextUtils.isEmpty(params.text)) {
            tv.setText(params.text);
        }
        // After layout, text of two or more lines is left-aligned and vertically centered and a
        // single line is centered; the listener then removes itself.
        tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if (tv.getLineCount() >= 2)
                    tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                else
                    tv.setGravity(Gravity.CENTER);
                tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        if (params.iconVisible) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        int type = params.type;
        // Type 3 shows a loading image spun with a linear rotation, 1 success, 2 error; 0 keeps
        // the layout's image.
        if (type == 3) {
            // 加载动画
            imageView.setImageResource(R.drawable.sdk_commonlib_toast_loading);
            Animation rotateAnimation = AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.sdk_commonlib_rotate_anim_loading);
            LinearInterpolator interpolator = new LinearInterpolator();
            rotateAnimation.setInterpolator(interpolator);
            imageView.setAnimation(rotateAnimation);
            imageView.startAnimation(rotateAnimation);
        } else if (type == 1) {
            imageView.setImageResource(R.drawable.sdk_commonlib_toast_success);

        } else if (type == 2) {
            imageView.setImageResource(R.drawable.sdk_commonlib_toast_error);

        }
        return view;
    }

    private void showNext() {
        // Takes the oldest waiting params and runs them through this instance's enqueue, so this
        // instance's fields and dismissTask carry the next toast.
        if (pendingQueue.size() > 0) {
            ToastParams toastParams = (ToastParams) pendingQueue.remove();
            enqueue(toastParams);
        }
    }

    @Override
    public void setType(int type) {
        if (toastParams != null) {
            toastParams.type = type;
        }
    }

    @Override
    public ToastDisplay setDisplayDuration(int duration) {
        // Same mapping as makeText.
        if (duration < 2000) {
            toastParams.duration = 2000;
        }
        if (duration == Toast.LENGTH_SHORT) {
            toastParams.duration = 2000;
        } else if (duration == Toast.LENGTH_LONG) {
            toastParams.duration = 3500;
        } else {
            toastParams.duration = duration;
        }
        return self;
    }

    @Override
    public void setIconVisible(boolean show) {
        if (toastParams != null) {
            toastParams.iconVisible = show;
        }
    }

    public ToastDisplay setText(CharSequence s) {
        if (toastParams != null) {
            toastParams.text = s;
        }
        return self;
    }

    @Override
    public void show() {
        // Loading toasts are posted at once; the others wait 200 ms before reaching enqueue.
        if (toastParams.type == 3) {
            mainHandler.post(() -> {
                showImmediately();
            });
        } else {
            mainHandler.postDelayed(() -> {
                showDelayed();
            }, 200);
        }
    }

    private void dismiss() {
        removeView();
    }

    private void showImmediately() {
        enqueue(toastParams);
    }

    private void showDelayed() {
        enqueue(toastParams);
    }

    private static class ToastParams {
        /**
         * 0 信息
         * 1 成功
         * 2 失败
         * 3 loading
         */
        int type;
        /**
         * Display time in milliseconds, used as the postDelayed delay for dismissal.
         */
        int duration;
        CharSequence text;
        /**
         * False by default, so the icon stays hidden unless setIconVisible(true) is called.
         */
        boolean iconVisible;
    }


}
