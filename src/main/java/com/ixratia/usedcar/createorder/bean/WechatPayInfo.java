/*
 * Gson-mapped holder for WeChat app payment fields read from a JSON payInfo string; all fields are
 * public strings.
 */
package com.ixratia.usedcar.createorder.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 微信 App 支付参数（预下单返回的 payInfo JSON），逐项填入 PayReq
 */
public class WechatPayInfo implements Serializable {

    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    /**
     * package is a Java keyword, so the field is named packageX and Gson maps it to the JSON key
     * package.
     */
    @SerializedName("package")
    public String packageX;
    public String sign;
}
