/*
 * Base Application that initializes preferences, a static instance and the shared HTTP service in
 * onCreate, and tracks foreground and background transitions. A lifecycle callback records the
 * resumed activity. On the first resume after a background period it reports an app-active event
 * carrying the time the app last went to the background. onTrimMemory with UI hidden marks the
 * background state and stores that time, and subclasses supply the HttpService through
 * initHttpService.
 */
package com.sz.ucar.commonsdk.commonlib.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.StringRes;

import com.sz.ucar.framework.http.HttpService;

import loading.LoadingCallback;

import prefs.PreferenceStore;

import logging.AppLogger;

import monitor.MonitorManager;

import toast.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基类Application
 */

public abstract class BaseApplication extends Application implements LoadingCallback {
    private static BaseApplication instance;
    protected Activity curTopActivity;
    /**
     * Starts true, so the very first resume after launch also counts as coming to the front and
     * reports a time of 0, since nothing has gone back yet.
     */
    private boolean isBackGround = true;
    public static final String APP_ACTIVE = "appActive";
    public static final String KEY_TIMESTAMP = "key_timestamp";
    /**
     * Wall-clock milliseconds, set by applicationGoBack.
     */
    private long goBackTime;
    private HttpService httpService;

    protected abstract HttpService initHttpService();

    protected void registerActivityLifeCallback() {
        ActivityLifecycleCallbacks callbacks = new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                curTopActivity = activity;
                // Only the first resume after going to the background fires; switching between
                // activities while visible leaves the flag false.
                if (isBackGround) {
                    isBackGround = false;
                    applicationGoFront();
                    AppLogger.info("HostApplication", "APP回到前台");
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };
        registerActivityLifecycleCallbacks(callbacks);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Callbacks are registered before instance and httpService are set, and httpService is
        // assigned last, so getHttpService returns null until onCreate finishes.
        registerActivityLifeCallback();
        PreferenceStore.init(this);
        instance = this;
        //初始化http
        httpService = initHttpService();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        switch (level) {
            // UI_HIDDEN is delivered when all of the app's UI has become hidden, and that is the
            // signal used here for going to the background.
            case TRIM_MEMORY_UI_HIDDEN:
                //界面被隐藏
                isBackGround = true;
                AppLogger.debug("HostApplication", "APP进入后台");
                applicationGoBack();
                break;
        }
    }


    protected void applicationGoFront() {
        try {
            JSONObject object = new JSONObject();
            object.put("time", goBackTime);
            // The event payload holds only the stored background timestamp, under the key time.
            MonitorManager.getInstance().onEvent(this, APP_ACTIVE, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void toast(String content, boolean... iconVisible) {
        ToastUtil.showText(this, content, true, iconVisible);
    }

    public void toast(@StringRes int resId, boolean... iconVisible) {
        ToastUtil.showTextRes(this, resId, true, iconVisible);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static void setInstance(BaseApplication instance) {
        BaseApplication.instance = instance;
    }

    protected void applicationGoBack() {
        goBackTime = System.currentTimeMillis();
    }

    public Activity getCurTopActivity() {
        return curTopActivity;
    }

    @Override
    public void showLoading(boolean flag) {
        //空方法，用来实现接口
    }

    /**
     * 获取在线地图样式Id
     * @return 在线地图样式Id
     */
    public String getOnlineMapStyleId(){
        return null;
    }

    public HttpService getHttpService() {
        return httpService;
    }
}
