/*
 * Contract for observers that push a connectivity state code to the listeners added through
 * register.
 */
package com.sz.ucar.common.monitor.conf.network;

/**
 * 网络状态观察者，状态：1 wifi，2 移动网络，3 无网络
 */
public interface NetworkObserver {

    int STATE_WIFI = 1;
    int STATE_MOBILE = 2;
    int STATE_NONE = 3;

    interface Listener {
        void onNetworkChanged(int state);
    }

    void register(Listener listener);
}
