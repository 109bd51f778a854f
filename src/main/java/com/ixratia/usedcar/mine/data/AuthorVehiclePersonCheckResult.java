/*
 * Result of the check made before a pick-up person action: a status code plus a message.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

/**
 * 取车人操作前的校验结果：result 为 0 时可继续，其余为不可操作的原因（resultMsg）
 */
public class AuthorVehiclePersonCheckResult implements Serializable {
    private int result;
    private String resultMsg;

    public int getResult() {
        return this.result;
    }

    public String getResultMsg() {
        return this.resultMsg;
    }

    /**
     * Success means exactly result == 0, so an instance whose result was never set also counts as
     * success.
     */
    public boolean isSuccess() {
        return this.result == 0;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
