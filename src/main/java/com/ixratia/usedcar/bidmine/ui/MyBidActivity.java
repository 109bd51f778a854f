/*
 * Hosts a list screen backed by a MyBidViewModel and bound to the activity_my_bid_list layout. The
 * view model loads data when the screen initialises, and a pull-to-refresh gesture asks it for the
 * list again. Three LiveData events coming back from the view model tell the refresh layout to
 * stop its refresh spinner, stop its load-more footer, and turn load-more on or off. Every method
 * that touches viewModel casts it to MyBidViewModel, so it relies on createViewModel returning
 * that class.
 */
package com.ixratia.usedcar.bidmine.ui;

import androidx.lifecycle.ViewModelProvider;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.BR;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.bidmine.viewmodels.MyBidViewModel;
import com.ixratia.usedcar.common.widget.SmartRefreshFooter;
import com.ixratia.usedcar.databinding.ActivityMyBidListBinding;
import com.ixratia.zpack.mvvm.viewmodel.ViewModel;

import java.util.Map;

import app.tracking2.PageConstants;

public class MyBidActivity extends BaseActivity {

    @Override
    protected ViewModel createViewModel() {
        // createMyBidViewModel is protected, so a subclass can supply a different MyBidViewModel
        // instance through this path.
        return createMyBidViewModel();
    }

    /**
     * 布局中 viewModel 变量的 id
     */
    @Override
    protected int getBindingVariable() {
        return BR.viewModel;
    }

    protected MyBidViewModel createMyBidViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProvider is scoped to this activity, so the same instance is returned across
        // configuration changes instead of a fresh one being built.
        return new ViewModelProvider(this, factory).get(MyBidViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bid_list;
    }

    @Override
    public void initData() {
        // The base setup runs before the first load is requested.
        super.initData();
        ((MyBidViewModel) viewModel).loadData();
    }

    @Override
    protected void initView() {
        titleBar.setTitle(getString(R.string.auction_my_bidder));
        titleBar.setHeaderBackground(getResources().getColor(R.color.color_f5f5f5));
        titleBar.setVisibleLine(false);
        setStatusBarColor(R.color.color_f5f5f5, true);
        ((ActivityMyBidListBinding) binding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((MyBidViewModel) viewModel).loadList(true);
            }
        });
        ((ActivityMyBidListBinding) binding).refreshLayout.setRefreshFooter(new SmartRefreshFooter(this));
    }

    /**
     * The events are bound to this activity's lifecycle, so callbacks stop once it is destroyed.
     * Each event drives exactly one refresh-layout call.
     */
    @Override
    public void initViewObservable() {
        //刷新结束
        ((MyBidViewModel) viewModel).loadingEvent.observe(this, aVoid -> {
            ((ActivityMyBidListBinding) binding).refreshLayout.finishRefresh(true);
        });
        //加载更多结束
        ((MyBidViewModel) viewModel).showContentEvent.observe(this, aBoolean -> {
            ((ActivityMyBidListBinding) binding).refreshLayout.finishLoadMore(aBoolean);
        });
        //是否可加载更多
        ((MyBidViewModel) viewModel).hasDataEvent.observe(this, aBoolean -> {
            ((ActivityMyBidListBinding) binding).refreshLayout.setEnableLoadMore(aBoolean);
        });
    }

    @Override
    public String getPageName() {
        return PageConstants.MY_BID_PAGE;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public Map<String, Object> getOnPauseMonitorData2() {
        // The pause monitoring map comes from the view model, which holds the list state.
        return ((MyBidViewModel) viewModel).getOnPauseMonitorData();
    }
}
