/*
 * Builds the refreshKey call: an empty JSON body with sorted URL parameters carrying the app key,
 * tracking ids, an encrypted key-plus-flag secret, an optional uid and device id, and a signature
 * over them. The key it sends is generated once and shared through DynamicKeyHelper, so the key
 * sent matches the one stored on success.
 */
package com.sz.ucar.commonsdk.http.key;

import android.content.Context;
import android.text.TextUtils;

import com.sz.ucar.commonsdk.http.core.CommonApiHelper;
import com.sz.ucar.commonsdk.http.core.CommonHttpRequest;

import app.codec2.DigestUtil;
import util.DeviceIdProvider;

import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;

import monitor.MonitorManager;

import session.SessionTracker;

/**
 * 刷新密钥请求
 */
class RefreshKeyRequest extends CommonHttpRequest {
    /**
     * Appended after a dash to the key inside secretKey, e.g. 123e4567e89b-1; useStaticKey
     * switches it to 0.
     */
    private static final int FLAG_STATIC_KEY = 0;
    private static final int FLAG_DYNAMIC_KEY = 1;

    private String mDeviceId;
    private String mDynamicKey;
    private int mFlag = FLAG_DYNAMIC_KEY;

    /**
     * The device id is sent only when isLogin is false; DynamicKeyHelper passes CommonApiHelper's
     * isEnabled here.
     */
    RefreshKeyRequest(Context context, boolean isLogin) {
        super(context);
        if (!isLogin) {
            this.mDeviceId = DeviceIdProvider.getDeviceId(CommonApiHelper.getInstance().getContext());
        }

    }

    /**
     * Cached per request so secretKey and sign use the same value. When the shared key is empty it
     * joins the first two UUID groups, e.g. 123e4567-e89b-… gives 123e4567e89b (12 hex
     * characters). It then stores that key back, so later requests and the success handler see it.
     */
    public String getRefreshDynamicKey() {
        if (mDynamicKey == null) {
            mDynamicKey = DynamicKeyHelper.getDynamicKey();
            if (TextUtils.isEmpty(mDynamicKey)) {
                String uuid = UUID.randomUUID().toString();
                String[] parts = uuid.split("-");
                mDynamicKey = parts[0] + parts[1];
                DynamicKeyHelper.setDynamicKey(mDynamicKey);
            }
        }

        return mDynamicKey;
    }

    public void useStaticKey() {
        mFlag = FLAG_STATIC_KEY;
    }

    @Override
    public String getParamString() {
        return "{}";
    }

    @Override
    public SortedMap<String, String> getUrlParam() {
        SortedMap<String, String> params = new TreeMap<>();
        params.put("", CommonApiHelper.getInstance().getAppKey());
        params.put("event_id", MonitorManager.getInstance().getEventId());
        params.put("app_session_id", SessionTracker.getInstance().getSessionId());

        String appVersion = CommonApiHelper.getInstance().getAppVersion();
        if (!TextUtils.isEmpty(appVersion)) {
            params.put("app_version_no", appVersion);
        }
        params.put("secretKey", DigestUtil.encryptSecret(getRefreshDynamicKey() + "-" + mFlag, ""));
        String uid = CommonApiHelper.getInstance().getUuid();
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }

        if (!TextUtils.isEmpty(this.mDeviceId)) {
            params.put("deviceId", this.mDeviceId);
        }

        // TreeMap order makes the signed string deterministic; sign is added after the string is
        // built so it is not part of its own input, and the key is appended before signing.
        String paramStr = this.paramMapToStr(params);

        params.put("sign", DigestUtil.signParams(paramStr + this.getRefreshDynamicKey()));

        return params;
    }

    @Override
    public String getUrlAction() {
        return "resource/common/refreshKey";
    }

    @Override
    public int getRetryCount() {
        return 0;
    }
}
