/*
 * Request base for uploading a file, building its URL like the byte-array request: the app id, a
 * separator if missing, then the action.
 */
package com.sz.ucar.commonsdk.http.core;

import android.text.TextUtils;

import java.io.File;

public abstract class CommonHttpMultiRequest extends CommonHttpRequest {
    /**
     * Transient, so the file stays out of the Gson parameter JSON.
     */
    private transient File file;

    public String getUrl() {
        String appId = CommonApiHelper.getConfig().getAppId();
        if (!TextUtils.isEmpty(appId)) {
            if (!appId.endsWith(File.separator)) {
                appId += File.separator;
            }
        }
        return appId + getUrlAction();
    }

    public CommonHttpMultiRequest(Object tag) {
        super(tag);
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
