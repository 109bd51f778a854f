/*
 * Serializable carrier pairing a payMethods code string with a PayReq, a WXLaunchMiniProgram.Req
 * and a WX_APP_ID value; all fields are public and unset by default.
 */
package com.sz.ucar.library.pay.paymode;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.Serializable;

public class PayInfoEntry implements Serializable {

    public String payMethods;//支付方式 1.支付宝 2.微信支付 3.支付宝SDK 12.微信小程序支付
    public PayReq payReq;//微信支付
    public WXLaunchMiniProgram.Req miniProgramPayRequest;//微信小程序支付
    public String WX_APP_ID;

}
