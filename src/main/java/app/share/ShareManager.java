/*
 * Starts a share screen for WeChat chats or moments after checking that the WeChat app is
 * installed, and relays a result to a one-shot consumer. A lazily created singleton carries no
 * per-instance state. The two share methods differ only in the channel value, 1 or 2, that they
 * pass to startShareActivity, which launches ShareHandlerActivity for a result. dispatchResult
 * delivers a Config to the static receiver at most once.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.sz.ucar.commonsdk.share.R;
import com.sz.ucar.commonsdk.share.ShareHandlerActivity;
import com.sz.ucar.commonsdk.share.bean.ShareEntity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.Config;
import app.config.ConfigConsumer;
import toast.ToastUtil;
import wechat.AppIdProvider;

public class ShareManager {

    private static ShareManager instance;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    /**
     * Static and cleared after each dispatch, so one consumer receives at most one result.
     */
    private static ConfigConsumer receiver;

    private ShareManager() {
    }

    /**
     * 分享到微信会话
     */
    public void shareToSession(Activity activity, ShareEntity data) {
        if(data == null){
            return;
        }
        // A new API object is created on every call, using the app id resolved for this activity.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), AppIdProvider.getAppId(activity));
        if (!wxApi.isWXAppInstalled()) {
            // The user only sees a toast, and no activity is started.
            ToastUtil.showToast(R.string.sdk_share_share_no_weixin_client);
            return;
        }
        // Both channels use request code 20112, so a result cannot be told apart by request code
        // alone.
        startShareActivity(activity, 1, data, 20112);
    }

    /**
     * 分享到微信朋友圈
     */
    public void shareToTimeline(Activity activity, ShareEntity data) {
        if(data == null){
            return;
        }
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), AppIdProvider.getAppId(activity));
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.showToast(R.string.sdk_share_share_no_weixin_client);
            return;
        }
        startShareActivity(activity, 2, data, 20112);
    }

    private void startShareActivity(Activity activity, int shareType, ShareEntity data, int requestCode) {
        if(activity == null || activity.isFinishing()){
            return;
        }
        Intent intent = new Intent(activity, ShareHandlerActivity.class);
        intent.putExtra("extra_show_channel", shareType);
        // The cast requires ShareEntity to implement Parcelable; otherwise a ClassCastException is
        // thrown.
        intent.putExtra("extra_share_data", (Parcelable) data);
        activity.startActivityForResult(intent, requestCode);
    }

    public void dispatchResult(Config config){
        if(null == receiver){
            return;
        }
        receiver.accept(config);
        // After clearing, later calls return early until a new consumer is assigned.
        receiver = null;
    }
}
