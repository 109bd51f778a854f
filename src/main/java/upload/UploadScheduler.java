/*
 * A process-wide scheduler that sets a one-shot alarm to start UploadService again after an
 * interval. The interval comes from the current monitor config when that value is positive. Each
 * call replaces any pending alarm, because every call builds an equal PendingIntent with the same
 * request code and the same intent.
 */
package upload;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.sz.ucar.common.monitor.conf.MonitorConfig;
import com.sz.ucar.common.monitor.conf.MonitorConfigManager;
import com.sz.ucar.common.monitor.service.UploadService;

/**
 * 定时再次启动 UploadService，检查本地缓存的监控事件是否需要上传。
 * 间隔取监控配置的上报间隔，没有配置时为 15 分钟。
 */
public class UploadScheduler {

    private static UploadScheduler instance;

    private final Context context;

    private UploadScheduler(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Synchronized so that only one instance is ever created. The first caller's context is kept,
     * as its application context when one is available.
     */
    public static synchronized UploadScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new UploadScheduler(context);
        }
        return instance;
    }

    public void schedule(Context ctx) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        MonitorConfig config = MonitorConfigManager.getInstance().getConfig();
        // For example, no config or an interval of 0 gives fifteen minutes. The value is in
        // milliseconds, because it is added to elapsedRealtime.
        long interval = config != null && config.getUploadInterval() > 0
                ? config.getUploadInterval() : AlarmManager.INTERVAL_FIFTEEN_MINUTES;
        PendingIntent pi = PendingIntent.getService(context, 0, new Intent(context, UploadService.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // ELAPSED_REALTIME counts time since boot and does not wake the device, so an alarm that
        // comes due while the device sleeps waits until it wakes.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + interval, pi);
    }
}
