/*
 * Base ViewModel that owns a model of type M, listens to the model's event and state properties,
 * and turns UI requests into one-shot events on a lazily built UIChangeLiveData. These requests
 * are toasts, loading, navigation, finishing and fragment changes, and the hosting view observes
 * them. Requests that carry several values are packed into a map keyed by BundleKeys and posted,
 * so the observing view must unpack them with the same keys. A static counter, shared by every
 * instance, decides when the loading indicator is shown and dismissed.
 */
package com.ixratia.usedcar.base.mvvm.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.AnimRes;
import androidx.annotation.AnimatorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import observables.BindingCommand;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import app.viewmodel2.BaseModel;
import com.ixratia.usedcar.base.mvvm.view.BaseFragment;
import com.ixratia.usedcar.base.utils.AppManager;

import java.util.HashMap;
import java.util.Map;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements ViewModelLifecycle {

    // 所有 ViewModel 共用的加载计数，计数归零时才关闭加载框
    private static int loadingCount;

    public M model;
    private UIChangeLiveData uiChangeLiveData;
    /**
     * Both commands are built around this ViewModel through ViewModelAction and DismissAction, so
     * views can bind them without holding other references.
     */
    public BindingCommand backCommand = new BindingCommand<>(new ViewModelAction(this));
    public BindingCommand dismissCommand = new BindingCommand<>(new DismissAction(this));

    /**
     * bindEvent and bindState both dereference model at once, so model must be non-null here, even
     * though onCleared checks it for null.
     */
    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        bindEvent();
        bindState();
    }

    /**
     * The show goes out only on the 0 to 1 step, and the dismiss whenever the count falls to zero
     * or below, after which the count is clamped to zero. Example: start, start, stop, stop sends
     * one show and one dismiss. An extra stop at zero leaves the count at 0 and sends another
     * dismiss.
     */
    private synchronized void updateLoading(boolean isStart) {
        if (isStart) {
            if (loadingCount == 0) {
                setLoading(true);
            }
            loadingCount++;
        } else {
            loadingCount--;
            if (loadingCount <= 0) {
                loadingCount = 0;
                setLoading(false);
            }
        }
    }

    private void bindState() {
        model.state.addOnPropertyChangedCallback(new StateChangedCallback(this));
    }

    private void bindEvent() {
        model.event.addOnPropertyChangedCallback(new EventChangedCallback(this));
    }

    public AppCompatActivity getTopActivity() {
        return AppManager.getInstance().currentActivity();
    }

    /**
     * Created on first access and cached, and every method below that posts or fires an event
     * reaches it through this getter.
     */
    public UIChangeLiveData getUiChangeLiveData() {
        return uiChangeLiveData == null ? (uiChangeLiveData = new UIChangeLiveData()) : uiChangeLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
    }

    public void showToast(String message) {
        // postValue may be called from a background thread and delivers on the main thread. If
        // several posts happen before delivery, only the last pending value arrives.
        getUiChangeLiveData().getMessageEvent().postValue(message);
    }

    public void setLoading(boolean isLoading) {
        if (isLoading) {
            getUiChangeLiveData().getShowLoadingEvent().call();
        } else {
            getUiChangeLiveData().getDismissLoadingEvent().call();
        }
    }

    public final String getString2(@StringRes int resId) {
        return getApplication().getString(resId);
    }

    public final Drawable getDrawable2(@DrawableRes int resId) {
        return getApplication().getDrawable(resId);
    }

    public void setResultIntent(Intent intent) {
        // Unlike the posts elsewhere, setValue must run on the main thread and dispatches
        // synchronously to active observers.
        getUiChangeLiveData().getIntentEvent().setValue(intent);
    }

    public void finish() {
        getUiChangeLiveData().getFinishEvent().call();
    }

    public void startActivity(Class<?> clazz) {
        startActivityWithBundle(clazz, null);
    }

    public void startActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResultWithBundle(clazz, null, requestCode);
    }

    /**
     * The map always holds classKey, and it holds bundleKey only when a bundle was given, so
     * observers must test for the key. Example: startActivity(Foo.class) posts a one-entry map.
     */
    public void startActivityWithBundle(Class<?> clazz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(BundleKeys.classKey, clazz);
        if (bundle != null) {
            params.put(BundleKeys.bundleKey, bundle);
        }
        getUiChangeLiveData().getStartActivityEvent().postValue(params);
    }

    /**
     * Same map as startActivityWithBundle plus codeKey with the boxed request code. It is posted
     * on a separate event so observers can tell the two launches apart.
     */
    public void startActivityForResultWithBundle(Class<?> clazz, Bundle bundle, int requestCode) {
        Map<String, Object> params = new HashMap<>();
        params.put(BundleKeys.classKey, clazz);
        if (bundle != null) {
            params.put(BundleKeys.bundleKey, bundle);
        }
        params.put(BundleKeys.codeKey, requestCode);
        getUiChangeLiveData().getStartActivityForResultEvent().postValue(params);
    }

    public void addFragment(BaseFragment fragment, String tag, @IdRes int containerId) {
        Map<String, Object> params = new HashMap<>();
        params.put(BundleKeys.fragmentKey, fragment);
        params.put(BundleKeys.tagKey, tag);
        params.put(BundleKeys.containerIdKey, containerId);
        getUiChangeLiveData().getAddFragmentEvent().postValue(params);
    }

    public void setFragmentAnimations(String tag, @AnimRes @AnimatorRes int inAnim, @AnimRes @AnimatorRes int outAnim) {
        Map<String, Object> params = new HashMap<>();
        params.put(BundleKeys.tagKey, tag);
        params.put(BundleKeys.inAnimationKey, inAnim);
        params.put(BundleKeys.outAnimationKey, outAnim);
        getUiChangeLiveData().getSetAnimationEvent().postValue(params);
    }

    /**
     * Empty hooks from ViewModelLifecycle, and onViewReady below is empty too; subclasses override
     * the ones they need.
     */
    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onAny(LifecycleOwner source, Lifecycle.Event event) {
    }

    public void onViewReady() {
    }

    /**
     * Holds one SingleLiveEvent per UI request so a view can observe each one separately. Each
     * getter creates its event on first access and stores it back into the field, so later callers
     * share that instance.
     */
    public final class UIChangeLiveData extends SingleLiveEvent {

        private SingleLiveEvent<String> messageEvent;
        private SingleLiveEvent<Void> showLoadingEvent;
        private SingleLiveEvent<Void> dismissLoadingEvent;
        private SingleLiveEvent<Map<String, Object>> startActivityEvent;
        private SingleLiveEvent<Map<String, Object>> startActivityForResultEvent;
        private SingleLiveEvent<Void> finishEvent;
        private SingleLiveEvent<Intent> intentEvent;
        private SingleLiveEvent<Void> backPressedEvent;
        private SingleLiveEvent<Map<String, Object>> addFragmentEvent;
        private SingleLiveEvent<Map<String, Object>> setAnimationEvent;

        public SingleLiveEvent<Map<String, Object>> getStartActivityForResultEvent() {
            return startActivityForResultEvent = getOrCreate(startActivityForResultEvent);
        }

        public SingleLiveEvent<String> getMessageEvent() {
            return messageEvent = getOrCreate(messageEvent);
        }

        @Override
        public void observe(LifecycleOwner owner, Observer observer) {
            super.observe(owner, observer);
        }

        public SingleLiveEvent<Map<String, Object>> getSetAnimationEvent() {
            return setAnimationEvent = getOrCreate(setAnimationEvent);
        }

        public SingleLiveEvent<Void> getDismissLoadingEvent() {
            return dismissLoadingEvent = getOrCreate(dismissLoadingEvent);
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent = getOrCreate(finishEvent);
        }

        public SingleLiveEvent<Intent> getIntentEvent() {
            return intentEvent = getOrCreate(intentEvent);
        }

        public SingleLiveEvent<Void> getBackPressedEvent() {
            return backPressedEvent = getOrCreate(backPressedEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getAddFragmentEvent() {
            return addFragmentEvent = getOrCreate(addFragmentEvent);
        }

        public SingleLiveEvent<Void> getShowLoadingEvent() {
            return showLoadingEvent = getOrCreate(showLoadingEvent);
        }


        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent = getOrCreate(startActivityEvent);
        }

        /**
         * Returns the given event if present, else a new one. Only the caller's assignment makes
         * creation happen once per field.
         */
        private <T> SingleLiveEvent<T> getOrCreate(SingleLiveEvent<T> data) {
            return data != null ? data : new SingleLiveEvent<>();
        }
    }

    /**
     * Map keys shared by the posting methods above and the view that unpacks the maps; both sides
     * must read the same fields.
     */
    public static final class BundleKeys {
        public static String classKey = "CLASS";
        public static String bundleKey = "BUNDLE";
        public static String codeKey = "CODE";
        public static String fragmentKey = "FRAGMENT";
        public static String tagKey = "TAG";
        public static String containerIdKey = "CONTAINERID";
        public static String inAnimationKey = "IN_ANIMATION";
        public static String outAnimationKey = "OUT_ANIMATION";
    }
}
