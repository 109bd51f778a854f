/*
 * A process-wide single instance that looks up push nodes through NetManager and runs up to two
 * CoreEngine connections, a primary and a secondary, built from the returned port lists.
 * startPushEngine submits fetchTask to one worker thread. The task fetches or reuses the node
 * info, waits two seconds, then replaces each engine whose list is non-empty. The starting flag,
 * guarded by startLock, allows only one pending start, and the stopped flag lets stopPushEngine
 * cancel a start in flight.
 */
package com.lorvalix.push.core;

import android.content.Context;

import com.lorvalix.push.exception.CNetException;
import com.lorvalix.push.vo.NetInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import netmanager.NetManager;
import app.log.Logger;
import app.push2.TransportCallback;

public class PushConnector {
    private static PushConnector instance;
    private TransportCallback listener;
    private Context context;
    protected CoreEngine primaryEngine;
    protected CoreEngine secondaryEngine;
    private String host;
    private String deviceId;
    private String appName;
    private String appVersion;
    private boolean stopped = false;
    /**
     * Holds the last reply that had at least one non-empty list; it is reused until a list reports
     * that it needs a reload.
     */
    private NetInfo cachedNetInfo = null;

    private Runnable fetchTask = new Runnable() {
        @Override
        public void run() {
            NetInfo netInfo = null;

            try {
                netInfo = PushConnector.this.fetchNetInfo();
                if (netInfo != null) {
                    // After this pause, the stopped check below catches a stop issued during the
                    // fetch.
                    TimeUnit.SECONDS.sleep(2L);
                    // This uses the same monitor as the synchronized methods, so replacing the
                    // engines cannot interleave with startPushEngine or stopPushEngine.
                    synchronized (PushConnector.this) {
                    if (PushConnector.this.stopped) {
                        return;
                    }
                    if (netInfo.getPortList() != null && !netInfo.getPortList().isEmpty()) {
                        // The old engine is closed before it is replaced, so its connection and
                        // heartbeat do not keep running with no reference left.
                        if (PushConnector.this.primaryEngine != null) {
                            PushConnector.this.primaryEngine.disconnect();
                        }

                        PushConnector.this.primaryEngine = new CoreEngine(PushConnector.this.context, netInfo.getPortList(), PushConnector.this.deviceId, PushConnector.this.appName, PushConnector.this.appVersion);
                        PushConnector.this.primaryEngine.setListener(PushConnector.this.listener);
                        PushConnector.this.primaryEngine.connect();
                    }

                    if (netInfo.getSecondaryPortList() != null && !netInfo.getSecondaryPortList().isEmpty()) {
                        if (PushConnector.this.secondaryEngine != null) {
                            PushConnector.this.secondaryEngine.disconnect();
                        }

                        PushConnector.this.secondaryEngine = new CoreEngine(PushConnector.this.context, netInfo.getSecondaryPortList(), PushConnector.this.deviceId, PushConnector.this.appName, PushConnector.this.appVersion);
                        PushConnector.this.secondaryEngine.setListener(PushConnector.this.listener);
                        PushConnector.this.secondaryEngine.connect();
                    }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Cleared on every outcome, exceptions included, so a later startPushEngine can
                // submit again.
                synchronized (PushConnector.this.startLock) {
                    PushConnector.this.starting = false;
                }

                // A stop during the fetch suppresses the error report, so a stopped connector is
                // not restarted through the listener.
                if (PushConnector.this.stopped) {
                    return;
                }

                // Null means the attempts ran out. With PushEngine's listener this leads to
                // another startPushEngine, so fetches repeat until one succeeds or a stop happens.
                if (netInfo == null) {
                    if (PushConnector.this.listener != null) {
                        PushConnector.this.listener.onError(new CNetException("服务器异常，PushHelper#getNetPortInfo 请求失败"));
                    }
                } else {
                    Logger.info("PushHelper.startPushEngine  is started.");
                }

            }

        }
    };
    private boolean starting = false;
    private Object startLock = new Object();
    /**
     * A single named worker runs the fetch tasks in submission order.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable worker) {
            Thread thread = new Thread(worker);
            thread.setName("AcmePushWorker");
            return thread;
        }
    });

    private PushConnector() {
    }

    private NetInfo fetchNetInfo() {
        // The counter is pre-incremented, so requests run for i = 1 to 4, each failure followed by
        // a sleep of i seconds. That is at most 1+2+3+4 = 10 s of waiting before the method gives
        // up.
        int i = 0;
        while (true) {
            try {
                // a failed attempt still counts towards the four tries
                while (++i < 5 && !this.stopped) {
                    // The cached reply is returned while neither list asks for a reload; a null
                    // list counts as not needing one.
                    if (this.cachedNetInfo != null && (this.cachedNetInfo.getPortList() == null || !this.cachedNetInfo.getPortList().isNeedReload()) && (this.cachedNetInfo.getSecondaryPortList() == null || !this.cachedNetInfo.getSecondaryPortList().isNeedReload())) {
                        return this.cachedNetInfo;
                    }

                    NetInfo netInfo = NetManager.getInstance().requestNetInfo(host, deviceId, appVersion, String.valueOf(3), appName);
                    // A reply is accepted if either list is non-empty; one with both lists empty
                    // is retried like a failure.
                    if (netInfo != null && (netInfo.getPortList() != null && netInfo.getPortList().size() != 0 || netInfo.getSecondaryPortList() != null && netInfo.getSecondaryPortList().size() != 0)) {
                        cachedNetInfo = netInfo;
                        return netInfo;
                    }

                    Logger.info("网络异常，PushHelper 第" + i + "次请求 netmanager ,休息 " + i + "秒后重试");
                    TimeUnit.SECONDS.sleep(i);
                }
            } catch (Exception e) {
                // Re-enters the inner loop with the current value of i.
                continue;
            }

            Logger.info("网络异常，PushHelper 第" + i + "次请求  netmanager 失败,放弃请求返回 end ." + host);
            return null;
        }
    }

    /**
     * The arguments are used only on the first call, keeping the application context. Later calls
     * return the existing instance with its original host, ids and names.
     */
    public static synchronized PushConnector getInstance(Context context, String host, String deviceId, String appName, String appVersion) {
        if (instance == null) {
            instance = new PushConnector();
            instance.context = context.getApplicationContext();
            instance.host = host;
            instance.deviceId = deviceId;
            instance.appName = appName;
            instance.appVersion = appVersion;
        }

        return instance;
    }


    /**
     * Not synchronized. Each engine that exists sends the level on its own, and one without a live
     * connection just logs.
     */
    public void changeHeartLevel(CoreEngine.HEART_LEVEL heartLevel) {
        if (primaryEngine != null) {
            primaryEngine.sendHeartLevel(heartLevel);
        } else {
            Logger.info("PushHelper.changeHeartLevel coreEngine is null.");
        }


        if (secondaryEngine != null) {
            secondaryEngine.sendHeartLevel(heartLevel);
        } else {
            Logger.info("PushHelper.changeHeartLevel secondCoreEngine is null.");
        }
    }


    public synchronized void startPushEngine() {
        // Cleared first, so a fetch started by this call is not cancelled by an earlier stop.
        stopped = false;
        if (instance == null) {
            Logger.info("PushHelper.startPushEngine PushHelper is not init.");
        } else if (this.isRunning()) {
            Logger.info("PushHelper.startPushEngine isRunning.");
        } else {
            synchronized (this.startLock) {
                if (this.starting) {
                    Logger.info("PushHelper.startPushEngine isStarting.");
                    return;
                }

                this.starting = true;
            }

            this.executor.submit(this.fetchTask);
            Logger.info("==========PushHelper.startPushEngine============");
        }
    }

    public synchronized void stopPushEngine() {
        Logger.info("==========PushHelper.stopPushEngine============");

        if (this.primaryEngine != null) {
            this.primaryEngine.disconnect();
            this.primaryEngine = null;
        }

        if (this.secondaryEngine != null) {
            this.secondaryEngine.disconnect();
            this.secondaryEngine = null;
        }

        // Set after the engines are torn down; a fetchTask still running then builds no engines
        // and reports no error.
        this.stopped = true;
        synchronized (this.startLock) {
            this.starting = false;
        }
    }

    public boolean isRunning() {
        return this.primaryEngine != null && this.primaryEngine.isConnected() || this.secondaryEngine != null && this.secondaryEngine.isConnected();
    }

    public void setListener(TransportCallback listener) {
        this.listener = listener;
    }
}
