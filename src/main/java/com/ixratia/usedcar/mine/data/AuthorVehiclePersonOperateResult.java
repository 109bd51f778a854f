/*
 * Result of adding or editing a pick-up person: an int code and a message.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

/**
 * 新增或修改取车人的结果：result 为 0 成功，其余时 resultMsg 为原因
 */
public class AuthorVehiclePersonOperateResult implements Serializable {
    /**
     * Unlike the check and change results, this class has no isSuccess helper, so callers compare
     * getResult with 0 themselves.
     */
    private int result;
    private String resultMsg;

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
