/*
 * Holds the shared state of paged vehicle lists: the posted list of item view models, the item
 * binding that picks a layout for each item type, and one-shot events the screens use to finish
 * refresh and load-more and to toggle load-more. refreshData and loadMoreData each register
 * listeners on the model's observable fields and then start the request. The listeners turn the
 * response into list items, signal the screen and unregister themselves. Subclasses decide in
 * onResponseReceived how a first page is shown. Appending, cart-state updates and the goods-detail
 * round trip through request code 1001 are handled here.
 */
package com.ixratia.usedcar.home.viewmodels.vehiclelist;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.data.manager.CartManager;
import location.CityManager;
import com.ixratia.usedcar.data.source.VehicleListSource;
import com.ixratia.usedcar.commodity.ui.GoodsDetailActivity;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.home.data.VehicleListResponse;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import com.ixratia.zpack.mvvm.viewmodel.MultiItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 车辆列表视图模型
 *
 */
public abstract class BaseVehicleListViewModel<VM extends VehicleListSource> extends BaseViewModel<VM> {
    /**
     * 列表对象
     */
    public MutableLiveData<List<MultiItemViewModel>> items = new MutableLiveData<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((binding, position, item) -> {
        // layout is chosen by the item's type
        int viewType = (Integer) item.getItemType();
        if (viewType == 0) {
            binding.set(3, R.layout.item_common_vehicle_list);
        } else if (1 == viewType) {
            binding.set(3, R.layout.view_home_selected_conditions);
        } else if (2 == viewType) {
            binding.set(3, R.layout.empty_vehicle_list);
        } else if (3 == viewType) {
            binding.set(3, R.layout.error_net_list_layout);
        } else if (4 == viewType) {
            binding.set(3,  R.layout.item_home_vehicle_list_title_count);
        }
    });
    /**
     * 加载完成事件
     */
    public SingleLiveEvent<Void> loadFinishEvent = new SingleLiveEvent<>();
    /**
     * 刷新完成事件
     */
    public SingleLiveEvent<Void> refreshFinishEvent = new SingleLiveEvent<>();
    /**
     * 刷新状态事件
     */
    public SingleLiveEvent<Boolean> loadMoreEnabledEvent = new SingleLiveEvent<>();
    /**
     * 选项卡切换事件
     */
    public SingleLiveEvent<Integer> switchTabEvent = new SingleLiveEvent<>();
    /**
     * 当前操作列表项
     */
    protected VehicleListResponse.VehicleListItemBean currentItem;

    public BaseVehicleListViewModel(@NonNull Application application, VM vehicleListSource) {
        super(application, vehicleListSource);
    }

    /**
     * 刷新数据
     */
    public void refreshData(boolean vehicleList) {
        // Each call adds one-shot listeners to the shared model fields. A failure, error or
        // completion removes all of this call's listeners.
        final Observable.OnPropertyChangedCallback[] callbacks = new Observable.OnPropertyChangedCallback[4];
        // This response listener removes only itself. The failure, error and complete listeners
        // stay registered until refreshComplete turns true or a failure or error fires.
        model.refreshResponse.addOnPropertyChangedCallback(callbacks[0] = new Observable.OnPropertyChangedCallback() {
            //第一步：设置数据加载监听
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //第二步：加载完成后处理对应的业务逻辑
                VehicleListResponse response = model.refreshResponse.get();
                // The response's city id is written back into the current city only when it is
                // non-zero and a current city exists; for example, id 0 leaves the stored city
                // unchanged.
                CityBean selectedBean = CityManager.getInstance().getCurrentCity();
                if (response.getCityId() != 0 &&
                        selectedBean != null) {
                    //保存ID
                    selectedBean.setCityId(response.getCityId());
                }
                //设置显示列表
                onResponseReceived(response);
                //第三步：处理完成后，移除数据加载监听
                model.refreshResponse.removeOnPropertyChangedCallback(this);
            }
        });
        // requestFailed and requestError are shared with loadMoreData, so while both a refresh and
        // a load-more are pending, one failure runs both sets of listeners.
        model.requestFailed.addOnPropertyChangedCallback(callbacks[1] = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                loadFinishEvent.call();
                //设置显示列表
                List<MultiItemViewModel> messageItems = new ArrayList<>();
                // A failure replaces the whole list with a single title item instead of keeping
                // the old rows.
                messageItems.add(new TitleItemViewModel(BaseVehicleListViewModel.this));
                items.postValue(messageItems);
                removeCallbacks(model.refreshResponse, model.refreshComplete, callbacks);
            }
        });
        model.requestError.addOnPropertyChangedCallback(callbacks[2] = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                loadFinishEvent.call();
                //设置显示列表
                List<MultiItemViewModel> messageItems = new ArrayList<>();
                messageItems.add(new TitleItemViewModel(BaseVehicleListViewModel.this));
                items.postValue(messageItems);
                removeCallbacks(model.refreshResponse, model.refreshComplete, callbacks);
            }
        });
        model.refreshComplete.addOnPropertyChangedCallback(callbacks[3] = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // refreshComplete may also change to false; only a true value ends this refresh
                // and unregisters its listeners.
                boolean complete = model.refreshComplete.get();
                if (complete) {
                    loadFinishEvent.call();
                    removeCallbacks(model.refreshResponse, model.refreshComplete, callbacks);
                }
            }
        });
        // The listeners are added before the request starts, so a result set during this call
        // still reaches them.
        model.refresh(vehicleList);
    }

    /**
     * 加载更多
     */
    public void loadMoreData() {
        final Observable.OnPropertyChangedCallback[] callbacks = new Observable.OnPropertyChangedCallback[4];
        model.loadMoreResponse.addOnPropertyChangedCallback(callbacks[0] = new Observable.OnPropertyChangedCallback() {
            //第一步：设置数据加载监听
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //第二步：加载完成后处理对应的业务逻辑
                VehicleListResponse response = model.loadMoreResponse.get();
                // New goods are added after the current rows, and appendItems also decides whether
                // load-more stays on.
                appendItems(response.getGoodsList());
                //第三步：处理完成后，移除数据加载监听
                model.loadMoreResponse.removeOnPropertyChangedCallback(this);
            }
        });
        model.requestFailed.addOnPropertyChangedCallback(callbacks[1] = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Ends the load-more cycle through refreshFinishEvent and leaves the current rows
                // as they were.
                refreshFinishEvent.call();
                removeCallbacks(model.loadMoreResponse, model.loadMoreComplete, callbacks);
            }
        });
        model.requestError.addOnPropertyChangedCallback(callbacks[2] = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refreshFinishEvent.call();
                removeCallbacks(model.loadMoreResponse, model.loadMoreComplete, callbacks);
            }
        });
        model.loadMoreComplete.addOnPropertyChangedCallback(callbacks[3] = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                boolean complete = model.loadMoreComplete.get();
                if (complete) {
                    refreshFinishEvent.call();
                    removeCallbacks(model.loadMoreResponse, model.loadMoreComplete, callbacks);
                }
            }
        });
        model.loadMore();
    }

    /**
     * callbacks must hold the four listeners in the order response, failed, error, complete, which
     * is how both refreshData and loadMoreData fill the array.
     */
    private void removeCallbacks(Observable response, Observable complete, Observable.OnPropertyChangedCallback[] callbacks) {
        response.removeOnPropertyChangedCallback(callbacks[0]);
        model.requestFailed.removeOnPropertyChangedCallback(callbacks[1]);
        model.requestError.removeOnPropertyChangedCallback(callbacks[2]);
        complete.removeOnPropertyChangedCallback(callbacks[3]);
    }

    /**
     * 加载首页数据
     */
    public void loadInitialData() {
        //获取车辆列表(第一页)
        refreshData(false);
    }

    /**
     * 增量更新购物车选车结果
     */
    public void updateCartState() {
        // Nothing is done for a logged-out user or when the cart manager has no pending changes.
        if (!UsedCarApplication.getInstance().isLoggedIn() || !CartManager.getInstance().hasChanges()) {
            return;
        }
        if (items.getValue() == null) {
            return;
        }
        for (MultiItemViewModel itemViewModel : items.getValue()) {
            if (!(itemViewModel instanceof VehicleItemViewModel)) {
                continue;
            }
            VehicleItemViewModel vehicleItem = (VehicleItemViewModel) itemViewModel;
            VehicleListResponse.VehicleListItemBean itemBean = vehicleItem.item.getValue();
            // Only rows whose VIN the cart manager marks as changed are touched. State -1 clears
            // both the cart and booking flags, 0 clears the cart flag, and 1 sets it; any other
            // value leaves the flags alone but still redraws the row.
            if (CartManager.getInstance().isChanged(itemBean.getVin())) {
                int cartState = CartManager.getInstance().getCartState(itemBean.getVin());
                if (cartState == -1) {
                    itemBean.setInShopCart(false);
                    itemBean.setAppBook(false);
                } else if (cartState == 0) {
                    itemBean.setInShopCart(false);
                } else if (cartState == 1) {
                    itemBean.setInShopCart(true);
                }
                vehicleItem.updateItem(itemBean);
            }
        }
    }

    /**
     * 更新列表中的单项数据在购物车中的状态
     * @param inCart 单项数据的新状态
     */
    protected void updateItemCartState(boolean inCart) {
        if (items.getValue() == null) {
            return;
        }
        for (MultiItemViewModel itemViewModel : items.getValue()) {
            if (!(itemViewModel instanceof VehicleItemViewModel)) {
                continue;
            }
            VehicleItemViewModel vehicleItem = (VehicleItemViewModel) itemViewModel;
            VehicleListResponse.VehicleListItemBean itemBean = vehicleItem.item.getValue();
            // Rows are matched to currentItem by goods id, so currentItem must be non-null. Every
            // vehicle row is redrawn, whether it matched or not.
            if (itemBean.getGoodsId() == currentItem.getGoodsId()) {
                itemBean.setInShopCart(inCart);
            }
            vehicleItem.updateItem(itemBean);
        }
    }

    /**
     * 更新列表是否还有更多数据
     * @param newItems 接口返回的新增数据列表
     */
    protected void updateHasMore(ArrayList<VehicleListResponse.VehicleListItemBean> newItems) {
        // Fewer than 20 new rows, or none, turns load-more off; for example, 20 rows keeps it on
        // and 7 rows turns it off.
        if (newItems == null || newItems.size() < 20) {
            loadMoreEnabledEvent.postValue(false);
        } else {
            loadMoreEnabledEvent.postValue(true);
        }
    }

    /**
     * 追加更多数据
     * @param newItems 更多数据
     */
    protected void appendItems(ArrayList<VehicleListResponse.VehicleListItemBean> newItems) {
        // The list held by items is extended in place and posted again, and a null list is
        // replaced by a new one. newItems must be non-null for the loop below.
        List<MultiItemViewModel> listItems = items.getValue();
        if (listItems == null) {
            listItems = new ArrayList<>();
        }
        for (VehicleListResponse.VehicleListItemBean item : newItems) {
            listItems.add(new VehicleItemViewModel(this, item));
        }
        items.postValue(listItems);
        refreshFinishEvent.call();
        updateHasMore(newItems);
    }

    /**
     * 响应加载列表数据
     * @param response 接口返回数据
     */
    protected abstract void onResponseReceived(VehicleListResponse response);

    /**
     * 打开商品详情
     * @param itemBean 当前选择的车辆信息
     */
    protected void openGoodsDetail(VehicleListResponse.VehicleListItemBean itemBean) {
        // Kept so handleActivityResult can find the row this detail screen was opened for.
        this.currentItem = itemBean;
        long goodsId = currentItem.getGoodsId();
        Bundle bundle = new Bundle();
        bundle.putLong("goods_id", goodsId);
        // 1001 is the request code that handleActivityResult checks for.
        startActivityForResult(GoodsDetailActivity.class, bundle, 1001);
    }

    /**
     * 处理响应回调
     * @param requestCode 请求代码
     * @param resultCode  结果代码
     * @param data        响应参数
     */
    @CallSuper
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && requestCode == 1001) {
            boolean cartAdded = data.getBooleanExtra("cart_added", false);
            // Only a change is applied. For example, a row not in the cart and a result with
            // cart_added true lead to updateItemCartState(true), while cart_added false changes
            // nothing.
            if (currentItem != null && currentItem.isInShopCart() != cartAdded) {
                updateItemCartState(cartAdded);
            }
        }
    }
}
