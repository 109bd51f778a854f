/*
 * Result of changing the pick-up person: a status code with a message.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

/**
 * 更换取车人的结果：result 为 0 成功，否则 resultMsg 为原因
 */
public class PickChangeResult implements Serializable {
    private int result;
    private String resultMsg;

    /**
     * True only when result is 0, so an instance that was never filled in also reports success.
     */
    public boolean isSuccess() {
        return this.result == 0;
    }

    public int getResult() {
        return this.result;
    }

    public String getResultMsg() {
        return this.resultMsg;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
