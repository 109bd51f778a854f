/*
 * Throttles taps with two independent time stamps, one per interval, and offers device helpers for
 * package info, model, OS version, dialling and external storage state. Both throttle methods are
 * static synchronized, so they share one lock and one set of stamps across every caller in the
 * process.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;

/**
 * 防重复点击，以及几个与设备相关的小工具（版本信息、拨号、SD 卡）。
 */
public class ClickUtils {

    /** isFastClick 的间隔，与 BaseActivity 的点击节流一致。 */
    private static final long FAST_CLICK_INTERVAL = 1000;
    /**
     * Window for isFastDoubleClick, tracked with its own stamp so the two checks never affect each
     * other.
     */
    private static final long DOUBLE_CLICK_INTERVAL = 500;

    /**
     * Zero marks "no click yet", so the first call of each check always returns false.
     */
    private static long lastClickTime;
    private static long lastDoubleClickTime;

    protected ClickUtils() {
    }

    /**
     * 距上一次有效点击不足 1 秒时返回 true；返回 false 的点击记为新的有效点击。
     */
    public static synchronized boolean isFastClick() {
        // elapsedRealtime is monotonic, so changing the wall clock cannot open or close the
        // window.
        long now = SystemClock.elapsedRealtime();
        // Rejected taps don't move the stamp. Taps at 5000, 5600 and 6100 ms accept only 5000 and
        // 6100, since 6100 - 5000 = 1100 is at least 1000.
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 与 isFastClick 相同，间隔 500 毫秒。
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastDoubleClickTime != 0 && now - lastDoubleClickTime < DOUBLE_CLICK_INTERVAL) {
            return true;
        }
        lastDoubleClickTime = now;
        return false;
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty PackageInfo instead of null, so callers need no null check; its
            // fields stay at their defaults.
            return new PackageInfo();
        }
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getSysVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 打开拨号界面，号码已填好，由用户确认拨出。
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer and places no call. The number is appended after
        // "tel:" as given.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-Activity context, such as the application, start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isSdCardAvailable() {
        // True only for the exact MEDIA_MOUNTED state, so a read-only mount gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
