/*
 * Model whose five callbacks, clearing, loading, error tips, failure and error, all have empty
 * bodies, so passing it as an IModel discards every event.
 */
package com.ixratia.usedcar.base.http;

import com.ixratia.zpack.core.mapi.event.ErrorTipEvent;
import com.ixratia.zpack.core.mapi.event.LoadingEvent;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mvvm.IModel;

public class NoneIModel implements IModel {

    @Override
    public void onCleared() {

    }

    @Override
    public void loadingEvent(LoadingEvent loadingEvent) {

    }

    @Override
    public void errorTipEvent(ErrorTipEvent errorTipEvent) {

    }

    @Override
    public void failure(Response response) {

    }

    @Override
    public void error(Throwable throwable) {

    }
}
