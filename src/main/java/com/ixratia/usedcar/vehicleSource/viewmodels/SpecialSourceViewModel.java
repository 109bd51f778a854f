/*
 * Drives a paged vehicle list of list type 1 on top of BaseVehicleListViewModel. loadSpecialList
 * copies an optional HOME_PAGE_TAG int from the page arguments into the model before a fresh load,
 * and loadMoreData asks for the next page through observeModel. Each loaded page stores its
 * timeOffset in the model so that the next request continues after it. onVehicleListLoaded turns
 * the goods into item view models, or into a single empty-state item, and posts them to goodsList.
 */
package com.ixratia.usedcar.vehicleSource.viewmodels;

import android.app.Application;
import android.os.Bundle;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.common.viewmodel.BaseVehicleListViewModel;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.home.data.VehicleListResponse;
import com.ixratia.usedcar.vehicleSource.models.VehicleSourceListModel;

import app.goods.viewmodel.GoodsItemViewModel;
import app.viewmodel.EmptyItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 特价资源列表：按列表页面标志（HOME_PAGE_TAG，默认 1）分页加载，timeOffset 顺延
 */
public class SpecialSourceViewModel extends BaseVehicleListViewModel<VehicleSourceListModel> {

    public SpecialSourceViewModel(Application application, VehicleSourceListModel model) {
        super(application, model);
    }

    /**
     * 读取页面参数并重新加载列表
     */
    public void loadSpecialList(Bundle arguments) {
        // The tag is only overwritten when the key is present, so a null Bundle or a missing key
        // keeps whatever tag the model already holds.
        if (arguments != null && arguments.containsKey("HOME_PAGE_TAG")) {
            model.setHomePageTag(arguments.getInt("HOME_PAGE_TAG"));
        }
        loadData();
    }

    public void loadMoreData() {
        observeModel();
    }

    @Override
    protected void onGoodsListLoaded(VehicleListResponse response) {
        model.setTimeOffset(response.getTimeOffset());
        super.onGoodsListLoaded(response);
    }

    @Override
    protected void onVehicleListLoaded(VehicleListResponse response) {
        List dataList = new ArrayList();
        ArrayList<GoodsItemModel> goods = response == null ? null : response.getGoodsList();
        if (goods == null || goods.isEmpty()) {
            dataList.add(new EmptyItemViewModel(this, getString(R.string.vehicle_source_list_empty_text)));
            hasMoreEvent.postValue(true);
        } else {
            // The offset only moves forward on a non-empty page; a null or empty response leaves
            // it unchanged.
            model.setTimeOffset(response.getTimeOffset());
            for (int i = 0; i < goods.size(); i++) {
                // Only the first item gets true as its third argument, so three goods give true,
                // false, false.
                dataList.add(new GoodsItemViewModel(this, goods.get(i), i == 0, getListType()));
            }
            updateLoadMoreState(response);
        }
        goodsList.postValue(dataList);
        loadingEvent.call();
    }

    @Override
    public int getListType() {
        return 1;
    }

    @Override
    public void reloadData() {
        loadData();
    }
}
