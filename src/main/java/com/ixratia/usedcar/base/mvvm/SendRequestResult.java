/*
 * Immutable, serializable flag telling whether a submit-style request succeeded; it is fixed in
 * the constructor.
 */
package com.ixratia.usedcar.base.mvvm;

import java.io.Serializable;

/**
 * 提交类请求（删除、修改、添加等）的结果：成功或失败
 */
public class SendRequestResult implements Serializable {
    private final boolean success;

    public SendRequestResult(boolean success) {
        this.success = success;
    }

    public boolean getSuccess() {
        return success;
    }
}
