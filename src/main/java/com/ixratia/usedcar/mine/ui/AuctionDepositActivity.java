/*
 * Hosts the auction deposit page, routed at /usedcar/auction/deposit, and passes its actions to
 * AuctionDepositViewModel. initView sets up the header, whose right action calls refund, and the
 * tips text, which calls openRule. initData passes the intent extras to the view model and
 * observes buttonName so the right action text follows it. Activity results and page monitoring
 * data also come from or go to the view model.
 */
package com.ixratia.usedcar.mine.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.ActivityAuctionDepositLayoutBinding;
import com.ixratia.usedcar.mine.viewmodels.AuctionDepositViewModel;

import java.util.Map;

import app.tracking2.PageConstants;

/**
 * 保证金页面
 */
@Route(path = "/usedcar/auction/deposit")
public class AuctionDepositActivity extends BaseActivity<ActivityAuctionDepositLayoutBinding, AuctionDepositViewModel> {

    @Override
    protected AuctionDepositViewModel createViewModel() {
        return new ViewModelProvider(this, AppViewModelFactory.getInstance(getApplication())).get(AuctionDepositViewModel.class);
    }

    @Override
    protected void initView() {
        headerView.setTitle(R.string.auction_deposit_title);
        setStatusBarColor(R.color.color_f7f8fa, true);
        headerView.setHeaderBackgroundResId(R.color.color_f7f8fa);
        headerView.setVisibleLine(false);
        // This first text, from a string resource, is replaced each time buttonName emits a value.
        headerView.setRightActionText(getString(R.string.auction_deposit_refund), getResources().getColor(R.color.color_1B8DFE));
        headerView.setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.refund();
            }
        });
        mBinding.tipsText.setOnClickListener(this::onPayClick);
        setHeaderBackListener(this::onBackClick);
        // 禁用嵌套滚动
        mBinding.depositList.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        // Only the intent is null-checked; getExtras may still return null, and loadArguments then
        // receives that null.
        if (getIntent() != null) {
            mViewModel.loadArguments(getIntent().getExtras());
        }
        mViewModel.buttonName.observe(this, AuctionDepositActivity.this::updateRightActionText);
    }

    /**
     * 更新标题右侧按钮文字
     */
    private void updateRightActionText(String buttonName) {
        headerView.setRightActionText(buttonName, getResources().getColor(R.color.color_1B8DFE));
    }

    private void onPayClick(View view) {
        mViewModel.openRule();
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_auction_deposit_layout;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getViewModelId() {
        return BindingIds.viewModelId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request or result code, is handed to the view model after the
        // super call.
        mViewModel.handleActivityResult(requestCode, resultCode, data);
    }

    private void onBackClick(View view) {
        this.finish();
    }

    @Override
    public Map getPageMonitorData() {
        // Monitoring data is whatever the view model's getOnPauseMonitorData returns; the raw Map
        // type matches the overridden signature.
        return mViewModel.getOnPauseMonitorData();
    }

    @Override
    public String getPageName() {
        return PageConstants.AUCTION_DEPOSIT;
    }
}
