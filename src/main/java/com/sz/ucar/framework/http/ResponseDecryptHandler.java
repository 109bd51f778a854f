/*
 * A single hook that turns raw response body text into the JSON text that gets parsed.
 */
package com.sz.ucar.framework.http;

/**
 * Turns the raw response body into the text that is parsed as JSON.
 */
public interface ResponseDecryptHandler {

    String decrypt(String data);
}
