/*
 * Base for API requests: it turns the request object's own fields into signed URL parameters and
 * rewrites the content field of responses. getURLParam collects cid and an optional uid,
 * serializes this object with Gson into the q value through MapiCipher.encodeParam, and then
 * getSign adds a fresh event_id and a sign over the sorted parameters. getObservable sends these
 * parameters as a GET through ApiService. DECRYPT_HANDLER replaces content with the value from
 * MapiCipher.decryptContent. Subclasses supply endpoints, headers, identity, key-refresh behaviour
 * and logging.
 */
package com.ixratia.zpack.core.mapi.http;

import a.MapiCipher;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.sz.ucar.framework.http.HttpRequest;
import com.sz.ucar.framework.http.ResponseDecryptHandler;

import io.reactivex.Observable;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import retrofit2.Retrofit;

public abstract class Request implements HttpRequest {

    public static final String ARRAY_START = "[";
    public static final String OBJECT_START = "{";
    public static final transient String CONTENT = "content";
    public static final transient String NULL_STRING = "null";
    public static final transient String NULL_STRING_UPPER = "NULL";

    /**
     * Transient so Gson leaves it out of q; getSign sets it to the event_id of the latest signed
     * parameter set.
     */
    protected transient String eventId;

    /**
     * Empty input, a missing content field or the string null in any case returns the body
     * unchanged. Otherwise content becomes parsed JSON when the decrypted text starts with { or [,
     * and plain text if not. If decryption or parsing throws, content is set to the text obtained
     * so far, which is empty when decryption itself failed.
     */
    public final ResponseDecryptHandler DECRYPT_HANDLER = new ResponseDecryptHandler() {
        @Override
        public String decrypt(String data) {

            if (TextUtils.isEmpty(data)) {
                return data;
            }
            JSONObject jsonObject = JSON.parseObject(data);
            String content = jsonObject.getString(CONTENT);
            if(content != null && !NULL_STRING.equalsIgnoreCase(content)) {
                String ret = "";
                try {
                    ret = MapiCipher.decryptContent(content);
                    if (isJson(ret)) {
                        jsonObject.put(CONTENT, JSON.parse(ret));
                    } else {
                        jsonObject.put(CONTENT, ret);
                    }
                } catch (JSONException | SecurityException e) {
                    jsonObject.put(CONTENT, ret);
                }
                data = JSON.toJSONString(jsonObject);
            }

            return data;
        }
    };

    /**
     * Set during Request construction by the abstract getAppVersion, before subclass field
     * initializers run, so an override must not depend on subclass instance fields. Because it is
     * not transient, it is also serialized into q.
     */
    public final String appVersion = getAppVersion();

    /**
     * Only the first character is checked, so text like [x passes here, then fails in JSON.parse
     * and is stored as plain text by the catch.
     */
    private static boolean isJson(String data) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.startsWith(OBJECT_START) || data.startsWith(ARRAY_START);
    }

    @Override
    public ResponseDecryptHandler responseDecryptHandler() {
        return DECRYPT_HANDLER;
    }

    /**
     * Joins entries in the map's key order as key=value pairs separated by semicolons. Empty
     * values and the sign entry are left out, so a signature never covers itself. For example,
     * {cid=7, q=ab, sign=s, uid=} gives cid=7;q=ab.
     */
    public static String paramMapToStr(SortedMap<String, String> signMap) {
        StringBuilder paramStr = new StringBuilder();
        boolean isFirst = true;
        for (Map.Entry<String, String> entry : signMap.entrySet()) {
            if (TextUtils.isEmpty(entry.getValue())) {
                continue;
            }

            if ("sign".equals(entry.getKey())) {
                continue;
            }

            if (isFirst) {
                isFirst = false;
            } else {
                paramStr.append(";");
            }
            paramStr.append(entry.getKey());
            paramStr.append("=");
            paramStr.append(entry.getValue());
        }

        return paramStr.toString();
    }

    @Override
    public abstract String getBaseURL();

    @Override
    public int getRetryCount() {
        return 3;
    }

    @Override
    public long getRetryDelay() {
        return 0;
    }

    @Override
    public long getRetryIncreaseDelay() {
        return 0;
    }

    @Override
    public Object getTag() {
        return this;
    }

    /**
     * The default sends a GET with the signed parameters as the query and the subclass headers.
     */
    @Override
    public Observable getObservable(Retrofit retrofit) {
        ApiService request = retrofit.create(ApiService.class);
        return request.getJSONResult(getURLAction(), getURLParam(), getHeaders());
    }

    /**
     * Serializes every non-static, non-transient field of the concrete request, skipping only
     * fields declared on TypeReference; a new Gson is built on each call.
     */
    protected String getParamString() {
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .addSerializationExclusionStrategy(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        if (f.getDeclaringClass().equals(TypeReference.class)) {
                            return true;
                        }

                        return false;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                }).create();
        return gson.toJson(this);
    }

    public abstract String getAppVersion();

    public abstract Map<String, String> getHeaders();

    public abstract String getURLAction();

    /**
     * cid, uid and q are put in before getSign, because the signature covers only what the map
     * already holds. Each call also fetches a new event_id from getNextEventId.
     */
    public SortedMap<String, String> getURLParam() {
        SortedMap<String, String> signMap = new TreeMap<>();
        signMap.put("cid", getCid());
        String uid = getUid();
        if (!TextUtils.isEmpty(uid)) {
            signMap.put("uid", uid);
        }

        String paramStr = getParamString();
        String encodeParam = getEncodeParam(paramStr);
        signMap.put("q", encodeParam);
        getSign(signMap);
        return signMap;
    }

    public String getEncodeParam(String data) {
        return MapiCipher.encodeParam(data);
    }

    public abstract String getCid();

    public abstract String getUid();

    public abstract void saveUid(String uid);

    /**
     * event_id goes in before signing, so the sign covers cid, uid, q and event_id.
     */
    public void getSign(SortedMap<String, String> signMap) {
        eventId = getNextEventId();
        signMap.put("event_id", eventId);
        String sign = sign(signMap);
        signMap.put("sign", sign);
    }

    public String getEventId() {
        return eventId;
    }

    public String sign(SortedMap<String, String> signMap) {
        String signStr = paramMapToStr(signMap);
        return MapiCipher.signParams(signStr);
    }

    public abstract String getNextEventId();

    public abstract boolean checkKeyValid();

    public abstract void toggleKeyRefresh();

    public abstract void forcedKeyRefresh();

    public abstract boolean isDebug();

    public boolean skipCheckKeyValid() {
        return false;
    }

    public abstract void logRequestSent();

    /**
     * Request不一定删除，这里直接返回false
     *
     * @return 保留在队列中，默认false
     */
    public boolean keepInRefreshQueue() {
        return false;
    }

    public transient boolean isShowLoading = true;

    public boolean showProgress() {
        return isShowLoading;
    }

    public abstract void logRequestError(Throwable throwable);

    public abstract void logRequestFailed(String responseString);

    public abstract void logRequestSuccess(String responseString);
}
