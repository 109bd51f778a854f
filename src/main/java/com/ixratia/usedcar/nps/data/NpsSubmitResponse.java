/*
 * Result of a survey submission; it holds only the message text, which may be null or empty.
 */
package com.ixratia.usedcar.nps.data;

import java.io.Serializable;

/**
 * 调查提交结果；resultMsg 非空时提示给用户
 */
public class NpsSubmitResponse implements Serializable {
    private String resultMsg;

    public String getResultMsg() {
        return this.resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
