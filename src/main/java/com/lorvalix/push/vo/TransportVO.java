/*
 * A mutable bean with plain accessors. Type, business type and level are single bytes, so a value
 * above 127 reads back as negative.
 */
package com.lorvalix.push.vo;

/**
 * 长连接上的一条推送消息：消息类型（0 心跳、2 推送、3 推送回执、8 心跳级别、9 连接、13 心跳间隔）、
 * 业务类型、级别（3 的推送不回执）、UUID 与内容
 */
public class TransportVO {
    private byte msgType;
    private byte busType;
    private byte level;
    /**
     * Kept as text; nothing here checks its format.
     */
    private String uuid;
    /**
     * Holds whatever text the sender set; nothing is decoded here.
     */
    private String content;

    public byte getMsgType() {
        return msgType;
    }

    public void setMsgType(byte msgType) {
        this.msgType = msgType;
    }

    public byte getBusType() {
        return busType;
    }

    public void setBusType(byte busType) {
        this.busType = busType;
    }

    public byte getLevel() {
        return level;
    }

    public void setLevel(byte level) {
        this.level = level;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
