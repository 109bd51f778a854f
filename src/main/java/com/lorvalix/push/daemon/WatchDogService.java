package com.lorvalix.push.daemon;

import android.app.Notification;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WatchDogService extends Service {
    private static ScheduledExecutorService executor;

    protected final int startWatchDog(Intent intent, int flags, int startId) {
        if (!DaemonHelper.enabled) return START_STICKY;
        if (executor != null && !executor.isShutdown()) return START_STICKY;

        if (Build.VERSION.SDK_INT <= 24) {
            startForeground(2, new Notification());
            DaemonHelper.startService(new Intent(DaemonHelper.context, WatchDogNotificationService.class));
        }

        JobInfo.Builder builder = new JobInfo.Builder(2, new ComponentName(DaemonHelper.context, JobSchedulerService.class));
        builder.setPeriodic(DaemonHelper.getIntervalMillis());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.setPeriodic(JobInfo.getMinPeriodMillis(), JobInfo.getMinFlexMillis());
        }
        builder.setPersisted(true);
        JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(builder.build());

        executor = Executors.newScheduledThreadPool(1);
        final long intervalMillis = DaemonHelper.getIntervalMillis();
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                DaemonHelper.startDaemonService(DaemonHelper.daemonClass);
            }
        }, intervalMillis, intervalMillis, TimeUnit.MILLISECONDS);

        getPackageManager().setComponentEnabledSetting(new ComponentName(getPackageName(), DaemonHelper.daemonClass.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        return START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        startWatchDog(intent, 0, 0);
        return null;
    }

    @Override
    public void onDestroy() {
        restartWatchDog(null);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return startWatchDog(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        //Task被清理时重新拉活
        restartWatchDog(rootIntent);
    }

    protected void restartWatchDog(Intent rootIntent) {
        if (!DaemonHelper.enabled) return;

        //多进程拉活一方
        DaemonHelper.startDaemonService(DaemonHelper.daemonClass);

        //自拉活
        DaemonHelper.startDaemonService(WatchDogService.class);
    }

    public static void stopWatchDog() {
        if (!DaemonHelper.enabled) return;

        //停止常驻
        JobScheduler jobScheduler = (JobScheduler) DaemonHelper.context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.cancel(2);
        //停止检查线程
        if (executor != null) {
            executor.shutdown();
        }
    }

    public static class WatchDogNotificationService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            startForeground(2, new Notification());
            stopSelf();
            return START_STICKY;
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
