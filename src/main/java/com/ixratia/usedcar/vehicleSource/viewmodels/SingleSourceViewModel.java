/*
 * Backs the single source vehicle list on top of BaseConditionVehicleListViewModel, which holds
 * the filter state, the selected conditions and the goods list. The public fields re-expose
 * base-class LiveData, commands and bindings under the names the layout binds to. loadArguments
 * reads the source type, search keyword and city from the page arguments, applies the city,
 * refreshes the filter styles and loads. onVehicleListLoaded then turns a first-page response into
 * item view models.
 */
package com.ixratia.usedcar.vehicleSource.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import com.ixratia.usedcar.common.models.CommonVehicleSourceListModel;
import com.ixratia.usedcar.common.viewmodel.BaseConditionVehicleListViewModel;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.home.data.VehicleListResponse;

import app.goods.viewmodel.GoodsItemViewModel;
import app.viewmodel.EmptyItemViewModel;

import location.CityManager;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import observables.BindingCommand;

/**
 * 单体资源列表：城市、品牌、级别、价格、筛选条件，已选条件和车源列表。
 * 参数来自车源页或搜索结果页：GOODS_SOURCE_TYPE 车源类型，SEARCH_KEYWORD 关键字，
 * SEARCH_RESULT_FROM 搜索来源，SEARCH_RESULT_CITY 城市。
 */
public class SingleSourceViewModel extends BaseConditionVehicleListViewModel<CommonVehicleSourceListModel> {

    // 布局 fragment_vehicle_single_source_list 绑定的字段：依次为城市、品牌、级别、价格、筛选
    public MutableLiveData titleLiveData = cityName;
    public MutableLiveData countColor = brandTextColor;
    public MutableLiveData iconLiveData = brandArrowIcon;
    public MutableLiveData tagColor = levelTextColor;
    public MutableLiveData statusImage = levelArrowIcon;
    public MutableLiveData nameColor = priceTextColor;
    public MutableLiveData badgeImage = priceArrowIcon;
    public MutableLiveData subtitleColor = screenTextColor;
    public MutableLiveData cardImage = screenArrowIcon;
    public BindingCommand showFilterCommand = screenCommand;

    /**
     * 已选条件栏：有已选条件时显示
     */
    public MutableLiveData emptyVisible = loadingState;
    /**
     * Like the aliases above, this field copies the reference the base class holds when this
     * object is built, so the layout and the base class share one instance.
     */
    public ObservableList listItems = selectedConditions;
    public ItemBinding listItem = conditionItemBinding;

    /**
     * 车源列表
     */
    public MutableLiveData listData = goodsList;
    public ItemBinding secondaryListItem = vehicleItemBinding;
    public RecyclerViewAdapterBindings.ItemBindCallback secondaryItemIds;
    public RecyclerView.ItemDecoration mTagDecoration = itemDecoration;

    /**
     * 车源列表模块（页面按它的车源类型取埋点页面名）
     */
    public final CommonVehicleSourceListModel model;

    /**
     * 来自搜索结果页
     */
    public boolean isFromSearch;

    /**
     * 重置筛选的次数
     */
    private int searchCount;

    private CityBean selectedCity;

    public SingleSourceViewModel(Application application, CommonVehicleSourceListModel model) {
        super(application, model);
        // Kept with its concrete type so sourceType and setKeyword can be reached directly.
        this.model = model;
    }

    /**
     * 读取页面参数并加载列表
     */
    public void loadArguments(Bundle arguments) {
        CityBean city = null;
        if (arguments != null) {
            // A missing type defaults to 1.
            model.sourceType = arguments.getInt("GOODS_SOURCE_TYPE", 1);
            // Only the presence of SEARCH_RESULT_FROM counts, not its value. The keyword is then
            // written both to sortType and to the model.
            isFromSearch = arguments.containsKey("SEARCH_RESULT_FROM");
            if (isFromSearch) {
                sortType.setValue(arguments.getString("SEARCH_KEYWORD"));
                model.setKeyword(arguments.getString("SEARCH_KEYWORD"));
            }
            city = (CityBean) arguments.getSerializable("SEARCH_RESULT_CITY");
        }
        // Without a city in the arguments, the app-wide current city is used. If that is null too,
        // the selected city stays null and setCity is skipped.
        if (city == null) {
            city = CityManager.getInstance().getCurrentCity();
        }
        setSelectedCity(city);
        if (city != null) {
            setCity(city.getCityId(), city.getCityName(), city.getDistrictName());
        }
        refreshFilterStyles();
        // Styles and loading run even when no city was found.
        loadData();
    }

    public CityBean getSelectedCity() {
        return selectedCity;
    }

    public void setSelectedCity(CityBean selectedCity) {
        this.selectedCity = selectedCity;
    }

    public void increaseSearchCount() {
        searchCount++;
    }

    public void loadMoreData() {
        observeModel();
    }

    /**
     * 第一页：重建列表；没有车源时显示空列表提示
     */
    @Override
    protected void onVehicleListLoaded(VehicleListResponse response) {
        List dataList = new ArrayList();
        // A null response is treated like an empty list.
        ArrayList<GoodsItemModel> goods = response == null ? null : response.getGoodsList();
        if (goods == null || goods.isEmpty()) {
            dataList.add(new EmptyItemViewModel(this, getString(R.string.vehicle_source_list_empty_text)));
            // The empty case posts true to hasMoreEvent, while a non-empty page lets
            // updateLoadMoreState decide from the response.
            hasMoreEvent.postValue(true);
        } else {
            for (int i = 0; i < goods.size(); i++) {
                // The third argument marks only the first item; for three cars it is true, false,
                // false. The list type passed is always 1.
                dataList.add(new GoodsItemViewModel(this, goods.get(i), i == 0, getListType()));
            }
            updateLoadMoreState(response);
        }
        // The whole list is replaced, so this handles the first page only.
        goodsList.postValue(dataList);
        // Signalled in both the empty and the filled case.
        loadingEvent.call();
    }

    /**
     * 埋点的页面来源：车源类型
     */
    @Override
    public Integer getPageSource() {
        // Returns whatever loadArguments stored, so before it runs this is the model's initial
        // sourceType.
        return model.sourceType;
    }

    @Override
    public int getListType() {
        return 1;
    }

    @Override
    public void reloadData() {
        // Delegates to loadData, the same call loadArguments makes.
        loadData();
    }
}
