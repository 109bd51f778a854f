/*
 * Abstract application base that exposes itself as a typed singleton and wraps
 * LocalBroadcastManager for broadcasts inside the process; subclasses supply the login, debug and
 * environment settings.
 */
package com.ixratia.zpack.core.app;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

/**
 * zpack模块的Application：网络层通过它取登录状态、环境和最上层界面，并收发应用内广播
 */
public abstract class ZPackApplication extends BaseApplication {

    public static ZPackApplication getInstance() {
        // The cast only works when the running application object is a ZPackApplication subclass;
        // otherwise it throws ClassCastException.
        return (ZPackApplication) BaseApplication.getInstance();
    }

    /**
     * 注册应用内广播
     */
    public void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Local broadcasts never leave this process, and each receiver registered here needs a
        // matching unregisterLocalReceiver call.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    public void unregisterLocalReceiver(BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * 发送应用内广播
     */
    public void sendLocalBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * 记录登录状态
     */
    public abstract void setLogin(boolean isLogin);

    /**
     * 是否调试包
     */
    public abstract boolean isDebug();

    /**
     * 当前环境：TEST、PRE、PRODUCT或MOCK
     */
    public abstract String getEnvConfig();
}
