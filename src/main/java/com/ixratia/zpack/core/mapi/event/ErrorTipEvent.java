/*
 * Holds error-tip text that ResponseCallback hands to its model.
 */
package com.ixratia.zpack.core.mapi.event;

import java.io.Serializable;

public class ErrorTipEvent implements Serializable {
    public String data;

    public ErrorTipEvent(String data) {
        this.data = data;
    }
}
