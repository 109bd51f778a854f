/*
 * Holds the app credentials, user id, version and Context for the key layer, and exposes the uid
 * that DynamicKeyHelper stores after a refresh.
 */
package com.sz.ucar.commonsdk.http.key;

import android.content.Context;
import android.text.TextUtils;

import prefs.PreferenceStore;
import app.codec2.DigestUtil;

public class KeyConfig extends config.BaseConfig {
    private  String appId;
    private  String appSecret;
    private  String appKey;

    private  String userId;
    private  String appVersion;
    private  Context context;

    private boolean enabled = false;

    public KeyConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Reads the encrypted uid saved under key_uuid by DynamicKeyHelper and decrypts it. Returns an
     * empty string when nothing is stored; if decryption throws SecurityException, it prints the
     * trace and returns the still-encrypted stored value.
     */
    public String getUuid() {
        String uuid = PreferenceStore.getString("key_uuid", "");
        if (!TextUtils.isEmpty(uuid)) {
            try {
                uuid = DigestUtil.decrypt(uuid, "");
            } catch (SecurityException ex) {
                ex.printStackTrace();
            }
        }
        return uuid;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getUserId() {
        return userId;
    }

    public String getAppVersion() {
         return appVersion;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
