/*
 * Static entry point that sends API requests and routes their outcomes to ResponseCallback
 * objects. send either dispatches a request at once through a lazily built shared HttpService, or,
 * when the request reports its key as invalid, parks it in requestQueue, registers a receiver and
 * asks the request to refresh its key. The receiver later resends or fails the parked requests.
 * Every transport listener funnels into showLoading, handleResult and handleError. handleResult
 * converts the JSON into the callback's type, and checkStatus then picks success, failure,
 * re-login, key refresh or a role-change dialog.
 */
package com.ixratia.zpack.core.mapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sz.ucar.framework.http.FileUploadListener;
import com.sz.ucar.framework.http.HttpListener;
import com.sz.ucar.framework.http.HttpService;
import com.sz.ucar.framework.http.UploadRequest;
import com.ixratia.zpack.core.R;
import com.ixratia.zpack.core.app.ZPackApplication;
import com.ixratia.zpack.core.mapi.http.APIResultCode;
import com.ixratia.zpack.core.mapi.http.ByteArrayRequest;
import com.ixratia.zpack.core.mapi.http.MultiRequest;
import com.ixratia.zpack.core.mapi.http.Request;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import httpkit.HttpServiceConfig;
import httpkit.HttpServiceFactory;

import app.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

import logging.AppLogger;

public class ApiHelper {

    /**
     * Action that the key-refresh outcome must be broadcast under; the receiver reads a boolean
     * extra named "result", which counts as false when absent.
     */
    public static final String REFRESHKEY_ACTION = "com.ixratia.action.refreshKey";

    /**
     * Created once by getHttpService; volatile so that the double-checked lock there publishes a
     * fully built instance to other threads.
     */
    private static volatile HttpService sHttpService;

    /**
     * Private so the class is used only through its static methods.
     */
    private ApiHelper() {
        //!!! Never
    }

    /**
     * Pairs a request parked during a key refresh with the callback that must later receive its
     * outcome.
     */
    private static class RequestUnit {
        Request request;
        ResponseCallback callback;

        public RequestUnit(Request request, ResponseCallback callback) {
            this.request = request;
            this.callback = callback;
        }
    }

    /**
     * Lock-free queue of requests waiting for a key refresh; send fills it and the receiver drains
     * it, possibly on another thread.
     */
    private static ConcurrentLinkedQueue<RequestUnit> requestQueue = new ConcurrentLinkedQueue<>();

    /**
     * Registered by send each time a request is parked, and unregistered only after a successful
     * refresh, so it keeps listening across failed refreshes.
     */
    private static BroadcastReceiver refreshDynamicKeyReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isSuccess = intent.getBooleanExtra("result", false);
            // On success each parked request is resent in queue order, and then the receiver is
            // removed.
            if (isSuccess) {
                while (!requestQueue.isEmpty()) {
                    RequestUnit unit = requestQueue.poll();
                    sendRequestInternal(unit.request, unit.callback);
                }
                unregisterRefreshDynamicKeyReceiver();
            } else {
                // Kept units go into a side list and are added back only after the loop, because
                // re-offering them inside the loop would keep the queue non-empty and the loop
                // would never end.
                ArrayList<RequestUnit> list = new ArrayList<>();
                while (!requestQueue.isEmpty()) {
                    RequestUnit unit = requestQueue.poll();
                    Request request;
                    if (unit == null || (request = unit.request) == null) {
                        requestQueue.poll();
                    } else if (request.keepInRefreshQueue()) {
                        list.add(unit);
                    } else if (unit.callback != null) {
                        unit.callback.errorCallback(new Throwable("动态秘钥请求错误"));
                    }
                }
                requestQueue.addAll(list);
            }
        }
    };

    private static void registerRefreshDynamicKeyReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESHKEY_ACTION);
        ZPackApplication.getInstance().registerLocalReceiver(refreshDynamicKeyReceiver, intentFilter);
    }

    private static void unregisterRefreshDynamicKeyReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESHKEY_ACTION);
        ZPackApplication.getInstance().unregisterLocalReceiver(refreshDynamicKeyReceiver);
    }

    /**
     * Requests with a valid key, or that opt out through skipCheckKeyValid, go straight out.
     * Otherwise the request is queued and the receiver registered before toggleKeyRefresh runs, so
     * a broadcast that arrives right away still finds the request.
     */
    public static <T extends Response> void send(Request request, final ResponseCallback<T> callback) {
        if (request.checkKeyValid() || request.skipCheckKeyValid()) {
            sendRequestInternal(request, callback);
        } else {
            RequestUnit unit = new RequestUnit(request, callback);
            requestQueue.offer(unit);
            registerRefreshDynamicKeyReceiver();
            request.toggleKeyRefresh();
        }
    }

    private static <T extends Response> void sendRequestInternal(final Request request, final ResponseCallback<T> callback) {
        // The debug flag of whichever request first reaches here fixes the shared service's
        // configuration; flags on later requests do not change it.
        final HttpService httpService = getHttpService(request.isDebug());
        // The listener forwards start, result and error to the shared helpers, so this path and
        // the upload paths behave alike.
        httpService.sendRequest(request, new HttpListener<JSONObject>() {

            @Override
            public void onRequestResult(JSONObject jsonObject) {
                handleResult(request, callback, jsonObject);
            }

            @Override
            public void onRequestError(Throwable throwable) {
                handleError(throwable, request, callback);
            }

            @Override
            public void onRequestStart() {
                showLoading(request, callback, true);
            }
        });
        request.logRequestSent();
    }

    /**
     * Uploads the file held by a MultiRequest without the key check and queue that send applies.
     * The request's decrypt handler is attached so the response passes through it before parsing,
     * and progress updates are ignored.
     */
    public static <T extends Response> void sendFileRequest(Context context, MultiRequest request, final ResponseCallback<T> callback) {
        UploadRequest uploadRequest = UploadRequest.createRequest(context, request.getUrl(), request.getFile(), request.getURLParam());
        uploadRequest.setResponseDecryptHandler(request.responseDecryptHandler());
        uploadRequest.start(new FileUploadListener<JSONObject>() {
            @Override
            public void onProgressUpdate(long current, long total) {

            }

            @Override
            public void onRequestStart() {
                showLoading(request, callback, true);
            }

            @Override
            public void onRequestResult(JSONObject jsonObject) {
                handleResult(request, callback, jsonObject);
            }

            @Override
            public void onRequestError(Throwable throwable) {
                handleError(throwable, request, callback);
            }
        });
    }

    /**
     * Same as the MultiRequest overload, but uploads the in-memory bytes from
     * ByteArrayRequest.getData.
     */
    public static <T extends Response> void sendFileRequest(Context context, ByteArrayRequest request, final ResponseCallback<T> callback) {
        UploadRequest uploadRequest = UploadRequest.createRequest(context, request.getUrl(), request.getData(), request.getURLParam());
        uploadRequest.setResponseDecryptHandler(request.responseDecryptHandler());
        uploadRequest.start(new FileUploadListener<JSONObject>() {

            @Override
            public void onProgressUpdate(long current, long total) {

            }

            @Override
            public void onRequestStart() {
                showLoading(request, callback, true);
            }

            @Override
            public void onRequestResult(JSONObject jsonObject) {
                handleResult(request, callback, jsonObject);
            }

            @Override
            public void onRequestError(Throwable throwable) {
                handleError(throwable, request, callback);
            }
        });
    }

    /**
     * The first, unlocked check avoids locking once the service exists; the second check inside
     * the lock stops two threads that both saw null from each creating a service.
     */
    public static HttpService getHttpService(boolean isDebug) {
        if (sHttpService == null) {
            synchronized (ApiHelper.class) {
                if (sHttpService == null) {
                    HttpServiceConfig config = new HttpServiceConfig();
                    config.setDebug(isDebug);
                    sHttpService = HttpServiceFactory.create(config);
                }
            }
        }
        return sHttpService;

    }

    /**
     * Called with true on start and false on finish under the same condition, so an indicator that
     * was shown is hidden again by handleResult or handleError.
     */
    private static void showLoading(Request request, ResponseCallback callback, boolean isLoading) {
        if (callback != null && request.showProgress()) {
            callback.showProgress(isLoading);
        }
    }

    /**
     * Logs the error even when no callback was given. Any exception from logging or from the
     * callback is caught and logged, so it does not propagate into the HTTP listener.
     */
    private static <T extends Response> void handleError(Throwable throwable, Request request, ResponseCallback<T> callback) {
        try {
            request.logRequestError(throwable);
            if (callback == null) {
                return;
            }
            showLoading(request, callback, false);
            callback.errorCallback(throwable);
        } catch (Exception e) {
            AppLogger.error("handleError", e);
        }
    }

    /**
     * Conversion uses callback.getType(), the generic type captured by the ResponseCallback
     * subclass. A null body, or an exception during conversion or status handling, reaches the
     * callback through errorCallback.
     */
    private static <T extends Response> void handleResult(Request request, ResponseCallback<T> callback, JSONObject jsonObject) {
        try {
            if (jsonObject != null) {
                request.logRequestSuccess(jsonObject.toJSONString());
            }
            if (callback == null) {
                return;
            }
            showLoading(request, callback, false);
            if (jsonObject != null) {
                T t = jsonObject.toJavaObject(callback.getType());
                checkStatus(request, callback, t);
            } else {
                callback.errorCallback(new Throwable("API响应数据非法"));
            }
        } catch (Exception e) {
            AppLogger.logException(e, "");
            callback.errorCallback(new Throwable(e));
        }
    }

    /**
     * Dispatches on the response code: only SUCCESS calls success. NOT_LOGIN, SECRETKEY_EXPIRED
     * and ROLE_CHANGE are handled here, and any other code goes to failureCallback.
     */
    private static void checkStatus(Request request, ResponseCallback callback, Response response) {
        if (response.getCode() == APIResultCode.SUCCESS.value()) {
            String uid = response.getUid();
            if (!TextUtils.isEmpty(uid)) {
                request.saveUid(uid);
            }

            callback.success(response);
        } else {
            // The failed response is logged as JSON through the static gson, which drops fields
            // declared on TypeReference or Request.
            request.logRequestFailed(gson.toJson(response));
            int code = response.getCode();
            if (code == APIResultCode.NOT_LOGIN.value()) {
                // Marks the user logged out and opens the home screen on tab 0.
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // application object rather than from an activity.
                ZPackApplication.getInstance().setLogin(false);
                Intent intent = new Intent("action_home");
                intent.putExtra("tab_index", 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ZPackApplication.getInstance().startActivity(intent);
            } else if (code == APIResultCode.SECRETKEY_EXPIRED.value()) {
                request.forcedKeyRefresh();
            } else if (code == APIResultCode.ROLE_CHANGE.value()) {
                //弹窗
                handleRoleChange(response);
            } else {
                callback.failureCallback(response);
            }
        }
    }

    /**
     * 弹窗确定之后跳转到Home页
     */
    private static void handleRoleChange(final Response response) {
        try {
            // With no top activity there is nothing to attach the dialog to, so the role change is
            // dropped without a dialog.
            if (ZPackApplication.getInstance().getCurTopActivity() == null) {
                return;
            }
            CommonDialog.Builder builder = new CommonDialog.Builder(ZPackApplication.getInstance().getCurTopActivity())
                    .setTitle("身份失效")
                    .setMessage(response.getMsg())
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // On confirm, the home screen opens with tab index 4 and ROLE_CHANGE
                            // set, under the key extra_tab_index rather than the tab_index key
                            // used for NOT_LOGIN.
                            dialog.dismiss();
                            Intent intent = new Intent("action_home");
                            intent.putExtra("extra_tab_index", 4);
                            intent.putExtra("ROLE_CHANGE", true);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ZPackApplication.getInstance().startActivity(intent);
                        }
                    });

            builder.setPositiveTextColor(ZPackApplication.getInstance().getCurTopActivity().getResources().getColor(R.color.color_f7a700));
            CommonDialog commonDialog = builder.create();
            // Not cancelable, so the dialog can only be closed through the confirm button that
            // performs the navigation.
            commonDialog.setCancelable(false);
            commonDialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Used only to log failed responses in checkStatus. It excludes fields declared on fastjson's
     * TypeReference and on Request, and it leaves HTML characters unescaped so the log shows them
     * as they are.
     */
    private static Gson gson = new GsonBuilder()
            .disableHtmlEscaping()
            .addSerializationExclusionStrategy(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    if (f.getDeclaringClass().equals(TypeReference.class)) {
                        return true;
                    }
                    return f.getDeclaringClass().equals(Request.class);
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            }).create();
}
