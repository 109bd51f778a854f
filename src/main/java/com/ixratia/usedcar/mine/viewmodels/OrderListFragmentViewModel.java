/*
 * Drives a paged list of orders. refreshOrders and loadOrders each store the order type, then
 * register three callbacks on the model: their own result field, plus the failureResponse and
 * errorThrowable fields that both flows share. Only after that do they start the request, and
 * whichever callback fires clears the set through removeCallbacks. Returned orders become single-
 * or double-vehicle item view models by vehicle count and are posted to orderItems, where
 * itemBinding picks each card layout by item type. Refresh replaces the list and drives the empty
 * view, load-more appends, refresh() repeats the last query with the stored type, and onDestroy
 * cancels every card's countdown.
 */
package com.ixratia.usedcar.mine.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.common.NativeBottomButtonWebActivity;
import com.ixratia.usedcar.group.GroupActivity;
import com.ixratia.usedcar.mine.data.ContractResult;
import com.ixratia.usedcar.mine.data.OrderListItem;
import com.ixratia.usedcar.mine.data.OrderListResult;
import com.ixratia.usedcar.mine.models.OrderListFragmentModel;
import com.ixratia.usedcar.mine.ui.order.OrderDetailActivity;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import app.mine.order.DoubleVehicleOrderItemViewModel;
import app.mine.order.SingleVehicleOrderItemViewModel;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 订单列表ViewModel
 */
public class OrderListFragmentViewModel
        extends BaseViewModel<OrderListFragmentModel> {

    /**
     * Last type given to loadOrders or refreshOrders; refresh() reuses it, and it is 0 until
     * either has run.
     */
    private int orderType;

    /**
     * Determines whether the empty state view is visible.
     * 空页面隐藏/显示
     */
    public MutableLiveData emptyViewVisibility = new MutableLiveData();

    /**
     * Exposes UI events to the fragment/view layer through live data bindings.
     * 刷新/loadmore
     */
    public OrderListFragmentEvents events = new OrderListFragmentEvents();

    /**
     * The backing order list for RecyclerView.
     */
    public MutableLiveData orderItems = new MutableLiveData();

    /**
     * Binds each order ViewModel to the appropriate card layout.
     */
    public ItemBinding itemBinding = ItemBinding.of(
            (ItemBinding itemBinding, int position, ItemViewModel itemViewModel) ->
                    bindLayout(itemBinding, position, itemViewModel));

    /**
     * Holds one-off UI events routed back to the list fragment.
     */
    public static class OrderListFragmentEvents {
        public SingleLiveEvent<Boolean> refreshed = new SingleLiveEvent<>();

        /**
         * Posted true each time a refresh result arrives, whether the page has orders or not;
         * failures do not post it.
         */
        public SingleLiveEvent<Boolean> loadingShown = new SingleLiveEvent<>();

        /**
         * 空数据展示
         */
        public SingleLiveEvent<Boolean> emptyShown = new SingleLiveEvent<>();
        /**
         * 结束刷新
         */
        public SingleLiveEvent<Void> refreshFinished = new SingleLiveEvent<>();
        /**
         * 结束加载更多
         */
        public SingleLiveEvent<Void> loadMoreFinished = new SingleLiveEvent<>();
    }

    public OrderListFragmentViewModel(Application application,
                                      OrderListFragmentModel model) {
        super(application, model);
    }

    /**
     * 绑定数据
     */
    private static void bindItemLayout(ItemBinding itemBinding, int position, ItemViewModel itemViewModel) {
        // The layout is chosen from the item's type string alone; position is not used, and a type
        // other than these two gets no layout set here.
        if ("item_single".equals(itemViewModel.getItemType())) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_order_list_single);
        } else if ("item_double".equals(itemViewModel.getItemType())) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_order_list_double);
        }
    }


    /**
     * 加载更多
     *
     * @param orderType 订单类型
     */
    public void loadOrders(final int orderType) {
        // Each call registers fresh one-shot callbacks on the model; the first one to fire removes
        // all three, so repeated calls do not stack listeners once their results arrive.
        this.orderType = orderType;

        // The shared array lets each anonymous callback reach its two siblings for removal; every
        // slot is filled as its callback is registered, before the request starts.
        final Observable.OnPropertyChangedCallback[] callbacks =
                new Observable.OnPropertyChangedCallback[3];
        model.moreOrders.addOnPropertyChangedCallback(
                callbacks[0] = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender,
                                                  int propertyId) {
                        // Appends to a copy of the current list, so the adapter sees a changed list;
                        // a new list is started when none has been stored yet.
                        List<ItemViewModel> itemViewModelList = (List<ItemViewModel>) orderItems.getValue();
                        if (itemViewModelList == null) {
                            itemViewModelList = new ArrayList<>();
                        } else {
                            itemViewModelList = new ArrayList<>(itemViewModelList);
                        }
                        // The load-more indicator is stopped before the result is checked, so it
                        // stops for both a filled and an empty page.
                        events.loadMoreFinished.call();
                        OrderListResult result = (OrderListResult) model.moreOrders.get().getContent();
                        // A null result, a null order list or zero orders counts as no more data:
                        // emptyShown is posted, orderItems is left unchanged and nextPage is not
                        // called.
                        if (result != null && result.orderList != null && result.orderList.size() > 0) {
                            for (OrderListItem item : result.orderList) {
                                // Exactly one vehicle gives the single card, two or more the
                                // double card; an order with a null or empty vehicle list adds no
                                // item on this path.
                                if (item.getVehicleList() != null && item.getVehicleList().size() == 1) {
                                    itemViewModelList.add(new SingleVehicleOrderItemViewModel(OrderListFragmentViewModel.this, item));
                                } else if (item.getVehicleList() != null && item.getVehicleList().size() > 1) {
                                    itemViewModelList.add(new DoubleVehicleOrderItemViewModel(OrderListFragmentViewModel.this, item));
                                }
                            }

                            // postValue hands the list to the main thread later, so
                            // orderItems.getValue() can still return the previous list until it is
                            // delivered.
                            orderItems.postValue(itemViewModelList);
                            // nextPage is called only after a non-empty page; an empty or failed
                            // load-more never calls it.
                            model.nextPage();
                        } else {
                            events.emptyShown.postValue(true);
                        }
                        removeCallbacks(model.moreOrders, callbacks);
                    }
                });
        model.failureResponse.addOnPropertyChangedCallback(
                callbacks[1] = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender,
                                                  int propertyId) {
                        // A failure response only stops the load-more indicator; the list, the
                        // empty view and nextPage are untouched.
                        events.loadMoreFinished.call();
                        // Because failureResponse and errorThrowable are shared, a refresh whose
                        // callbacks are still registered reacts to the same change as well.
                        removeCallbacks(model.moreOrders, callbacks);
                    }
                });
        // A thrown error is handled exactly like a failure response.
        model.errorThrowable.addOnPropertyChangedCallback(
                callbacks[2] = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender,
                                                  int propertyId) {
                        events.loadMoreFinished.call();
                        removeCallbacks(model.moreOrders, callbacks);
                    }
                });

        // The request starts only after all three callbacks are in place, so a result set during
        // this call still reaches them.
        model.loadMoreOrders(orderType);
    }


    /**
     * 刷新
     *
     * @param orderType 订单类型
     */
    public void refreshOrders(final int orderType) {
        this.orderType = orderType;

        // The empty view is hidden while the refresh runs; every result callback below sets it
        // again.
        emptyViewVisibility.postValue(View.GONE);

        final Observable.OnPropertyChangedCallback[] callbacks =
                new Observable.OnPropertyChangedCallback[3];
        model.refreshedOrders.addOnPropertyChangedCallback(
                callbacks[0] = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender,
                                                  int propertyId) {

                        // A new list instance is filled each time, so the adapter sees a changed
                        // list; load-more later appends to a copy of it.
                        List<ItemViewModel> itemViewModelList = new ArrayList<>();

                        // These three signals fire before the result is read, so they are sent for
                        // both filled and empty pages.
                        events.refreshFinished.call();
                        events.emptyShown.postValue(false);
                        events.loadingShown.postValue(true);

                        OrderListResult result =
                                (OrderListResult) model.refreshedOrders.get().getContent();

                        if (result != null && result.orderList != null && result.orderList.size() > 0) {
                            for (OrderListItem item : result.orderList) {
                                // Here a vehicle list of size zero or one gives the single card,
                                // so only a null list is skipped; load-more instead skips an empty
                                // list.
                                if (item.getVehicleList() != null
                                        && item.getVehicleList().size() <= 1) {
                                    itemViewModelList.add(new SingleVehicleOrderItemViewModel(OrderListFragmentViewModel.this, item));
                                } else if (item.getVehicleList() != null && item.getVehicleList().size() > 1) {
                                    itemViewModelList.add(new DoubleVehicleOrderItemViewModel(OrderListFragmentViewModel.this, item));
                                }
                            }

                            emptyViewVisibility.postValue(View.GONE);
                            orderItems.postValue(itemViewModelList);
                        } else {
                            // The empty new list is posted so the view drops the previous items
                            // behind the empty view.
                            emptyViewVisibility.postValue(View.VISIBLE);
                            orderItems.postValue(itemViewModelList);
                        }

                        // nextPage is called after every refresh result, empty or not, while
                        // loadOrders calls it only after a non-empty page.
                        model.nextPage();
                        removeCallbacks(model.refreshedOrders, callbacks);
                    }
                });
        model.failureResponse.addOnPropertyChangedCallback(
                callbacks[1] = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender,
                                                  int propertyId) {
                        // On failure the empty view is shown but orderItems is not cleared, so
                        // earlier items remain in the list behind it.
                        emptyViewVisibility.postValue(View.VISIBLE);
                        events.refreshFinished.call();
                        removeCallbacks(model.refreshedOrders, callbacks);
                    }
                });
        model.errorThrowable.addOnPropertyChangedCallback(
                callbacks[2] = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender,
                                                  int propertyId) {
                        emptyViewVisibility.postValue(View.VISIBLE);
                        events.refreshFinished.call();
                        removeCallbacks(model.refreshedOrders, callbacks);
                    }
                });

        // As in loadOrders, the request goes out only after the callbacks are registered.
        model.refreshOrders(orderType);
    }

    /**
     * 打开合同
     *
     * @param orderId 订单ID
     */
    public void openContract(String orderId) {
        // One-shot callback: it opens the contract page when the queried result arrives and
        // removes itself whether or not anything was opened.
        model.contract.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender,
                                                  int propertyId) {
                        Response<ContractResult> result =
                                (Response<ContractResult>) model.contract.get();

                        // A null response or null content opens nothing.
                        if (result != null && result.getContent() != null) {
                            // URLEncoder.encode declares a checked exception, hence the try; any
                            // exception inside it means no page is opened.
                            try {
                                String contractUrl =
                                        result.getContent().contractUrl;
                                Bundle bundle = new Bundle();
                                bundle.putString("webview_title", "车辆买卖合同");
                                // The raw contract URL is URL-encoded into the url query parameter
                                // of the H5 host's pdf-viewer page; for example a/b?c=1 becomes
                                // url=a%2Fb%3Fc%3D1. The unencoded URL goes in separately as the
                                // download link.
                                bundle.putString("webview_url",
                                        RenbetoConfig.getH5HostUrl() + "/pdf" +
                                        "-viewer?url=" + URLEncoder.encode(
                                                contractUrl, "utf-8"));
                                bundle.putString("webview_download_url",
                                        contractUrl);
                                startActivity(
                                        NativeBottomButtonWebActivity.class,
                                        bundle);

                            } catch (Exception ex) {
                            }
                        }
                        model.contract.removeOnPropertyChangedCallback(this);
                    }
                }
        );
        // The callback is added before queryContract so the result cannot arrive unobserved.
        model.queryContract(orderId);
    }

    /**
     * 打开拼车详情
     *
     * @param groupId groupId
     * @param orderId 订单ID
     */
    public void openGroupOrder(String groupId, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_group_order_id", groupId);
        bundle.putString("extra_order_id", orderId);
        startActivity(GroupActivity.class, bundle);
    }

    /**
     * 打开订单详情
     *
     * @param orderId     订单ID
     * @param orderStatus 订单状态
     */
    public void openOrderDetail(String orderId, int orderStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderId);
        bundle.putInt("order_Status", orderStatus);
        startActivity(OrderDetailActivity.class, bundle);
    }

    /**
     * Only SingleVehicle and DoubleVehicle items have their countdown cancelled; a null list does
     * nothing.
     */
    @Override
    public void onDestroy() {
        //取消所有列表项的倒计时
        if (orderItems != null && orderItems.getValue() != null) {
            for (ItemViewModel itemViewModel : (List<ItemViewModel>) orderItems.getValue()) {
                if (itemViewModel instanceof SingleVehicleOrderItemViewModel) {
                    SingleVehicleOrderItemViewModel singleVehicleOrderItemViewModel = (SingleVehicleOrderItemViewModel) itemViewModel;
                    singleVehicleOrderItemViewModel.cancelCountDown();
                } else if (itemViewModel instanceof DoubleVehicleOrderItemViewModel) {
                    DoubleVehicleOrderItemViewModel doubleVehicleOrderItemViewModel = (DoubleVehicleOrderItemViewModel) itemViewModel;
                    doubleVehicleOrderItemViewModel.cancelCountDown();
                }
            }
        }
    }

    /**
     * Static entry point used by itemBinding's lambda; it forwards unchanged to bindItemLayout.
     */
    public static void bindLayout(ItemBinding itemBinding, int position, ItemViewModel itemViewModel) {
        bindItemLayout(itemBinding, position, itemViewModel);
    }

    /**
     * source is the calling flow's own result field (moreOrders or refreshedOrders); slots 1 and 2
     * are always removed from failureResponse and errorThrowable, the fields they were added to.
     */
    private void removeCallbacks(Observable source,
                                 Observable.OnPropertyChangedCallback[] callbacks) {
        source.removeOnPropertyChangedCallback(callbacks[0]);
        model.failureResponse.removeOnPropertyChangedCallback(callbacks[1]);
        model.errorThrowable.removeOnPropertyChangedCallback(callbacks[2]);
    }

    /**
     * Re-runs refreshOrders with the stored orderType, which is 0 if no load has run yet.
     */
    public void refresh() {
        refreshOrders(orderType);

    }
}
