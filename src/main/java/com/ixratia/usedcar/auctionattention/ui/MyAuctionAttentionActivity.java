/*
 * Screen that lists favourited auctions, wiring a pull-to-refresh layout, a swipe-to-reveal touch
 * listener on the list, and the view model's events together. initView creates the touch listener,
 * and onResume and onPause attach and detach it, so initView has to run before the first resume.
 * initViewObservable turns view model events into refresh-layout states and opens detail pages for
 * clicked cars and packages. A "FAVOURITE_RESULT" bus message of false reloads the data. Every
 * window touch passes through the swipe callback first, and onDestroy stops the view model's
 * timers.
 */
package com.ixratia.usedcar.auctionattention.ui;

import android.view.MotionEvent;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.auction.data.AuctionPackageItemBean;
import com.ixratia.usedcar.auctionattention.viewmodels.AuctionAttentionViewModel;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.common.widget.SmartRefreshFooter;
import com.ixratia.usedcar.common.widget.recyclerviewenhanced.RecyclerTouchListener;
import com.ixratia.usedcar.common.widget.recyclerviewenhanced.SwipeCallback;
import com.ixratia.usedcar.databinding.ActivityMyAuctionAttentionListBinding;

import variables.BindingIds;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import bus.LiveDataBus;

import app.tracking2.PageConstants;

import java.util.Map;

public class MyAuctionAttentionActivity extends BaseActivity<ActivityMyAuctionAttentionListBinding, AuctionAttentionViewModel> implements RecyclerTouchListener.SwipeCallbackReceiver {
    /**
     * Handed over by RecyclerTouchListener through setSwipeCallback; it stays null until then,
     * which is why dispatchTouchEvent checks it.
     */
    private SwipeCallback touchDispatcher;
    /**
     * Created in initView and used by the resume, pause and click handlers, so those handlers
     * assume initView has already run.
     */
    private RecyclerTouchListener touchListener;

    @Override
    public int contentLayout() {
        return R.layout.activity_my_auction_attention_list;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getVariableId() {
        return BindingIds.AUCTION_ATTENTION;
    }

    @Override
    public String getPageName() {
        return PageConstants.auctionRegardList;
    }

    @Override
    public Map getPauseMonitorData() {
        return this.viewModel.getOnPauseMonitorData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // It is added here and removed in onPause, so it is registered once per visible period;
        // without the removal each resume would add it again.
        this.binding.attentionList.addOnItemTouchListener(this.touchListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.binding.attentionList.removeOnItemTouchListener(this.touchListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown timers started for the list items so they don't keep posting values
        // after the screen is gone.
        this.viewModel.cancelAllTimers();
    }

    @Override
    public void setSwipeCallback(SwipeCallback touchDispatcher) {
        this.touchDispatcher = touchDispatcher;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        SwipeCallback touchDispatcher = this.touchDispatcher;
        if (touchDispatcher != null) {
            // Every touch reaches the swipe callback before normal dispatch, including touches
            // outside the list, so it can close an opened row; the event is still passed on
            // afterwards.
            touchDispatcher.onOutsideTouch(motionEvent);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected AuctionAttentionViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Scoped to this activity, so the same view model instance survives configuration changes.
        return new ViewModelProvider(this, factory).get(AuctionAttentionViewModel.class);
    }

    @Override
    public void initData() {
        this.viewModel.loadData();
    }

    @Override
    protected void initView() {
        this.headerView.setTitle(getString(R.string.auction_my_attention));
        this.headerView.setVisibleLine(false);
        this.binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyAuctionAttentionActivity.this.viewModel.loadList(true);
            }
        });
        this.binding.smartRefresh.setRefreshFooter(new SmartRefreshFooter(this));
        this.touchListener = new RecyclerTouchListener(this, this.binding.attentionList);
        // These view types can't be swiped; the cars and packages (0, 5) can, with the foreground
        // and background view ids in their row layouts.
        this.touchListener.setIgnoredViewTypes(1, 4, 2, 3, 6).setSwipeable(R.id.content_fg, R.id.content_bg, null);
    }

    @Override
    public void initViewObservable() {
        // dismissLoadingEvent ends the pull-to-refresh animation, loadCompleteEvent sets the
        // footer's no-more-data state, and contentVisible turns load-more on or off.
        this.viewModel.dismissLoadingEvent.observe(this, (Observer<Void>) voidR -> finishRefreshing(voidR));
        this.viewModel.loadCompleteEvent.observe(this, (Observer<Boolean>) bool -> updateRefreshState(bool));
        this.viewModel.contentVisible.observe(this, (Observer<Boolean>) bool -> updateLoadMoreState(bool));
        LiveDataBus.getInstance().with("FAVOURITE_RESULT").observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                // Only a Boolean false reloads the data; true, null and values of any other type
                // are ignored.
                if ((obj instanceof Boolean) && !((Boolean) obj).booleanValue()) {
                    MyAuctionAttentionActivity.this.viewModel.loadData();
                }
            }
        });
        // An opened swipe row is closed first instead of opening the detail page
        this.viewModel.clickEvents.packageClick.observe(this, new Observer<AuctionPackageItemBean>() {
            @Override
            public void onChanged(AuctionPackageItemBean auctionPackageItemBean) {
                if (MyAuctionAttentionActivity.this.touchListener.isItemOpened()) {
                    MyAuctionAttentionActivity.this.touchListener.closeOpenedItem();
                } else {
                    CommonWebActivity.start(MyAuctionAttentionActivity.this, "", auctionPackageItemBean.getDetailUrl(), true);
                }
            }
        });
        // Same close-first rule as for package clicks: a tap with a row swiped open only closes
        // that row.
        this.viewModel.clickEvents.carClick.observe(this, new Observer<AuctionItemBean>() {
            @Override
            public void onChanged(AuctionItemBean auctionItemBean) {
                if (MyAuctionAttentionActivity.this.touchListener.isItemOpened()) {
                    MyAuctionAttentionActivity.this.touchListener.closeOpenedItem();
                } else {
                    CommonWebActivity.start(MyAuctionAttentionActivity.this, "", auctionItemBean.getDetailUrl(), true);
                }
            }
        });
    }

    private void updateLoadMoreState(Boolean enableLoadMore) {
        this.binding.smartRefresh.setEnableLoadMore(enableLoadMore.booleanValue());
        // Each contentVisible update also closes any swiped-open row, so an open row is not left
        // over data that has just changed.
        this.touchListener.closeOpenedItem();
    }

    private void finishRefreshing(Void voidR) {
        // Passing true ends the header refresh as a success.
        this.binding.smartRefresh.finishRefresh(true);
    }

    private void updateRefreshState(Boolean noMoreData) {
        // True puts the footer into its no-more-data state; false clears it.
        this.binding.smartRefresh.setNoMoreData(noMoreData.booleanValue());
    }
}
