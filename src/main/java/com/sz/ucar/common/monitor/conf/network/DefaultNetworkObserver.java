/*
 * Turns system connectivity broadcasts into a state code and sends it to every registered
 * listener. The first register call with a non-null context registers the single receiver, and
 * later calls only add listeners. Each broadcast reads the current active network through
 * getState.
 */
package com.sz.ucar.common.monitor.conf.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 监听系统网络变化广播，把网络状态通知给注册的 Listener
 */
public class DefaultNetworkObserver implements NetworkObserver {

    private final Context context;
    /**
     * Copy-on-write, so onReceive iterates over a snapshot while register adds new listeners.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private boolean receiverRegistered;

    public DefaultNetworkObserver(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void register(Listener listener) {
        listeners.add(listener);
        // With a null context, listeners are stored but never called, because no receiver is
        // registered.
        if (receiverRegistered || context == null) {
            return;
        }
        receiverRegistered = true;
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                int state = getState(ctx);
                for (Listener l : listeners) {
                    l.onNetworkChanged(state);
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static int getState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return STATE_NONE;
        }
        // Any connected network type other than Wi-Fi reports STATE_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? STATE_WIFI : STATE_MOBILE;
    }
}
