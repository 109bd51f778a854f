/*
 * Launches one UnionPay SE payment and turns its answer into a code for PayManager's result
 * callback: 0 on success and -1 on failure. onCreate sets the orientation, then startSdkPay reads
 * the payInfo and subPayType extras and either reports -1 and finishes at once or hands off to
 * UPPayAssistEx.startSEPay. The SDK's answer comes back through onActivityResult, which records a
 * monitor event, routes "success" through handlePayResult and maps "fail" or "cancel" to -1. It
 * then finishes in every case.
 */
package com.sz.ucar.library.pay.paychanel.android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.sz.ucar.library.pay.R;
import com.unionpay.UPPayAssistEx;

import monitor.MonitorManager;

import app.pay.PayManager;

public class AndroidPayActivity extends BaseActivity {

    private String payInfo;// 支付订单sn
    private String subPayType;// 支付方式

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData(Context mContext) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.sdk_pay_union_activity;
    }

    @Override
    public void initParams() {

    }

    /**
     * 启动支付
     */
    private void startSdkPay() {
        if (getIntent() != null) {
            payInfo = getIntent().getStringExtra("payInfo");
            subPayType = getIntent().getStringExtra("subPayType");
        }
        // Both extras are required; an absent or empty value reports -1 and closes the activity
        // without starting the SDK.
        if (TextUtils.isEmpty(payInfo) || TextUtils.isEmpty(subPayType)) {
            PayManager.getInstance().getResultCallback().onResult(-1);
            showToastText("获取支付订单sn异常");
            finish();
        } else {
            UPPayAssistEx.startSEPay(this, null, null,payInfo, "00", subPayType);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate; only API level 26 leaves it unspecified,
        // and every other level locks portrait.
        if (Build.VERSION.SDK_INT == 26) {
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);// Android 8.0 下不固定方向
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        // The payment starts right after creation, so opening this activity is itself the trigger.
        startSdkPay();

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLoading(false);
        // With null data, or a pay_result other than the three handled values, no callback fires
        // and the activity just finishes.
        if (data != null) {
            final String payResult = data.getExtras().getString("pay_result");

            MonitorManager.getInstance().onEvent(BaseApplication.getInstance(), "ZF_android_result", payResult);

            if ("success".equalsIgnoreCase(payResult)) {
                handlePayResult(data);
            } else if ("fail".equalsIgnoreCase(payResult)) {
                PayManager.getInstance().getResultCallback().onResult(-1);
            } else if ("cancel".equalsIgnoreCase(payResult)) {
                PayManager.getInstance().getResultCallback().onResult(-1);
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
            try {
                String result = data.getExtras().getString("result_data");
                boolean isSignSuccess = checkResultData(result);
                if (isSignSuccess) {// 验签成功，显示支付结果
                    PayManager.getInstance().getResultCallback().onResult(0);
                } else {
                    PayManager.getInstance().getResultCallback().onResult(-1);

                    showToastText("支付异常，以实际到账结果为准");

                }
            } catch (Exception e) {
                // An exception here only shows the toast; the callback is not called on this path.
                showToastText("支付异常，以实际到账结果为准");
            }
        } else {// 没有result_data时按成功处理
            PayManager.getInstance().getResultCallback().onResult(0);

        }
    }

    // 未做校验，始终视为成功
    private boolean checkResultData(String result) {
        return true;
    }
}
