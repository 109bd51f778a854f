/*
 * A mutable bean for one long-connection message; the client compares type against
 * MessageType.value() to route it.
 */
package com.renbeto.framework.netty.dto;

/**
 * 长连接消息：版本、消息类型、业务类型、消息 UUID 与消息内容（编解码见 MessageEncoder / MessageDecoder）
 */
public class MessageDTO {

    private byte version;
    /**
     * Holds the raw byte, not a MessageType. MessageType.valueOf converts it and gives null for
     * unknown values.
     */
    private byte type;
    private byte busType;
    private String UUID;
    private String message;

    public byte getVersion() {
        return version;
    }

    public void setVersion(byte version) {
        this.version = version;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public byte getBusType() {
        return busType;
    }

    public void setBusType(byte busType) {
        this.busType = busType;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
