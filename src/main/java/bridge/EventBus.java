/*
 * Singleton registry that maps an action name to a JsAction, plus the dispatch path for one page
 * call. dispatch parses the params text, reads name, looks up the action, and forwards data to it
 * as JSON text. register and getAction lock the instance, but dispatch runs unlocked on the
 * caller's thread, and the action's handle runs there too.
 */
package bridge;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * JS 桥的动作分发：页面经 "UCARJSCallNative" 发来 {"name":动作名,"data":参数}，
 * 按动作名交给注册的 JsAction 处理；同名动作后注册的替换先注册的
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    private final Map<String, JsAction> actions = new HashMap<>();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public synchronized void register(JsAction action) {
        actions.put(action.getName(), action);
    }

    public synchronized JsAction getAction(String name) {
        return actions.get(name);
    }

    /**
     * 分发页面的一次调用；参数无法解析或动作未注册时回复失败
     */
    public void dispatch(Context context, String params, JsCallback callback) {
        JSONObject json = null;
        if (!TextUtils.isEmpty(params)) {
            try {
                // fastjson throws for text that is not a JSON object, such as a bare array. That
                // is treated the same as a missing or unregistered name.
                json = JSON.parseObject(params);
            } catch (RuntimeException e) {
                json = null;
            }
        }
        String name = json != null ? json.getString("name") : null;
        JsAction action = TextUtils.isEmpty(name) ? null : getAction(name);
        if (action == null) {
            // Without a callback, the failure is dropped and the page gets no reply.
            if (callback != null) {
                callback.onResult(JsResult.create(false, null));
            }
            return;
        }
        // data 可以是 JSON 对象，也可以是已经序列化的文本
        Object data = json.get("data");
        // For example, data {"a":1} becomes the text {"a":1}, data "abc" is passed on as abc, and
        // a missing data field arrives as null.
        String dataJson = data == null ? null : (data instanceof String ? (String) data : JSON.toJSONString(data));
        action.handle(context, dataJson, callback);
    }
}
