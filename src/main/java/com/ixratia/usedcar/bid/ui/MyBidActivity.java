/*
 * Single-list my-bids screen reached through the /usedcar/my/bid route. It adds one BidAllFragment
 * to fl_container, loads before-init data through BidViewModel and forwards the result to that
 * fragment, as the tabbed screen does but with no tab switch.
 */
package com.ixratia.usedcar.bid.ui;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.bid.data.MyBidBeforeInitEntity;
import com.ixratia.usedcar.bid.viewmodels.BidViewModel;
import com.ixratia.usedcar.databinding.ActivityMyBidBinding;

@Route(path = "/usedcar/my/bid")
public class MyBidActivity extends BaseActivity<ActivityMyBidBinding, BidViewModel> {

    /**
     * The field is set in initView and then used directly by the observer; there is no
     * FragmentManager lookup.
     */
    BidAllFragment allFragment;

    @Override
    protected BidViewModel createViewModel() {
        AppViewModelFactory appViewModelFactory = AppViewModelFactory
                .getInstance(MyBidActivity.this.getApplication());
        return new ViewModelProvider(this, appViewModelFactory).get(BidViewModel.class);
    }

    @Override
    protected void initView() {
        headerView.setTitle("我的出价");
        setupHeader();
        // A new fragment is added each time initView runs. commit is asynchronous, so an event
        // that arrives before the fragment creates its view model falls through the fragment's
        // null checks.
        allFragment = new BidAllFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_container, allFragment)
                .commit();
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_my_bid;
    }

    @Override
    public void initData() {
        viewModel.loadBidInit();
    }

    @Override
    public void initViewObservable() {
        viewModel.beforeInitHolder.beforeInitEvent.observe(this, new Observer<MyBidBeforeInitEntity>() {
            @Override
            public void onChanged(MyBidBeforeInitEntity entity) {
                if (entity == null) {
                    return;
                }
                // On failure the fragment loads its own list; on success it receives the init
                // data.
                if (entity.isRequestFail()) {
                    allFragment.refreshList();
                } else {
                    allFragment.applyBidInit(entity);
                }
            }
        });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModelId;
    }
}
