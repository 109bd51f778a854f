/*
 * A base view model that holds a data-layer model and asks its screen to act through one-shot
 * events. showToast, startActivity, startActivityForResult and finish post to the lazily built
 * UIChangeLiveData, and the screen observes it and carries out the action. The screen is tracked
 * as a weak reference. injectLifecycleOwner sets it right after creation, and onAny refreshes it
 * on every lifecycle event once the view model is registered as an observer. getActivity and
 * getContext resolve that reference, falling back to the current activity or the Application. The
 * resource and toast helpers always use the Application, so they work without a screen.
 */
package com.ixratia.zpack.mvvm.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ixratia.zpack.core.utils.ActivityManagerUtils;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * MVVM的ViewModel基类：持有Model，通过UIChangeLiveData通知界面（跳转、关闭、提示、加载框）
 *
 * @param <M> 数据层
 */
public class ViewModel<M> extends AndroidViewModel implements LifecycleObserver {
    /**
     * Public and mutable, so subclasses and bindings read it directly. It holds whatever the
     * constructor received, null included.
     */
    public M model;
    /**
     * Built on the first getUC call, not in the constructor. All event posting goes through getUC,
     * so it is never read while null.
     */
    private UIChangeLiveData uc;
    /**
     * 界面在添加本ViewModel为生命周期观察者时记下，不持有强引用
     */
    private WeakReference<LifecycleOwner> lifecycleOwner;

    public ViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * 界面创建ViewModel后立即调用，使getActivity()在生命周期事件分发前就能取到界面
     */
    public void injectLifecycleOwner(LifecycleOwner owner) {
        // Overwrites any earlier owner. onAny later replaces it again if a different owner
        // dispatches lifecycle events.
        this.lifecycleOwner = new WeakReference<>(owner);
    }

    public UIChangeLiveData getUC() {
        // Lazy creation means a view model that never posts events allocates no event holders.
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    /**
     * 绑定本ViewModel的界面（Fragment取其所在的Activity）；界面还没交给本ViewModel时（构造中）取当前的Activity
     */
    public AppCompatActivity getActivity() {
        // Null only before injectLifecycleOwner or the first lifecycle event. In that window the
        // activity comes from ActivityManagerUtils instead of the bound screen.
        if (lifecycleOwner == null) {
            return ActivityManagerUtils.getManager().currentActivity();
        }
        // The weak reference may already be cleared. A null owner fails both instanceof checks and
        // ends at return null.
        LifecycleOwner owner = lifecycleOwner.get();
        if (owner instanceof AppCompatActivity) {
            return (AppCompatActivity) owner;
        }
        // A fragment gives its host activity. That is null while the fragment is detached, and it
        // also falls through to null when the host is not an AppCompatActivity.
        if (owner instanceof androidx.fragment.app.Fragment) {
            Activity activity = ((androidx.fragment.app.Fragment) owner).getActivity();
            if (activity instanceof AppCompatActivity) {
                return (AppCompatActivity) activity;
            }
        }
        return null;
    }

    public Context getContext() {
        Activity activity = getActivity();
        // Falls back to the Application when no activity is found, so callers always get a
        // non-null context, but not necessarily an activity that can show dialogs.
        return activity != null ? activity : getApplication();
    }

    public String getString(@StringRes int resId) {
        // Resources come from the Application, so any activity-specific theme or configuration
        // override is ignored.
        return getApplication().getString(resId);
    }

    public Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(getApplication(), resId);
    }

    public int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(getApplication(), resId);
    }

    public void toast(String message) {
        // Shows the toast directly from the Application context instead of going through the
        // screen, so call it on the main thread.
        Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 交给界面显示的提示
     */
    public void showToast(String message) {
        // postValue hands the message over to the main thread, so this can be called from any
        // thread. The screen's observer decides how to display it.
        getUC().getShowMessageEvent().postValue(message);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // The observer reads the target class under ParamKeys.CLASS and the optional bundle under
        // ParamKeys.BUNDLE. A null bundle leaves the key absent rather than mapping it to null.
        Map<String, Object> params = new HashMap<>();
        params.put(ParamKeys.CLASS, clz);
        if (bundle != null) {
            params.put(ParamKeys.BUNDLE, bundle);
        }
        getUC().getStartActivityEvent().postValue(params);
    }

    public void startActivityForResult(Class<?> clz, int requestCode) {
        startActivityForResult(clz, null, requestCode);
    }

    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParamKeys.CLASS, clz);
        if (bundle != null) {
            params.put(ParamKeys.BUNDLE, bundle);
        }
        // The request code is autoboxed, so the observer must read it back as an Integer.
        params.put(ParamKeys.REQUEST_CODE, requestCode);
        getUC().getStartActivityForResultEvent().postValue(params);
    }

    /**
     * 关闭界面
     */
    public void finish() {
        // Fires with no payload; the screen's observer closes the screen.
        getUC().getFinishEvent().call();
    }

    public void finishWithIntent() {
        finishWithIntent(null);
    }

    /**
     * 带结果关闭界面
     */
    public void finishWithIntent(Intent intent) {
        // Unlike finish, this acts on the activity directly instead of through an event. It does
        // nothing when getActivity returns null.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Always reports RESULT_OK. A null intent just means there is no result data.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
        // The identity comparison keeps the existing reference for repeated events from the same
        // owner. A new WeakReference is made only when the owner changes or was never set.
        if (lifecycleOwner == null || lifecycleOwner.get() != owner) {
            lifecycleOwner = new WeakReference<>(owner);
        }
    }

    /**
     * These empty per-event hooks are for subclasses to override. They run only after this object
     * has been added as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    /**
     * 界面要响应的事件
     */
    public static final class UIChangeLiveData extends SingleLiveEvent<Object> {
        /**
         * Each holder is created on first access by its getter, so posters and observers share one
         * instance per event kind.
         */
        private SingleLiveEvent<String> showDialogEvent;
        private SingleLiveEvent<Object> dismissDialogEvent;
        private SingleLiveEvent<Object> finishEvent;
        private SingleLiveEvent<Object> onBackPressedEvent;
        private SingleLiveEvent<String> showMessageEvent;
        private SingleLiveEvent<Map<String, Object>> startActivityEvent;
        private SingleLiveEvent<Map<String, Object>> startActivityForResultEvent;

        private <T> SingleLiveEvent<T> create(SingleLiveEvent<T> event) {
            // Returns the existing event unchanged, or a new one when it is null. Each getter
            // assigns the result back to its field, which is what keeps the instance.
            return event == null ? new SingleLiveEvent<T>() : event;
        }

        public SingleLiveEvent<String> getShowDialogEvent() {
            return showDialogEvent = create(showDialogEvent);
        }

        public SingleLiveEvent<Object> getDismissDialogEvent() {
            return dismissDialogEvent = create(dismissDialogEvent);
        }

        public SingleLiveEvent<Object> getFinishEvent() {
            return finishEvent = create(finishEvent);
        }

        public SingleLiveEvent<Object> getOnBackPressedEvent() {
            return onBackPressedEvent = create(onBackPressedEvent);
        }

        public SingleLiveEvent<String> getShowMessageEvent() {
            return showMessageEvent = create(showMessageEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent = create(startActivityEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityForResultEvent() {
            return startActivityForResultEvent = create(startActivityForResultEvent);
        }
    }

    /**
     * 跳转事件参数的键
     */
    public static final class ParamKeys {
        /**
         * Keys of the maps posted by startActivity and startActivityForResult. Observers must read
         * the values with these same constants.
         */
        public static final String CLASS = "CLASS";
        public static final String BUNDLE = "BUNDLE";
        public static final String REQUEST_CODE = "REQUEST_CODE";
    }
}
