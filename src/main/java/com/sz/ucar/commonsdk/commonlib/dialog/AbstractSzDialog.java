/*
 * Base DialogFragment for bottom-anchored dialogs: it applies a style, inflates and
 * ButterKnife-binds the subclass layout, sizes the window in onStart and throttles clicks before
 * forwarding them to onContentClick. showLoading adds a reference-counted loading overlay to the
 * dialog's decor view. Page monitoring is reported on resume and pause, and window animations are
 * applied 500 ms after resume and cleared on stop. Pending HTTP requests tagged with the dialog
 * are cancelled when its view is destroyed, and show skips a second copy with the same tag.
 */
package com.sz.ucar.commonsdk.commonlib.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sz.ucar.commonsdk.commonlib.R;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

import util.ClickUtils;

import java.util.Map;

import loading.LoadingCallback;

import monitor.MonitorManager;

import toast.ToastDelegate;
import toast.ToastDisplay;

public abstract class AbstractSzDialog extends DialogFragment implements LoadingCallback, View.OnClickListener {

    private Unbinder unbinder;
    /**
     * Number of outstanding showLoading(true) calls; the overlay stays attached while this is
     * above zero.
     */
    private int loadingCount = 0;
    private View loadingView;
    private ViewGroup decorView;
    /**
     * Bound to the thread that constructs the fragment; its pending callbacks are dropped in
     * onDestroy.
     */
    private Handler handler = new Handler();

    /**
     * 获取布局ID
     *
     * @return 布局ID
     */
    public abstract int getLayoutResId();

    /**
     * HTTP请求头
     */
    public Map getHeaders() {
        return null;
    }

    /**
     * HTTP请求参数
     */
    public Map getParams() {
        return null;
    }

    /**
     * HTTP请求Tag
     */
    public String getRequestTag() {
        return null;
    }

    /**
     * 弹窗的页面埋点编码，见PageTracker；为空时弹窗按类名上报离开、不记进入
     */
    public String getMonitorPage() {
        return null;
    }

    /**
     * 设置style的值
     */
    public int getDialogStyle() {
        return R.style.full_width_dialog_at_screen_bottom;
    }

    protected int getAnimationStyle() {
        return R.style.in_out_through_bottom_dialog_animation;
    }

    /**
     * 设置动画
     */
    private void applyWindowAnimations() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Applied only when both the dialog and its window exist; it runs delayed from
            // onResume and is reset in onStop.
            getDialog().getWindow().setWindowAnimations(getAnimationStyle());
        }
    }

    /**
     * 启动rotate动画
     */
    private void startLoadingAnimation(View rootView) {
        View animView = rootView.findViewById(R.id.animation_view);
        if (animView != null) {
            final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.sdk_commonlib_rotate_anim_loading);
            animation.setInterpolator(new LinearInterpolator());
            animView.setAnimation(animation);
            animView.startAnimation(animation);
        }
    }

    /**
     * 停止动画
     */
    private void stopLoadingAnimation(View rootView) {
        View animView = rootView.findViewById(R.id.animation_view);
        if (animView != null) {
            animView.clearAnimation();
        }
    }

    /**
     * 吐丝
     */
    private void showMessageDialog(String messageResId, boolean longDuration, boolean... iconVisible) {
        if (getContext() == null) {
            return;
        }
        ToastDisplay toastDisplay = ToastDelegate.create(getContext(), messageResId);
        if (!longDuration) {
            // Toasts that are not long use duration 1; the public callers here always pass true.
            toastDisplay.setDisplayDuration(1);
        }
        // Only the first vararg is used, and with none the icon is hidden.
        if (iconVisible.length > 0) {
            toastDisplay.setIconVisible(iconVisible[0]);
        } else {
            toastDisplay.setIconVisible(false);
        }
        toastDisplay.show();
    }

    /**
     * Dialog界面吐丝
     */
    public void showMessageById(@StringRes int messageId, boolean... iconVisible) {
        // isAdded guards getResources, which needs the fragment attached to an activity.
        if (isAdded()) {
            showMessageDialog(getResources().getString(messageId), true, iconVisible);
        }
    }

    /**
     * Dialog界面吐丝
     */
    public void showMessageText(String messageText, boolean... iconVisible) {
        if (isAdded()) {
            showMessageDialog(messageText, true, iconVisible);
        }
    }

    /**
     * click事件
     */
    @Override
    public void onClick(View view) {
        // ClickUtils filters rapid repeated taps before they reach onContentClick.
        if (!ClickUtils.isFastDoubleClick()) {
            onContentClick(view);
        }
    }

    /**
     * 内容点击事件
     */
    public void onContentClick(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE is combined with the subclass theme; setStyle only has effect before the
        // dialog is created, so it belongs here.
        setStyle(DialogFragment.STYLE_NO_TITLE, getDialogStyle());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // getDialog is used without a null check, so this fragment must be shown as a dialog, not
        // embedded as a plain fragment.
        getDialog().setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        View layout = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, layout);
        initViews(layout);
        // showLoading needs decorView, so loading may only be shown after onCreateView has run.
        decorView = (ViewGroup) getDialog().getWindow().getDecorView();
        onViewInflated();
        return layout;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (BaseApplication.getInstance().getHttpService() != null) {
            // Cancels HTTP requests registered against this dialog, so their callbacks do not
            // reach a dialog without views.
            BaseApplication.getInstance().getHttpService().cancelRequests(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MonitorManager.getInstance().onPagePause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MonitorManager.getInstance().onPageResume(this);
        // The animation style is set half a second after resume; if it is still pending when the
        // fragment is destroyed, onDestroy removes it.
        handler.postDelayed(() -> applyWindowAnimations(), 500);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // Width fills the screen. Height, gravity and dimming come from overridable getters, which
        // default to wrap content, bottom center and no dim.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = getHeight();
        layoutParams.gravity = getGravity();

        if (isDimBehind()) {
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        } else {
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }

        window.setAttributes(layoutParams);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // With the animation style cleared, hiding the window on stop plays no animation.
            getDialog().getWindow().setWindowAnimations(0);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager == null) {
            return;
        }
        DialogFragment copyDf = (DialogFragment) manager.findFragmentByTag(tag);
        // Shows the dialog only when no fragment with this tag exists, or the existing one is
        // being removed, or its dialog is not showing.
        if (copyDf == null || copyDf.isRemoving() || copyDf.getDialog() == null
                || !copyDf.getDialog().isShowing()) {
            try {
                // An IllegalStateException from the fragment commit, such as after state was
                // saved, is swallowed, and the dialog is simply not shown.
                super.show(manager, tag);
            } catch (IllegalStateException e) {

            }
        }
    }

    public void showDialog(FragmentManager fm) {
        show(fm, getDialogTag());
    }

    @Override
    public void dismiss() {
        // Dismisses even after the state is saved; the removal is then not kept in the saved
        // state.
        dismissAllowingStateLoss();
    }

    /**
     * 子类实现这个方法,在里面可以调用其他该类的实例方法
     *
     * @param view 加载后的View视图
     */
    public abstract void initViews(View view);

    protected void onViewInflated() {

    }

    @Override
    public void showLoading(boolean flag) {
        if (flag) {
            if (loadingView == null) {
                loadingView = loadingViewFactory.createView(getContext());
            }
            // For example, two true calls add the overlay once and leave the count at 2; the first
            // false keeps it up at 1, and the second removes it at 0.
            if (loadingCount == 0) {
                decorView.addView(loadingView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                startLoadingAnimation(loadingView);
            }
            loadingCount++;
        } else {
            loadingCount--;
            if (loadingCount <= 0) {
                if (loadingView != null) {
                    decorView.removeView(loadingView);
                    stopLoadingAnimation(loadingView);
                }
                // Extra false calls are clamped to zero, so the next true call adds the overlay
                // again at once.
                loadingCount = 0;
            }
        }
    }

    public interface LoadingViewFactory {
        View createView(final Context context);
    }

    /**
     * Default loading view, assigned as a field initializer so it exists before any lifecycle
     * method runs.
     */
    private LoadingViewFactory loadingViewFactory = new LoadingViewFactory() {
        @Override
        public View createView(Context context) {
            return LayoutInflater.from(context).inflate(R.layout.sdk_commonlib_dialog_loading_layout, null);
        }
    };

    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    /**
     * 是否显示对话框后的空间
     */
    public boolean isDimBehind() {
        return false;
    }

    /**
     * 获取对话框的TAG，整个应用内不能重复
     */
    public String getDialogTag() {
        // The default tag is the class name, so two instances of one class count as duplicates in
        // show.
        return this.getClass().getName();
    }

    /**
     * 获取对话框的位置
     */
    public int getGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
