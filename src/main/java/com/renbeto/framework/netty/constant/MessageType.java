/*
 * Maps each long-connection message kind to the single byte carried on the wire, with a reverse
 * lookup.
 */
package com.renbeto.framework.netty.constant;

/**
 * 长连接消息类型
 */
public enum MessageType {
    /** 心跳请求 */
    HEARTBEAT_REQ((byte) 1),
    /** 心跳响应 */
    HEARTBEAT_RESP((byte) 2),
    /** 消息请求 */
    MESSAGE_REQ((byte) 3),
    /** 消息响应 */
    MESSAGE_RESP((byte) 4);

    private final byte value;

    MessageType(byte value) {
        this.value = value;
    }

    public byte value() {
        return value;
    }

    /**
     * A linear scan over the four constants. It returns null for an unknown byte rather than
     * throwing.
     */
    public static MessageType valueOf(byte value) {
        for (MessageType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
