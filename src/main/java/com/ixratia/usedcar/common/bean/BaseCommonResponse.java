/*
 * Serializable holder for a generic result code and its message text.
 */
package com.ixratia.usedcar.common.bean;

import java.io.Serializable;

/**
 * 通用操作结果：result 为结果码（0 成功），resultMsg 为提示文字
 */
public class BaseCommonResponse implements Serializable {
    /**
     * Primitive int, so a reply without this field reads 0, the same as success.
     */
    private int result;
    private String resultMsg;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
