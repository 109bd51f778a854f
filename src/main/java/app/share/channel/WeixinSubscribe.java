/*
 * Asks WeChat, through the OpenSDK, for a subscription message request and reports the outcome to
 * a ConfigConsumer as a Config. subscribe stores the entity and consumer, then sendSubscribe sends
 * a SubscribeMessage.Req built from the entity's scene, template id and reserved value; if WeChat
 * is missing it reports failure and shows a toast instead. The answer comes back as a broadcast on
 * the same action WeixinShare listens for, so register must run before subscribe and unregister
 * afterwards, and any registered WeixinShare receiver sees it too.
 */
package app.share.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.sz.ucar.commonsdk.share.R;
import com.sz.ucar.commonsdk.share.bean.SubscribeMessageEntity;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import wechat.AppIdProvider;
import app.config.Config;
import app.config.ConfigConsumer;
import toast.ToastUtil;

/**
 * 微信订阅消息
 */
public class WeixinSubscribe {

    /**
     * Always the application context, taken in the constructor.
     */
    private Context context;

    //  订阅实体类
    private SubscribeMessageEntity subscribeEntity;
    //  订阅结果回调函数
    private ConfigConsumer callback;
    //  订阅持有者
    private IWXAPI wxApi;

    private int type;
    private SubscribeResultReceiver resultReceiver;

    public WeixinSubscribe(Context context, int type) {
        this.context = context.getApplicationContext();
        this.type = type;
        wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), AppIdProvider.getAppId(this.context));
    }

    /**
     * Creates a new receiver on every call; unregister removes only the latest one.
     */
    public void register() {
        resultReceiver = new SubscribeResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.financial360.nicaifu.share.action.WEIXIN_CALLBACK");
        // From API 33 the receiver is not exported, so only broadcasts sent from inside this app
        // reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(resultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(resultReceiver, filter);
        }
    }

    /**
     * 回调监听
     */
    private class SubscribeResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Success needs result 0 and a non-empty openid extra. The Config then carries level
            // 1, the openid as title, the entity's scene as count and its template id as tag. This
            // reads subscribeEntity, so it relies on an earlier subscribe with a non-null entity.
            // Anything else yields a Config holding only level 2.
            if (intent.hasExtra("weixin_result")) {
                boolean isSuccess = intent.getIntExtra("weixin_result", -2) == 0 ? true : false;
                String openId = intent.getStringExtra("weixin_extra_openid");
                boolean isShareSuccess = isSuccess ? true : false;//是否订阅成功
                if (isShareSuccess == true && !TextUtils.isEmpty(openId)) {//订阅成功
                    if (callback != null) {
                        Config config = new Config();
                        config.setLevel(1);
                        config.setTitle(openId);
                        config.setCount(subscribeEntity.getScene());
                        config.setTag(subscribeEntity.getTemplateID());
                        callback.accept(config);
                    }
                } else {
                    if (callback != null) {
                        Config config = new Config();
                        config.setLevel(2);
                        callback.accept(config);
                    }
                }

            }
        }
    }

    /**
     * Does nothing if register was never called. A repeated call without a new register makes
     * unregisterReceiver throw IllegalArgumentException.
     */
    public void unregister() {
        if (context != null && resultReceiver != null)
            context.unregisterReceiver(resultReceiver);
    }


    /**
     * 发送订阅请求
     */
    private void sendSubscribe() {
        // With WeChat missing, level 2 is reported right away and a toast is shown. Otherwise the
        // result arrives later through the receiver.
        if (wxApi.isWXAppInstalled()) {
            SubscribeMessage.Req req = new SubscribeMessage.Req();
            req.scene = subscribeEntity.getScene();
            req.templateID = subscribeEntity.getTemplateID();
            req.reserved = subscribeEntity.getReserved();
            wxApi.sendReq(req);
        } else {
            if (callback != null) {
                Config config = new Config();
                config.setLevel(2);
                callback.accept(config);
            }
            ToastUtil.showRes(context, R.string.sdk_share_share_no_weixin_client, true);
        }
    }

    /* ========================= 公共外部接口 =============================== */

    public void subscribe(SubscribeMessageEntity subscribeEntity, ConfigConsumer callback) {
        // Both fields are replaced before the null check. A null entity therefore clears the
        // stored entity and returns without calling back, and a later success broadcast would then
        // fail when reading it.
        this.subscribeEntity = subscribeEntity;
        this.callback = callback;
        if (subscribeEntity == null) {
            return;
        }
        sendSubscribe();
    }


}
