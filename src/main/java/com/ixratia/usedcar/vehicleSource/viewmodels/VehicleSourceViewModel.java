/*
 * Backs the vehicle source page with a hot-brand list and a cart count. loadHomePageData asks the
 * model for both values. The results come back through two observable fields on the model, and the
 * change callbacks registered in the constructor copy them into LiveData for the layout.
 * homePageInfo becomes a list of HotBrandViewModel in listLiveData, and sourceCount is copied into
 * cartCount.
 */
package com.ixratia.usedcar.vehicleSource.viewmodels;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.cart.ui.CartListActivity;
import com.ixratia.usedcar.home.bean.HotBrandBean;
import com.ixratia.usedcar.home.data.HomePageInfoResponse;
import com.ixratia.usedcar.vehicleSource.models.VehicleSourceModel;

import java.util.ArrayList;
import java.util.List;

import jalmeren.HotBrandViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import observables.BindingCommand;

/**
 * 车源页：热门品牌和加购车辆数
 */
public class VehicleSourceViewModel extends BaseViewModel<VehicleSourceModel> {

    /**
     * 热门品牌
     */
    public MutableLiveData<List<HotBrandViewModel>> listLiveData = new MutableLiveData<>();
    /**
     * Each brand row inflates item_vehicle_hot_brand and receives its HotBrandViewModel in the
     * viewModel binding variable.
     */
    public ItemBinding<HotBrandViewModel> listItem = ItemBinding.of(BindingIds.viewModel, R.layout.item_vehicle_hot_brand);

    /**
     * 加购车辆数
     */
    public MutableLiveData<Integer> cartCount = new MutableLiveData<>(0);

    /**
     * 进入购物车
     */
    public BindingCommand jumpCart = new BindingCommand(() -> startActivity(CartListActivity.class));

    public VehicleSourceViewModel(Application application, VehicleSourceModel model) {
        super(application, model);
        model.homePageInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback reads the field's current value rather than the sender, so every
                // change of homePageInfo reaches onHomePageInfo, including a change to null.
                onHomePageInfo((HomePageInfoResponse) VehicleSourceViewModel.this.model.homePageInfo.get());
            }
        });
        // 加购车辆数由 loadCartCount 写入 sourceCount
        model.sourceCount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // postValue accepts the count from any thread; cartCount shows 0 until the first
                // change arrives.
                cartCount.postValue(VehicleSourceViewModel.this.model.sourceCount.get());
            }
        });
    }

    /**
     * 加载首页信息和加购车辆数
     */
    public void loadHomePageData() {
        model.loadHomePageInfo();
        model.loadCartCount();
    }

    private void onHomePageInfo(HomePageInfoResponse info) {
        // A null info keeps the previous brand list on screen, while a non-null info without a
        // brand list posts an empty list.
        if (info == null) {
            return;
        }
        List<HotBrandViewModel> brands = new ArrayList<>();
        if (info.getBrandList() != null) {
            for (HotBrandBean brand : info.getBrandList()) {
                brands.add(new HotBrandViewModel(this, brand));
            }
        }
        listLiveData.postValue(brands);
    }
}
