/*
 * Turns a first-page discount vehicle response into list rows. A null or empty goods list becomes
 * one message row with the empty-list text. Otherwise each goods item becomes a vehicle row, and
 * the item count decides whether load-more stays on. The new rows replace the whole list, and
 * loadFinishEvent is signalled after they are posted.
 */
package com.ixratia.usedcar.home.viewmodels.vehiclelist;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.data.source.DiscountListSource;
import com.ixratia.usedcar.home.data.VehicleListResponse;
import com.ixratia.zpack.mvvm.viewmodel.MultiItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠车列表视图模型
 *
 */

public class DiscountVehicleListViewModel extends BaseVehicleListViewModel<DiscountListSource> {

    public DiscountVehicleListViewModel(@NonNull Application application, DiscountListSource vehicleListSource) {
        super(application, vehicleListSource);
    }

    @Override
    protected void onResponseReceived(VehicleListResponse response) {
        List<MultiItemViewModel> newItems = new ArrayList<>();
        ArrayList<VehicleListResponse.VehicleListItemBean> itemList = response.getGoodsList();
        if (itemList == null || itemList.size() == 0) {
            String errMsg = getString(R.string.home_empty_vehicle_list);
            newItems.add(new MessageItemViewModel(this, errMsg));
        } else {
            for (VehicleListResponse.VehicleListItemBean item : itemList) {
                newItems.add(new VehicleItemViewModel(this, item));
            }
            // Not called on the empty path, so load-more keeps its previous setting there.
            updateHasMore(itemList);
        }
        items.postValue(newItems);
        loadFinishEvent.call();
    }
}
