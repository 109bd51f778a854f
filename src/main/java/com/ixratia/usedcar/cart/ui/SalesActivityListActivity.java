/*
 * Shows the vehicle list of one sales activity. The work is done by a
 * SalesActivityVehicleListViewModel obtained through the shared app factory. initData gives the
 * launching intent to the view model, which then drives the screen through three events: the
 * title, load completion and the more-data flag. The refresh layout only supports loading more,
 * because pull-to-refresh is turned off. Results from screens started here can reload the data or
 * pass a city choice or a keyword to the view model. A bus event refreshes the collect state.
 */
package com.ixratia.usedcar.cart.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import c7.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.base.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.cart.viewmodels.SalesActivityVehicleListViewModel;
import com.ixratia.usedcar.databinding.ActivityStairsBuyListLayoutBinding;
import com.ixratia.zpack.mvvm.viewmodel.ViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import bus.LiveDataBus;

import java.util.HashMap;
import java.util.Map;

import app.tracking2.PageConstants;

public class SalesActivityListActivity extends BaseActivity<ActivityStairsBuyListLayoutBinding, SalesActivityVehicleListViewModel> {

    @Override
    public int contentLayout() {
        return com.ixratia.usedcar.R.layout.activity_stairs_buy_list_layout;
    }

    @Override
    protected SalesActivityVehicleListViewModel createViewModel() {
        AppViewModelFactory appViewModelFactoryInstance = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, appViewModelFactoryInstance).get(SalesActivityVehicleListViewModel.class);
    }

    @Override
    public Map getRequestParams() {
        HashMap map = new HashMap();
        // Adds the activity type from the ACTIVITY_TYPE extra, defaulting to 1 when that extra is
        // missing. With no intent the map stays empty.
        if (getIntent() != null) {
            map.put("activityType", Integer.valueOf(getIntent().getIntExtra("ACTIVITY_TYPE", 1)));
        }
        return map;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public void initData() {
        this.viewModel.loadFromIntent(getIntent());
    }

    @Override
    public void initViewObservable() {
        // The list's answer names the activity; the view model sets it through its title event.
        this.viewModel.getCommonUC().getTitleEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object title) {
                headerView.setTitle((CharSequence) title);
            }
        });
        // Every load-completion event ends the load-more gesture as successful, whatever the
        // payload.
        this.viewModel.loadCompleteEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void obj) {
                finishRefresh(obj);
            }
        });
        // The Boolean is unboxed in setLoadingState, so this event must never carry null.
        this.viewModel.hasMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean obj) {
                setLoadingState(obj);
            }
        });
    }

    private void finishRefresh(Void event) {
        this.binding.refreshLayout.finishLoadMore(true);
    }

    private void setLoadingState(Boolean noMoreData) {
        this.binding.refreshLayout.setNoMoreData(noMoreData.booleanValue());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1001 reloads the data and returns before the other codes are checked. If
        // the view model is null nothing is reloaded, and the checks below do not match 1001.
        if (requestCode == 1001) {
            ViewModel vm = this.viewModel;
            if (vm != null) {
                ((SalesActivityVehicleListViewModel) vm).loadData();
                return;
            }
        }
        // Codes 1000 and 1007 need a result intent, and without one the result is ignored. For
        // 1007 the SEARCH_KEYWORD extra, which may be null, is passed to setSortTypeQuietly.
        if (requestCode == 1000 && intent != null) {
            this.viewModel.onCityResult(intent);
        }
        else if (requestCode == 1007 && intent != null) {
            this.viewModel.setSortTypeQuietly(intent.getStringExtra("SEARCH_KEYWORD"));
        }
    }

    @Override
    protected void initViews() {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX. getDimension already returns pixels, so the size
        // is applied unchanged.
        this.headerView.setTitleTextSize(0, getApplicationContext().getResources().getDimension(R.dimen.dd_dimen_32px));
        this.headerView.setVisibleLine(false);
        // The header's back action is handed to the view model's openCartList.
        this.headerView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SalesActivityListActivity.this.viewModel.openCartList();
            }
        });
        this.binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more gesture calls observeModel on the view model. The gesture stays
                // open until loadCompleteEvent calls finishLoadMore.
                SalesActivityListActivity.this.viewModel.observeModel();
            }
        });
        this.binding.refreshLayout.setEnableRefresh(false);
        // Observing with this activity as owner means an UPDATE_COLLECT_STATUS post is delivered
        // only while the activity is at least started. The null check covers a view model that is
        // not yet set.
        LiveDataBus.getInstance().with("UPDATE_COLLECT_STATUS").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object obj) {
                if (SalesActivityListActivity.this.viewModel != null) {
                    SalesActivityListActivity.this.viewModel.refreshCollectState();
                }
            }
        });
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModelId;
    }

    @Override
    public String getPageName() {
        return PageConstants.SALES_ACTIVITY_LIST;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
