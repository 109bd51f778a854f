package com.ixratia.usedcar.user.data;

import java.io.Serializable;

/**
 * 验证码结果。
 */
public class ValidateCodeResult implements Serializable {
    public String validateCode;
    /** 是否是新用户（1 为新用户） */
    public Integer newFlag;

    public boolean isNewUser() {
        // The server may leave newFlag null.
        return newFlag != null && newFlag == 1;
    }
}
