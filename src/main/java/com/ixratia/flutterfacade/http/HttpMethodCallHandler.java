/*
 * Runs an HTTP request on behalf of Flutter and answers through a callback. The argument map
 * becomes a FlutterRequest, then a MAPI Request, which ApiHelper sends with isShowLoading set.
 * Each outcome (thrown error, MAPI failure or success) is wrapped in a FlutterResponse, turned to
 * JSON, Base64-encoded and passed to the callback, with any exception from the callback ignored.
 */
package com.ixratia.flutterfacade.http;

import com.ixratia.flutterfacade.model.FlutterResponse;
import com.ixratia.flutterfacade.utils.ParameterUtils;
import com.ixratia.usedcar.base.app.HostApplication;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Request;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.Map;

public class HttpMethodCallHandler {

    public static void process(Map<String, Object> methodArg, final Function<Object, Boolean> callback) {
        FlutterRequest flutterRequest = FlutterRequest.fromMap(methodArg);
        Request request = flutterRequest.toMapiRequest();
        // When nobody is logged in, personal-center requests are dropped without calling the
        // callback, so the Flutter side gets no reply at all.
        if (!HostApplication.getInstance().getIsLogin() && request.getURLAction().contains("app/member/personalCenter")) {
            return;
        }
        request.isShowLoading = true;
        ApiHelper.send(request, new ResponseCallback<Response<? extends Serializable>>(null) {
            @Override
            protected void error(Throwable e) {
                // The base class handling runs first, then Flutter receives the exception message
                // as a failure.
                super.error(e);
                FlutterResponse response = FlutterResponse.failure(e.getMessage(), null);
                try {
                    callback.apply(ParameterUtils.encodeBase64(response.toJSON()));
                } catch (Exception ex) {
                }
            }

            @Override
            protected void failure(Response<? extends Serializable> response) {
                super.failure(response);
                // The whole MAPI response is passed along with a fixed message so Flutter can read
                // its details.
                FlutterResponse flutterResponse = FlutterResponse.failure("mapi error", response);
                try {
                    callback.apply(ParameterUtils.encodeBase64(flutterResponse.toJSON()));
                } catch (Exception e) {
                }
            }

            @Override
            public void success(Response<? extends Serializable> response) {
                FlutterResponse flutterResponse = FlutterResponse.success(response);
                try {
                    callback.apply(ParameterUtils.encodeBase64(flutterResponse.toJSON()));
                } catch (Exception e) {
                }
            }
        });
    }
}
