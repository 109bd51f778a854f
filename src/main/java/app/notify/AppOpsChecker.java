/*
 * Reports whether the app may post notifications by calling AppOpsManager.checkOpNoThrow through
 * reflection. The call passes the post-notification op code, the app's uid and the package name.
 * The method and op code are looked up once in the constructor; if the lookup fails, every check
 * answers true.
 */
package app.notify;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Description:Check the onoff of notification
 */

public class AppOpsChecker {

    private AppOpsManager appOps;
    private Method checkMethod;
    private int opCode;
    private int uid;
    private boolean available;
    private String packageName;

    public AppOpsChecker(Context context) {
        init(context);
    }

    private void init(Context context) {
        appOps = (AppOpsManager) context
                .getSystemService(Context.APP_OPS_SERVICE);

        ApplicationInfo appInfo = context.getApplicationInfo();
        packageName = context.getPackageName();
        uid = appInfo.uid;

        try {
            Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
            // checkOpNoThrow with an int op and OP_POST_NOTIFICATION are not public API, so both
            // are looked up by name.
            checkMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            opCode = (int) opPostNotificationValue.get(Integer.class);
            available = true;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | NoSuchFieldException e) {
            available = false;
        }
    }

    public boolean isNotificationAllowed() {
        if (!available) {
            // If AppOpsManager is not available, return true directly
            return true;
        }

        // The answer starts as true, so any exception from the reflective call leaves it as
        // allowed. Only a mode other than MODE_ALLOWED gives false.
        boolean allowed = true;
        try {
            int result = (int) checkMethod.invoke(appOps, opCode, uid, packageName);
            allowed = (result == AppOpsManager.MODE_ALLOWED);
        } catch (InvocationTargetException ignored) {
        } catch (IllegalAccessException ignored) {
        } catch (RuntimeException ignored) {
        }

        return allowed;
    }
}
