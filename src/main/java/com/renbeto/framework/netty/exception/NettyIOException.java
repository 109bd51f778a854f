/*
 * A subclass of NettyException, so handlers that catch NettyException catch this too.
 */
package com.renbeto.framework.netty.exception;

/**
 * 长连接读写异常，如 channel 不可写
 */
public class NettyIOException extends NettyException {

    public NettyIOException(String message) {
        super(message);
    }
}
