package com.sz.ucar.framework.http;

import java.io.IOException;

/**
 * Subclass of IOException, so existing I/O error handling also catches it.
 */
public class InvalidContentException extends IOException {

    /**
     * Constructs a new {@code InvalidContentException} with its stack trace
     * filled in.
     */
    public InvalidContentException() {
    }

    /**
     * Constructs a new {@code InvalidContentException} with its stack trace filled in. The
     * detailed message is set to the passed in message.
     *
     * @param detailMessage String The detailed message for what occurred.
     */
    public InvalidContentException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Constructs a new {@code InvalidContentException} with its stack trace and cause
     * filled in. The detailed message is set to the passed in message.
     *
     * @param detailMessage String The detailed message for what occurred.
     * @param throwable     the throwable that caused this exception to be thrown.
     */
    public InvalidContentException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    /**
     * Constructs a new {@code InvalidContentException} with its stack trace and cause
     * filled in. The detailed message is set to the string representation of
     * the passed in throwable.
     *
     * @param throwable the throwable that caused this exception to be thrown.
     */
    public InvalidContentException(Throwable throwable) {
        super(throwable);
    }
}
