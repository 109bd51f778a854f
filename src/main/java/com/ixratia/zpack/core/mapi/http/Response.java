/*
 * Plain bean whose getters and setters let fastjson fill it from JSON and write it back.
 */
package com.ixratia.zpack.core.mapi.http;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * The envelope of every mapi answer: code and status tell the outcome (APIResultCode), msg is the
 * text shown on failure, uid the member the server knows the caller as, and content the payload,
 * already decrypted by the request's decrypt handler when this object is parsed.
 */
public class Response<T> implements Serializable {

    /**
     * Compared against APIResultCode.value(): 1 means SUCCESS and -1 means NOT_LOGIN.
     */
    private int code;
    private String msg;
    private String status;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String toJSON() {
        // Serialises through the getters, so all five fields, content included, go into the
        // output; with fastjson's default settings a null field is left out.
        return JSON.toJSONString(this);
    }
}
