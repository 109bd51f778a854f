/*
 * Bridge action "getUid" that returns the host application's uid to the page. It ignores the
 * incoming data and always reports success, with a JSON object holding the uid under the key
 * "Uid".
 */
package jsbridge;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.usedcar.base.app.HostApplication;

import bridge.JsAction;
import bridge.JsCallback;
import bridge.JsResult;

public class GetUidAction implements JsAction {
    @Override
    public void handle(Context context, String dataJson, JsCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Uid", HostApplication.getInstance().getUid());
        callback.onResult(JsResult.create(true, jsonObject));
    }

    @Override
    public String getName() {
        return "getUid";
    }
}
