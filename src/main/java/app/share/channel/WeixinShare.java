/*
 * Shares a ShareEntity or a bitmap to WeChat through the OpenSDK IWXAPI, which is created with the
 * application context and an app id from AppIdProvider. shareWebpage stores the entity and
 * callback in fields; shareWithImageUrl then fetches an optional thumbnail from the network, a
 * local file or nowhere, and sendMessage builds and dispatches the request. shareImage sends a
 * bitmap directly. The outcome arrives later as a broadcast that WeixinResultReceiver turns into
 * callback result 1 or 2, so register must be called before sharing and unregister afterwards.
 * shareType picks the target: 1 for chats, 2 for the timeline, 64 for a mini program card sent to
 * chats.
 */
package app.share.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.sz.ucar.commonsdk.share.R;
import com.sz.ucar.commonsdk.share.bean.ShareEntity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

import wechat.AppIdProvider;
import app.config.ShareResultListener;
import imageloader.ImageRequestFactory;
import imageloader.ImageLoadCallback;
import toast.ToastUtil;

/**
 * 分享到微信(好友和朋友圈)
 */
public class WeixinShare extends ShareBase {

    //  分享信息实体类
    private ShareEntity shareEntity;
    //  分享结果回调函数
    private ShareResultListener callback;
    //  分享持有者
    private IWXAPI wxApi;

    /**
     * Chooses scene and message kind: 1 and 64 use WXSceneSession and 2 uses WXSceneTimeline,
     * while 64 also builds a mini program object and skips thumbnail scaling. It is also the
     * channel code passed back to the callback.
     */
    private int shareType;
    /**
     * Set only by register; unregister does nothing while it is null.
     */
    private WeixinResultReceiver resultReceiver;

    public WeixinShare(Context context, int shareType) {
        super(context);
        // Replaces the context set by ShareBase with the application context, so registration,
        // toasts and image loading all use it.
        this.context = context.getApplicationContext();
        this.shareType = shareType;
        wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), AppIdProvider.getAppId(this.context));
    }

    /**
     * Call once per instance before sharing. A second call replaces the field, and unregister then
     * removes only the newest receiver.
     */
    public void register() {
        resultReceiver = new WeixinResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.financial360.nicaifu.share.action.WEIXIN_CALLBACK");
        // From API 33 the receiver is registered as not exported, so it only gets broadcasts sent
        // from inside this app; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(resultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(resultReceiver, filter);
        }
    }

    /**
     * 分享回调监听
     */
    private class WeixinResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without the weixin_result extra are ignored. A value of 0 maps to result
            // 1; any other value, or the -2 default, maps to 2. Both are reported with the current
            // shareType.
            if (intent.hasExtra("weixin_result")) {
                boolean isSuccess = intent.getIntExtra("weixin_result", -2) == 0 ? true : false;
                boolean isShareSuccess = isSuccess ? true : false;//是否分享成功
                if (isShareSuccess == true) {//分享成功
                    if (callback != null) {
                        callback.onShareResult(shareType, 1);
                    }
                } else {
                    if (callback != null) {
                        callback.onShareResult(shareType, 2);
                    }
                }

            }
        }
    }

    /**
     * Does nothing if register was never called. A second call without a new register makes
     * unregisterReceiver throw IllegalArgumentException.
     */
    public void unregister() {
        if (context != null && resultReceiver != null)
            context.unregisterReceiver(resultReceiver);
    }


    /**
     * 通过图片地址分享
     */
    private void shareWithImageUrl() {
        // Without WeChat installed, the callback gets 2 and a toast is shown; nothing is sent.
        if (wxApi.isWXAppInstalled()) {
            final String imgUrl = shareEntity.getImgUrl();
            //如果分享没有图片
            if (TextUtils.isEmpty(imgUrl)) {
                sendMessage(null);
                //如果图片地址是url
            } else if (imgUrl.startsWith("http")) {
                // Addresses starting with "http", which includes https, load asynchronously.
                // Success sends with the loaded bitmap and failure sends without a thumbnail, so a
                // request is sent either way.
                ImageRequestFactory.load(shareEntity.getImgUrl()).into(context, new ImageLoadCallback() {
                    @Override
                    public void onLoadStarted() {

                    }

                    @Override
                    public void onLoaded(Bitmap resource) {
                        sendMessage(resource);
                    }

                    @Override
                    public void onLoadFailed() {
                        sendMessage(null);
                    }
                });
            } else {
                // Any other value is treated as a local file path; a missing or undecodable file
                // just means no thumbnail.
                Bitmap bitmap = decodeBitmap(imgUrl);
                sendMessage(bitmap);
            }
        } else {
            if (callback != null) {
                callback.onShareResult(shareType, 2);
            }
            ToastUtil.showRes(context, R.string.sdk_share_share_no_weixin_client, true);
        }
    }

    /**
     * Returns null when the file does not exist, when BitmapFactory cannot decode it, or when
     * decoding runs out of memory. Catching the OutOfMemoryError means an oversized image only
     * loses its thumbnail.
     */
    public Bitmap decodeBitmap(String imgFile) {
        File file = new File(imgFile);
        if (file.exists()) {
            try {
                return BitmapFactory.decodeFile(imgFile);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Fits the bitmap inside 150x150 while keeping its aspect ratio; type 64 keeps the original.
     * For 600x300 the ratios are 0.25 and 0.5, so the result is 150x75. Small images are enlarged
     * the same way: 50x100 becomes 75x150.
     */
    protected Bitmap scaleThumb(Bitmap thumbBmp) {
        if (this.shareType == 64) {
            return thumbBmp;
        }
        int thumbMaxWidth = 150, thumbMaxHeight = 150;
        float widthProp = (float) thumbMaxWidth / (float) thumbBmp.getWidth();
        float heightProp = (float) thumbMaxHeight / (float) thumbBmp.getHeight();
        float minProp = Math.min(widthProp, heightProp);
        int thumbWidth = (int) (thumbBmp.getWidth() * minProp);
        int thumbHeight = (int) (thumbBmp.getHeight() * minProp);
        return Bitmap.createScaledBitmap(thumbBmp, thumbWidth, thumbHeight, false);
    }

    private void sendMessage(Bitmap thumbBmp) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = buildMessage(thumbBmp);
        // This only happens when shareEntity is null, and no callback is made then.
        if (req.message == null) {//分享内容为空
            return;
        }
        // Other shareType values leave scene unset on the request.
        if (shareType == 1
                || shareType == 64) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (shareType == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        wxApi.sendReq(req);
    }

    /**
     * Without a URL, the content is sent as a text object and the thumbnail is ignored. With a
     * URL, it becomes a web page or, for type 64, a mini program card whose webpageUrl is that
     * URL. Title and description are set in both cases.
     */
    private WXMediaMessage buildMessage(Bitmap thumbBmp) {
        if (shareEntity == null) {
            return null;
        }
        WXMediaMessage msg = new WXMediaMessage();

        if (TextUtils.isEmpty(shareEntity.getUrl())) {
            WXTextObject textObject = new WXTextObject(shareEntity.getContent());
            msg.mediaObject = textObject;
        } else {
            if (thumbBmp != null) {
                msg.setThumbImage(scaleThumb(thumbBmp));
            }
            if (shareType == 64) {
                WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
                wxMiniProgramObject.webpageUrl = shareEntity.getUrl();
                wxMiniProgramObject.userName = shareEntity.getUserName();
                wxMiniProgramObject.path = shareEntity.getPath();
                wxMiniProgramObject.miniprogramType = shareEntity.getMiniProgramType();
                msg.mediaObject = wxMiniProgramObject;
            } else {
                WXWebpageObject webPageObject = new WXWebpageObject(shareEntity.getUrl());
                msg.mediaObject = webPageObject;
            }
        }
        msg.title = shareEntity.getTitle();
        msg.description = shareEntity.getContent();
        return msg;
    }

    /* ========================= 公共外部接口 =============================== */

    public void shareWebpage(ShareEntity shareEntity, ShareResultListener callback) {
        // The fields are assigned before the null check, so a null entity still replaces the
        // stored callback and returns without any result.
        this.shareEntity = shareEntity;
        this.callback = callback;
        if (shareEntity == null) {
            return;
        }
        shareWithImageUrl();
    }


    /**
     * 分享图片
     */
    public void shareImage(Bitmap image, ShareResultListener callback) {
        // A null image returns with no callback. Only the callback field is updated here;
        // shareEntity keeps its earlier value.
        this.callback = callback;
        if (image == null) {
            return;
        }
        if (wxApi.isWXAppInstalled()) {
            WXMediaMessage msg = new WXMediaMessage();
            WXImageObject imageObj = new WXImageObject(image);
            msg.mediaObject = imageObj;

            // 设置缩略图
            int imageWidth = image.getWidth();
            int imageHeight = image.getHeight();
            // Halves both sides until the area is at most 62,500 pixels. For example, 1080x1920
            // becomes 540x960, then 270x480, then 135x240, an area of 32,400.
            while (imageWidth * imageHeight > 250 * 250) { // 缩略图面积不超过250x250
                imageWidth = imageWidth / 2;
                imageHeight = imageHeight / 2;
            }
            Bitmap drawBitmap = Bitmap.createScaledBitmap(image, imageWidth, imageHeight, true);
            try {
                // The thumbnail is JPEG at quality 85. If compression throws, the message is still
                // sent, just without thumbData.
                ByteArrayOutputStream o = new ByteArrayOutputStream();
                drawBitmap.compress(Bitmap.CompressFormat.JPEG, 85, o);
                byte[] output = o.toByteArray();
                msg.thumbData = output;
                o.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // Type 64 and any value other than 1 or 2 leave scene unset for image shares.
            if (1 == shareType) { // 发送给会话(微信好友)
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else if (2 == shareType) { // 发送给朋友圈(微信朋友圈)
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            wxApi.sendReq(req);
        } else {
            if (callback != null) {
                callback.onShareResult(shareType, 2);
            }
            ToastUtil.showRes(context, R.string.sdk_share_share_no_weixin_client, true);
        }
    }
}
