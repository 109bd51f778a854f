/*
 * Mutable bean whose setters let a JSON binder fill it. T gives the type of the content payload,
 * and code, msg and uid are plain values copied from the response.
 */
package com.sz.ucar.commonsdk.http.key;

import com.sz.ucar.commonsdk.http.core.CommonHttpResponse;

/**
 * 刷新密钥接口的响应：code、msg、uid 与 content
 */
public class DynamicKeyHttpResponse<T> extends CommonHttpResponse {

    private int code;
    private String msg;
    private String uid;
    private T content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
