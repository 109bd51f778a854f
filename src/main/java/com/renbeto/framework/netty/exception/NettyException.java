/*
 * A checked exception for long-connection failures.
 */
package com.renbeto.framework.netty.exception;

/**
 * 长连接异常
 */
public class NettyException extends Exception {

    public NettyException(String message) {
        super(message);
    }

    public NettyException(Throwable cause) {
        // A null cause gives a null message; otherwise the cause's message is copied and the cause
        // is kept.
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
