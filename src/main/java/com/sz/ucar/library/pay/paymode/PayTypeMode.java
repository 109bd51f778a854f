/*
 * Integer codes naming each payment channel, held as public static constants on an otherwise empty
 * Serializable class. Numbering runs 1 to 9, skips 10, then continues from 11 to 13, so any new
 * code must avoid all of these values.
 */
package com.sz.ucar.library.pay.paymode;

import java.io.Serializable;

public class PayTypeMode implements Serializable {

    public static final int PAY_TYPE_ALIPAY = 1;   //支付宝
    public static final int PAY_TYPE_WEIXIN = 2;   //微信
    public static final int PAY_TYPE_ALIPAY_NEW = 3; //支付宝sdk
    public static final int PAY_TYPE_JINGDONG = 4; //京东支付
    public static final int PAY_TYPE_BANKCARD = 5; //银行卡
    public static final int PAY_TYPE_VALUECARD = 6; //储值卡
    public static final int PAY_TYPE_APPLEPAY = 7; //applePay
    public static final int PAY_TYPE_CREDITCARD = 8; //信用卡
    public static final int PAY_TYPE_UNION = 9; //银联支付
    public static final int PAY_TYPE_ANDROID = 11; //android银联支付
    public static final int PAY_TYPE_WECHAT_MINI_PROGRAM = 12; //微信小程序
    public static final int PAY_TYPE_QMF_ALI_MINI = 13; //QMF支付宝小程序支付

}
