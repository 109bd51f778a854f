/*
 * Each start command runs an upload pass and reschedules the next one, and the service cannot be
 * bound because onBind returns null.
 */
package com.sz.ucar.common.monitor.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.log.Logger;

import app.monitor3.LocalEventCache;

import network.NetworkUtils;

import com.ixratia.devkit.util.TaskExecutor;

import upload.UploadScheduler;

public class UploadService extends Service {
    
    @Override
    public void onCreate() {
        Logger.info("UploadService onCreate");
        super.onCreate();
    }

	@Override
	public void onDestroy() {
		Logger.info("UploadService destroy");
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Logger.info("UploadService onStartCommand");

		// The upload check runs only when a network connection is reported, and it runs on the
		// task executor instead of the main thread that delivers onStartCommand.
		if (NetworkUtils.isNetworkAvailable(getBaseContext())) {
			TaskExecutor.getInstance().execute(new Runnable() {
				@Override
				public void run() {
					LocalEventCache.getInstance().checkUpload();
				}
			});
		} 
		// Scheduling runs whether or not the network was available, so a start while offline still
		// sets up a later attempt.
		UploadScheduler.getInstance(getBaseContext()).schedule(getBaseContext());
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}
