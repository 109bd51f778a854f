/*
 * Carries the show-or-hide progress flag that ResponseCallback.showProgress passes to its model.
 */
package com.ixratia.zpack.core.mapi.event;

import java.io.Serializable;

public class LoadingEvent implements Serializable {
    public boolean loading;

    public LoadingEvent(boolean loading) {
        this.loading = loading;
    }
}
