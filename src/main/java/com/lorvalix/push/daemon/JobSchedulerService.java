package com.lorvalix.push.daemon;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        if (!DaemonHelper.enabled) return false;
        DaemonHelper.startDaemonService(DaemonHelper.daemonClass);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

}
