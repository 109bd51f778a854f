/*
 * Opens a WeChat mini program through the WeChat SDK and passes the pay result back to a
 * PayResultCallback. launch checks that WeChat is installed and recent enough, showing a toast and
 * sending a monitor event when it is not, then registers a local broadcast receiver and sends the
 * stored request. The receiver hands the result code from the finish broadcast to the callback and
 * unregisters itself, so a launcher delivers one result.
 */
package wxpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sz.ucar.library.pay.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import monitor.MonitorManager;
import paycallback.PayResultCallback;
import toast.ToastUtil;

public class WxMiniProgramLauncher {

    private Context context;
    private String appId;
    private WXLaunchMiniProgram.Req req;
    private PayResultCallback callback;
    // 接收广播：微信支付完成的广播
    private LocalBroadcastManager broadcastManager;
    /**
     * After the first broadcast it is unregistered and set to null, so it delivers at most one
     * result.
     */
    private BroadcastReceiver resultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the result extra is reported as -100.
            int resultCode = intent.getIntExtra("result", -100);
            callback.onResult(resultCode);
            unregisterReceiver();
        }
    };

    public WxMiniProgramLauncher(Context context,
                                 String appId,
                                 WXLaunchMiniProgram.Req req,
                                 PayResultCallback callback) {
        this.appId = appId;
        this.req = req;
        this.context = context;
        this.callback = callback;
    }

    private void registerReceiver() {
        // The broadcast manager uses the application context, while the toasts and the API use the
        // context given to the constructor.
        broadcastManager = LocalBroadcastManager.getInstance(context
                .getApplicationContext());
        IntentFilter intentFilter = new IntentFilter("com.lorvalix.basecommon.pay.paytype.weixin.ACTION_WEIXIN_PAY_FINISH");
        broadcastManager.registerReceiver(resultReceiver, intentFilter);
    }

    private void unregisterReceiver() {
        // The guard makes a second call harmless once both fields are null.
        if (broadcastManager != null && resultReceiver != null) {
            broadcastManager.unregisterReceiver(resultReceiver);
            broadcastManager = null;
            resultReceiver = null;
        }
    }

    public void launch() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);

        // Each failed check returns before the receiver is registered, so nothing is left
        // listening and the callback is never called.
        if (!api.isWXAppInstalled()) {
            // "未安装微信，请先安装";
            MonitorManager.getInstance().onEvent(context, "wx_not_install");
            ToastUtil.show(context, context.getString(R.string.sdk_pay_not_installed_wx), true);
            return;
        }

        if (api.getWXAppSupportAPI() < 570425345) {
            // "微信版本未支持当前支付";
            MonitorManager.getInstance().onEvent(context, "wx_not_support");
            ToastUtil.show(context, context.getString(R.string.sdk_pay_not_support_wx), true);
            return;
        }

        if (api.getWXAppSupportAPI() < 570425345) {
            // "当前微信版本不支持小程序拉起";
            MonitorManager.getInstance().onEvent(context, "wx_api_low");
            ToastUtil.show(context, context.getString(R.string.sdk_pay_not_wx_low), true);
            return;
        }

        // Registering before sending means the receiver is already in place when the finish
        // broadcast is posted.
        registerReceiver();
        api.sendReq(req);
    }
}
