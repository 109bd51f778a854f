/*
 * Makes sure a liveness license is cached before the liveness screen opens, and does this work off
 * the UI thread. A positive checkCachedLicense result counts as a valid license. Otherwise a
 * license is fetched online with the device auth code and checked once more. The outcome is posted
 * to the activity's UI thread as a task that starts LivenessActivity or, on failure, one that does
 * nothing. The final fields are read later by those tasks.
 */
package com.lorvalix.live;

import android.app.Activity;
import android.content.Context;

import com.megvii.licensemanager.Manager;
import com.megvii.livenessdetection.LivenessLicenseManager;

import kb.LicenseUtils;
import kb.ToastUtils;

final class AuthorizeThread extends Thread {
    final Activity activity;
    final int cameraId;
    final int requestCode;
    final LiveHelper.ActionType[] types;

    @Override
    public void run() {
        Context context = activity.getApplicationContext();
        LivenessLicenseManager manager = new LivenessLicenseManager(context);
        // 证书有效则直接启动活体检测
        if (manager.checkCachedLicense() > 0) {
            // A posted task is dropped if the activity is already finishing.
            LiveHelper.runOnUiThreadIfAlive(activity, new LaunchAfterAuthTask(this));
        } else {
            // 开始在线授权
            ToastUtils.show(context, "正在进行网络授权");
            // The re-check below runs right after takeLicenseFromNetwork(), so it must have finished authorizing
            // before it returns.
            Manager authorizer = new Manager(context);
            // 设置证书管理
            authorizer.registerLicenseManager(manager);
            // 设置上传参数
            String authCode = LicenseUtils.getAuthCode(context);
            authorizer.takeLicenseFromNetwork(authCode);
            // 重新检查证书是否有效
            boolean ret = manager.checkCachedLicense() > 0;
            if (ret) {
                // license有效,启动活体检测
                LiveHelper.runOnUiThreadIfAlive(activity, new LaunchAfterRetryTask(this));
            } else {
                // Megvii:license无效
                LiveHelper.runOnUiThreadIfAlive(activity, new AuthFailedTask(this));
                // The failure toast is shown whether or not the posted task ran.
                ToastUtils.show(context, "网络授权失败,请重试");
            }
        }
    }

    AuthorizeThread(Activity activity, int cameraId, int requestCode, LiveHelper.ActionType[] types, LiveHelper.LivenessCallback callback) {
        this.activity = activity;
        this.cameraId = cameraId;
        this.requestCode = requestCode;
        this.types = types;
    }
}
