/*
 * Replaces Toast's cached notification service with a dynamic INotificationManager proxy that
 * forwards every call to the real service. For enqueueToast, enqueueToastEx and cancelToast, the
 * first argument is rewritten to "android". hookToast installs the proxy at most once per
 * instance, and any reflection failure leaves it unset so a later call can try again.
 * isLegacyVersion reports SDK levels below P.
 */
package app.notify;

import android.os.Build;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import toast.CompatToast;

/**
 * Description: 代理系统通知服务，使 Toast 以 "android" 包名入队
 */

public class ToastInterceptor {
    private Object notificationProxy;

    public void hookToast(final CompatToast toast) {
        if (toast == null) return;
        if (notificationProxy != null) {
            return;
        }
        try {
            Method getService = Toast.class.getDeclaredMethod("getService");
            getService.setAccessible(true);
            // The real service captured here is the target of every call made through the proxy.
            final Object service = getService.invoke(null);

            Class iNotificationManagerClass = Class.forName("android.app.INotificationManager");

            InvocationHandler invocationHandler = new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args)
                        throws IllegalAccessException, InvocationTargetException {
                    if (("enqueueToast".equals(method.getName()) ||
                            "enqueueToastEx".equals(method.getName()) ||
                            "cancelToast".equals(method.getName()))) {
                        // The first argument of these calls is replaced with "android"; all other
                        // methods pass through unchanged.
                        args[0] = "android";
                    }
                    return method.invoke(service, args);
                }
            };

            notificationProxy = Proxy.newProxyInstance(toast.getClass().getClassLoader(),
                    new Class[]{iNotificationManagerClass}, invocationHandler);

            Field sServiceField = Toast.class.getDeclaredField("sService");
            sServiceField.setAccessible(true);
            // sService is a static field of Toast, so the toast argument is only a receiver. The
            // proxy then serves every Toast in the process.
            sServiceField.set(toast, notificationProxy);
        } catch (Exception e) {
            notificationProxy = null;
        }
    }


    public static boolean isLegacyVersion() {
        int version = Build.VERSION.SDK_INT;
        return version < Build.VERSION_CODES.P;
    }

}
