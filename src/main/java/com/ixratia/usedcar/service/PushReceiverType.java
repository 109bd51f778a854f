/*
 * Lists the push business types with the byte each one carries in the push broadcast, and maps a
 * received byte back to its constant. mapByteToValue scans values() in order and returns
 * INVALID_PUSH for any byte without a match, so an unknown type never yields null.
 */
package com.ixratia.usedcar.service;

import java.io.Serializable;

public enum  PushReceiverType implements Serializable {
    INVALID_PUSH((byte) -1),
    COMMON_WEB((byte) 0x2c),
    COMMENT_MESSAGE((byte)0x00);

    private byte mByteValue;

    PushReceiverType(byte byteValue) {
        this.mByteValue = byteValue;
    }

    public byte getByteValue() {
        return mByteValue;
    }

    public static PushReceiverType mapByteToValue(byte busByte) {
        for (PushReceiverType busType : PushReceiverType.values()) {
            if (busByte == busType.getByteValue()) {
                return busType;
            }
        }
        return getDefault();
    }

    static PushReceiverType getDefault() {
        return INVALID_PUSH;
    }
}
