/*
 * Bridge action "share" that builds a share entity from the page's JSON and sends it to a chat
 * session or to the timeline through ShareManager. shareMode picks the entity: "card" uses title,
 * summary, url and image, and "image" uses only the image. The type field picks the target. After
 * the JSON parses, the result is always success, whether or not a mode or platform matched.
 */
package jsbridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.commonsdk.share.bean.ShareEntity;

import bridge.JsAction;
import bridge.JsCallback;
import bridge.JsResult;
import app.share.ShareManager;

public class ShareAction implements JsAction {
    @Override
    public void handle(Context context, String dataJson, JsCallback callback) {
        if (TextUtils.isEmpty(dataJson)) {
            callback.onResult(JsResult.create(false, null));
            return;
        }
        JSONObject jsonObject = JSON.parseObject(dataJson);
        if (jsonObject == null) {
            callback.onResult(JsResult.create(false, null));
            return;
        }

        String shareTitle = jsonObject.getString("title");
        String shareDesc = jsonObject.getString("summary");
        String shareImg = jsonObject.getString("imageUrl");
        String shareUrl = jsonObject.getString("shareUrl");
        String platform = jsonObject.getString("type");
        String shareMode = jsonObject.getString("shareMode");
        // Stays null when shareMode is neither "card" nor "image", and is passed on as null.
        ShareEntity entity = null;
        if ("card".equals(shareMode)) {
            // Constructor order is title, description, url, image, which differs from the JSON
            // read order above.
            entity = new ShareEntity(shareTitle, shareDesc, shareUrl, shareImg);
        } else if ("image".equals(shareMode)) {
            entity = new ShareEntity();
            entity.setShareImage(shareImg);
        }
        // "weixin" shares to a session and "weixinonline" to the timeline. Any other type shares
        // nothing. Both branches need context to be an Activity.
        if ("weixin".equals(platform)) {
            ShareManager.getInstance().shareToSession((Activity) context, entity);
        } else if ("weixinonline".equals(platform)) {
            ShareManager.getInstance().shareToTimeline((Activity) context, entity);
        }

        callback.onResult(JsResult.create(true, null));
    }

    @Override
    public String getName() {
        return "share";
    }
}
