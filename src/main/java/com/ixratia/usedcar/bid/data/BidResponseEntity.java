/*
 * Carries the result of placing a bid, a numeric code and a message. The bid dialogs branch on the
 * code and show the message.
 */
package com.ixratia.usedcar.bid.data;

import java.io.Serializable;

/**
 * 出价结果
 *
 * @see BidResponseResultCodeEnum 0 成功，2 未认证，3 保证金不足，5 倒计时结束
 */
public class BidResponseEntity implements Serializable {

    /**
     * A primitive int, so a response without a code reads as 0.
     */
    private int resultCode;
    private String resultMsg;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
