/*
 * Shares an entity's content followed by its URL as plain text through the system ACTION_SEND
 * intent. The listener receives code 1024 with result 1 when an activity was started, or 2 when
 * none can handle the intent.
 */
package app.share.channel;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sz.ucar.commonsdk.share.bean.ShareEntity;

import app.config.ShareResultListener;
import toast.ToastUtil;

public class TextShare extends ShareBase {

    public TextShare(Context context) {
        super(context);
    }

    /**
     * 分享文本
     */
    public void shareText(ShareEntity entity, ShareResultListener listener) {
        // Empty content shows a toast and returns without calling the listener.
        if (entity == null || TextUtils.isEmpty(entity.getContent())) {
            ToastUtil.show(context, context.getString(com.sz.ucar.commonsdk.share.R.string.sdk_share_share_empty_tip), true);
            return;
        }
        // The URL is appended directly with no separator, and a null URL becomes the text "null".
        // For example, content "Read" with URL "/a" gives "Read/a".
        String contentText = TextUtils.isEmpty(entity.getContent()) ? entity.getTitle() + entity.getUrl()
                : entity.getContent() + entity.getUrl();
        // No package or chooser is set, so any app accepting text/plain sends can take it.
        Intent msgIntent = new Intent();
        msgIntent.setAction(Intent.ACTION_SEND);
        msgIntent.putExtra(Intent.EXTRA_TEXT, contentText);
        msgIntent.setType("text/plain");
        if (canResolve(context, msgIntent)) {
            context.startActivity(msgIntent);
            if (listener != null) {
                listener.onShareResult(1024, 1);
            }
        } else {
            if (listener != null) {
                listener.onShareResult(1024, 2);
            }
        }
    }
}
