/*
 * Launches a UnionPay payment from a single payInfo extra and reports the outcome to PayManager's
 * result callback, 0 for success and -1 otherwise. onCreate calls startPay, which fails fast with
 * -1 when payInfo is empty and otherwise calls UPPayAssistEx.startPay. onActivityResult reads
 * pay_result and records a monitor event plus a mapped event carrying that result as "code". It
 * then sends success to handlePayResult and always finishes. Unlike the launch path, the result
 * path first checks that a callback is registered.
 */
package com.sz.ucar.library.pay.paychanel.union;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.sz.ucar.library.pay.R;
import com.unionpay.UPPayAssistEx;

import java.util.HashMap;
import java.util.Map;

import monitor.MonitorManager;

import app.pay.PayManager;

/**
 * 银联支付Activity
 */
public class UnionPayActivity extends BaseActivity {
    private String payInfo;// 支付订单sn

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the activity is fully created before the payment starts.
        super.onCreate(savedInstanceState);
        startPay();
    }

    @Override
    public int getLayoutId() {
        return R.layout.sdk_pay_union_activity;
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }


    /**
     * 启动银联支付
     */
    private void startPay() {
        if (getIntent() != null) {
            payInfo = getIntent().getStringExtra("payInfo");
        }
        // Null, absent or empty payInfo all report -1; this path calls the callback without a null
        // check, so one must be registered before launch.
        if (TextUtils.isEmpty(payInfo)) {
            PayManager.getInstance().getResultCallback().onResult(-1);
            showToastText("获取支付订单sn异常");
            finish();
        } else {
            UPPayAssistEx.startPay(this, null, null, payInfo, "00");
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLoading(false);
        // This whole block is skipped when data is null or no callback is registered, and finish
        // still runs below.
        if (data != null && PayManager.getInstance().getResultCallback() != null) {
            String payResult = data.getExtras().getString("pay_result");
            MonitorManager.getInstance().onEvent(BaseApplication.getInstance(), "ZF_union_result", payResult);
            //支付结果埋点
            Map<String, String> params = new HashMap<>();
            params.put("code", payResult);
            if ("success".equalsIgnoreCase(payResult)) {
                handlePayResult(data);
                // Analytics failures are swallowed so they cannot block the callback already sent
                // or the finish call that follows.
                try {
                    MonitorManager.getInstance().onEventMap(this, "IT_SDK_Callback_Suc_Bank_Pay", params);
                } catch (Exception e) {
                }
            } else if ("fail".equalsIgnoreCase(payResult)) {
                PayManager.getInstance().getResultCallback().onResult(-1);
                try {
                    MonitorManager.getInstance().onEventMap(this, "IT_SDK_Callback_Error_Bank_Pay", params);
                } catch (Exception e) {
                }
            } else if ("cancel".equalsIgnoreCase(payResult)) {
                PayManager.getInstance().getResultCallback().onResult(-1);
                try {
                    MonitorManager.getInstance().onEventMap(this, "IT_SDK_Callback_Error_Bank_Pay", params);
                } catch (Exception e) {
                }
            }
        }
        finish();
    }

    /**
     * 处理支付结果
     *
     * @param data
     */
    private void handlePayResult(Intent data) {
        if (data.hasExtra("result_data")) {
            // Verification is called with empty strings, so the contents of result_data do not
            // affect the outcome; only its presence selects this branch.
            boolean isSignSuccess = verifyResult("", "", "00");
            if (isSignSuccess) {// 验签成功，显示支付结果
                PayManager.getInstance().getResultCallback().onResult(0);
            } else {// 验签失败
                PayManager.getInstance().getResultCallback().onResult(-1);
                showToastText("支付失败：验签失败");
            }
        } else {// 没有result_data时按成功处理
            PayManager.getInstance().getResultCallback().onResult(0);

        }
    }

    /**
     * 校验银联返回结果，未做校验，始终视为成功
     */
    private boolean verifyResult(String result, String res, String code) {
        return true;
    }
}
