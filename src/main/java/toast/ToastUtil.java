/*
 * All the entry points reduce to one private display call. Resource-id forms resolve the string
 * first, forms without a context use the application instance, and varargs forms take the duration
 * or icon visibility from their first value. display drops a null context or an empty message,
 * moves to the main thread when needed, and only then builds a ToastDelegate and shows it through
 * the ToastDisplay interface.
 */
package toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

/**
 * 静态的 toast 入口，经 {@link ToastDelegate} 选择系统 toast 或窗口 toast。
 * 不带 Context 的方法用 BaseApplication；iconVisible 控制提示图标；isLong 为 true 时显示长时间。
 * 空文案不显示。
 */
public class ToastUtil {

    /**
     * The constructor is protected rather than private, so the class can still be subclassed.
     */
    protected ToastUtil() {
    }

    public static void show(CharSequence msg) {
        show(BaseApplication.getInstance(), msg, false);
    }

    public static void show(Context context, CharSequence msg, boolean iconVisible) {
        display(context, msg, iconVisible, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, CharSequence msg) {
        show(context, msg, false);
    }

    public static void showToast(Context context, CharSequence msg, boolean iconVisible) {
        show(context, msg, iconVisible);
    }

    public static void showRes(Context context, int resId, boolean iconVisible) {
        // The string is resolved before display runs, so the context must be non-null here.
        show(context, context.getString(resId), iconVisible);
    }

    public static void showResId(int resId) {
        Context context = BaseApplication.getInstance();
        show(context, context.getString(resId), false);
    }

    public static void showToast(int resId) {
        showResId(resId);
    }

    public static void showToastRes(int resId) {
        showResId(resId);
    }

    public static void showResource(int resId) {
        showResId(resId);
    }

    /**
     * isLong 的第一个值为 true 时显示长时间。
     */
    public static void showTextToast(Context context, CharSequence msg, boolean iconVisible, boolean... isLong) {
        // For example, showTextToast(c, msg, true) and showTextToast(c, msg, true, false) are
        // short, while showTextToast(c, msg, true, true, false) is long, because only the first
        // extra value counts.
        display(context, msg, iconVisible, first(isLong, false) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void showResToast(Context context, int resId, boolean iconVisible, boolean... isLong) {
        showTextToast(context, context.getString(resId), iconVisible, isLong);
    }

    /**
     * iconVisible 的第一个值（若有）代替 defaultIconVisible。
     */
    public static void showText(Context context, CharSequence msg, boolean defaultIconVisible, boolean... iconVisible) {
        // For example, showText(c, msg, false) hides the icon, but showText(c, msg, false, true)
        // shows it.
        display(context, msg, first(iconVisible, defaultIconVisible), Toast.LENGTH_SHORT);
    }

    public static void showTextRes(Context context, int resId, boolean defaultIconVisible, boolean... iconVisible) {
        showText(context, context.getString(resId), defaultIconVisible, iconVisible);
    }

    private static boolean first(boolean[] values, boolean defValue) {
        // A null array, as when a caller passes an explicit null, is treated like an empty one.
        return values != null && values.length > 0 ? values[0] : defValue;
    }

    /**
     * 可在任意线程调用，非主线程时转到主线程显示。
     */
    private static void display(Context context, CharSequence msg, boolean iconVisible, int duration) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The posted call runs display again with the same arguments, so the checks repeat and
            // the toast is then built on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> display(context, msg, iconVisible, duration));
            return;
        }
        ToastDisplay toast = new ToastDelegate(context, msg, duration);
        toast.setIconVisible(iconVisible);
        toast.show();
    }
}
