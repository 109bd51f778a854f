/*
 * Singleton that counts locally stored events and decides when to ask UploadManager to start an
 * upload. It asks on a network change accepted by NetworkTrigger, when the count passes
 * CountTrigger or UploadStarter, or on a periodic checkUpload call. It also holds the ids of
 * events already handed to the sender, and while any remain, upload requests are skipped until
 * MonitorClient's callbacks remove them. init must run first, because it creates the triggers and
 * the network observer and reloads the count from EventLogStore.
 */
package app.monitor3;

import app.log.Logger;
import app.monitor.trigger.CountTrigger;
import app.monitor.trigger.NetworkTrigger;
import app.monitor.trigger.TriggerCondition;
import app.monitor.trigger.UploadStarter;
import app.monitor2.MonitorCore;
import com.sz.ucar.common.monitor.conf.network.DefaultNetworkObserver;
import com.sz.ucar.common.monitor.conf.network.NetworkObserver;
import event.log.EventLogStore;
import com.ixratia.devkit.util.TaskExecutor;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 本地待发送事件缓存
 */
public final class LocalEventCache implements NetworkObserver.Listener {

    /**
     * Running number of stored events not yet uploaded; reset by updateCount(Integer.MAX_VALUE) or
     * replaced by the background load in init.
     */
    private AtomicInteger cachedCount = new AtomicInteger(0);

    /**
     * Ids of events posted for sending but not yet acknowledged; each id is stored as both key and
     * value.
     */
    private ConcurrentHashMap pendingIds = new ConcurrentHashMap();

    private NetworkObserver networkObserver;

    private TriggerCondition networkThreshold;

    private TriggerCondition countThreshold;

    private TriggerCondition booleanThreshold;

    /**
     * These flags are set to 1 only when logging is enabled, and only the log lines read them.
     */
    private int networkTriggered = 0;
    private volatile int cacheTriggered = 0;
    private volatile int timerTriggered = 0;

    private UploadManager uploadManager = UploadManager.getInstance();
    private volatile static LocalEventCache instance;
    /**
     * Time of the last scheduled upload, written by UploadManager.startUpload and read by
     * isTimeout.
     */
    private volatile static long lastUploadTime;

    private LocalEventCache() {
    }

    /**
     * The comparison is strict: with the last upload at 10000 ms and now at 70000 ms, a timeout of
     * 60000 gives false and 59999 gives true.
     */
    public static boolean isTimeout(long timeout) {
        long last = getLastUploadTime();
        return System.currentTimeMillis() - last > timeout;
    }

    public static LocalEventCache getInstance() {
        synchronized (LocalEventCache.class) {
            if (instance == null) {
                instance =  new LocalEventCache();
            }
            return instance;
        }
    }

    @Override
    public synchronized void onNetworkChanged(int state) {
        // State 3 is logged and ignored without consulting the network trigger.
        if (state == 3) {
            Logger.info(LocalEventCache.class.getSimpleName() + "::network is broken");
            return;
        }
        if (networkThreshold.test(state)) {
            if (Logger.isEnabled()) {
                networkTriggered = 1;
                Logger.info("网络变化触发" + networkTriggered);
            }
            uploadManager.startUpload();
        }
    }

    public synchronized void increaseCount(int count) {
        // Only a positive count asks updateCount to evaluate the thresholds; zero or negative
        // values just adjust the total.
        updateCount(count, count > 0 ? true : false);
    }

    /*
     * 达到阀值之后，投递任务给监控上传线程，上传日志到服务器
     * */
    public synchronized void updateCount(int times, boolean evaluate) {
        Logger.info("increase db-" + cachedCount);
        // Integer.MAX_VALUE acts as a reset marker rather than an amount to add.
        if (times == Integer.MAX_VALUE) {
            cachedCount.set(0);
        } else {
            cachedCount.addAndGet(times);
        }
        // While sent events await a result, the count is still updated but no upload is
        // considered, so the thresholds are tested again on the first call after the pending set
        // empties.
        if (LocalEventCache.getInstance().hasPending()) {
            return;
        }
        if (evaluate && cachedCount.get() > 0) {
            boolean countTrigger = countThreshold.test(cachedCount.get());
            boolean startUploadFlag = booleanThreshold.test(false);
            if (countTrigger || startUploadFlag) {
                if (Logger.isEnabled()) {
                    cacheTriggered = 1;
                    Logger.info("缓存阈值触发" + cacheTriggered);
                }
                uploadManager.startUpload();
            }
        }
    }

    public void init() {
        // Repeated calls return here because networkObserver is only assigned by this method.
        if (networkObserver != null) {
            return;
        }
        networkThreshold = new NetworkTrigger();
        countThreshold = new CountTrigger();
        booleanThreshold = new UploadStarter();
        networkObserver = new DefaultNetworkObserver(MonitorCore.getContext());
        networkObserver.register(this);
        // The stored count is loaded off the caller's thread, so count updates made before this
        // task runs are overwritten by its result.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                cachedCount.set(EventLogStore.getInstance().clearAllEvents());
                Logger.info("cache count:" + cachedCount.get());
            }
        });
    }

    public synchronized void checkUpload() {
        Logger.info("check db-" + cachedCount);
        // Unlike updateCount, the timer path ignores the thresholds and only needs a positive
        // count; UploadManager still refuses while ids are pending.
        if (cachedCount.get() > 0) {
            if (Logger.isEnabled()) {
                timerTriggered = 1;
                Logger.info("定时任务触发" + timerTriggered);
            }
            uploadManager.startUpload();
        }
    }

    public static long getLastUploadTime() {
        return lastUploadTime;
    }

    public static void setLastUploadTime(long lastUploadTime) {
        LocalEventCache.lastUploadTime = lastUploadTime;
    }

    public void add(long id) {
        pendingIds.put(id, id);
    }

    public boolean hasPending() {
        return pendingIds.size() > 0;
    }

    public boolean contains(long id) {
        // ConcurrentHashMap.contains tests values, which answers membership here because add
        // stores each id as its own value.
        return pendingIds.contains(id);
    }

    public void remove(long id) {
        pendingIds.remove(id);
    }
}
