/*
 * Passes an exception reported from Flutter on to the monitor and then answers the Flutter side
 * with a success result. `process` reads four fields from the map and calls `reportExceptionFull`
 * on the shared `MonitorManager` instance. Only after that does it pass the callback the
 * Base64-encoded JSON of a success response that has null data. The callback gets no sign of
 * whether reporting worked.
 */
package com.ixratia.flutterfacade.exception;

import com.ixratia.flutterfacade.model.FlutterResponse;
import com.ixratia.flutterfacade.utils.ParameterUtils;

import io.reactivex.functions.Function;

import java.util.Map;

import monitor.MonitorManager;

/**
 * Flutter 端上报的异常：code、stack、remark、currentInfo 交给监控上报，再回传成功结果（Base64 的 JSON，与 http 相同）。
 */
public class ExceptionCallHandler {

    private ExceptionCallHandler() {
    }

    public static void process(Map<String, Object> data, final Function<Object, Boolean> callback) {
        // A null map or a missing "code" entry becomes the empty string, so the report call never
        // receives a null code. By contrast, `stack` and `remark` may be passed on as null.
        String code = data == null || data.get("code") == null ? "" : String.valueOf(data.get("code"));
        Object stack = data == null ? null : data.get("stack");
        Object remark = data == null ? null : data.get("remark");
        String currentInfo = data == null || data.get("currentInfo") == null ? "" : String.valueOf(data.get("currentInfo"));
        // 与 MonitorMethodCallHandler 的异常上报参数一致
        MonitorManager.getInstance().reportExceptionFull(false, code, stack, MonitorManager.getInstance().getEventId(), remark,
                System.currentTimeMillis() + "", currentInfo);
        try {
            // The reply is always a success response with null data, so the Flutter side can only
            // tell that the call arrived.
            callback.apply(ParameterUtils.encodeBase64(FlutterResponse.success(null).toJSON()));
        } catch (Exception e) {
        }
    }
}
