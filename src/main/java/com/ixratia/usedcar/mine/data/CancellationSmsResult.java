/*
 * Wraps a single validation code string.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

public class CancellationSmsResult implements Serializable {
    /**
     * Starts as an empty string, so the getter returns non-null unless the setter stores null.
     */
    public String validateCode = "";

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
