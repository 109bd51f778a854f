package com.ixratia.usedcar.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.firmpush.FirmPushManager;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.usedcar.start.IntimacyActivity;
import com.ixratia.usedcar.start.SplashActivity;
import com.lorvalix.push.PushService;
import com.sz.ucar.firmpush.xiaomi.XiaoMiMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import standin.backend.StandInBackend;
import standin.push.StandInPushServer;

/**
 * Push messages from the program's start (consent given on the consent page, which runs the
 * Application's initApp): the own long connection against the stand-in push server, and a
 * phone maker's message handed to FirmPushManager; each shows a notification whose tap opens
 * the page the message names; a tap on a Xiaomi notification (its receiver, joined by the push
 * SDK) opens the page its message names.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private StandInBackend backend;
    private StandInPushServer pushServer;
    private Application app;

    @Before
    public void start() throws Exception {
        backend = StandInBackend.start(0);
        pushServer = StandInPushServer.start();
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        System.setProperty(RenbetoConfig.LOCAL_PUSH_PROPERTY, pushServer.getLookupUrl());
        app = RuntimeEnvironment.getApplication();
        // one process runs one Application; here each test has its own, so the local broadcast
        // manager (kept with the first one's context) starts over
        Field manager = LocalBroadcastManager.class.getDeclaredField("mInstance");
        manager.setAccessible(true);
        manager.set(null, null);
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // The splash screen starts the consent page, and its intent is reused to build that page.
        Intent consent = shadowOf(splash).getNextStartedActivity();
        // Clicking tv_right gives consent, which runs the Application's initApp.
        Robolectric.buildActivity(IntimacyActivity.class, consent).setup().get()
                .findViewById(R.id.tv_right).performClick();
        // the program's task is in front, as the system reports it
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    @After
    public void stop() {
        PushService.startService();
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        System.clearProperty(RenbetoConfig.LOCAL_PUSH_PROPERTY);
        pushServer.stop();
        backend.stop();
    }

    @Test
    public void longConnectionMessageShowsANotificationThatOpensItsWebPage() throws Exception {
        Intent service;
        // Takes started services in order until it reaches PushService; if the list runs out
        // first, the assertion fails.
        do {
            service = shadowOf(app).getNextStartedService();
            assertNotNull("the Application's start starts PushService", service);
        } while (!PushService.class.getName().equals(service.getComponent().getClassName()));
        // Robolectric records started services but doesn't run them, so create and startCommand
        // drive the service's lifecycle here.
        Robolectric.buildService(PushService.class, service).create().startCommand(0, 1);
        waitFor(() -> !pushServer.connects().isEmpty());
        // The first line the server recorded must be a connect.
        assertTrue(pushServer.connects().get(0).startsWith("connect"));

        // send returns the message uuid that the server later sees in a receipt.
        String uuid = pushServer.send((byte) 0x2c,
                "{\"title\":\"拍卖提醒\",\"message\":\"您关注的车辆即将开拍\",\"batchNo\":\"B1\",\"params\":{\"url\":\"https://wap.example/auction/1\"}}");
        Notification notification = waitForNotification("拍卖提醒");
        assertEquals("您关注的车辆即将开拍", notification.extras.getString(Notification.EXTRA_TEXT));
        // A receipt carrying this uuid shows that the app acknowledged the message to the server.
        waitFor(() -> pushServer.receipts().contains(uuid));

        // Sending the content PendingIntent acts like a tap on the notification, and idling lets
        // the started activity be recorded.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://wap.example/auction/1", page.getStringExtra("webview_url"));
    }

    /** With the program's notifications turned off, a message opens their settings page. */
    @Test
    public void messageWithNotificationsOffOpensTheirSettings() throws Exception {
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // With notifications turned off, the message is expected to start the app's notification
        // settings instead.
        FirmPushManager.broadcastMessage("{\"title\":\"订单通知\",\"message\":\"您有新的订单\",\"batchNo\":\"B3\"}", (byte) 0, false);
        Intent[] settings = new Intent[1];
        waitFor(() -> {
            // Drains every started activity, because other screens may start first, and keeps the
            // settings intent if one appears.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if ("android.settings.APP_NOTIFICATION_SETTINGS".equals(next.getAction())) {
                    settings[0] = next;
                }
            }
            return settings[0] != null;
        });
        assertEquals(app.getPackageName(), settings[0].getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void phoneMakersMessageShowsANotificationThatRestartsTheProgram() throws Exception {
        FirmPushManager.broadcastMessage("{\"title\":\"订单通知\",\"message\":\"您有新的订单\",\"batchNo\":\"B2\"}", (byte) 0, false);
        Notification notification = waitForNotification("订单通知");

        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(app).getNextStartedActivity();
        // This message carries no params url, and its tap restarts the program through
        // SplashActivity.
        assertEquals(SplashActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void xiaomiNotificationClickOpensItsPage() {
        // The click callback is called directly, so no notification is posted; the page comes from
        // the url in the message's params.
        new XiaoMiMessageReceiver().onNotificationMessageClicked(app, new MiPushMessage("拍卖提醒",
                "{\"busType\":44,\"title\":\"拍卖提醒\",\"message\":\"您关注的车辆即将开拍\",\"params\":{\"url\":\"https://wap.example/auction/2\"}}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://wap.example/auction/2", page.getStringExtra("webview_url"));
    }

    /**
     * Scans all posted notifications on each poll and keeps the last one with a matching title.
     */
    private Notification waitForNotification(String title) throws InterruptedException {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification[] found = new Notification[1];
        waitFor(() -> {
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                    found[0] = n;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Polls until the condition holds, failing with "timed out" after 15000 ms. Each round drains
     * the main looper, so work posted by background threads runs, and then sleeps 50 ms.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
