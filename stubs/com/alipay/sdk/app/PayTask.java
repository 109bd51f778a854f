// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (Alipay client SDK, not served by any
// registry). There is no Alipay service here: every payment answers resultStatus "4000" (payment
// failed, unpaid), the way the SDK reports an order that was not paid. Nothing is ever paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Takes the signed order string and answers the result map (resultStatus, result, memo).
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Ignores orderInfo and showLoading and returns at once, where the SDK blocks while Alipay
        // takes the payment.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付宝支付服务不可用");
        return result;
    }
}
