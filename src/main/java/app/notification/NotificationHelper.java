/*
 * Builds and posts status-bar notifications through one Notification.Builder that is created at
 * construction and reused by every build. The constructor gets the NotificationManager and, on
 * Android O and above, registers a low-importance channel with lights and badge off, then binds
 * the builder to it. createNotification fills the shared builder through applyOptions and adds a
 * badge number on O and above. When no builder exists it falls back to the legacy Notification
 * constructor plus reflection. showNotification posts a built notification under a caller-chosen
 * id.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

import logging.AppLogger;

/**
 * 通知栏工具类
 */
public class NotificationHelper {
    private Context context;
    private NotificationManager manager;
    /**
     * Assigned only on O and above; stays null on older versions.
     */
    private NotificationChannel channel;
    /**
     * Never recreated after initManager, so every notification starts from whatever the previous
     * build left on it.
     */
    private Notification.Builder builder;

    public NotificationHelper(Context context){
        this.context = context;
        // Must run before any create call, because the manager and the builder are both assigned
        // here.
        initManager(context);
    }

    /**
     * 建立 Notification
     */
    private Notification buildNotification(CharSequence title, CharSequence content, int max, int progress, PendingIntent pIntent, int largeIcon, int smallIcon) {
        applyOptions(title, content, max, progress, pIntent, largeIcon, smallIcon);
        return builder.build();
    }

    /**
     * 建立 Notification
     */
    private Notification buildNumberedNotification(CharSequence title, CharSequence content, int max, int progress, PendingIntent pIntent, int largeIcon, int smallIcon) {
        applyOptions(title, content, max, progress, pIntent, largeIcon, smallIcon);

        //Number
        builder.setNumber(3);
        return builder.build();
    }

    /**
     * The builder is shared and reused, so fields set by an earlier call stay unless overwritten
     * here; content, icon, progress and title are only set when supplied, except that progress
     * is cleared when max and progress are both 0.
     */
    private void applyOptions(CharSequence title, CharSequence content, int max, int progress, PendingIntent pIntent, int largeIcon, int smallIcon) {
        //Description
        if (content != null) {
            builder.setTicker(content);
            builder.setContentText(content);
        }
        //Icon
        if (largeIcon != -1) {
            // A value of -1 means no large icon; any other value is decoded as a drawable resource
            // id on each call.
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon));
        }
        //Progress
        if (progress != 0 && max != 0) {
            builder.setProgress(max, progress, false);
        } else if (progress == 0 && max == 0) {
            builder.setProgress(0, 0, false);
        }
        //Title
        if(!TextUtils.isEmpty(title)){
            builder.setContentTitle(title);
        }
        //Content Intent
        if (pIntent != null) builder.setContentIntent(pIntent);

        builder.setAutoCancel(true);
        // The small icon is applied unconditionally, so callers must always pass a real resource
        // id.
        builder.setSmallIcon(smallIcon);
    }

    private void initManager(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id here must match the id the builder is given below, or the builder
            // targets a different channel.
            channel = new NotificationChannel("8888", "KITT", NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.setShowBadge(false);
            builder = new Notification.Builder(context, "8888");
            manager.createNotificationChannel(channel);
        } else {
            builder = new Notification.Builder(context);
        }
    }

    public Notification createNotification(CharSequence title, CharSequence content, int max, int progress, PendingIntent pIntent, int largeIcon, int smallIcon) {
        Notification notification = null;
        try {
            // On O and above the numbered variant is used; older versions with a builder get the
            // plain one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && builder != null) {
                return buildNumberedNotification(title, content, max, progress, pIntent, largeIcon, smallIcon);
            } else if (builder != null) {
                return buildNotification(title, content, max, progress, pIntent, largeIcon, smallIcon);
            }
            // Reached only when the builder is null; a large icon id, if given, is used as the
            // status icon, otherwise the small icon is used.
            if (largeIcon != -1) {
                notification = new Notification(largeIcon, content,
                        System.currentTimeMillis());
            } else {
                notification = new Notification(smallIcon, content,
                        System.currentTimeMillis());
            }
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            Class<?> clazz = null;
            clazz = Class.forName("android.app.Notification");
            // If this lookup or the invoke throws, the catch below still returns the constructed
            // notification, just without event info.
            Method method = clazz.getDeclaredMethod("setLatestEventInfo", new Class[]{Context.class,
                    CharSequence.class, CharSequence.class, PendingIntent.class});
            method.invoke(notification, context, title,
                    content, pIntent);
        } catch (Exception e) {
            // A failure inside either builder path leaves notification null, so null is returned
            // in that case.
            e.printStackTrace();
            AppLogger.logError(e.toString());
        }
        return notification;
    }

    public void showNotification(int nId, Notification notification){
        // A null notification, for example from a failed create, is ignored; reusing an id
        // replaces the notification already shown under it.
        if(manager != null && notification!=null){
            manager.notify(nId, notification);
        }
    }

    public Notification createSimpleNotification(CharSequence title, CharSequence content, PendingIntent pIntent, int largeIcon, int smallIcon){
        // Passing 0 and 0 clears any progress bar left on the shared builder.
        return createNotification(title, content, 0, 0, pIntent, largeIcon, smallIcon);
    }
}
