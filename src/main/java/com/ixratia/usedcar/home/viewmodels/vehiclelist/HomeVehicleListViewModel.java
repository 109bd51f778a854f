/*
 * Drives one tab of the home vehicle list. initArguments stores the tab type and loads at once
 * only for the first tab, and onVehicleListLoaded turns the response into row view models posted
 * to goodsList. The exposure and click callbacks report tracking events tagged with goods id,
 * position and tab type. hasData and hasMoreEvent carry the empty and end-of-list states to
 * observers.
 */
package com.ixratia.usedcar.home.viewmodels.vehiclelist;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.common.viewmodel.BaseVehicleListViewModel;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.home.data.VehicleListResponse;
import com.ixratia.usedcar.home.models.HomeVehicleListModel;
import com.ixratia.zpack.mvvm.viewmodel.BaseItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import location.CityManager;

import app.viewmodel.EmptyItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import app.goods.viewmodel.GoodsItemViewModel;

import y9.TrackingEvents;

public class HomeVehicleListViewModel extends BaseVehicleListViewModel<HomeVehicleListModel> {
    
    public RecyclerViewAdapterBindings.ExposureCallback itemClickListener;

    public MutableLiveData<Boolean> hasData = new MutableLiveData<>();

    public HomeVehicleListViewModel(Application application, HomeVehicleListModel vehicleListModel) {
        super(application, vehicleListModel);
        // The exposure callback is wired to trackGoodsExposure, so each reported position becomes
        // a goodsExposure event.
        itemClickListener = this::trackGoodsExposure;
    }

    /**
     * 标签页参数：标签类型，第一个标签页创建时即加载
     */
    public void initArguments(Bundle arguments) {
        // Bundle.getInt gives 0 when the tag is missing, and tabs without the first-tab flag are
        // not loaded here.
        model.setTabType(arguments.getInt("HOME_PAGE_TAG"));
        if (arguments.getBoolean("HOME_PAGE_FIRST_TAG")) {
            loadData();
        }
    }

    /**
     * 追踪曝光数据上报
     */
    private void trackGoodsExposure(int i) {
        // This skips positions past the end of the current list, rows that are not a
        // GoodsItemViewModel (such as the EmptyItemViewModel row of an empty result), and rows
        // whose goods LiveData or value is null.
        if (((List<?>) goodsList.getValue()) == null || i >= ((List<?>) goodsList.getValue()).size() || ((List<?>) goodsList.getValue()).get(i) == null
                || !(((List<?>) goodsList.getValue()).get(i) instanceof GoodsItemViewModel)) {
            return;
        }
        if (((GoodsItemViewModel) ((List<?>) goodsList.getValue()).get(i)).goodsItem == null
                || ((GoodsItemViewModel) ((List<?>) goodsList.getValue()).get(i)).goodsItem.getValue() == null) {
            return;
        }
        long goodsId = ((GoodsItemViewModel) ((List<?>) goodsList.getValue()).get(i)).goodsItem.getValue().getGoodsId();
        Map<String, Object> params = new HashMap<>();
        // 商品ID
        params.put("goods_id", goodsId);
        // 商品位置
        params.put("goods_position", i);
        // 标签类型
        params.put("tab_type", model.getTabType());
        monitor(TrackingEvents.goodsExposure, params);
    }

    @Override
    public void onItemClick(GoodsItemViewModel itemViewModel) {
        if (itemViewModel.goodsItem.getValue() == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The position is the row's index in the current list, or -1 if the row is not in it.
        int goodsPosition = ((List<?>) goodsList.getValue()).indexOf(itemViewModel);
        long goodsId = itemViewModel.goodsItem.getValue().getGoodsId();
        // 商品ID
        params.put("goods_id", goodsId);
        // 商品位置
        params.put("goods_position", goodsPosition);
        // 标签类型
        params.put("tab_type", model.getTabType());
        monitor(TrackingEvents.goodsClick, params);
    }

    @Override
    protected void onVehicleListLoaded(VehicleListResponse vehicleInfo) {
        CityBean startCity = CityManager.getInstance().getCity();
        // A city id of 0 leaves the current city's id unchanged.
        if (vehicleInfo.getCityId() != 0 && startCity != null) {
            startCity.setCityId(vehicleInfo.getCityId());
        }
        model.setTimeOffset(vehicleInfo.getTimeOffset());
        List<BaseItemViewModel> vehicleList = new ArrayList<>();
        // This local list shadows the goodsList field; the built rows are posted to the field
        // through this.goodsList.
        List<GoodsItemModel> goodsList = vehicleInfo.getGoodsList();
        if (goodsList == null || goodsList.size() == 0) {
            String empty_vehicle_list = getString(R.string.home_empty_vehicle_list);
            vehicleList.add(new EmptyItemViewModel(this, empty_vehicle_list));
            hasData.setValue(false);
        } else {
            for (int i = 0; i < goodsList.size(); i++) {
                // Only the first row gets true for its third argument, and every row gets list
                // type 1.
                vehicleList.add(new GoodsItemViewModel(this, goodsList.get(i), i == 0, getListType()));
            }
            hasData.setValue(true);
        }
        updateLoadMoreState(vehicleInfo);
        // hasData is set synchronously with setValue, while the rows and the load-more state are
        // posted, so observers may see hasData before the new rows arrive.
        this.goodsList.postValue(vehicleList);
        loadCompleteEvent.call();
    }

    protected void handleEmptyData(boolean isDataEmpty) {
        // Only the empty case is reported; a non-empty result leaves hasData as it was.
        if (isDataEmpty) {
            hasData.postValue(false);
        }
    }

    @Override
    protected void updateLoadMoreState(VehicleListResponse vehicleInfo) {
        // This posts true when the response is null or reports no more pages and false otherwise,
        // so true marks the end of the list.
        if (vehicleInfo == null || !vehicleInfo.getHasMore()) {
            hasMoreEvent.postValue(true);
        } else {
            hasMoreEvent.postValue(false);
        }
    }

    @Override
    public int getListType() {
        return 1;
    }
}
