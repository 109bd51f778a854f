/*
 * Turns monitoring calls into locally stored events and pushes urgent ones toward upload. Each
 * report method captures its arguments and then runs the work on TaskExecutor through submit. That
 * work builds a payload map with MonitorPayloads, wraps it in a LocalEvent and inserts it into
 * EventLogStore. When the store gave the event an id and the event is urgent, the id goes into
 * LocalEventCache and the event is posted on RxBus under the FilterRule simple name. init must run
 * first, since it stores the context and listener, opens the store, connects the client and starts
 * uploading.
 */
package app.monitor2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.common.monitor.conf.Config;
import com.sz.ucar.common.monitor.conf.ConfigManager;
import com.sz.ucar.common.monitor.conf.Priority;
import com.sz.ucar.common.monitor.db.LocalEvent;
import com.sz.ucar.common.monitor.event.rxbus.RxBus;
import com.sz.ucar.common.monitor.message.MonitorPayloads;
import com.sz.ucar.common.monitor.service.UploadService;

import r1.EventMessage;
import bus.RxSetup;
import app.monitor3.LocalEventCache;
import app.monitor3.MonitorClient;
import app.monitor3.UploadManager;
import com.ixratia.devkit.util.TaskExecutor;
import q1.FilterRule;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import app.log.Logger;
import manager.ConnectionListener;
import manager.MonitorListener;
import event.log.EventLogStore;
import utils.DeviceInfo;
import utils.ParamUtils;
import utils.SystemUtils;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class MonitorCore {
    /**
     * Supplies user ids; it stays null until init, and in that case each uid getter returns an
     * empty value.
     */
    private MonitorListener uidInterface = null;

    private static MonitorCore instance;
    /**
     * Set by init; getContext returns null before then.
     */
    private Context context;
    private String userTag = "";
    /**
     * Extra key/values merged into serialized remarks by serializeRemark; a null or empty map
     * leaves remarks as they are.
     */
    private static Map extraParams;

    private void startUploadService() {
        // Starts UploadService with an explicit intent built from the stored context; it runs as
        // the last step of init.
        Intent it = new Intent(context, UploadService.class);
        context.startService(it);
    }


    /**
     * Converts a remark into the string stored with an event. A String is returned as is. A
     * fastjson JSONObject or a Map with entries gets extraParams merged in and is serialized to
     * JSON, while an empty one yields an empty string. An org.json JSONObject is merged and
     * serialized even when empty. A null remark yields extraParams flattened by
     * ParamUtils.mapToString, and any other type yields an empty string. For example, the map
     * {a:1} with extraParams {b:2} gives {"a":1,"b":2}.
     */
    private static String serializeRemark(Object remark) {
        String res = "";
        try {
            if (remark != null) {
                if (remark instanceof String) {
                    res = (String) remark;
                } else if (remark instanceof JSONObject) {
                    JSONObject remarkJSON = (JSONObject) remark;
                    if (!remarkJSON.isEmpty()) {
                        // The caller's object is modified in place, and an extraParams key
                        // overwrites a remark key of the same name.
                        if (extraParams != null && !extraParams.isEmpty()) {
                            for (String key : (Set<String>) extraParams.keySet()) {
                                remarkJSON.put(key, extraParams.get(key));
                            }
                        }
                        res = remarkJSON.toJSONString();
                    }
                } else if (remark instanceof Map) {
                    Map remarkMap = (Map) remark;
                    if (!remarkMap.isEmpty()) {
                        if (extraParams != null && !extraParams.isEmpty())
                            remarkMap.putAll(extraParams);
                        res = new JSONObject(remarkMap).toJSONString();
                    }
                } else if (remark instanceof org.json.JSONObject) {
                    org.json.JSONObject remarkJSON = (org.json.JSONObject) remark;
                    if (extraParams != null && !extraParams.isEmpty()) {
                        for (String key : (Set<String>) extraParams.keySet()) {
                            remarkJSON.put(key, extraParams.get(key));
                        }
                    }
                    res = remarkJSON.toString();
                }
            } else {
                if (extraParams != null && !extraParams.isEmpty())
                    res = ParamUtils.mapToString(extraParams);
            }
        } catch (Exception e) {
            // Any failure, including a checked JSONException from the org.json put, is printed and
            // leaves res empty, because res is only assigned after the merge succeeds.
            e.printStackTrace();
        }
        return res;
    }

    private void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Each connectivity broadcast queues a fresh device-info event; CONNECTIVITY_ACTION is
        // sticky, so registering normally delivers the current state at once too.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 网络状态改变，重新上传一次设备信息
                reportDeviceInfo();
            }
        }, filter);
    }

    /**
     * Stores a custom event. The config check runs on the calling thread before anything is
     * queued, so when no config is loaded yet every event passes. An empty deviceTag falls back to
     * the device id and an empty payload to ParamUtils.getDeviceNo. The event is always stored
     * with HIGH or NORMAL priority, but only high-priority events are cached and posted on RxBus;
     * normal ones just stay in the store.
     */
    static void recordEvent(boolean highPriority, String eventCode, Object remark, String
            uid, String eventName, String deviceTag, String payload) {
        Config config = ConfigManager.getInstance().getConfig();
        if (config != null && !config.isEventEnabled(eventCode)) {
            return;
        }
        submit(new Runnable() {
            @Override
            public void run() {
                String msg = serializeRemark(remark);
                Map eventMap = MonitorPayloads
                        .buildEventInfo(TextUtils.isEmpty(deviceTag) ? DeviceInfo.getDeviceId() : deviceTag,
                                TextUtils.isEmpty(payload) ?
                                        ParamUtils.getDeviceNo() : payload,
                                uid, eventCode, msg, eventName);
                LocalEvent localEvent = new LocalEvent(eventCode, eventMap,
                        highPriority ? Priority.HIGH : Priority.NORMAL);
                EventLogStore.getInstance().insert(localEvent);
                if (localEvent.getId() == null) return;
                if (highPriority) {
                    LocalEventCache.getInstance().add(localEvent.getId());
                    RxBus.getInstance().post(EventMessage.create(FilterRule.class.getSimpleName(),
                            localEvent));
                }
                Logger.info("Monitor add Message eventId:" + localEvent.getId() + "  eventCode:" + eventCode);
            }
        });
    }


    /**
     * Lazy singleton; it is synchronized so that concurrent first calls still create only one
     * instance.
     */
    public static synchronized MonitorCore getInstance() {
        if (instance == null) {
            instance = new MonitorCore();
        }
        return instance;
    }

    /**
     * 按 Context 的类名上报页面时间
     *
     * @param context
     */
    static void reportContextDuration(Context context, String code, long start, long end) {
        // A null context throws NullPointerException here; the MonitorApi callers catch it and log
        // it.
        reportPageTiming(context.getClass().getName(), code, start, end);
    }

    /**
     * Records a fragment enter or leave with no duration. The time is read on the calling thread
     * before submit, so executor delay does not shift it. Only the codes into and leave set start
     * or end; any other code leaves both at zero and nothing is stored.
     */
    static void reportFragment(String cls, String code) {
        long time = System.currentTimeMillis();
        submit(new Runnable() {
            @Override
            public void run() {
                long start = 0, end = 0;
                if ("into".equals(code)) {
                    start = time;
                } else if ("leave".equals(code)) {
                    end = time;
                }
                if (start > 0 || end > 0) {
                    Map routeInfo = MonitorPayloads.buildRouteInfo(cls, code,
                            start, end, "");
                    LocalEvent localEvent = new LocalEvent(cls, routeInfo, Priority.HIGH);
                    EventLogStore.getInstance().insert(localEvent);
                    if (localEvent.getId() == null) return;
                    LocalEventCache.getInstance().add(localEvent.getId());
                    RxBus.getInstance().post(EventMessage.create(FilterRule.class.getSimpleName(),
                            localEvent));
                }
            }
        });
    }

    /**
     * Each uid getter forwards to the listener and returns an empty string, or an empty array for
     * metrics, when init has not supplied one.
     */
    public String getPrimaryUid() {
        if (uidInterface == null) {
            Logger.debug("no UidInterface");
            return "";
        }
        return uidInterface.getPrimaryUid();

    }

    public String getSecondaryUid() {
        if (uidInterface == null) {
            Logger.debug("no UidInterface");
            return "";
        }
        return uidInterface.getSecondaryUid();
    }

    public Double[] getUidMetrics() {
        if (uidInterface == null) {
            Logger.debug("no UidInterface");
            return new Double[]{};
        }
        return uidInterface.getUidMetrics();
    }

    public String getUidToken() {
        if (uidInterface == null) {
            Logger.debug("no UidInterface");
            return "";
        }
        return uidInterface.getUidToken();
    }

    public String getUidAlias() {
        if (uidInterface == null) {
            Logger.debug("no UidInterface");
            return "";
        }
        return uidInterface.getUidAlias();
    }

    /**
     * Sets MonitorState to 1 during setup and to 2 once the client, bus, cache, store, payload
     * builder and config manager are initialised. The network receiver, delayed upload and upload
     * service are started only after that.
     */
    void init(Context context, MonitorListener uidInterface, MonitorConfig config, boolean log
    ) {
        this.context = context;
        this.uidInterface = uidInterface;
        // 初始化中
        MonitorState.setState(1);
        Logger.setEnabled(log);
        SystemUtils.init(context);
        DeviceInfo.load();
        // Connects the monitor client to the configured host and port; config must not be null,
        // since its getters are called directly.
        MonitorClient.getInstance().reconnect(config.getHost(), config.getPort());
        RxSetup.getInstance().init();
        LocalEventCache.getInstance().init();
        EventLogStore.getInstance().open(context);
        MonitorPayloads.init(context, config);
        // Config changes are only logged; recordEvent instead reads the current config from
        // ConfigManager on each call.
        ConfigManager.getInstance().init(context, new ConfigManager.ConfigListener() {

            @Override
            public void onConfigChanged(Config newConfig) {
                Logger.info(newConfig.toString());
            }
        });
        // 初始化完成
        MonitorState.setState(2);
        registerNetworkReceiver();
        // One-shot timer: after two seconds UploadManager.startUpload runs on an io thread, while
        // init itself returns straight away.
        Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        UploadManager.getInstance().startUpload();
                    }
                });
        startUploadService();
    }


    /**
     * Queues a HIGH-priority event keyed "device" from MonitorPayloads.getDeviceInfo; when that
     * returns null, nothing is stored.
     */
    private void reportDeviceInfo() {
        submit(new Runnable() {
            @Override
            public void run() {
                Map data = MonitorPayloads.getDeviceInfo();
                if (data == null) return;
                LocalEvent localEvent = new LocalEvent("device", data, Priority.HIGH);
                EventLogStore.getInstance().insert(localEvent);
                if (localEvent.getId() == null) return;
                LocalEventCache.getInstance().add(localEvent.getId());
                RxBus.getInstance().post(EventMessage.create(FilterRule.class.getSimpleName(),
                        localEvent));
            }
        });
    }


    /**
     * Stores an exception event keyed by the uid argument, always at HIGH priority, but caches it
     * and posts it on RxBus only when highPriority is true. An empty eventName makes the device id
     * the event id. The remark is serialized through serializeRemark, while the log line prints
     * the raw remark object.
     */
    static void recordException(boolean highPriority, String uid, Object stackTrace,
                                String eventName, Object remark, String deviceTag, String payload) {
        submit(new Runnable() {
            @Override
            public void run() {
                String eventId = TextUtils.isEmpty(eventName) ? DeviceInfo.getDeviceId() :
                        eventName;
                String msg = serializeRemark(remark);
                Map errorInfo = MonitorPayloads.buildExceptionInfo(eventId,
                        uid, stackTrace, msg, deviceTag, payload);
                LocalEvent localEvent = new LocalEvent(uid, errorInfo, Priority.HIGH);
                EventLogStore.getInstance().insert(localEvent);
                if (localEvent.getId() == null) return;
                if (highPriority) {
                    LocalEventCache.getInstance().add(localEvent.getId());
                    RxBus.getInstance().post(EventMessage.create(FilterRule.class.getSimpleName(),
                            localEvent));
                }
                Logger.info("Monitor add Exception eventId:" + eventId + "  exceptionCode:" + uid + "   remark:" + remark);
            }
        });
    }

    /**
     * Goes through getInstance, so it creates the singleton if needed, and it returns null until
     * init has run.
     */
    public static Context getContext() {
        return getInstance().context;
    }

    /**
     * Delegates to MonitorClient; ConnectionMonitor reads the host at index 0 and the port at
     * index 1 of the result.
     */
    public static String[] getServerHosts() {
        return MonitorClient.getInstance().getAddress();
    }


    /**
     * Stores a log entry keyed "log". Unlike recordEvent and recordException, this method and the
     * other report methods always cache and post the event.
     */
    static void reportLog(String uid, String eventName, String data) {
        submit(new Runnable() {
            @Override
            public void run() {
                Map logInfo = MonitorPayloads.buildLogInfo(uid, eventName, data);
                LocalEvent localEvent = new LocalEvent("log", logInfo,
                        Priority.HIGH);
                EventLogStore.getInstance().insert(localEvent);
                if (localEvent.getId() == null) return;
                LocalEventCache.getInstance().add(localEvent.getId());
                RxBus.getInstance().post(EventMessage.create(FilterRule.class.getSimpleName(),
                        localEvent));
            }
        });
    }

    /**
     * The device id serves as the uid in the performance payload, and the event is keyed by
     * eventCode.
     */
    static void reportPerfMark(String eventCode, String perfMark, String eventName) {
        submit(new Runnable() {
            @Override
            public void run() {
                String uid = DeviceInfo.getDeviceId();
                Map performanceInfo =
                        MonitorPayloads.buildPerformanceInfo(eventCode, perfMark,
                                uid, eventName);
                LocalEvent localEvent = new LocalEvent(eventCode, performanceInfo, Priority.HIGH);
                EventLogStore.getInstance().insert(localEvent);
                if (localEvent.getId() == null) return;
                LocalEventCache.getInstance().add(localEvent.getId());
                RxBus.getInstance().post(EventMessage.create(FilterRule.class.getSimpleName(),
                        localEvent));
                Logger.info("Monitor add Message eventId:" + localEvent.getId() + "  perfMark:" + perfMark);
            }
        });
    }

    static void reportDurationEvent(String eventCode, long start, long end, String
            remark, Object payloadJSON, String deviceTag, String payload) {
        submit(new Runnable() {
            @Override
            public void run() {
                // The empty-code check runs inside the task. payloadJSON goes through
                // serializeRemark, while remark is passed to the payload unchanged.
                if (TextUtils.isEmpty(eventCode)) return;
                String msg = serializeRemark(payloadJSON);
                Map routeInfo = MonitorPayloads.buildRouteInfoFull(eventCode,
                        deviceTag, start, end, remark, msg, payload);
                LocalEvent localEvent = new LocalEvent(eventCode, routeInfo, Priority.HIGH);
                EventLogStore.getInstance().insert(localEvent);
                if (localEvent.getId() == null) return;
                LocalEventCache.getInstance().add(localEvent.getId());
                RxBus.getInstance().post(EventMessage.create(FilterRule.class.getSimpleName(),
                        localEvent));
            }
        });
    }

    /**
     * Skips an empty class or code, and calls where neither time is positive. A duration is
     * computed only for leave with a positive start and an end not before it; for example, start
     * 1000 and end 4500 give "3500". Into calls and reversed times store an empty duration.
     */
    static void reportPageTiming(String cls, String code, long start, long end) {
        submit(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(cls) || TextUtils.isEmpty(code)) return;
                if (start <= 0 && end <= 0) return;
                String time = "";
                if ("leave".equals(code) && start > 0 && end >= start) {
                    time = (end - start) + "";
                }
                Map routeInfo = MonitorPayloads.buildRouteInfo(cls, code,
                        start, end, time);
                LocalEvent localEvent = new LocalEvent(cls, routeInfo, Priority.HIGH);
                EventLogStore.getInstance().insert(localEvent);
                if (localEvent.getId() == null) return;
                LocalEventCache.getInstance().add(localEvent.getId());
                RxBus.getInstance().post(EventMessage.create(FilterRule.class.getSimpleName(),
                        localEvent));
            }
        });
    }

    /**
     * All report work goes through here, so it runs on TaskExecutor rather than on the caller's
     * thread.
     */
    public static void submit(Runnable task) {
        TaskExecutor.getInstance().execute(task);
    }

    static void addListener(ConnectionListener listener) {
        // Reached from MonitorApi.addConnectionListener; the listener is kept by MonitorClient,
        // not by this class.
        MonitorClient.getInstance().setListener(listener);
    }

    /**
     * Returns null, not an empty map, when no listener is set.
     */
    public Map getUidAt(int index) {
        return uidInterface == null ? null : uidInterface.getUidAt(index);
    }

    /**
     * Reads from MonitorPayloads, which init sets up with the context and config.
     */
    public String getMessageInfo() {
        return MonitorPayloads.getOaid();
    }
}
