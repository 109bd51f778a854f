/*
 * Public fields filled by name from a logged answer's JSON; any absent ones stay 0 and null.
 */
package com.ixratia.devkit.kit.apilog;

/**
 * The result fields of a logged API answer (read with Gson): code 1 with status SUCCESS is a
 * success.
 */
public class Response {
    public int code;
    public String status;
}
