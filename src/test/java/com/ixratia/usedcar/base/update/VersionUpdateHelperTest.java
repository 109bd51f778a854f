/*
 * Runs the version-update check end to end against a backend that is started for each test. The
 * backend is given a newer release, a video player screen is built to host the dialog, and
 * checkUpdateWithListener is called. The listener's result arrives asynchronously, so the test
 * polls the main looper until the listener has fired or ten seconds pass, then reads the latest
 * dialog's title and notes. Teardown clears the API property, the key refresh, the dynamic key and
 * the updating flag, so the next test starts without them.
 */
package com.ixratia.usedcar.base.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.testing.Screens;
import com.ixratia.usedcar.commodity.ui.VideoPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.StandInBackend;

/**
 * 版本更新检查：服务端有新版本时回调“有更新”，弹出更新弹窗，标题带新版本号
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class VersionUpdateHelperTest {

    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = StandInBackend.start(0);
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        RenbetoConfig.initEnvironment("TEST", true, "android-test", "usedcar", "1.0.0");
        // A main screen of an earlier test may have left its check running against a stopped backend.
        VersionUpdateHelper.setUpdating(false);
    }

    @After
    public void stopBackend() {
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
        VersionUpdateHelper.setUpdating(false);
    }

    @Test
    public void newReleaseShowsTheUpdateDialog() throws Exception {
        backend.state().releaseVersion = "2.0.0";
        backend.state().releaseNotes = "修复已知问题";
        backend.state().releaseUrl = "http://127.0.0.1:1/usedcar.apk";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class);
        intent.putExtra("url", "file:///android_asset/none.mp4");
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();

        // A one-slot array lets the anonymous listener write the result. Null means the callback
        // has not come yet.
        final Boolean[] hasUpdate = {null};
        VersionUpdateHelper.checkUpdateWithListener(activity, false, null, false, true, false, "北京", "朝阳区",
                new UpdateOperaListener() {
                    @Override
                    public void onResult(boolean update) {
                        hasUpdate[0] = update;
                    }

                    @Override
                    public void cancel() {
                    }
                });
        // Each pass idles the main looper to run posted callbacks, then sleeps briefly. The loop
        // ends at the first result or after ten seconds; if no result came, the assertion fails on
        // null.
        long end = System.currentTimeMillis() + 10000;
        while (hasUpdate[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // One more idle runs whatever was posted after the result arrived, before the dialog is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, hasUpdate[0]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog);
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本 2.0.0", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_upgrade_info)).getText().toString());
    }
}
