/*
 * Single entry point for sending CommonHttpRequest calls and uploads through one lazily built
 * HttpService. executeRequest converts the JSON result to the callback's declared type. uploadFile
 * records each upload under its request tag, so cancelRequest can cancel both the ordinary
 * requests and the uploads of that tag. The instance methods expose login, channel and app values
 * read from the host application and RenbetoConfig.
 */
package com.sz.ucar.commonsdk.http.core;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.sz.ucar.commonsdk.http.key.ApiConfig;
import com.sz.ucar.framework.http.HttpListener;
import com.sz.ucar.framework.http.HttpService;
import com.sz.ucar.framework.http.UploadRequest;
import com.ixratia.usedcar.base.app.HostApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.codec2.DigestUtil;
import httpkit.HttpServiceConfig;
import httpkit.HttpServiceFactory;
import prefs.PreferenceStore;

/**
 * 通用请求（CommonHttpRequest）与文件上传的入口：配置取自应用的环境配置（接口地址、渠道号）
 * 与登录用户；上传请求按 tag 记录，可按 tag 取消。
 */
public class CommonApiHelper {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    private static volatile CommonApiHelper instance;
    private static HttpService sHttpService;

    /**
     * Uploads grouped by request tag; every access synchronizes on the map itself.
     */
    private final Map<Object, List<UploadRequest>> uploadRequests = new HashMap<>();

    private CommonApiHelper() {
    }

    public static CommonApiHelper getInstance() {
        if (instance == null) {
            synchronized (CommonApiHelper.class) {
                if (instance == null) {
                    instance = new CommonApiHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 当前配置：appId 为接口地址，appKey 为渠道号
     */
    public static ApiConfig getConfig() {
        // A new ApiConfig is built on each call, so it reflects the current login uid. The base
        // URL fills both appId and mockBaseUrl.
        return new ApiConfig(RenbetoConfig.getBaseUrl(), RenbetoConfig.getCid(), getInstance().getUserId(),
                RenbetoConfig.isDebugMode(), RenbetoConfig.getBaseUrl());
    }

    private static HttpService getHttpService() {
        if (sHttpService == null) {
            synchronized (CommonApiHelper.class) {
                if (sHttpService == null) {
                    HttpServiceConfig config = new HttpServiceConfig();
                    // The debug flag is read only once, when the service is first built; later
                    // changes to debug mode do not reach the service.
                    config.setDebug(RenbetoConfig.isDebugMode());
                    sHttpService = HttpServiceFactory.create(config);
                }
            }
        }
        return sHttpService;
    }

    /**
     * 发送通用请求，响应 JSON 按回调的泛型类型解析
     */
    public static <T extends CommonHttpResponse> void executeRequest(final CommonHttpRequest request, final CommonHttpCallback<T> callback) {
        getHttpService().sendRequest(request, new HttpListener<JSONObject>() {
            @Override
            public void onRequestStart() {
                callback.onStart();
            }

            @Override
            public void onRequestResult(JSONObject jsonObject) {
                // A null body and a conversion that yields null both report failure, instead of
                // passing null to onSuccess.
                T response = jsonObject == null ? null : jsonObject.toJavaObject(callback.getType());
                if (response == null) {
                    callback.onFailure(new Exception("API响应数据非法"));
                } else {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }

    /**
     * 上传请求中的文件
     */
    public static <T extends CommonHttpResponse> void uploadFile(Context context, CommonHttpMultiRequest request, CommonFileUploadCallback<T> callback) {
        UploadRequest uploadRequest = UploadRequest.createRequest(context, request.getUrl(), request.getFile(), request.getUrlParam());
        uploadRequest.setResponseDecryptHandler(request.responseDecryptHandler());
        Object tag = request.getTag();
        // Untagged uploads are not recorded and cannot be cancelled through cancelRequest.
        if (tag != null) {
            CommonApiHelper helper = getInstance();
            synchronized (helper.uploadRequests) {
                List<UploadRequest> list = helper.uploadRequests.get(tag);
                if (list == null) {
                    list = new ArrayList<>();
                    helper.uploadRequests.put(tag, list);
                }
                list.add(uploadRequest);
            }
        }
        // The upload is recorded before it starts, so a cancel for its tag issued right after this
        // call still finds it.
        uploadRequest.start(getHttpService(), callback);
    }

    /**
     * 取消该 tag 下的请求与上传
     */
    public static void cancelRequest(Object tag) {
        if (tag == null) {
            return;
        }
        // The service cancels its own requests. Uploads are taken out of the map under the lock
        // and cancelled after the lock is released, so cancel callbacks never run while the lock
        // is held.
        getHttpService().cancelRequests(tag);
        CommonApiHelper helper = getInstance();
        List<UploadRequest> list;
        synchronized (helper.uploadRequests) {
            list = helper.uploadRequests.remove(tag);
        }
        if (list != null) {
            for (UploadRequest uploadRequest : list) {
                uploadRequest.cancel();
            }
        }
    }

    public Context getContext() {
        return BaseApplication.getInstance();
    }

    /**
     * 是否已登录
     */
    public boolean isEnabled() {
        return HostApplication.getInstance().getIsLogin();
    }

    public String getAppKey() {
        return RenbetoConfig.getCid();
    }

    public String getAppVersion() {
        return RenbetoConfig.getAppVersion();
    }

    /**
     * 刷新密钥时服务端返回的 uid（加密保存）
     */
    public String getUuid() {
        String stored = PreferenceStore.getString("key_uuid", "");
        // When nothing is stored, an empty string is returned without trying to decrypt.
        if (TextUtils.isEmpty(stored)) {
            return "";
        }
        return DigestUtil.decrypt(stored, "");
    }

    public String getUserId() {
        // The same uid that getConfig puts into ApiConfig.
        return HostApplication.getInstance().getUid();
    }
}
