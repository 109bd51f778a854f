/*
 * Parameters for the push-info save call: the push manager fills device number, vendor-prefixed
 * token, model, OS version, system-type label and vendor code, then sends it. Transport, headers
 * and logging come from BaseRequest, whose default method is GET.
 */
package com.ixratia.usedcar.base.firmpush.mapi;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * Request to save the push notification token to the backend after registration.
 */
public class FirmPushSaveRequest extends BaseRequest {

    // Vendor codes supported by backend
    public static final int COMPANY_DEFAULT = 0;
    /**
     * Numeric vendor codes sent as company, picked by device brand in the push manager; an unset
     * company keeps the int default 0, equal to COMPANY_DEFAULT.
     */
    public static final int COMPANY_XIAOMI = 1;
    public static final int COMPANY_HUAWEI = 2;
    public static final int COMPANY_VIVO = 4;
    public static final int COMPANY_OPPO = 5;

    // Token prefix patterns by vendor
    public static final String XIAOMI_PREFIX = "android_renbeto_uc_xiaomi_";
    /**
     * Prepended to the raw vendor token by the push manager, so token holds prefix plus token
     * text.
     */
    public static final String HUAWEI_PREFIX = "android_renbeto_uc_huawei_";
    public static final String VIVO_PREFIX = "android_renbeto_uc_vivo_";
    public static final String OPPO_PREFIX = "android_renbeto_uc_oppo_";

    public static final String ANDROID_TYPE = "1";

    private String token;
    private String deviceNo;
    private String phoneModel;
    private String sysVersion;
    private String phoneSysType;
    private int company;

    @Override
    public String getURLAction() {
        // Relative action path; BaseRequest joins it to the configured base URL in logs and passes
        // it to the API service.
        return "resource/ucapi/app/member/pushInfo/save";
    }

    public int getCompany() {
        return company;
    }

    public void setCompany(int company) {
        this.company = company;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public String getPhoneSysType() {
        return phoneSysType;
    }

    public void setPhoneSysType(String phoneSysType) {
        this.phoneSysType = phoneSysType;
    }
}
