/*
 * Immutable success flag and payload sent back to the web page. toJson wraps both in one JSON
 * object.
 */
package bridge;

import com.alibaba.fastjson.JSONObject;

/**
 * 原生动作回复网页的结果：是否成功，以及附带的数据
 */
public class JsResult {
    private final boolean success;
    private final Object data;

    private JsResult(boolean success, Object data) {
        this.success = success;
        this.data = data;
    }

    public static JsResult create(boolean success, Object data) {
        return new JsResult(success, data);
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getData() {
        return data;
    }

    /**
     * 回复页面的 JSON 文本：{"success":true,"data":{...}}
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        json.put("success", success);
        // fastjson leaves out null values by default, so create(false, null).toJson() yields
        // {"success":false}. A non-null data object is serialized by fastjson.
        json.put("data", data);
        return json.toJSONString();
    }
}
