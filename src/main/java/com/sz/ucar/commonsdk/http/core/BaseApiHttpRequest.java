/*
 * Base for signed API requests. Subclasses supply the action path, the observable, the decrypt
 * handler and the encoding and signing steps. getUrlParam serialises the request object itself to
 * JSON and encodes it into q alongside cid and an optional uid. It then hands the sorted map to
 * the subclass's getSign, which can call sign to digest it with the dynamic key. A mock flag
 * switches the base URL, and retry settings are fixed.
 */
package com.sz.ucar.commonsdk.http.core;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.sz.ucar.commonsdk.http.key.ApiConfig;
import com.sz.ucar.commonsdk.http.key.DynamicKeyHelper;

import app.codec2.DigestUtil;

import com.sz.ucar.framework.http.HttpRequest;
import com.sz.ucar.framework.http.ResponseDecryptHandler;

import io.reactivex.Observable;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import retrofit2.Retrofit;

public abstract class BaseApiHttpRequest implements HttpRequest {

    /**
     * Transient, so Gson leaves it out of the serialised parameters, as it does isMockTest.
     */
    private transient Object mTag;

    /**
     * Fixed retry policy: three retries with no delay and no growth in delay between attempts.
     */
    private static final int RETRY_COUNT = 3;

    private static final int RETRY_DELAY = 0;

    private static final int RETRY_INCREASE_DELAY = 0;

    protected transient boolean isMockTest = false;

    public BaseApiHttpRequest(Object tag) {
        this.mTag = tag;
    }

    @Override
    public String getBaseURL() {
        ApiConfig iConfig = CommonApiHelper.getConfig();
        if (isMockTest()) {
            return iConfig.getMockBaseUrl();
        } else {
            // Outside mock mode, the configured app id value serves as the base URL.
            return iConfig.getAppId();
        }
    }

    public String getParamString() {
        Gson gson = new Gson();
        // Gson skips transient fields, so only the subclass's business fields end up here; a
        // result of "null" falls back to an empty object.
        String json = gson.toJson(this);
        if (TextUtils.isEmpty(json) || "null".equalsIgnoreCase(json)) {
            return "{}";
        }
        return json;
    }

    public SortedMap<String, String> getUrlParam() {
        // A TreeMap keeps keys sorted, so cid, q and uid come out in that order for signing,
        // whatever the insertion order.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("cid", getCid());
        String uid = CommonApiHelper.getConfig().getUid();
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }
        String paramJson = getParamString();
        params.put("q", getEncodeParam(paramJson));
        return getSign(params);
    }

    protected boolean isJson(String response) {
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        // Checks only the first character with no trimming, so a response with leading whitespace
        // counts as not JSON.
        return (response.startsWith("{") || response.startsWith("["));
    }

    protected String paramMapToStr(SortedMap<String, String> params) {
        StringBuilder strBuilder = new StringBuilder();
        boolean firstItem = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Empty values and the sign entry itself are left out; {cid=a, q=b, sign=x, uid=}
            // gives cid=a;q=b.
            if (TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            if (!"sign".equals(entry.getKey())) {
                if (firstItem) {
                    firstItem = false;
                } else {
                    strBuilder.append(";");
                }
                strBuilder.append(entry.getKey()).append("=").append(entry.getValue());
            }
        }
        return strBuilder.toString();
    }

    public String sign(SortedMap<String, String> params) {
        String key = DynamicKeyHelper.getDynamicKey();
        // The dynamic key is appended straight after the joined string, with no separator, before
        // digesting.
        return DigestUtil.digest(String.format("%s%s", paramMapToStr(params), key));
    }

    protected String getCid() {
        return CommonApiHelper.getConfig().getAppKey();
    }

    protected abstract SortedMap<String, String> getSign(SortedMap<String, String> params);

    protected abstract String getEncodeParam(String paramJson);

    public abstract String getUrlAction();

    public final boolean isMockTest() {
        return isMockTest;
    }

    public void setMockTest(boolean mockTest) {
        isMockTest = mockTest;
    }

    @Override
    public Object getTag() {
        return mTag;
    }

    @Override
    public int getRetryCount() {
        return RETRY_COUNT;
    }

    @Override
    public long getRetryDelay() {
        return RETRY_DELAY;
    }

    @Override
    public long getRetryIncreaseDelay() {
        return RETRY_INCREASE_DELAY;
    }

    @Override
    public abstract Observable getObservable(Retrofit retrofit);

    public void setTag(Object tag) {
        this.mTag = tag;
    }

    public abstract boolean skipCheckKeyValid();

    @Override
    public abstract ResponseDecryptHandler responseDecryptHandler();
}
