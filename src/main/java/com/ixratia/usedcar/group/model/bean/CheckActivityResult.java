/*
 * Serializable answer of the activity check, holding a result code and its message; the class only
 * stores them, so the meaning of each code is decided by whoever reads result.
 */
package com.ixratia.usedcar.group.model.bean;

import java.io.Serializable;

/**
 * 活动校验结果：result 0 允许操作，1/4 提示并刷新，2/3 提示，5 去登录，6 仅提示，7/8 去认证；resultMsg 为提示文案
 */
public class CheckActivityResult implements Serializable {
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
