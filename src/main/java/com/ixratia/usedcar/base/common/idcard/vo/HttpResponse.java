/*
 * Response wrapper from the ID-card recognition service, holding a result code, message, status
 * and a loosely typed result.
 */
package com.ixratia.usedcar.base.common.idcard.vo;

/**
 * 身份证识别接口的响应：code 为 1 时 content 为解析出的结果（IDCardInfo 或 VerifyResult）
 */
public class HttpResponse {
    private int code;
    private String msg;
    private String status;
    /**
     * Declared as Object, so callers must cast it to the result type they expect.
     */
    private Object content;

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

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
