/*
 * Shows the payment screen for an order and hands almost all work to PayCenterViewModel. The
 * launch bundle is passed to initFromBundle, and initData loads the list of payment options. Back
 * navigation from both the system key and the header goes through exitPage. Two LiveData fields
 * drive the UI: submitting starts or clears a spinning loading animation, and paying hides the
 * header information once it turns true. The static launchers put the order id, payment course,
 * amount and origin flag into the intent.
 */
package com.ixratia.usedcar.createorder.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import bindingvars.BindingVariables;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.base.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.createorder.viewmodels.paycenter.PayCenterViewModel;
import com.ixratia.usedcar.databinding.ActivityPayCenterLayoutBinding;

import java.util.Map;

import app.tracking2.PageConstants;

/**
 * 订单支付
 */
public class PayCenterActivity extends BaseActivity<ActivityPayCenterLayoutBinding, PayCenterViewModel> {

    /**
     * 跳转页面
     *
     * @param activity                 Activity
     * @param orderId                  订单id
     * @param payCourse                支付方式
     * @param payAmount                订单支付金额
     * @param fromConfirmOrderDetail   是否从订单确认页进入
     * @param requestCode              请求码
     */
    public static final void start(
            Activity activity,
            String orderId,
            int payCourse,
            String payAmount,
            boolean fromConfirmOrderDetail,
            int requestCode)
    {
        // A null activity makes the call do nothing, without error.
        if (activity != null) {
            Intent intent = new Intent(activity, PayCenterActivity.class);
            intent.putExtra("ORDER_ID", orderId);
            intent.putExtra("PAY_COURSE", payCourse);
            intent.putExtra("PAY_AMOUNT", payAmount);
            intent.putExtra("FROM_CONFIRM_ORDER_DETAIL", fromConfirmOrderDetail);
            // A negative request code, such as the -1 that startWithoutResult passes, makes
            // Android treat this like startActivity, so no result comes back to the caller.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 以支付方式 1 打开，来自订单确认页，不需要返回结果
     */
    public static final void startWithoutResult(Activity activity, String orderId, String payAmount) {
        start(activity, orderId, 1, payAmount, true, -1);
    }

    /**
     * 以支付方式 1 打开，并等待返回结果
     */
    public static final void startForResult(Activity activity, String orderId, String payAmount,
                                            boolean fromConfirmOrderDetail, int requestCode) {
        start(activity, orderId, 1, payAmount, fromConfirmOrderDetail, requestCode);
    }

    @Override
    public String pageKey() {
        return PageConstants.PAY_CENTER;
    }

    @Override
    public int contentLayout() {
        return com.ixratia.usedcar.R.layout.activity_pay_center_layout;
    }

    @Override
    public void initData() {
        viewModel.loadPayList();
    }

    @Override
    public void initParam(Bundle intentBundle) {
        viewModel.initFromBundle(intentBundle);
    }

    @Override
    public void onBackPressed() {
        // The back key does not call super, so the page does not close here; closing is left to
        // exitPage.
        viewModel.exitPage();
    }

    @Override
    protected PayCenterViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(PayCenterViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emission either restarts the spinner or clears it, so the loading view follows
        // every change to submitting.
        viewModel.submitting.observe(this, (Observer<Boolean>) submitting -> setLoadingAnimation(submitting));
        viewModel.paying.observe(this, (Observer<Boolean>) needLoading -> {
            // Only a true value acts; a later false does not bring the header info back.
            if (needLoading) {
                headerView.hideHeaderInfo();
            }
        });
    }

    @Override
    protected void initViews() {
        headerView.setTitle(com.ixratia.usedcar.R.string.pay_center_title);
        headerView.setVisibleLine(false);
        // Header back taps take the same path as the system back key.
        headerView.setBackListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        viewModel.exitPage();
    }

    private void setLoadingAnimation(boolean submitting) {
        if (submitting) {
            // A fresh animation is loaded on each true emission. The linear interpolator keeps the
            // rotation at a constant speed instead of easing at the start and end of each cycle.
            Animation animation = AnimationUtils.loadAnimation(this, com.ixratia.usedcar.base.R.anim.rotate_anim_loading);
            animation.setInterpolator(new LinearInterpolator());

            binding.loadingView.setAnimation(animation);
            binding.loadingView.startAnimation(animation);
        } else {
            binding.loadingView.clearAnimation();//去除动画效果
        }
    }

    @Override
    public Map getRequestParams() {
        // The request parameters for this page come from the view model's getOnPauseMonitorData.
        return viewModel.getOnPauseMonitorData();
    }

    @Override
    protected int getVariableId() {
        return BindingVariables.viewModel;
    }
}
