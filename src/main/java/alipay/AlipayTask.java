/*
 * Runs one payment per pay() call. The SDK call happens on a new thread, its resultStatus is
 * mapped to an int code, and that code is posted to the main thread for the callback.
 */
package alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import logging.AppLogger;
import paycallback.PayResultCallback;

/**
 * 支付宝 App 支付：在子线程调起支付宝 SDK，结果回到主线程交给 PayResultCallback。
 * resultStatus 9000 成功(0)；8000 处理中、6004 结果未知(1，失败但不重置)；其余为失败或取消(-1)。
 */
public class AlipayTask {

    private final Activity activity;
    private final String payInfo;
    private final PayResultCallback callback;

    public AlipayTask(Activity activity, String payInfo, PayResultCallback callback) {
        this.activity = activity;
        this.payInfo = payInfo;
        this.callback = callback;
    }

    public void pay() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow ends, which is why it runs on this worker
                // thread and not the main thread.
                Map<String, String> result = new PayTask(activity).payV2(payInfo, true);
                // A null result map gives a null status, which toResultCode turns into -1.
                final String resultStatus = result != null ? result.get("resultStatus") : null;
                AppLogger.log("alipay resultStatus: " + resultStatus);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // callback may be null; the status has then only been logged.
                        if (callback != null) {
                            callback.onResult(toResultCode(resultStatus));
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Compares with equals on the literal, so a null status does not throw. For example "6004"
     * gives 1, while "4000" or null gives -1.
     */
    private static int toResultCode(String resultStatus) {
        if ("9000".equals(resultStatus)) {
            return 0;
        }
        if ("8000".equals(resultStatus) || "6004".equals(resultStatus)) {
            return 1;
        }
        return -1;
    }
}
