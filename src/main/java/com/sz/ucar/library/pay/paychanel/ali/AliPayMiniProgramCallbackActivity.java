/*
 * Receives the deep link that returns after an Alipay mini program payment and reads errCode and
 * errStr from its query. It logs them with a readable status text and records a monitoring event.
 * It then reports 0 for success or -1 otherwise to the PayManager result callback and closes.
 */
package com.sz.ucar.library.pay.paychanel.ali;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.sz.ucar.library.pay.R;

import java.util.HashMap;
import java.util.Map;

import logging.AppLogger;

import app.pay.PayManager;

import monitor.MonitorManager;

public class AliPayMiniProgramCallbackActivity extends AppCompatActivity {

    HashMap statusMessages = new HashMap();

    /**
     * Trims the code and looks it up in statusMessages. An unknown, empty or null code gets the
     * fallback text; for example, " 1000 " trims to "1000" and maps to the user-cancelled message.
     */
    private String resolveStatusMessage(String code) {
        if(!TextUtils.isEmpty(code)){
            code = code.trim();
        }
        String m = (String) statusMessages.get(code);
        if (TextUtils.isEmpty(m)) {
            m = "状态不存在";
        }
        return m;
    }

    private void initStatusMessages() {
        statusMessages.put("0000", "支付请求发送成功。商户订单是否成功支付应该以商户后台收到支付结果。");
        statusMessages.put("1000", "用户取消支付");
        statusMessages.put("1001", "参数错误");
        statusMessages.put("1002", "网络连接错误");
        statusMessages.put("1003", "支付客户端未安装");
        statusMessages.put("2001",
                "订单处理中，支付结果未知(有可能已经支付成功)，请通过后台接口查询订单状态");
        statusMessages.put("2002", "订单号重复");
        statusMessages.put("2003", "订单支付失败");
        statusMessages.put("9999", "其他支付错误");
    }

    private void handleCallback(){
        Uri uri  = getIntent().getData();
        // Without a data URI nothing is reported and the activity stays open.
        if(uri != null){
             final String url = uri.toString();
             final String errCode = uri.getQueryParameter("errCode");
             String errStr = "errStr";
             // errStr first holds the query key name, then is replaced by that parameter's value,
             // or null if the parameter is absent.
             errStr = uri.getQueryParameter(errStr);
             String message = "支付结果 ===》 errCode = " + errCode + " ------ errStr = "  + errStr + "\n"
                        + " 支付状态 ---> " + resolveStatusMessage(errCode);
            AppLogger.log("Scheme url=" + url + "\n ------------ \n" + message);
            if(PayManager.getInstance().getResultCallback() != null){
                // Only the exact code 0000 counts as success. Any other code, including a missing
                // errCode, reports -1.
                if("0000".equals(errCode)){
                    // Monitoring failures are swallowed so the payment callback below still fires.
                    try {
                        Map p = new HashMap();
                        p.put("code",errCode);
                        p.put("msg",errStr);
                        MonitorManager.getInstance().trackEvent(AliPayMiniProgramCallbackActivity.this,"IT_SDK_Callback_Suc_AliPay_QMF", p);
                    } catch (Exception e) {

                    }
                    PayManager.getInstance().getResultCallback().onResult(0);
                }else {
                    try {
                        String code = errCode;
                        String msg = errStr;
                        Map p = new HashMap();
                        p.put("code",code);
                        p.put("msg",msg);
                        MonitorManager.getInstance().trackEvent(AliPayMiniProgramCallbackActivity.this,"IT_SDK_Callback_Error_AliPay_QMF", p);
                    } catch (Exception e) {

                    }
                    PayManager.getInstance().getResultCallback().onResult(-1);
                }
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_pay_qmf_ali_mini_activity);
        // Must fill the map before handleCallback, which resolves the status text from it.
        initStatusMessages();
        if(this.getIntent() != null){
            handleCallback();
        }
    }
}
