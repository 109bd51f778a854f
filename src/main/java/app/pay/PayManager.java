/*
 * Singleton that starts a payment of a given type and relays the outcome to a PayCallback.
 * startPay stores the activity, payload, type, entry and listener, builds a PayResultCallback
 * routed to onPayResult, and dispatches on the type. Type 3 runs AlipayTask, 11 and 9 start
 * payment activities, 2 and 12 use the Wx launchers, 13 sends a mini-program request, and anything
 * else is only logged. reset drops the shared instance, so the next getInstance builds a fresh
 * one.
 */
package app.pay;

import android.app.Activity;
import android.content.Intent;

import com.sz.ucar.library.pay.paychanel.android.AndroidPayActivity;
import com.sz.ucar.library.pay.paychanel.union.UnionPayActivity;
import com.sz.ucar.library.pay.paymode.PayInfoEntry;
import com.tencent.mm.opensdk.modelpay.PayReq;

import alipay.AlipayTask;
import logging.AppLogger;
import app.miniprogram.PayRequest;
import app.miniprogram.WechatMiniProgramLauncher;
import callback2.PayCallback;
import paycallback.PayResultCallback;
import wxpay.WxMiniProgramLauncher;
import wxpay.WxPayLauncher;

/**
 * Description: Pay
 */
public class PayManager {
    private PayCallback listener;
    private Activity activity;
    private PayInfoEntry payEntry = new PayInfoEntry();
    private int payType;
    private String payInfo;
    private PayResultCallback resultCallback;
    /**
     * Declared volatile so an instance written by getInstance or setInstance is seen by other
     * threads.
     */
    private static volatile PayManager instance;

    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                instance = new PayManager();
            }
        }
        return instance;
    }

    /**
     * payAlipay passes a null payEntry, and it is stored as given. Types 11, 2 and 12 read fields
     * of payEntry, so they need it non-null.
     */
    private void startPay(Activity activity, String payInfo, int payType, PayInfoEntry payEntry, PayCallback listener) {
        this.activity = activity;
        this.payInfo = payInfo;
        this.payType = payType;
        this.payEntry = payEntry;
        this.listener = listener;

        // A new callback is built for each payment, and getResultCallback exposes it to components
        // that report the result later.
        this.resultCallback = new PayResultCallback() {
            @Override
            public void onResult(int code) {
                onPayResult(code);
            }
        };

        switch (this.payType) {
            // 支付宝
            case 3:
                new AlipayTask(activity, payInfo, this.resultCallback).pay();
                break;
            // Android Pay
            case 11:
                Intent androidPayIntent = new Intent(activity.getBaseContext(), AndroidPayActivity.class);
                androidPayIntent.putExtra("payInfo", payInfo);
                androidPayIntent.putExtra("subPayType", payEntry.payMethods);
                activity.startActivity(androidPayIntent);
                break;
            // 微信支付
            case 2:
                new WxPayLauncher(activity.getBaseContext(), payEntry.payReq, resultCallback).pay();
                break;
            // 银联
            case 9:
                Intent intent0 = new Intent(activity.getBaseContext(), UnionPayActivity.class);
                intent0.putExtra("payInfo", payInfo);
                activity.startActivity(intent0);
                break;
            // 微信小程序支付
            case 12:
                new WxMiniProgramLauncher(activity.getBaseContext(), payEntry.WX_APP_ID, payEntry.miniProgramPayRequest, resultCallback).launch();
                break;
            // 小程序支付请求
            case 13:
                PayRequest req = new PayRequest();
                req.type = "04";
                req.data = payInfo;
                WechatMiniProgramLauncher.getInstance(activity).dispatchPayRequest(req);
                break;
            default:
                AppLogger.log("PayType is wrong!");
                break;
        }
    }

    private void onPayResult(int code) {
        // Code 0 calls onSuccess and every other code calls onFailure. Codes 0, -1 and unknown
        // codes also reset, while code 1 keeps the state.
        switch (code) {
            case 0:
                if (listener != null) {
                    listener.onSuccess();
                }
                reset();
                break;
            case -1:
                if (listener != null) {
                    listener.onFailure();
                }
                reset();
                break;
            // 通知失败但不重置
            case 1:
                if (listener != null) {
                    listener.onFailure();
                }
                break;
            default:
                if (listener != null) {
                    listener.onFailure();
                }
                reset();
                break;
        }
    }

    public void reset() {
        // Only the static instance and the activity are cleared; the listener and payEntry remain
        // on this object.
        setInstance(null);
        activity = null;
    }

    public void payWeChat(Activity activity, String payInfo, PayReq payReq, PayCallback listener) {
        // payEntry can be null after payAlipay stored null in it, so it is rebuilt before the
        // fields below are set.
        if (payEntry == null) {
            payEntry = new PayInfoEntry();
        }
        // The payInfo argument is stored as WX_APP_ID, and startPay receives an empty payInfo
        // string instead.
        payEntry.WX_APP_ID = payInfo;
        payEntry.payReq = payReq;
        startPay(activity, "", 2, payEntry, listener);
    }

    public static void setInstance(PayManager instance) {
        PayManager.instance = instance;
    }

    public PayResultCallback getResultCallback() {
        return resultCallback;
    }

    public String getWxAppId() {
        return payEntry.WX_APP_ID;
    }

    /**
     * 阿里支付
     */
    public void payAlipay(Activity activity, String alipayInfo, PayCallback listener) {
        startPay(activity, alipayInfo, 3, null, listener);
    }
}
