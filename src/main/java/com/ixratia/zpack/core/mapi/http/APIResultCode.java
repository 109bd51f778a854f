/*
 * Gives each response outcome the int that value() returns.
 */
package com.ixratia.zpack.core.mapi.http;

/**
 * The code field of Response. A success carries code 1 with status "SUCCESS"; the status of the
 * other answers is the constant's name.
 */
public enum APIResultCode {
    /**
     * Only SUCCESS has a positive value; every failure code is 0 or below.
     */
    SUCCESS(1),
    /**
     * 业务错误，msg 给出原因
     */
    BASE_ERROR(0),
    /**
     * 未登录或登录已失效
     */
    NOT_LOGIN(-1),
    /**
     * 动态秘钥过期，需重新获取
     */
    SECRETKEY_EXPIRED(-2),
    /**
     * 身份已变更
     */
    ROLE_CHANGE(-3);

    private final int value;

    APIResultCode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
