/*
 * Serializable message entry: id, title, content, push time, read status and a jump type with its
 * source. The push time is kept as a String, so any parsing or formatting happens where it is
 * shown.
 */
package com.ixratia.usedcar.messagecenter.data;

import java.io.Serializable;

/**
 * 消息中心的一条消息
 */
public class MsgItem implements Serializable {
    private String msgId;
    private String msgTitle;
    private String msgContent;
    private String msgPushTime;
    /** 0 未读，1 已读 */
    private int msgStatus;
    /** 300 跳转 H5（jumpSource 为地址） */
    private int jumpType;
    /**
     * Read together with jumpType, since its meaning depends on that type.
     */
    private String jumpSource;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgPushTime() {
        return msgPushTime;
    }

    public void setMsgPushTime(String msgPushTime) {
        this.msgPushTime = msgPushTime;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpSource() {
        return jumpSource;
    }

    public void setJumpSource(String jumpSource) {
        this.jumpSource = jumpSource;
    }
}
