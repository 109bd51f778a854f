/*
 * Base for share channels. Subclasses keep the context given at construction and can check that
 * some installed activity accepts an Intent before they start it.
 */
package app.share.channel;

import android.content.Context;
import android.content.Intent;

/**
 * 分享渠道的基类：持有上下文，判断分享 Intent 有没有应用能接收
 */
public class ShareBase {
    protected Context context;

    public ShareBase(Context context) {
        this.context = context;
    }

    /**
     * 有应用能处理这个 Intent 时为 true
     */
    protected boolean canResolve(Context context, Intent intent) {
        // resolveActivity returns null when no activity matches. The context parameter is used
        // here, not the field.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
