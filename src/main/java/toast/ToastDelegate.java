/*
 * Picks a toast implementation once, at construction, and forwards the ToastDisplay calls to it.
 * It uses the system Toast subclass when the app may post notifications, otherwise the
 * window-based toast. create is the entry point, with short duration.
 */
package toast;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ToastDelegate implements ToastDisplay {

    private ToastDisplay delegate;
    private int mode;

    ToastDelegate(Context context, CharSequence showText, int duration) {
        boolean enable = notificationsEnabled(context);
        // Mode 0 means notifications are allowed and 1 means they are not; only the constructor
        // reads it.
        mode = enable ? 0 : 1;
        // Both implementations get the application context rather than the caller's.
        Context appContext = context.getApplicationContext();
        if (mode == 1) {
            delegate = WindowToast.makeText(appContext, showText, duration);
        } else {
            delegate = CompatToast.create(appContext, showText, duration);
        }
    }

    /**
     * From Android N it asks NotificationManager directly. Older versions call
     * AppOpsManager.checkOpNoThrow by reflection with the OP_POST_NOTIFICATION code, the app uid
     * and the package name, and treat MODE_ALLOWED as enabled. Any exception falls back to true.
     */
    public static boolean notificationsEnabled(Context context) {
        boolean enable = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                NotificationManager manager = (NotificationManager) context.getSystemService(
                        Context.NOTIFICATION_SERVICE);
                return manager.areNotificationsEnabled();
            }

            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class appOpsClass;
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", new Class[]{int.class, int.class, String.class});
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // The field is static, so the argument to get is ignored and the constant's value is
            // returned.
            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return enable;
    }


    @Override
    public void setType(int type) {
        if (this.delegate != null) {
            delegate.setType(type);
        }
    }

    @Override
    public ToastDisplay setDisplayDuration(int duration) {
        if (this.delegate != null) {
            return delegate.setDisplayDuration(duration);
        }
        return null;
    }

    @Override
    public void setIconVisible(boolean show) {
        if (this.delegate != null) {
            delegate.setIconVisible(show);
        }
    }

    @Override
    public void show() {
        if (this.delegate != null) {
            delegate.show();
        }
    }

    public static ToastDisplay create(Context context, CharSequence s) {
        return new ToastDelegate(context, s, Toast.LENGTH_SHORT);
    }
}
