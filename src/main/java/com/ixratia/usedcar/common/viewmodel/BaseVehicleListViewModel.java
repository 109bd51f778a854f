/*
 * Runs a paged goods list for data-bound RecyclerViews. loadData registers one-shot callbacks on
 * the model's refresh fields and then calls model.refresh. observeModel does the same with the
 * load-more fields before calling model.loadMore. A refresh result goes to vehicleListResponse and
 * to the subclass hook onVehicleListLoaded. A load-more page is wrapped in GoodsItemViewModel
 * rows, appended to goodsList, and used to set hasMoreEvent. refreshShopCartState and
 * refreshCollectState walk goodsList and copy cart and collect status from the managers into each
 * goods row.
 */
package com.ixratia.usedcar.common.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.commodity.ui.GoodsDetailActivity;
import com.ixratia.usedcar.commodity.ui.VideoPlayerActivity;
import com.ixratia.usedcar.common.models.BaseVehicleListModel;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.home.data.ShoppingCartOperatorResponse;
import com.ixratia.usedcar.home.data.VehicleListResponse;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ItemDecoration;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import app.goods.viewmodel.GoodsItemViewModel;

import collect.CollectManager;
import cart.ShoppingCartManager;

import app.viewmodel.ErrorNetListViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class BaseVehicleListViewModel<M extends BaseVehicleListModel> extends AbstractBaseVehicleListViewModel<M> {

    /**
     * Holds the last refresh response. It is written with setValue inside the refreshResult
     * callback.
     */
    public MutableLiveData vehicleListResponse = new MutableLiveData<>();//车辆列表响应
    /**
     * Holds a mixed list of ItemViewModel rows, such as goods rows or a single error row.
     * Load-more mutates and re-posts the same list instance.
     */
    public MutableLiveData goodsList = new MutableLiveData<>();//商品数据列表
    /**
     * The two bindings choose the same layouts for types 1 to 4 and differ only in the type 6
     * goods row.
     */
    public ItemBinding commonItemBinding = ItemBinding.of((itemBinding, position, item) -> bindCommonItem(itemBinding, position, (ItemViewModel) item));
    public ItemBinding vehicleItemBinding = ItemBinding.of((itemBinding, position, item) -> bindVehicleItem(itemBinding, position, (ItemViewModel) item));
    public SingleLiveEvent<Void> loadingEvent = new SingleLiveEvent<>();//刷新加载结束
    public SingleLiveEvent<Void> loadCompleteEvent = new SingleLiveEvent<>();//加载更多完成
    /**
     * Posted only by updateLoadMoreState, from the size of the page just loaded.
     */
    public SingleLiveEvent<Boolean> hasMoreEvent = new SingleLiveEvent<>();//为true时表示没有更多数据
    public SingleLiveEvent<Boolean> shoppingCartEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> itemEvent = new SingleLiveEvent<>();
    public RecyclerView.ItemDecoration itemDecoration = new ItemDecoration(1,
            (int) getApplication().getResources().getDimension(R.dimen.dd_dimen_18px),
            ContextCompat.getColor(getApplication().getApplicationContext(), R.color.color_00000000), 0, 0);
    /**
     * Set by openGoodsDetail just before the detail screen starts.
     */
    protected GoodsItemModel selectedGoods;
    /**
     * Kept so that a repeated observeModel call can remove a result callback that has not fired
     * yet.
     */
    private Observable.OnPropertyChangedCallback loadMoreResultCallback;
    public BaseVehicleListViewModel(Application application, M model) {
        super(application, model);
    }

    /**
     * Maps an item type to a layout: 6 is the common goods row, 1 is selected conditions, 2 is the
     * empty list, 3 is the network error row and 4 is the title with count. Any other type leaves
     * the binding unset.
     */
    private static void bindCommonItem(ItemBinding itemBinding, int position, ItemViewModel item) {
        int itemType = (int) item.getItemType();
        if (6 == itemType) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_common_goods_list);
        } else if (1 == itemType) {
            itemBinding.set(BindingIds.viewModel, R.layout.view_home_selected_conditions);
        } else if (2 == itemType) {
            itemBinding.set(BindingIds.viewModel, R.layout.empty_vehicle_list);
        } else if (3 == itemType) {
            itemBinding.set(BindingIds.viewModel, R.layout.error_net_list_layout);
        } else if (4 == itemType) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_home_vehicle_list_title_count);
        }
    }

    /**
     * Same mapping as bindCommonItem, except that type 6 uses the vehicle goods row layout.
     */
    private static void bindVehicleItem(ItemBinding itemBinding, int position, ItemViewModel item) {
        int itemType = (int) item.getItemType();
        if (6 == itemType) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_vehicle_goods_list);
        } else if (1 == itemType) {
            itemBinding.set(BindingIds.viewModel, R.layout.view_home_selected_conditions);
        } else if (2 == itemType) {
            itemBinding.set(BindingIds.viewModel, R.layout.empty_vehicle_list);
        } else if (3 == itemType) {
            itemBinding.set(BindingIds.viewModel, R.layout.error_net_list_layout);
        } else if (4 == itemType) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_home_vehicle_list_title_count);
        }
    }

    /**
     * 车检动图口播
     */
    public void playVideo(GoodsItemModel goodsItem) {
        String checkVehicleVideoUrl = goodsItem.getCheckVehicleVideoUrl();
        // Items without a check video open nothing.
        if (TextUtils.isEmpty(checkVehicleVideoUrl)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", checkVehicleVideoUrl);
        startActivity(VideoPlayerActivity.class, bundle);
    }

    /**
     * Opens the detail screen with request code 1001, passing the goods id and the caller's
     * fromType.
     */
    public void openGoodsDetail(GoodsItemModel goodsItem, int fromType) {
        this.selectedGoods = goodsItem;
        long goodsId = goodsItem.getGoodsId();
        Bundle bundle = new Bundle();
        bundle.putLong("goods_id", goodsId);
        bundle.putInt("from_type", fromType);
        // getCollectType is compared with null, so it is a boxed value. Checking null first keeps
        // the == 8 and == 9 comparisons from unboxing a null. A null collect type puts no
        // GOODS_TYPE in the bundle. Otherwise 8 maps to 3, 9 maps to 4, and any other value maps
        // to 1.
        if (goodsItem.getCollectType() != null) {
            if (goodsItem.getCollectType() == 8) {
                bundle.putInt("GOODS_TYPE", 3);
            } else if (goodsItem.getCollectType() == 9) {
                bundle.putInt("GOODS_TYPE", 4);
            } else {
                bundle.putInt("GOODS_TYPE", 1);
            }
        }

        startActivityForResult(GoodsDetailActivity.class, bundle, 1001);
    }

    /**
     * 更新列表数据
     */
    protected void onGoodsListLoaded(VehicleListResponse vehicleListResponse) {
        // Appends to the current list rather than replacing it, which is why this serves
        // load-more. A null goods list from the response appends nothing.
        ArrayList<GoodsItemModel> goodsArrayList = vehicleListResponse.getGoodsList();
        if (goodsArrayList == null) {
            goodsArrayList = new ArrayList<>();
        }

        // When nothing has been posted yet, the rows start in a new list.
        List currentGoodsList = (List) goodsList.getValue();
        if (currentGoodsList == null) {
            currentGoodsList = new ArrayList();
        }
        for (GoodsItemModel item : goodsArrayList) {
            // Each goods row is built with a false flag and the subclass's list type.
            GoodsItemViewModel itemViewModel = new GoodsItemViewModel(this,item, false, getListType());
            currentGoodsList.add(itemViewModel);
        }

        // postValue lets this run off the main thread. loadCompleteEvent then ends the load-more
        // spinner.
        goodsList.postValue(currentGoodsList);
        loadCompleteEvent.call();

        // Only this page decides whether more pages exist.
        updateLoadMoreState(vehicleListResponse);
    }

    /**
     * 监听加载更多数据
     */
    public void observeModel() {
        // Each callback removes itself after the first change, so observeModel must be called
        // again for every page. A callback left unfired stays registered until its field changes,
        // except the result callback, which the next call replaces.
        if (loadMoreResultCallback != null) {
            model.loadMoreResult.removeOnPropertyChangedCallback(loadMoreResultCallback);
        }
        // The callback is assigned inside the call, so the field always refers to the most
        // recently registered result callback.
        model.loadMoreResult.addOnPropertyChangedCallback(loadMoreResultCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                VehicleListResponse vehicleListResponse=model.loadMoreResult.get();
                // A null result appends nothing, but the callback still unregisters itself.
                if(vehicleListResponse!=null){
                    //加载更多成功
                    onGoodsListLoaded(vehicleListResponse);
                }
                model.loadMoreResult.removeOnPropertyChangedCallback(this);
            }
        });

        model.loadMoreError.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                loadCompleteEvent.call();
                model.loadMoreError.removeOnPropertyChangedCallback(this);
            }
        });

        model.loadMoreInvalid.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // A change to false only unregisters the callback and leaves the spinner running.
                if(model.loadMoreInvalid.get()){
                    loadCompleteEvent.call();
                }
                model.loadMoreInvalid.removeOnPropertyChangedCallback(this);
            }
        });

        // loadMore runs after all three callbacks are registered, so a result that arrives
        // straight away is still seen.
        model.loadMore();
    }

    /**
     * 加载首页车辆数据
     */
    public void loadData(boolean userTouch) {

        // These callbacks are removed only by their own first firing, so each loadData call adds
        // one more set.
        model.refreshResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                VehicleListResponse vehicleListResponse= model.refreshResult.get();
                // Unlike the postValue calls elsewhere, setValue delivers at once and must run on
                // the main thread.
                BaseVehicleListViewModel.this.vehicleListResponse.setValue(vehicleListResponse);
                //加载成功
                onVehicleListLoaded(vehicleListResponse);
                model.refreshResult.removeOnPropertyChangedCallback(this);
            }
        });

        model.refreshError.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                loadingEvent.call();

                // A refresh error replaces the whole list with one error row. The item bindings
                // render that row through its item type.
                List goodsItemModelArrayList = new ArrayList<>();
                goodsItemModelArrayList.add(new ErrorNetListViewModel(BaseVehicleListViewModel.this));
                goodsList.postValue(goodsItemModelArrayList);

                // onLoadingChanged receives true on error and false on an invalid refresh.
                onLoadingChanged(true);
                model.refreshError.removeOnPropertyChangedCallback(this);
            }
        });

        model.refreshInvalid.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if(model.refreshInvalid.get()){
                    loadingEvent.call();

                    onLoadingChanged(false);
                }

                model.refreshInvalid.removeOnPropertyChangedCallback(this);
            }
        });

        model.refresh(userTouch);
    }

    /**
     * A no-op hook that subclasses override to react when a refresh ends without data.
     */
    protected void onLoadingChanged(boolean isError) {
    }

    @Override
    public void loadData() {
        // A refresh that is not started by the user.
        loadData(false);
    }

    protected abstract void onVehicleListLoaded(VehicleListResponse clData);

    public abstract int getListType();

    /**
     * For example, a page of 20 goods posts false, so more may follow. A page of 19 goods, or a
     * null list, posts true, so no more pages.
     */
    protected void updateLoadMoreState(VehicleListResponse vehicleListResponse) {
        ArrayList<GoodsItemModel> goodsArrayList = vehicleListResponse.getGoodsList();
        if (goodsArrayList != null && goodsArrayList.size() >= 20) {
            hasMoreEvent.postValue(false);
        } else {
            hasMoreEvent.postValue(true);
        }
    }

    /**
     * 刷新购物车状态
     */
    public void refreshShopCartState() {
        // Does nothing unless the user is logged in and the cart manager reports a change.
        if (!UsedCarApplication.getInstance().getIsLogin() || !ShoppingCartManager.getInstance().hasChanged()) {
            return;
        }
        if (goodsList.getValue() == null) {
            return;
        }
        // Rows that are not GoodsItemViewModel, such as title or error rows, are skipped.
        List<ItemViewModel> goodsItemModels = (List<ItemViewModel>) goodsList.getValue();
        for(ItemViewModel item : goodsItemModels){
            if(!(item instanceof GoodsItemViewModel)){
                continue;
            }
            GoodsItemViewModel itemViewModel=(GoodsItemViewModel) item;
            GoodsItemModel model = itemViewModel.goodsItem.getValue();
            if (ShoppingCartManager.getInstance().contains(model.getVin())) {
                int status = ShoppingCartManager.getInstance().getStatus(model.getVin());
                // 按同步到的购物车状态更新商品
                switch (status) {
                    case 0:
                        model.setInShopCart(false);
                        break;
                    case 1:
                        model.setInShopCart(true);
                        break;
                    case -1:
                        model.setInShopCart(false);
                        model.setAppBook(false);
                        break;
                }
                itemViewModel.setGoodsItem(model);
            }
        }
    }

    /**
     * 刷新收藏状态
     */
    public void refreshCollectState() {
        if (!UsedCarApplication.getInstance().getIsLogin() || !CollectManager.getInstance().hasChanged()) {
            return;
        }
        if (goodsList.getValue() == null) {
            return;
        }
        List<ItemViewModel> goodsItemModels = (List<ItemViewModel>) goodsList.getValue();
        for(ItemViewModel item : goodsItemModels){
            if(!(item instanceof GoodsItemViewModel)){
                continue;
            }
            GoodsItemViewModel itemViewModel=(GoodsItemViewModel) item;
            GoodsItemModel model = itemViewModel.goodsItem.getValue();
            // A null model ends the whole scan, so rows after it are not updated.
            if(model==null){
                return;
            }
            // The key joins the goods id and the collect type as text. For example, goodsId 123
            // with collectType 8 gives "1238", and a null collect type gives "123null".
            String key = String.valueOf(model.getGoodsId()) + model.getCollectType();
            if (CollectManager.getInstance().contains(key)) {
                model.setCollect(CollectManager.getInstance().getStatus(key));
                itemViewModel.setGoodsItem(model);
            }
        }
    }

    /**
     * These four methods are empty hooks for subclasses to override.
     */
    public void onItemClick(GoodsItemViewModel viewModel){

    }

    public void onShoppingCartOperated(ShoppingCartOperatorResponse shoppingCartOperatorResponse) {

    }

    public void onItemCheckChanged(GoodsItemViewModel goodsItemViewModel,boolean isCurrent){

    }

    public void onItemButtonClick(GoodsItemViewModel goodsItemViewModel){

    }
}
