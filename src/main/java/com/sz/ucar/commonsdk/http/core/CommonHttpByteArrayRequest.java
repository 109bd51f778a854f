/*
 * Request base for sending a raw byte array, whose URL joins the configured app id and the action
 * path.
 */
package com.sz.ucar.commonsdk.http.core;

import android.text.TextUtils;

import java.io.File;

public abstract class CommonHttpByteArrayRequest extends CommonHttpRequest {

    private transient byte[] data;

    public String getUrl() {
        String appId = CommonApiHelper.getConfig().getAppId();
        if (!TextUtils.isEmpty(appId)) {
            // Adds a separator only when missing, so base and base/ with action act both give
            // base/act; an empty app id yields the bare action.
            if (!appId.endsWith(File.separator)) {
                appId += File.separator;
            }
        }
        return appId + getUrlAction();
    }

    public CommonHttpByteArrayRequest(Object tag) {
        super(tag);
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
