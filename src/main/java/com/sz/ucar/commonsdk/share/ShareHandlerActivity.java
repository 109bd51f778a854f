/*
 * Runs one share for the channel in showChannel and finishes with a channel and status. onCreate
 * reads the Parcelable extra. Channel 128 takes a SubscribeMessageEntity and publishes the
 * subscribe result through ShareManager, and every other channel takes a ShareEntity that
 * dispatchShare sends through a WeChat, text or SMS handler. Results come back through
 * onShareResult; an image load failure gives status 2, a later resume without a result gives
 * status 3, and an unknown channel gives status 4.
 */
package com.sz.ucar.commonsdk.share;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Window;

import app.config.Config;
import app.config.ShareResultListener;
import imageloader.ImageLoadCallback;
import imageloader.ImageRequestFactory;
import app.share.ShareManager;
import app.share.channel.SmsShare;
import app.share.channel.TextShare;
import app.share.channel.WeixinShare;
import app.share.channel.WeixinSubscribe;

import com.sz.ucar.commonsdk.share.bean.ShareEntity;
import com.sz.ucar.commonsdk.share.bean.SubscribeMessageEntity;

/**
 * 删除顶部空白，开启分发
 */
public class ShareHandlerActivity extends AbstractShareBaseActivity implements ShareResultListener {
    protected WeixinShare shareHandler;
    protected TextShare moreHandler;
    protected SmsShare channelHandler;
    protected ShareEntity shareEntity;
    protected WeixinSubscribe subscribeHandler;

    /**
     * The first onResume is the activity's own start. Any later one means the user came back from
     * the share target without a result arriving first, so it finishes with status 3.
     */
    protected boolean firstResume = true;

    /**
     * Used only for the subscribe flow; the result goes to ShareManager rather than to setResult.
     */
    private void publishResult(Config shareConfig) {
        ShareManager.getInstance().dispatchResult(shareConfig);

        finish();
    }


    private void dispatchShare(ShareEntity entity, Bundle savedInstanceState) {
        // Sharing runs only on a fresh start, so an activity recreated with saved state does not
        // share a second time.
        if (savedInstanceState == null) {
            // Unregisters any earlier WeChat handler before replacing it.
            if (shareHandler != null) {
                shareHandler.unregister();
                shareHandler = null;
            }

            switch (showChannel) {
                case 2: {//分享到朋友圈
                    shareHandler = new WeixinShare(this, 2);
                    shareHandler.register();
                    if (TextUtils.isEmpty(entity.getShareImage())) {
                        shareHandler.shareWebpage(entity, this);
                    } else {
                        // Uses the shareEntity field, which onCreate assigns before dispatchShare.
                        // On failure the activity finishes with status 2.
                        loadImageAndShare();
                    }

                    break;
                }
                case 1: {//分享到微信
                    shareHandler = new WeixinShare(this, 1);
                    shareHandler.register();
                    if (TextUtils.isEmpty(entity.getShareImage())) {
                        shareHandler.shareWebpage(entity, this);
                    } else {
                        loadImageAndShare();
                    }
                    break;
                }
                case 64:
                    shareHandler = new WeixinShare(this, 64);
                    shareHandler.register();
                    // Channel 64 always shares as a web page, even when the entity has an image.
                    shareHandler.shareWebpage(entity, this);
                    break;
                case 1024://分享到更多
                    moreHandler = new TextShare(this);
                    moreHandler.shareText(entity, this);
                    break;
                case 32:
                    channelHandler = new SmsShare(this);
                    channelHandler.shareBySms(entity, this);
                    break;
                default:
                    // Status 4 for any channel id without a handler.
                    finishWithResult(showChannel, 4);
                    break;
            }
        }
    }

    private void handleSubscribe(SubscribeMessageEntity entity) {
        // An earlier subscribe handler is unregistered before a new one for id 128 is registered.
        if (subscribeHandler != null) {
            subscribeHandler.unregister();
            subscribeHandler = null;
        }
        subscribeHandler = new WeixinSubscribe(this, 128);
        subscribeHandler.register();
        subscribeHandler.subscribe(entity, (result) -> {
            publishResult(result);
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate and before any content is set, as window features must
        // be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Parcelable o = null;
        try {
            // A failure while reading the extra is only logged, leaving o null so the activity
            // finishes below.
            o = getIntent().getParcelableExtra("extra_share_data");

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (o == null) {
            finish();
            return;
        }
        // showChannel is already loaded here because super.onCreate calls loadChannel first.
        if (showChannel == 128) {
            if (!(o instanceof SubscribeMessageEntity)) {
                finish();
                return;
            }
            handleSubscribe((SubscribeMessageEntity) o);
        } else {

            if (!(o instanceof ShareEntity)) {
                finish();
                return;
            }
            shareEntity = (ShareEntity) o;
            dispatchShare(shareEntity, savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        // Both register-based handlers are unregistered; the SMS and text handlers only have their
        // references cleared.
        super.onDestroy();
        if (shareHandler != null) {
            shareHandler.unregister();
        }
        if(subscribeHandler!=null){
            subscribeHandler.unregister();
        }
        if (channelHandler != null) {
            channelHandler = null;
        }
        if (moreHandler != null) {
            moreHandler = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (firstResume) {
            firstResume = false;
        } else {
            finishWithResult(showChannel, 3);
        }
    }

    private void loadImageAndShare() {
        // Depends on shareHandler being set by dispatchShare just before this call; on success the
        // bitmap is shared through it.
        ImageRequestFactory.load(shareEntity.getShareImage()).into(this, new ImageLoadCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                shareHandler.shareImage(bitmap, ShareHandlerActivity.this);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure() {
                finishWithResult(showChannel, 2);
            }
        });
    }

    @Override
    public void onShareResult(int channel, int status) {
        finishWithResult(channel, status);
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
