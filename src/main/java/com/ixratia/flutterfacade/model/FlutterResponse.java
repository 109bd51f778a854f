/*
 * Holds the single result shape sent back to Flutter: an integer status code, a message and a data
 * payload. The two factories fix the code and, for success, the message, and `toJSON` turns the
 * object into a string.
 */
package com.ixratia.flutterfacade.model;

import com.alibaba.fastjson.JSON;

/**
 * 回传给 Flutter 的统一结果：code 为 1 表示成功、0 表示失败，msg 为说明，data 为数据。
 */
public class FlutterResponse {
    public static final int CODE_SUCCESS = 1;
    public static final int CODE_FAILURE = 0;

    private int code;
    private String msg;
    private Object data;

    public FlutterResponse(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static FlutterResponse success(Object data) {
        return new FlutterResponse(CODE_SUCCESS, "success", data);
    }

    public static FlutterResponse failure(String msg, Object data) {
        return new FlutterResponse(CODE_FAILURE, msg, data);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }

    /**
     * Fastjson builds the JSON from the public getters, so the keys are `code`, `msg` and `data`.
     * For example, `success(null)` gives code 1 and msg "success".
     */
    public String toJSON() {
        return JSON.toJSONString(this);
    }
}
