/*
 * Drives the filter bar above an auction list: each tab command asks the model to load its
 * options, then opens a dialog seeded with the options and the model's current selection. Dialogs
 * get this view model as their listener, so selections flow back into the model and then into
 * refreshSelectedConditions. That method rebuilds the chip list, sets each tab's color and arrow,
 * and reloads the list through the base class's loadData. The model M holds every chosen
 * condition, and the LiveData fields here only mirror it for the layout. A keyword change clears
 * all conditions before reloading, and a city change reloads while keeping them.
 */
package com.ixratia.usedcar.auction.viewmodels;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.AuctionTypeResponse;
import com.ixratia.usedcar.auction.data.PackageScaleListResponse;
import com.ixratia.usedcar.auction.models.BaseAuctionConditionListModel;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.home.bean.SelectedItemBean;
import com.ixratia.usedcar.home.data.LevelConditionListResponse;
import com.ixratia.usedcar.home.data.MultiConditionsResponse;
import com.ixratia.usedcar.home.data.VehicleBrandListResponse;
import com.ixratia.usedcar.home.ui.AuctionTypeConditionDialog;
import com.ixratia.usedcar.home.ui.BrandConditionDialog;
import com.ixratia.usedcar.home.ui.LevelConditionDialog;
import com.ixratia.usedcar.home.ui.MultiConditionDialog;
import com.ixratia.usedcar.home.ui.ScaleConditionDialog;
import com.ixratia.usedcar.home.ui.SelectCityActivity;

import app.shoppingcart.callbacks.IndexSelectedListener;

import conditions.SelectedConditionViewModel;

import observables.BindingCommand;

import util.StringUtils;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import utils.ListUtils;

/**
 * description ：筛选条件
 */
public abstract class BaseAuctionConditionListViewModel<M extends BaseAuctionConditionListModel> extends BaseAuctionListViewModel<M> implements IndexSelectedListener {

    //是否有选中项
    public MutableLiveData hasSelectedConditions = new MutableLiveData();
    /**
     * Chip row of the currently applied conditions; it is rebuilt from model.getSelectedItems()
     * whenever the selection is non-empty.
     */
    public ObservableList<SelectedConditionViewModel> selectedConditions = new ObservableArrayList<>();
    /**
     * Binds each SelectedConditionViewModel in selectedConditions to the chip layout through the
     * generated viewModel binding variable.
     */
    public ItemBinding itemBinding2 = ItemBinding.of(BindingIds.viewModel, R.layout.item_auction_home_selected_conditions);


    /**
     * Holds the city name after abbreviateCityName has shortened it, not the full name passed to
     * setCity.
     */
    public MutableLiveData cityName = new MutableLiveData();
    public MutableLiveData mileageText = new MutableLiveData();


    /**
     * Each tab has a text color and an arrow icon: the default color with down_arrow_icon when the
     * tab has no selection, color_A66C02 with down_yellow_icon when it has one.
     */
    public MutableLiveData typeTextColor = new MutableLiveData();
    public MutableLiveData brandTextColor = new MutableLiveData();
    public MutableLiveData levelTextColor = new MutableLiveData();
    public MutableLiveData scaleTextColor = new MutableLiveData();
    public MutableLiveData mileageTextColor = new MutableLiveData();


    public MutableLiveData multiConditionText = new MutableLiveData();

    public MutableLiveData  typeIcon = new MutableLiveData();
    public MutableLiveData  brandIcon = new MutableLiveData();
    public MutableLiveData  levelIcon = new MutableLiveData();
    public MutableLiveData  scaleIcon = new MutableLiveData();
    public MutableLiveData  mileageIcon = new MutableLiveData();


    /**
     * Last applied keyword; onSearchKeywordChanged compares against it to skip repeated searches.
     */
    public MutableLiveData searchKeyword = new MutableLiveData();

    public BindingCommand brandCommand;//品牌点击事件
    public BindingCommand multiCommand;//多选点击事件

    public BindingCommand levelCommand;//车型点击事件

    public BindingCommand auctionTypeCommand;//拍卖类型点击事件

    public BindingCommand scaleCommand;//排量点击事件

    public BindingCommand cityCommand;//城市点击事件

    public BindingCommand resetCommand;//重置点击事件

    /**
     * The commands only wrap private loaders, so the layout never calls the model directly.
     */
    public BaseAuctionConditionListViewModel(Application application, M model) {
        super(application, model);
        brandCommand = new BindingCommand(() -> fetchBrands());
        multiCommand = new BindingCommand(() -> loadMultiConditions());
        levelCommand = new BindingCommand(() -> loadLevels());

        auctionTypeCommand = new BindingCommand(() -> loadAuctionTypes());

        scaleCommand = new BindingCommand(() -> loadScales());
        cityCommand = new BindingCommand(() -> openCitySelector());
        resetCommand = new BindingCommand(() -> runReset());
        // Sets every tab to its default color and icon, so the bar has valid values before any
        // condition is chosen.
        resetIndicators();
    }

    /**
     * 重置筛选栏状态为默认样式
     */
    protected void resetIndicators() {
        // Uses setValue, so like the other tab updates it must run on the main thread.
        typeTextColor.setValue(getColor(R.color.color_D1000000));
        brandTextColor.setValue(getColor(R.color.color_D1000000));
        levelTextColor.setValue(getColor(R.color.color_D1000000));
        scaleTextColor.setValue(getColor(R.color.color_D1000000));
        mileageTextColor.setValue(getColor(R.color.color_D1000000));

        typeIcon.setValue(getDrawable(R.drawable.down_arrow_icon));

        brandIcon.setValue(getDrawable(R.drawable.down_arrow_icon));
        scaleIcon.setValue(getDrawable(R.drawable.down_arrow_icon));
        levelIcon.setValue(getDrawable(R.drawable.down_arrow_icon));

        mileageIcon.setValue(getDrawable(R.drawable.down_arrow_icon));
    }

    /**
     * 打开城市选择页面
     */
    private void openCitySelector() {

        Bundle bundle = new Bundle();
        // Type 1 is passed to SelectCityActivity as the list source; request code 1000 identifies
        // the result, which handleCityResult reads from the "cityInfo" extra.
        bundle.putInt("CITY_LIST_FROM_TYPE", 1);
        startActivityForResult(SelectCityActivity.class, bundle, 1000);
    }

    /**
     * 显示多选条件弹窗
     *
     * @param list
     */
    private void showMultiConditionDialog(ArrayList list) {
        // Passes the full option list, the current selection map and the mileage bar, so the
        // dialog can show the existing choices pre-selected.
        MultiConditionDialog multiConditionDialog = new MultiConditionDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MULTI_CONDITION", list);
        bundle.putSerializable("SELECTED_MULTI_CONDITION", model.getMultiConditionMap());
        bundle.putSerializable("MILEAGE_BAR_BEAN", model.getMileageBar());
        multiConditionDialog.setArguments(bundle);
        multiConditionDialog.setResultListener(this);
        multiConditionDialog.showDialog(getActivity().getSupportFragmentManager());
    }

    /**
     * Shortens names longer than four characters to four plus an ellipsis: "ABCDEF" becomes
     * "ABCD...", while a four-character name, an empty string or null is returned unchanged.
     */
    private String abbreviateCityName(String cityName) {
        if (!TextUtils.isEmpty(cityName) && cityName.length() > 4) {
            cityName = cityName.substring(0, 4) + "...";
        }
        return cityName;
    }

    /**
     * Clears every condition in the model, restores default tab styling and reloads the unfiltered
     * list. hasSelectedConditions is posted, so it updates later on the main thread, while the
     * indicators update at once.
     */
    public void resetConditions() {
        model.clearConditions();
        hasSelectedConditions.postValue(false);
        resetIndicators();
        fetchData();
    }

    /**
     * Called after any selection change. It first rebuilds the chips, then restyles each tab from
     * whether its id list in the model is empty, then reloads the list with the new conditions.
     */
    public void refreshSelectedConditions() {
        ArrayList<SelectedItemBean> itemBeans = model.getSelectedItems();
        if (itemBeans != null && itemBeans.size() > 0) {
            hasSelectedConditions.postValue(true);
            // The list is cleared before refilling, so chips from the previous selection do not
            // stay next to the new ones.
            selectedConditions.clear();
            for (SelectedItemBean bean : itemBeans) {
                SelectedConditionViewModel viewModel = new SelectedConditionViewModel(this, bean);
                selectedConditions.add(viewModel);
            }
        } else {
            hasSelectedConditions.postValue(false);
        }
        if (ListUtils.isListEmpty(model.getModelIds())) {
            typeTextColor.setValue(getColor(R.color.color_D1000000));
            typeIcon.setValue(getDrawable(R.drawable.down_arrow_icon));
        } else {
            typeTextColor.setValue(getColor(R.color.color_A66C02));
            typeIcon.setValue(getDrawable(R.drawable.down_yellow_icon));
        }
        if (ListUtils.isListEmpty(model.getLevelIds())) {
            brandTextColor.setValue(getColor(R.color.color_D1000000));
            brandIcon.setValue(getDrawable(R.drawable.down_arrow_icon));
        } else {
            brandTextColor.setValue(getColor(R.color.color_A66C02));
            brandIcon.setValue(getDrawable(R.drawable.down_yellow_icon));
        }
        if (ListUtils.isListEmpty(model.getScaleIds())) {
            levelTextColor.setValue(getColor(R.color.color_D1000000));
            levelIcon.setValue(getDrawable(R.drawable.down_arrow_icon));
        } else {
            levelTextColor.setValue(getColor(R.color.color_A66C02));
            levelIcon.setValue(getDrawable(R.drawable.down_yellow_icon));
        }

        if (ListUtils.isListEmpty(model.getAuctionTypeIds())) {
            scaleTextColor.setValue(getColor(R.color.color_D1000000));
            scaleIcon.setValue(getDrawable(R.drawable.down_arrow_icon));
        } else {
            scaleTextColor.setValue(getColor(R.color.color_A66C02));
            scaleIcon.setValue(getDrawable(R.drawable.down_yellow_icon));
        }
        // The mileage tab counts as active when multi-condition ids exist or the mileage bar
        // reports getNoMinMax() true. With no ids and a null bar it stays default; with no ids and
        // a bar whose getNoMinMax() is true it turns yellow.
        if (ListUtils.isListEmpty(model.getMultiConditionItemIds()) && (model.getMileageBar() == null || !model.getMileageBar().getNoMinMax())) {
            mileageTextColor.setValue(getColor(R.color.color_D1000000));
            mileageIcon.setValue(getDrawable(R.drawable.down_arrow_icon));
        } else {
            mileageTextColor.setValue(getColor(R.color.color_A66C02));
            mileageIcon.setValue(getDrawable(R.drawable.down_yellow_icon));
        }
        // Runs on every refresh, so removing a chip or confirming a dialog both reload the list.
        fetchData();
    }


    /**
     * Uses a one-shot pattern shared by the fetch methods below: register a callback, trigger the
     * load, and let the callback show the dialog on the first change and then unregister itself.
     */
    public void fetchAuctionTypes() {
        model.auctionTypeData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                AuctionTypeResponse response = model.auctionTypeData.get();
                if (response != null) {
                    showAuctionTypeDialog(response.getAuctionTypeList());
                }
                // The callback removes itself even when the response is null, so each tap opens at
                // most one dialog and callbacks from earlier taps do not pile up.
                model.auctionTypeData.removeOnPropertyChangedCallback(this);
            }
        });
        // The load is started only after the callback is registered, so a change caused by this
        // load is not missed.
        model.loadAuctionTypes();
    }


    /**
     * 加载品牌数据
     */
    public void fetchBrands() {
        model.vehicleBrandData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                VehicleBrandListResponse vehicleBrandListResponse = model.vehicleBrandData.get();
                if (vehicleBrandListResponse != null && vehicleBrandListResponse.getBrandModelList() != null) {
                    showBrandDialog(vehicleBrandListResponse.getBrandModelList());
                }
                model.vehicleBrandData.removeOnPropertyChangedCallback(this);
            }
        });
        // The brand list is requested for the current city, district and keyword, so it matches
        // the location and search now applied.
        model.loadVehicleBrands(model.getCityName(), model.getDistrictName(), model.getKeyword());
    }

    /**
     * 加载级别数据
     */
    public void fetchLevels() {

        model.levelConditionData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                LevelConditionListResponse levelConditionListResponse = model.levelConditionData.get();
                if (levelConditionListResponse != null) {
                    showLevelDialog(levelConditionListResponse.getLevelList());
                }
                model.levelConditionData.removeOnPropertyChangedCallback(this);
            }
        });


        model.loadLevelConditions();
    }

    /**
     * 加载多选条件
     */
    public void fetchMultiConditions() {
        model.multiConditionsData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                MultiConditionsResponse multiConditionsResponse = model.multiConditionsData.get();
                if (multiConditionsResponse != null && multiConditionsResponse.getConditionList() != null) {
                    // Goes through the static helper because showMultiConditionDialog is private
                    // to the outer class and this code runs inside the anonymous callback.
                    openMultiConditionDialog(BaseAuctionConditionListViewModel.this, multiConditionsResponse.getConditionList());
                }
                model.multiConditionsData.removeOnPropertyChangedCallback(this);
            }
        });

        model.loadMultiConditions();
    }


    /**
     * 加载排量
     */
    public void fetchScales() {

        model.packageScaleData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                PackageScaleListResponse packageScaleListResponse = model.packageScaleData.get();
                if (packageScaleListResponse != null) {
                    showScaleDialog(packageScaleListResponse.getPackageScaleList());
                }
                model.packageScaleData.removeOnPropertyChangedCallback(this);
            }
        });

        model.loadPackageScales();
    }

    /**
     * item点击移除，重置筛选条件
     *
     * @param bean
     */
    @Override
    public void onSelectedItem(SelectedItemBean bean) {
        // Removes the tapped chip's condition from the model; the refresh then rebuilds the chips,
        // restyles the tabs and reloads.
        model.removeSelectedItem(bean);
        refreshSelectedConditions();

    }

    /**
     * 接收城市选择结果
     *
     * @param intent
     */
    public void handleCityResult(Intent intent) {
        // A null intent means no city was returned, so nothing changes.
        if (intent == null) {
            return;
        }
        CityBean cityBean = (CityBean) intent.getSerializableExtra("cityInfo");
        // Reloads only when the returned name differs from the displayed one, so choosing the same
        // city again does not trigger a reload.
        if (cityName != null && !StringUtils.isEqual((String) cityName.getValue(), cityBean.getCityName())) {
            setCityAndRefresh(cityBean.getCityId(), cityBean.getCityName(), cityBean.getDistrictName());
        }

    }

    /**
     * 打开品牌筛选弹窗
     *
     * @param conditions
     */
    public void showBrandDialog(ArrayList conditions) {
        BrandConditionDialog brandConditionDialog = new BrandConditionDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BRAND_CONDITION", conditions);
        // The current brand map is sent along so the dialog opens with the existing brand choices
        // marked.
        bundle.putSerializable("SELECTED_BRAND_CONDITION", model.getBrandMap());
        brandConditionDialog.setArguments(bundle);
        brandConditionDialog.setListener(this);
        brandConditionDialog.showDialog(getActivity().getSupportFragmentManager());
    }

    /**
     * 打开级别筛选弹窗
     *
     * @param conditions
     */
    public void showLevelDialog(ArrayList conditions) {
        LevelConditionDialog levelConditionDialog = new LevelConditionDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("LEVEL_CONDITION", conditions);
        // The level map is passed so the dialog opens with the current levels already selected.
        bundle.putSerializable("SELECTED_LEVEL_CONDITION", model.getLevelMap());
        levelConditionDialog.setArguments(bundle);
        levelConditionDialog.setListener(this);
        levelConditionDialog.showDialog(getActivity().getSupportFragmentManager());
    }

    /**
     * 打开排量筛选弹窗
     *
     * @param packageScales
     */
    public void showScaleDialog(ArrayList packageScales) {
        ScaleConditionDialog scaleConditionDialog = new ScaleConditionDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SCALE_CONDITION", packageScales);
        // The scale map is passed so previously chosen displacements appear selected.
        bundle.putSerializable("SELECTED_SCALE_CONDITION", model.getScaleMap());
        scaleConditionDialog.setArguments(bundle);
        scaleConditionDialog.setResultListener(this);
        scaleConditionDialog.showDialog(getActivity().getSupportFragmentManager());
    }

    /**
     * 打开拍卖类型筛选弹窗
     *
     * @param conditions
     */
    public void showAuctionTypeDialog(ArrayList conditions) {
        AuctionTypeConditionDialog auctionTypeConditionDialog = new AuctionTypeConditionDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("LEVEL_CONDITION", conditions);
        bundle.putSerializable("SELECTED_LEVEL_CONDITION", model.getAuctionTypeMap());
        auctionTypeConditionDialog.setArguments(bundle);
        auctionTypeConditionDialog.setListener(this);
        auctionTypeConditionDialog.showDialog(getActivity().getSupportFragmentManager());
    }

    /**
     * 设置筛选条件的城市信息，不刷新数据
     *
     * @param cityId  城市 id
     * @param city    城市名称
     * @param address 区县名称
     */
    public void setCity(Integer cityId, String city, String address) {
        // Updates only the displayed name and the model's location without reloading, unlike
        // setCityAndRefresh.
        cityName.setValue(abbreviateCityName(city));
        model.setLocation(cityId, city, address);
    }

    /**
     * 设置筛选条件的城市信息并刷新数据
     *
     * @param cityId  城市 id
     * @param city    城市名称
     * @param address 区县名称
     */
    public void setCityAndRefresh(Integer cityId, String city, String address) {
        // Same as setCity, but then reloads the list with the new location while leaving the other
        // conditions in place.
        cityName.setValue(abbreviateCityName(city));
        model.setLocation(cityId, city, address);
        fetchData();
    }

    /**
     * 关键字搜索回调
     *
     * @param keyword
     */
    public void onSearchKeywordChanged(String keyword) {
        // Returns early when the keyword has not changed, so a repeated search does not clear the
        // conditions or reload.
        if (StringUtils.isEqual(keyword, (String) searchKeyword.getValue())) {
            return;
        }
        searchKeyword.setValue(keyword);
        model.setKeyword(keyword);
        resetConditions();
    }


    /**
     * 关键字搜索结果
     *
     * @param keyword
     */
    public void applySearchKeyword(String keyword) {
        // Unlike onSearchKeywordChanged, this always applies the keyword, clears every condition
        // and reloads, even when the keyword is the same as before.
        searchKeyword.setValue(keyword);
        model.setKeyword(keyword);
        resetConditions();
    }


    /**
     * Static bridge so the anonymous callback in fetchMultiConditions can reach the private dialog
     * method of the given view model.
     */
    static void openMultiConditionDialog(BaseAuctionConditionListViewModel viewModel, ArrayList multiConditionList) {
        viewModel.showMultiConditionDialog(multiConditionList);
    }





    /**
     * 按当前筛选条件重新加载列表
     */
    private void fetchData() {
        // Delegates to the base class loader, which reads the filters from the shared model.
        loadData();
    }

    private void loadMultiConditions() {
        fetchMultiConditions();
    }

    private void loadLevels() {
        fetchLevels();
    }

    private void loadAuctionTypes() {
        fetchAuctionTypes();
    }

    private void loadScales() {
        fetchScales();
    }

    private void runReset() {
        resetConditions();
    }

    /**
     * Ignores requestCode and rebuilds from the model, so every dialog reporting here gets the
     * same refresh and reload.
     */
    @Override
    public void onSelected(int requestCode) {
        refreshSelectedConditions();
    }
}
