/*
 * Shares an entity's text to the device's default SMS app through an ACTION_SEND text/plain
 * intent, optionally adding the recipient number. ShareBase supplies the context and canResolve.
 * The listener receives channel code 32 with result 1 after the activity is started, or 2 when no
 * activity can handle the intent.
 */
package app.share.channel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.text.TextUtils;

import com.sz.ucar.commonsdk.share.bean.ShareEntity;

import app.config.ShareResultListener;
import toast.ToastUtil;

public class SmsShare extends ShareBase {

    public SmsShare(Context context) {
        super(context);
    }

    /**
     * 分享短信
     */
    public void shareBySms(ShareEntity entity, ShareResultListener listener) {
        // Empty content ends with a toast only; the listener is not called, so callers get no
        // result in this case.
        if (entity == null || TextUtils.isEmpty(entity.getContent())) {
            ToastUtil.show(context, context.getString(com.sz.ucar.commonsdk.share.R.string.sdk_share_share_empty_tip), true);
            return;
        }
        // Content is known to be non-empty here, so this yields the content rather than the title.
        String content = TextUtils.isEmpty(entity.getContent()) ? entity.getTitle() : entity.getContent();
        Uri smsUri = Uri.parse("smsto:");
        Intent shareIntent = new Intent(Intent.ACTION_SEND, smsUri);
        // When the device reports a default SMS app, the intent is pinned to that package;
        // otherwise any matching app may receive it.
        String shareDefaultPackage = Telephony.Sms.getDefaultSmsPackage(context);
        if (shareDefaultPackage != null) {
            shareIntent.setPackage(shareDefaultPackage);
        }
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        // The recipient goes in the "address" extra and is only added when a phone address is
        // present.
        if (!TextUtils.isEmpty(entity.getPhoneAddress())) {
            shareIntent.putExtra("address", entity.getPhoneAddress());
        }
        // canResolve guards startActivity, which would otherwise throw ActivityNotFoundException
        // when nothing matches.
        if (canResolve(context, shareIntent)) {
            context.startActivity(shareIntent);
            if (listener != null) {
                listener.onShareResult(32, 1);
            }
        } else {
            if (listener != null) {
                listener.onShareResult(32, 2);
            }
        }
    }
}
