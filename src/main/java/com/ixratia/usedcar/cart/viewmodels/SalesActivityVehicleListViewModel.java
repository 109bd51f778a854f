/*
 * Drives the vehicle list for one promotion. loadFromIntent stores the activity id and type on the
 * model, sets either the current city or an all-cities label, and then loads. onVehicleListLoaded
 * rebuilds the whole list and sets the title, the reminder text and the ladder description rows;
 * onGoodsListLoaded appends rows to the list already shown. Every goods item is stamped with the
 * response's ladder activity id and type, and in either callback a non-zero result code shows the
 * server message and finishes the screen. The search screen is opened with request code 1007.
 */
package com.ixratia.usedcar.cart.viewmodels;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import c7.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.cart.models.SalesActivityVehicleListModel;
import com.ixratia.usedcar.cart.ui.CartListActivity;
import com.ixratia.usedcar.cart.ui.SalesActivitySearchActivity;
import com.ixratia.usedcar.commodity.data.StairsBuyContentEntity;
import com.ixratia.usedcar.common.viewmodel.BaseConditionVehicleListViewModel;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.home.data.ShoppingCartOperatorResponse;
import com.ixratia.usedcar.home.data.VehicleListResponse;

import app.shoppingcart.viewmodels.StairsBuyViewModel;

import location.CityManager;

import observables.BindingAction;
import observables.BindingCommand;

import app.viewmodel.EmptyItemViewModel;
import homeitem.TitleCountViewModel;

import app.goods.viewmodel.GoodsItemViewModel;

import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * description: 促销活动对应的车源列表
 * <p>
 */
public class SalesActivityVehicleListViewModel extends BaseConditionVehicleListViewModel<SalesActivityVehicleListModel> {

    /**
     * 阶梯购活动描述的列表样式
     */
    public ItemBinding itemBinding = ItemBinding.of(BindingIds.viewModelId, R.layout.item_stairs_buy_activity_desc_layout);
    /**
     * 阶梯购活动描述，即活动详情
     */
    public MutableLiveData ladderDescList = new MutableLiveData();
    /**
     * 阶梯购提醒内容
     */
    public MutableLiveData activityRemind = new MutableLiveData();

    /**
     * 重置command
     */
    public BindingCommand resetCommand2 = new BindingCommand(() -> {
        setSortTypeQuietly("");
    });

    /**
     * 购物车入口绑定
     */
    public BindingCommand cartCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            openCartList();
        }
    });

    /**
     * 打开搜索页
     */
    public BindingCommand searchCommand = new BindingCommand(() -> {
        loadPricesFromModel();
    });

    public SalesActivityVehicleListViewModel(Application application, SalesActivityVehicleListModel model) {
        super(application, model);
    }

    private void loadPricesFromModel() {
        // The current sortType value is sent as the search screen's starting keyword, under the
        // same extra key that the search screen returns its result with.
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_KEYWORD", (String) this.sortType.getValue());
        startActivityForResult(SalesActivitySearchActivity.class, bundle, 1007);
    }

    /**
     * 处理车源列表数据变化
     *
     * @param response 车源列表数据
     */
    @Override
    protected void onGoodsListLoaded(VehicleListResponse response) {
        // Any non-zero result is treated as a failure: the message is shown if present, the screen
        // closes, and nothing is appended.
        if (response.getResult() != 0) {
            if (!StringUtils.isEmpty(response.getResultMsg())) {
                toast(response.getResultMsg());
            }
            finish();
        } else {
            // A null goods list is treated as empty, so only the completion event and the
            // load-more update run.
            ArrayList<GoodsItemModel> goodsList = response.getGoodsList();
            if (goodsList == null) {
                goodsList = new ArrayList<>();
            }
            // New rows are appended to the ones already shown; for example, 20 shown plus 10
            // returned posts 30. Here no row is flagged as first (false).
            List dataList = (List) this.goodsList.getValue();
            if (dataList == null) {
                dataList = new ArrayList();
            }
            for (GoodsItemModel goodsItem : goodsList) {
                // Each item takes the ladder activity id and type from the response, so every row
                // carries the promotion it belongs to.
                goodsItem.setLadderActivityId(response.getLadderActivityId());
                goodsItem.setActivityType(response.getActivityType());
                dataList.add(new GoodsItemViewModel(this, goodsItem, false, getListType()));
            }
            this.goodsList.postValue(dataList);
            loadCompleteEvent.call();
            updateLoadMoreState(response);
        }
    }

    /**
     * 购物车操作后更新阶梯购提醒内容
     */
    @Override
    public void onShoppingCartOperated(ShoppingCartOperatorResponse response) {
        // The shown reminder is replaced, and parsed as HTML, only by non-empty text. A null
        // response or empty text keeps the previous reminder.
        if (response != null && !StringUtils.isEmpty(response.activityRemind)) {
            activityRemind.setValue(TextFormatUtils.toHtmlSpanned(response.activityRemind));
        }
    }

    public void openCartList() {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_index", 1);
        startActivity(CartListActivity.class);
    }

    @Override
    protected void onLoadingChanged(boolean loading) {
        if (loading) {
            this.errorViewVisible.show();
        } else {
            this.errorViewVisible.hide();
        }
    }

    /**
     * 处理 intent 参数，加载阶梯购对应的列表和描述
     *
     * @param intent intent 对象
     */
    public void loadFromIntent(Intent intent) {
        // A null intent loads nothing and leaves the model unchanged.
        if (intent == null) {
            return;
        }
        // The activity type defaults to 1 when the extra is absent.
        model.setActivityParams(intent.getStringExtra("ACTIVITY_ID")
                , intent.getIntExtra("ACTIVITY_TYPE", 1));
        CityBean city = CityManager.getInstance().getCurrentCity();
        // The current city is used if the user chose it or it has a name. Otherwise the label and
        // the model both get the all-cities text, and no city id is set.
        if (city != null && (city.getUserSelected() || !StringUtils.isEmpty(city.getCityName()))) {
            setCity(city.getCityId(), city.getCityName(), city.getDistrictName());
        } else {
            cityName.setValue(getString(R.string.sales_activity_list_all_city_text));
            model.setCityName(getString(R.string.sales_activity_list_all_city_text));
        }
        loadData();
    }

    /**
     * 处理车源列表数据变化
     * 当后台返回错误码时，需要 toast，需要 finish
     *
     * @param response 车源列表数据
     */
    @Override
    protected void onVehicleListLoaded(VehicleListResponse response) {
        // A null response shows the error view and leaves the current list untouched.
        if (response == null) {
            this.errorViewVisible.show();
            return;
        }
        this.errorViewVisible.hide();
        if (response.getResult() != 0) {
            if (!StringUtils.isEmpty(response.getResultMsg())) {
                toast(response.getResultMsg());
            }
            finish();
        } else {
            // The response's city id is written back to the model for later requests.
            updateCityId(response.getCityId());
            setTitle(response.getTitle());
            if (!StringUtils.isEmpty(response.getLadderActivityRemind())) {
                activityRemind.setValue(TextFormatUtils.toHtmlSpanned(response.getLadderActivityRemind()));
            }
            List<StairsBuyContentEntity> descList = response.getLadderDescList();
            // Description rows are replaced only when the response carries a list; a null list
            // keeps the previous rows.
            if (descList != null) {
                List<StairsBuyViewModel> viewModels = new ArrayList<>();
                for (StairsBuyContentEntity content : descList) {
                    viewModels.add(new StairsBuyViewModel(this, content));
                }
                this.ladderDescList.setValue(viewModels);
            }
            ArrayList<GoodsItemModel> goodsList = response.getGoodsList();
            List dataList = new ArrayList();
            // An empty or missing goods list gives a single empty-state row and skips
            // updateLoadMoreState. Otherwise an optional HTML count header comes first, then the
            // goods, and only index 0 is flagged as first.
            if (goodsList == null || goodsList.size() == 0) {
                dataList.add(new EmptyItemViewModel(this, getString(R.string.vehicle_source_list_empty_text)));
            } else {
                String totalDesc = response.getTotalDesc();
                if (!StringUtils.isEmpty(totalDesc)) {
                    dataList.add(new TitleCountViewModel(this, TextFormatUtils.toHtmlSpanned(totalDesc)));
                }
                for (int i = 0; i < goodsList.size(); i++) {
                    GoodsItemModel goodsItem = goodsList.get(i);
                    goodsItem.setLadderActivityId(response.getLadderActivityId());
                    goodsItem.setActivityType(response.getActivityType());
                    dataList.add(new GoodsItemViewModel(this, goodsItem, i == 0, getListType()));
                }
                updateLoadMoreState(response);
            }
            // The whole list is replaced here, unlike onGoodsListLoaded, which appends.
            this.goodsList.postValue(dataList);
            loadingEvent.call();
        }
    }

    @Override
    public Integer getPageSource() {
        return null;
    }

    @Override
    public int getListType() {
        // List type 4 is passed to every GoodsItemViewModel built in this class.
        return 4;
    }

    @Override
    public void reloadData() {
        loadData();
    }

    /**
     * 更新城市id
     *
     * @param cityId 城市id
     */
    public void updateCityId(Integer cityId) {
        model.setCityId(cityId);
    }
}
