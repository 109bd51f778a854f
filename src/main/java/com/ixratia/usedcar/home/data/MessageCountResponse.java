/*
 * Holds a single unread count as an int, which reads 0 when the response omits it.
 */
package com.ixratia.usedcar.home.data;

import java.io.Serializable;

/**
 * 未读消息数，主页消息tab的小红点和我的页面用
 */
public class MessageCountResponse implements Serializable {
    private int msgNum;

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }
}
