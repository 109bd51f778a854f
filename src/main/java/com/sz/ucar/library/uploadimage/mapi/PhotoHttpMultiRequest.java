/*
 * Multipart request base whose response hook decrypts the JSON "content" field before callbacks
 * see the body. responseDecryptHandler exposes decryptResponse, which parses the response and
 * decrypts content with the current dynamic key. It stores the result as parsed JSON when the text
 * is JSON and as a string otherwise, then re-serialises and logs the body. The LoadingCallback is
 * kept so upload callbacks can drive a loading indicator.
 */
package com.sz.ucar.library.uploadimage.mapi;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.commonsdk.http.core.CommonHttpMultiRequest;
import com.sz.ucar.commonsdk.http.key.DynamicKeyHelper;

import app.codec2.DigestUtil;

import com.sz.ucar.framework.http.ResponseDecryptHandler;

import loading.LoadingCallback;

public abstract class PhotoHttpMultiRequest extends CommonHttpMultiRequest {

    private static final String CONTENT = "content";

    /**
     * transient keeps the callback out of Java serialisation of the request.
     */
    private transient LoadingCallback baseContext;

    public PhotoHttpMultiRequest(LoadingCallback baseContext) {
        super(baseContext);
        this.baseContext = baseContext;
    }

    private String decryptResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            JSONObject jsonObject = JSON.parseObject(response);
            String content = jsonObject.getString(CONTENT);
            // Content that is absent or the literal string "null" is kept as it is.
            if (content != null && !"null".equalsIgnoreCase(content)) {
                String text = "";
                try {
                    text = DigestUtil.decrypt(content, DynamicKeyHelper.getDynamicKey());
                    if (isJson(text)) {
                        jsonObject.put(CONTENT, JSON.parse(text));
                    } else {
                        jsonObject.put(CONTENT, text);
                    }
                } catch (SecurityException | JSONException e) {
                    // If decryption throws, text is still empty and content becomes ""; if only
                    // parsing fails, the decrypted string is stored.
                    jsonObject.put(CONTENT, text);
                }
            }
            // The body is re-serialised whenever it was non-empty, even if content was left
            // untouched.
            response = JSON.toJSONString(jsonObject);
        }

        printLog(response);
        return response;
    }

    public LoadingCallback getBaseContext() {
        return baseContext;
    }

    @Override
    public ResponseDecryptHandler responseDecryptHandler() {
        return this::decryptResponse;
    }
}
