/*
 * Serializable settings holder for an analytics setup: an app key, optional extra string
 * parameters, and a remark flag that starts enabled. The constructors go through the setters, and
 * the no-argument form leaves the key and the map null until they are set.
 */
package com.sz.ucar.common.monitor.umeng;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Map;

public class MobClickInfo implements Serializable {

    /* umeng appKey */
    private String appKey;

    /* 额外参数 */
    private Map<String, String> extraParameter;

    private boolean remarkEnable = true;

    public MobClickInfo() {
    }

    public MobClickInfo(String appKey) {
        setAppKey(appKey);
    }

    public MobClickInfo(String appKey, Map<String, String> extraParameter) {
        setAppKey(appKey);
        setExtraParameter(extraParameter);
    }

    public String getAppKey() {
        return appKey;
    }

    public Map<String, String> getExtraParameter() {
        return extraParameter;
    }

    public boolean isRemarkEnable() {
        return remarkEnable;
    }

    public void setAppKey(@NonNull String appKey) {
        this.appKey = appKey;
    }

    /**
     * Keeps the caller's map reference as it is, so later edits to that map show through, and
     * serializing this object needs the map itself to be serializable.
     */
    public void setExtraParameter(Map<String, String> extraParameter) {
        this.extraParameter = extraParameter;
    }

    public void setRemarkEnable(boolean enable) {
        this.remarkEnable = enable;
    }
}
