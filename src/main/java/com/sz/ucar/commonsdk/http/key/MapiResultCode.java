/*
 * CommonHttpRequest.getSuccessCode returns SUCCESS's value, so this single constant defines a
 * successful answer code.
 */
package com.sz.ucar.commonsdk.http.key;

/**
 * The code of a mapi answer; a success carries 1, as in APIResultCode.
 */
public enum MapiResultCode {
    SUCCESS(1);

    private final int value;

    MapiResultCode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
