/*
 * Bridge action "track" that forwards a page event to MonitorManager. It needs a non-empty
 * event_code and fails otherwise. The optional remark object is passed as its JSON text, or as an
 * empty string when absent.
 */
package jsbridge;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import bridge.JsAction;
import bridge.JsCallback;
import bridge.JsResult;
import monitor.MonitorManager;

public class TrackAction implements JsAction {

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

        String eventCode = jsonObject.getString("event_code");
        // Read as a JSON object, so remark must be an object in the page data.
        JSONObject remark = jsonObject.getJSONObject("remark");

        if (!TextUtils.isEmpty(eventCode)) {
            // For example, {"event_code":"e1","remark":{"a":1}} logs event e1 with remark text
            // {"a":1}.
            MonitorManager.getInstance().onEvent(context, eventCode, remark != null ? remark.toString() : "");
            callback.onResult(JsResult.create(true, null));
        } else {
            callback.onResult(JsResult.create(false, null));
        }
    }

    @Override
    public String getName() {
        return "track";
    }
}
