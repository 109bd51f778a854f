/*
 * Shows the bid-matching screen: the shared my-bid layout with one BidTogetherFragment added to
 * its container and the header titled 撮合出价. The overrides give BaseActivity the layout, the view
 * model and its binding variable id.
 */
package com.ixratia.usedcar.bid.ui;

import androidx.lifecycle.ViewModelProvider;

import bindingids.BR;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.bid.viewmodels.BidViewModel;
import com.ixratia.usedcar.databinding.ActivityMyBidBinding;

@Route(path = "/usedcar/my/tegether")
public class MyTogetherActivity extends BaseActivity<ActivityMyBidBinding, BidViewModel> {

    BidTogetherFragment bidTogetherFragment;
    @Override
    protected BidViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Scoping the provider to this activity keeps one BidViewModel per activity, and it
        // survives configuration changes.
        return new ViewModelProvider(this, factory).get(BidViewModel.class);
    }

    @Override
    protected void initView() {
        headerView.setTitle("撮合出价");
        initHeaderView();
        bidTogetherFragment = new BidTogetherFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, bidTogetherFragment).commit();
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_my_bid;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getViewModelId() {
        return BR.viewModel;
    }

}
