/*
 * A checked exception that carries only a message text.
 */
package com.lorvalix.push.exception;

/**
 * 节点查询（netmanager）失败
 */
public class CNetException extends Exception {
    public CNetException(String message) {
        super(message);
    }
}
