/*
 * An activity with no layout of its own that asks for the permissions in its "permission" extra as
 * soon as it is created. It reports the outcome as a PermissionRequest on the default EventBus and
 * closes without a transition animation. onRequestPermissionsResult works out, for each
 * permission, whether a rationale should be shown and passes that to handlePermissionResult, which
 * builds the event.
 */
package com.sz.ucar.common.permission.impl;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import data.PermissionRequest;

import de.greenrobot.event.EventBus;

/**
 * 在Activity上拓展onRequestPermissionsResult方法，完成权限的监听。
 */
public class PermissionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("permission");
        // Request code 1 is the only code onRequestPermissionsResult handles; any other code just
        // closes the activity.
        ActivityCompat.requestPermissions(this, permissions, 1);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 处理权限回调的结果，通过 Eventbus 发送取消授权原因
     * @param permissions 权限参数
     * @param grantResults 授权结果
     * @param shouldShowRationale 是否需要显示请求用户授权弹框
     */
    private void handlePermissionResult(String[] permissions, int[] grantResults, boolean[] shouldShowRationale) {
        // Only the first denied permission is reported: status 1 if a rationale may still be
        // shown, 2 if not, and 0 with a null name when all are granted. For example, grants
        // [granted, denied] with rationale [false, true] post status 1 naming the second
        // permission.
        for (int i = 0, size = permissions.length; i < size; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRationale[i]) {
                    EventBus.getDefault().post(new PermissionRequest(1, permissions, permissions[i]));
                    finish();
                } else {
                    EventBus.getDefault().post(new PermissionRequest(2, permissions, permissions[i]));
                    finish();
                }
                return;
            }
        }
        PermissionRequest message = new PermissionRequest(0, permissions, null);
        EventBus.getDefault().post(message);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            boolean shouldShowRequestPermissionRationale[] = new boolean[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                shouldShowRequestPermissionRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
            }
            handlePermissionResult(permissions, grantResults, shouldShowRequestPermissionRationale);
        }
        finish();
    }   
}
