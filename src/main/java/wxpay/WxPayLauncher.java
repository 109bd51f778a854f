/*
 * Sends a WeChat app payment request and passes the outcome to a PayResultCallback. pay creates
 * the API from the request's appId and checks that WeChat is installed and supports a high enough
 * API level; on failure it shows a toast and records a monitor event without calling back.
 * Otherwise it registers a local receiver for the pay-finish broadcast, records the request fields
 * as a monitor event, registers the appId and sends the request. The receiver forwards the result
 * code once and unregisters itself.
 */
package wxpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sz.ucar.library.pay.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import monitor.MonitorManager;
import paycallback.PayResultCallback;
import toast.ToastUtil;

public class WxPayLauncher {

    private Context context;
    private PayReq payReq;
    private PayResultCallback callback;

    // 接收广播：微信支付完成的广播
    private LocalBroadcastManager broadcastManager;
    /**
     * Delivers the int result extra, or -100 when it is missing, then unregisters and nulls itself
     * so at most one result reaches the callback.
     */
    private BroadcastReceiver resultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            int resultCode = intent.getIntExtra("result", -100);
            callback.onResult(resultCode);
            unregisterReceiver();
        }
    };


    public WxPayLauncher(Context context, PayReq payReq, PayResultCallback callback) {
        this.context = context;
        this.payReq = payReq;
        this.callback = callback;
    }

    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(context
                .getApplicationContext());
        IntentFilter intentFilter = new IntentFilter("com.lorvalix.basecommon.pay.paytype.weixin.ACTION_WEIXIN_PAY_FINISH");
        broadcastManager.registerReceiver(resultReceiver, intentFilter);
    }

    private void unregisterReceiver() {
        if (broadcastManager != null && resultReceiver != null) {
            broadcastManager.unregisterReceiver(resultReceiver);
            broadcastManager = null;
            resultReceiver = null;
        }
    }

    public void pay() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(context, payReq.appId, true);

        // Every failed check returns before registerReceiver, so no receiver is left behind and
        // the callback is not called.
        if (!api.isWXAppInstalled()) {
            // "未安装微信，请先安装";
            MonitorManager.getInstance().onEvent(context, "wx_not_install");
            ToastUtil.show(context, context.getString(R.string.sdk_pay_not_installed_wx), true);
            return;
        } else if (api.getWXAppSupportAPI() < 570425345) {
            // "微信版本未支持当前支付";
            MonitorManager.getInstance().onEvent(context, "wx_not_support");
            ToastUtil.show(context, context.getString(R.string.sdk_pay_not_support_wx), true);
            return;
        } else if (api.getWXAppSupportAPI() < 570425345) {
            // "当前微信版本过低";
            MonitorManager.getInstance().onEvent(context, "wx_api_low");
            ToastUtil.show(context, context.getString(R.string.sdk_pay_not_wx_low), true);
            return;
        }

        // Registered before sendReq so the receiver is in place when the finish broadcast arrives.
        registerReceiver();

        final StringBuilder sb = new StringBuilder();
        // Joins the seven request fields as key=value pairs separated by semicolons, e.g.
        // appId=a;nonceStr=n;...;timeStamp=t, and the whole string with the weixinParams--: prefix
        // becomes the event name.
        sb.append("appId=").append(payReq.appId)
                .append(";nonceStr=").append(payReq.nonceStr)
                .append(";packageValue=").append(payReq.packageValue)
                .append(";prepayId=").append(payReq.prepayId)
                .append(";partnerId=").append(payReq.partnerId)
                .append(";sign=").append(payReq.sign)
                .append(";timeStamp=").append(payReq.timeStamp);
        final String weixinParams = "weixinParams--:" + sb.toString();
        MonitorManager.getInstance().onEvent(context, weixinParams);
        MonitorManager.getInstance().onEvent(context, "wx_sdk");
        // The appId is registered with WeChat right before the request is sent.
        api.registerApp(payReq.appId);
        api.sendReq(payReq);
    }
}
