/*
 * Result of cancelling an order, held as a status code and a message.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

/**
 * 取消提单的结果：resultCode 为 0 成功，否则 resultMsg 为原因
 */
public class CancelOrderResult implements Serializable {
    /**
     * Named resultCode here, while the pick-up person results use result, so code that reads both
     * must call the matching getter.
     */
    private int resultCode;
    private String resultMsg;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
