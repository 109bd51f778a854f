/*
 * Shows the user's favourites in a list with five source-type tabs, swipe-to-reveal rows and a
 * pull-to-refresh layout, all driven by CollectViewModel. initView builds the tabs, the refresh
 * layout and the RecyclerTouchListener, and initViewObservable wires view-model LiveData to the
 * refresh layout and routes item clicks to detail screens. The touch listener is shared: tab
 * changes and data changes close an opened row through it, and so does a click on an open row. It
 * is attached to the RecyclerView only between onResume and onPause.
 */
package com.ixratia.usedcar.collection.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.sz.ucar.commonsdk.commonlib.statusbar.StatusBarHelper;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.auction.data.AuctionPackageItemBean;
import com.ixratia.usedcar.base.app.BaseFragment;
import com.ixratia.usedcar.collection.viewmodels.CollectViewModel;
import com.ixratia.usedcar.commodity.ui.GoodsDetailActivity;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.common.widget.SmartRefreshFooter;
import com.ixratia.usedcar.common.widget.recyclerviewenhanced.RecyclerTouchListener;
import com.ixratia.usedcar.common.widget.recyclerviewenhanced.SwipeCallback;
import com.ixratia.usedcar.databinding.FragmentCollectBinding;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.home.widget.CommonTabLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import bus.FlowBus;

import monitor.MonitorManager;

import bindingids.BindingIds;

import app.tracking2.PageConstants;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CollectFragment extends BaseFragment<FragmentCollectBinding, CollectViewModel> implements RecyclerTouchListener.SwipeCallbackReceiver {
    private CommonTabLayout tabLayout;
    private RecyclerTouchListener touchListener;
    private SwipeCallback swipeCallback;
    private boolean needsReload = true;

    /**
     * Bound to hasData: the value enables or disables load-more, and any revealed swipe row is
     * closed so it does not stay open over changed content.
     */
    private void setLoadingState(Boolean isLoading) {
        binding.smartRefresh.setEnableLoadMore(isLoading);
        touchListener.closeOpenedItem();
    }

    @Override
    public CollectViewModel initViewModel() {
        // The view model is scoped to this fragment and built by the app-wide factory from the
        // activity's Application.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(CollectViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_collect;
    }

    @Override
    public void initData() {
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
    }

    public void setEmptyViewVisible(boolean isShow) {
        if (isShow) {
            binding.viewHelp.setVisibility(View.VISIBLE);
        } else {
            binding.viewHelp.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        // Starts on source type 0, matching the first tab, which initView selects.
        viewModel.setListType(0);
        // The pull-to-refresh spinner stops on refreshFinishEvent, and a true loadCompleteEvent
        // shows the no-more-data footer.
        viewModel.refreshFinishEvent.observe(this, (Observer<Void>) this::finishRefreshing);
        viewModel.loadCompleteEvent.observe(this, (Observer<Boolean>) this::setLoadMoreEnabled);
        viewModel.hasData.observe(this, (Observer<Boolean>) this::setLoadingState);
        // Only a Boolean false posted on FAVOURITE_RESULT reloads the list; true and non-Boolean
        // values are ignored.
        FlowBus.getInstance().with("FAVOURITE_RESULT").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof Boolean) {
                    boolean result = (Boolean) o;
                    if (!result) {
                        viewModel.reloadList();
                    }

                }
            }
        });
        viewModel.events.packageEvent.observe(this, new Observer<AuctionPackageItemBean>() {
            @Override
            public void onChanged(AuctionPackageItemBean itemInfo) {
                // A tap while a row is swiped open only closes that row and swallows the click, so
                // navigation needs a second tap; the car and goods observers behave the same way.
                if (touchListener.isItemOpened()) {
                    touchListener.closeOpenedItem();
                    return;
                }
                CommonWebActivity.start(getContext(), "", itemInfo.getDetailUrl(), true);
            }
        });
        viewModel.events.carEvent.observe(this, new Observer<AuctionItemBean>() {
            @Override
            public void onChanged(AuctionItemBean auctionItemBean) {
                if (touchListener.isItemOpened()) {
                    touchListener.closeOpenedItem();
                    return;
                }
                // The car detail page receives lastPageCode set to this page's code as a URL
                // parameter.
                String params = "lastPageCode=" + PageConstants.COLLECT_PAGE;
                CommonWebActivity.startWithUrlParam(getContext(), "", auctionItemBean.getDetailUrl(), false, params);
            }
        });
        viewModel.events.goodsEvent.observe(this, new Observer<GoodsItemModel>() {
            @Override
            public void onChanged(GoodsItemModel itemModel) {
                if (touchListener.isItemOpened()) {
                    touchListener.closeOpenedItem();
                    return;
                }
                long goodsId = itemModel.getGoodsId();
                Map<String, Object> map = new HashMap<>();
                map.put("goods_id", goodsId);
                // Records the click with the goods id before opening the detail screen.
                trackEventWithParams("XQ_ToBSale_MyFocus_VehicleCard_Click", map);
                Bundle b = new Bundle();
                b.putLong("goods_id", goodsId);
                b.putInt("from_type", 9);
                // Maps collectType into GOODS_TYPE: 8 gives 3, 9 gives 4, and any other value
                // gives 1. A null collectType puts no GOODS_TYPE in the bundle at all.
                if (itemModel.getCollectType() != null) {
                    if (itemModel.getCollectType() == 8) {
                        b.putInt("GOODS_TYPE", 3);
                    } else if (itemModel.getCollectType() == 9) {
                        b.putInt("GOODS_TYPE", 4);
                    } else {
                        b.putInt("GOODS_TYPE", 1);
                    }
                }
                startActivity(GoodsDetailActivity.class, b);

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.refreshItems();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removed here and re-added in onResume, so the listener is attached at most once and
        // swipes are handled only while the fragment is resumed.
        binding.recyclerView.removeOnItemTouchListener(touchListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.recyclerView.addOnItemTouchListener(touchListener);
        if (!needsReload) {
            viewModel.reloadList();
            needsReload = false;
        }
    }

    @Override
    public void initView(View view) {
        // Tab positions run 0 全部, 1 拍卖, 2 特惠, 3 出口, 4 上新, an order that differs from the source
        // type codes at positions 1 and 2.
        tabLayout = binding.sourceTypeTab;
        TabLayout.Tab ta = tabLayout.newTab();
        ta.select();
        ta.setText("全部");
        tabLayout.addTab(ta);

        ta = tabLayout.newTab();
        ta.setText("拍卖");
        tabLayout.addTab(ta);

        ta = tabLayout.newTab();
        ta.setText("特惠");
        tabLayout.addTab(ta);

        ta = tabLayout.newTab();
        ta.setText("出口");
        tabLayout.addTab(ta);

        ta = tabLayout.newTab();
        ta.setText("上新");
        tabLayout.addTab(ta);
        tabLayout.setupCustomTabs();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MonitorManager.getInstance().trackEvent(getContext(), "XQ_ToBSale_MyFocus_FilterTab", tab.getText());
                // Closes any revealed row before the list is replaced.
                touchListener.closeOpenedItem();
                // 第二个标签是拍卖(2)，第三个是特惠(1)
                if (tab.getPosition() == 1) {
                    viewModel.setListType(2);
                } else if (tab.getPosition() == 2) {
                    viewModel.setListType(1);
                }else{
                    // Positions 0, 3 and 4 equal their source type codes, so for example the 出口
                    // tab at position 3 sends type 3.
                    viewModel.setListType(tab.getPosition());
                }
                // Reloads after the new type is set, so the request uses it.
                viewModel.reloadList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The height is read now but applied 300 ms later as the title bar's top margin; the guard
        // skips this if the activity is finishing or the fragment was detached in the meantime.
        final int statusBarHeight = StatusBarHelper.getStatusBarHeight(getActivity());
        binding.rlTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.rlTitle.getLayoutParams();
                    lp.topMargin = statusBarHeight;
                    binding.rlTitle.setLayoutParams(lp);
                }
            }
        }, 300);
        // Pull-to-refresh is routed to onLoadMore, which calls loadList(true).
        binding.smartRefresh.setOnRefreshListener(this::onLoadMore);
        binding.smartRefresh.setRefreshFooter(new SmartRefreshFooter(getContext()));
        binding.smartRefresh.setFooterHeight(getResources().getDimension(R.dimen.dd_dimen_100px));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Observers, the tab handler and onResume all dereference this listener, so it must exist
        // before any of them runs. Rows of view types 2, 3 and 6 cannot be swiped, and swiping
        // uses the content_fg and content_bg views.
        touchListener = new RecyclerTouchListener(getActivity(), binding.recyclerView);
        touchListener
                .setIgnoredViewTypes(2, 3, 6).setSwipeable(R.id.content_fg, R.id.content_bg, null);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadList(true);
    }

    private void finishRefreshing(Void voidValue) {
        binding.smartRefresh.finishRefresh(true);
    }

    private void setLoadMoreEnabled(Boolean isLoadComplete) {
        binding.smartRefresh.setNoMoreData(isLoadComplete);
    }

    /**
     * Public way to trigger the same reload the tabs use.
     */
    public void refreshList() {
        viewModel.reloadList();
    }

    @Override
    public void setSwipeCallback(SwipeCallback callBack) {
        swipeCallback = callBack;
    }
}
