/*
 * Fills the BaseApiHttpRequest hooks for a signed request. getSign adds an event id and a
 * signature, and getEncodeParam encrypts the parameter JSON. decryptContent, handed out through
 * responseDecryptHandler, rewrites the content field of each response before logging it.
 */
package com.sz.ucar.commonsdk.http.core;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.commonsdk.http.key.DynamicKeyHelper;
import com.sz.ucar.commonsdk.http.key.MapiResultCode;
import com.sz.ucar.framework.http.ResponseDecryptHandler;

import java.util.SortedMap;

import app.codec2.DigestUtil;
import io.reactivex.Observable;
import monitor.MonitorManager;
import retrofit2.Retrofit;

/**
 * 通用签名请求：参数以动态密钥加密为 q，带 event_id 签名后以 GET 发送；响应中的 content 以同一密钥解密。
 */
public abstract class CommonHttpRequest extends BaseApiHttpRequest {

    private static final String CONTENT = "content";

    /**
     * Gets a fresh id from MonitorManager on each signing, so it names the latest send; transient
     * keeps it out of Java serialization.
     */
    protected transient String eventId;

    public CommonHttpRequest(Object tag) {
        super(tag);
    }

    @Override
    protected SortedMap<String, String> getSign(SortedMap<String, String> params) {
        eventId = MonitorManager.getInstance().nextEventId();
        // event_id goes in before signing so the signature covers it; sign is added last so it is
        // not part of its own input.
        params.put("event_id", eventId);
        params.put("sign", sign(params));
        return params;
    }

    @Override
    protected String getEncodeParam(String paramJson) {
        return DigestUtil.encrypt(paramJson, DynamicKeyHelper.getDynamicKey());
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(CommonApiService.class).getResponse(getUrlAction(), getUrlParam());
    }

    @Override
    public boolean skipCheckKeyValid() {
        return false;
    }

    @Override
    public ResponseDecryptHandler responseDecryptHandler() {
        return this::decryptContent;
    }

    private String decryptContent(String response) {
        if (!TextUtils.isEmpty(response) && isJson(response)) {
            JSONObject jsonObject = JSON.parseObject(response);
            String content = jsonObject.getString(CONTENT);
            // A missing content, or the literal text null, leaves the response as it came, apart
            // from logging.
            if (content != null && !"null".equalsIgnoreCase(content)) {
                String text = "";
                try {
                    text = DigestUtil.decrypt(content, DynamicKeyHelper.getDynamicKey());
                    // Decrypted text that is JSON is embedded as an object or array rather than as
                    // a string; any other text is stored as a string.
                    jsonObject.put(CONTENT, isJson(text) ? JSON.parse(text) : text);
                } catch (SecurityException | JSONException e) {
                    // If decryption threw, content becomes empty; if only parsing failed, content
                    // keeps the decrypted text.
                    jsonObject.put(CONTENT, text);
                }
                response = JSON.toJSONString(jsonObject);
            }
        }
        printLog(response);
        return response;
    }

    /**
     * 调试模式下打印请求与响应
     */
    protected void printLog(String response) {
        HttpLogger.logRequest(getBaseURL() + getUrlAction(), getParamString(), this, response);
    }

    public String getEventId() {
        return eventId;
    }

    public int getSuccessCode() {
        return MapiResultCode.SUCCESS.value();
    }
}
