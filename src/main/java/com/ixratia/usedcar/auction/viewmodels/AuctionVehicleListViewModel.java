/*
 * Drives the auction vehicle list, either as the normal list or as the results of a vehicle
 * search, on top of the shared condition list base class. applyBundle chooses the mode and the
 * starting city from the launch arguments and starts loading. In search mode, each car response is
 * reported with the keyword and how the search was entered. Item bind, unbind and view tagging
 * record tracking data, with bind and tagging skipped in search mode.
 */
package com.ixratia.usedcar.auction.viewmodels;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.auction.data.BaseAuctionListResponse;
import com.ixratia.usedcar.auction.models.AuctionVehicleListModel;
import com.ixratia.usedcar.common.widget.auctioncarcarcard.AuctionCarItemViewModel;
import com.ixratia.usedcar.home.bean.CityBean;

import location.CityManager;

import conditions.SelectedConditionViewModel;

import util.StringUtils;

import app.tracking2.PageConstants;
import app.tracking2.ShareEvents;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class AuctionVehicleListViewModel extends BaseAuctionConditionListViewModel<AuctionVehicleListModel> {

    /**
     * 是否提前加载过
     */
    public boolean hasLoaded = false;
    /**
     * 是否第一次进入页面
     */
    private boolean firstLoad = true;
    /**
     * 是否是车源搜索结果
     */
    public boolean searchMode;
    /**
     * 搜索结果页进入条件列表点击次数
     */
    private int searchEntryCount;
    /**
     * 搜索结果页进入方式
     */
    private int searchEntryType;
    /**
     * 是否可以选择已选条件
     */
    private boolean selectedItemsEnabled = true;

    @Override
    public int getVehicleListType() {
        return 1;
    }

    @Override
    public void reloadData() {
        loadData();
    }

    public AuctionVehicleListViewModel(Application application, AuctionVehicleListModel model) {
        super(application, model);
        //设置默认选中全国
        cityName.setValue(getString(R.string.sales_activity_list_all_city_text));
        model.setCityName(getString(R.string.sales_activity_list_all_city_text));
    }

    @Override
    public String getDetailSource() {
        // Builds a query-style source string: just lastPageCode for search results, plus a tabName
        // for the normal list.
        if (searchMode) {
            return "lastPageCode=" + PageConstants.SEARCH_RESULT_PAGE;
        }
        return "lastPageCode=" + PageConstants.AUCTION_VEHICLE_PAGE + "&tabName=拍卖车源";
    }

    @Override
    protected void handleCarResponse(BaseAuctionListResponse response) {
        super.handleCarResponse(response);
        // Only search results are reported.
        if (searchMode) {
            Map<String, Object> map = new HashMap();
            map.put("search_crux_words", model.getKeyword());
            map.put("sale_type", 1);

            map.put("search_entry_type", searchEntryType);
            // A non-null goods list counts as a result even if it is empty; only a null list
            // reports is_search_result 0.
            if (carResponseLiveData.getValue() != null && carResponseLiveData.getValue().getGoodsList() != null) { //有搜索结果
                map.put("is_search_result", 1);
            } else {
                map.put("is_search_result", 0);
            }

            // Overrides the value put above. Once incrementSearchEntryCount has run at least once,
            // the entry type is reported as 3; otherwise it is the type read from the bundle. For
            // example, a count of 2 reports 3.
            if (searchEntryCount >= 1){ //列表页进入条件列表点击次数
                map.put("search_entry_type", 3);
            } else {
                map.put("search_entry_type", searchEntryType);
            }
            monitor(ShareEvents.SEARCH_RESULT,map);
        }
    }

    public void applyBundle(Bundle bundle) {
        // Without arguments, the normal list loads with the all-city default.
        if (bundle == null) {
            loadData();
            return;
        }
        // getInt gives 0 when the key is absent.
        searchEntryType = bundle.getInt("SEARCH_RESULT_FROM");
        searchMode = bundle.getBoolean("IS_FORM_SEARCH_RESULT", false);
        // Search mode uses the city passed in by the search page, falling back to all cities when
        // that city has no name, then applies the keyword; it never calls loadData directly. The
        // normal list uses the current city and refreshes, or loads with the default when there is
        // none.
        if (searchMode) {
            CityBean cityBean = (CityBean) bundle.getSerializable("SEARCH_RESULT_CITY");
            //设置搜索结果外部城市
            if (cityBean != null && !StringUtils.isEmpty(cityBean.getCityName())) {
                setCity(cityBean.getCityId(), cityBean.getCityName(), cityBean.getDistrictName());
            } else {
                cityName.setValue(getString(R.string.sales_activity_list_all_city_text));
                model.setCityName(getString(R.string.sales_activity_list_all_city_text));
            }

            applySearchKeyword(bundle.getString("SEARCH_KEYWORD"));
        } else {
            CityBean city = CityManager.getInstance().getCurrentCity();
            if (city != null) {
                setCityAndRefresh(city.getCityId(), city.getCityName(), city.getDistrictName());
            } else {
                loadData();
            }
        }
    }

    @Override
    public void onCarItemBound(AuctionCarItemViewModel itemModel) {
        if (searchMode) {
            return;
        }
        // Bind events are logged only for the normal list and only for items that carry data. The
        // position is the item's index in items, or -1 if it is not found.
        if (itemModel.auctionItemData.getValue() == null) {
            return;
        }

        Map map = new HashMap();
        int position = items.getValue().indexOf(itemModel);
        map.put("goods_id", itemModel.auctionItemData.getValue().getGoodsId());
        map.put("position", position);
        monitor("XQ_ToBSale_Home_CarSource_Item_Like",map);
    }

    @Override
    public void onCarItemUnbound(AuctionCarItemViewModel itemModel) {
        if (itemModel.auctionItemData.getValue() == null) {
            return;
        }
        // Unbind is logged in both modes: search results with the goods id and tab name, the
        // normal list with the goods id and position.
        if (searchMode) {
            Map map = new HashMap();
            int position = items.getValue().indexOf(itemModel);
            map.put("goods_id", itemModel.auctionItemData.getValue().getGoodsId());
            map.put("tabName", "拍卖车源");
            monitor(ShareEvents.SEARCH_RESULT_ITEM,map);
        } else {
            Map map = new HashMap();
            int position = items.getValue().indexOf(itemModel);
            map.put("goods_id", itemModel.auctionItemData.getValue().getGoodsId());
            map.put("position", position);
            monitor(ShareEvents.CAR_SOURCE_ITEM,map);
        }
    }

    public void incrementSearchEntryCount() {
        // Any count of 1 or more changes the search_entry_type sent in handleCarResponse to 3.
        searchEntryCount ++;
    }

    @Override
    public void resetIndicators() {
        // The base reset runs first, so the enabled flag is applied to the conditions it leaves.
        // Since the flag is never reassigned in this class, each selected condition ends up
        // enabled.
        super.resetIndicators();
        setSelectedItemsEnabled(selectedItemsEnabled);
    }

    private void setSelectedItemsEnabled(boolean selectedItemsEnabled) {
        for (SelectedConditionViewModel selectedConditionViewModel : selectedConditions) {
            selectedConditionViewModel.setEnabled(selectedItemsEnabled);
        }
    }


    /**
     * Exposes tagItemView as an item bind callback for the RecyclerView adapter bindings.
     */
    public RecyclerViewAdapterBindings.ItemBindCallback itemTagCallback = this::tagItemView;

    private void tagItemView(View itemView, int position) {
        if (searchMode) {
            return;
        }
        // Guards against a missing list, a position past its end, and items that are not car
        // items.
        if (items.getValue() != null && position < items.getValue().size() && items.getValue().get(position) != null &&
                items.getValue().get(position) instanceof AuctionCarItemViewModel) {

            AuctionCarItemViewModel ItemViewModel = (AuctionCarItemViewModel) (items.getValue().get(position));
          if(ItemViewModel.auctionItemData != null && ItemViewModel.auctionItemData.getValue() != null){
            AuctionItemBean data = ItemViewModel.auctionItemData.getValue();
            if (data == null) {
              return;
            }

            // Sets two view tags under fixed negative keys. The first is a string of the event
            // name and position; for example, position 3 gives EP_ToBSale_Home_CarSource_Item>>3.
            // The second is a map of the goods id and position.
            itemView.setTag(-9002, "EP_ToBSale_Home_CarSource_Item" + ">>" + position);
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("goods_id", data.getGoodsId());
            eventMap.put("position", position);
            itemView.setTag(-9001, eventMap);
          }

        }
    }

}
