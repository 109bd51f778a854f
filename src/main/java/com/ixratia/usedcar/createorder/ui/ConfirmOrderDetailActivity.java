/*
 * Hosts the order confirmation screen as a thin shell over ConfirmOrderDetailViewModel. The intent
 * bundle is handed to readArguments, and initData asks the view model to refresh the order.
 * Results from other screens are forwarded to the view model: an OK result for request code 1003
 * marks the protocol as agreed, and one for 1005 carries a chosen coupon. Certification events
 * from the app event bus are filtered before they reach the view model. The bus subscription made
 * in initViews is removed in onDestroy.
 */
package com.ixratia.usedcar.createorder.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.eventbus.event.CertificationResultEvent;
import com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderDetailViewModel;
import com.ixratia.usedcar.databinding.ActivityConfirmOrderDetailLayoutBinding;

import bindingvars.BindingVariables;

import io.reactivex.functions.Consumer;

import app.rxbus.EventBus;

import app.tracking2.PageConstants;

public class ConfirmOrderDetailActivity extends BaseActivity<ActivityConfirmOrderDetailLayoutBinding, ConfirmOrderDetailViewModel> {

    @Override
    public String pageKey() {
        return PageConstants.CONFIRM_ORDER_DETAIL;
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_confirm_order_detail_layout;
    }

    @Override
    public void initData() {
        viewModel.refreshOrder(true, false);
    }

    @Override
    public void initParam(Bundle intentBundle) {
        viewModel.readArguments(intentBundle);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected ConfirmOrderDetailViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProvider is scoped to this activity, so every call here returns the same view
        // model instance for the activity.
        return new ViewModelProvider(this, factory).get(ConfirmOrderDetailViewModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored, whatever its request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // An OK result for 1003 is taken as agreement to the protocol.
        if (requestCode == 1003) {
            viewModel.agreeProtocol();
        } else if (requestCode == 1005) {
            // A 1005 result with a null intent is skipped, so the coupon stays as it was.
            // Otherwise both extras are passed on, even if either is null.
            if (data != null) {
                String couponId = data.getStringExtra("result_coupon_id");
                String vin = data.getStringExtra("result_vin");
                viewModel.updateCoupon(vin, couponId);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view model's resources and drops the subscription, so the bus no longer
        // calls back into a destroyed activity.
        viewModel.onDestroy();
        EventBus.getInstance().unsubscribe(this);
    }

    @Override
    protected int getVariableId() {
        return BindingVariables.viewModel;
    }

    @Override
    protected void initViews() {
        setStatusBarColor(R.color.color_f7f8fa, true);
        headerView.setTitle(R.string.create_order_title);
        headerView.setHeaderBackgroundResId(R.color.color_f7f8fa);
        headerView.setVisibleLine(false);
        //监听认证结果
        EventBus.getInstance().subscribe(this, CertificationResultEvent.class,
                (Consumer<CertificationResultEvent>) this::onCertificationResult);
    }

    /**
     * 接受认证结果，只处理来自订单页（fromType 为 0）的认证
     */
    private void onCertificationResult(CertificationResultEvent event) {
        // A null event is dropped silently.
        if (event == null) return;
        if (event.getFromType() == 0) {
            viewModel.onCertificationResult(event);
        }
    }

}
