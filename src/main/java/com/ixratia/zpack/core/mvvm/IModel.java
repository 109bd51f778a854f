/*
 * Declares the callbacks a model implements: a cleanup hook plus handlers for a failed Response, a
 * thrown Throwable, loading events and error-tip events.
 */
package com.ixratia.zpack.core.mvvm;

import com.ixratia.zpack.core.mapi.event.ErrorTipEvent;
import com.ixratia.zpack.core.mapi.event.LoadingEvent;
import com.ixratia.zpack.core.mapi.http.Response;

public interface IModel {

    void onCleared();


    /**
     * <p>描述：请求失败回调</p>
     */
    void failure(Response response);

    /**
     * <p>描述：请求错误回调</p>
     */
    void error(Throwable throwable);

    /**
     * <p>描述：加载数据</p>
     */
    void loadingEvent(LoadingEvent loadingEvent);

    /**
     * <p>描述：提示弹窗</p>
     */
    void errorTipEvent(ErrorTipEvent errorTipEvent);
}
