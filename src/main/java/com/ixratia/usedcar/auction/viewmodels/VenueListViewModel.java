/*
 * Drives the venue list screen. loadVenues registers a success and an error callback on the
 * model's venueListData and venueListErrorData, then asks the model to fetch. On success,
 * populateList turns the response into row view models. On error, the request is retried while
 * retryCount allows, and otherwise a single network-error row is shown. Results reach the view
 * through the items and loading LiveData and through refreshEvent, finishLoadingEvent and
 * hasDataEvent, and refreshItems cancels the old rows' timers before each list replacement.
 */
package com.ixratia.usedcar.auction.viewmodels;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;

import android.app.Application;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.VenueItemBean;
import com.ixratia.usedcar.auction.data.VenueListResponse;
import com.ixratia.usedcar.auction.models.VenueListModel;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.common.viewmodel.AbstractBaseVehicleListViewModel;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ItemDecoration;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import app.viewmodel.EmptyItemViewModel;
import app.viewmodel.ErrorNetListViewModel;
import location.CityManager;
import util.StringUtils;
import app.tracking2.ShareEvents;
import utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 会场列表
 */
public class VenueListViewModel extends AbstractBaseVehicleListViewModel<VenueListModel> {
    /**
     * Item type of a venue row; bindItemLayout also handles type 2 (empty list) and type 3
     * (network error).
     */
    private static final int VENUE_ADAPTER_VIEW_MODEL = 0;

    /**
     * Remaining automatic retries after a load error. It starts at 0, so a failure before any
     * success shows the error row at once, and each success resets it to 2.
     */
    private int retryCount = 0;

    /**
     * Shared with the asynchronous locate callback, which reads this field when it fires, so a
     * later openVenueDetail call before then changes the URL that callback extends and opens.
     */
    private String detailUrl;

    /**
     * 刷新
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    /**
     * 列表加载完毕
     */
    public SingleLiveEvent<Boolean> finishLoadingEvent = new SingleLiveEvent<>();

    /**
     * 列表是否有数据
     * true 有数据
     * false 无数据
     */
    public SingleLiveEvent<Boolean> hasDataEvent = new SingleLiveEvent<>();

    /**
     * 分隔线
     */
    public RecyclerView.ItemDecoration itemDecoration = new ItemDecoration(LinearLayoutManager.VERTICAL,
            (int) getApplication().getResources().getDimension(R.dimen.dd_dimen_18px),
            ContextCompat.getColor(getApplication().getApplicationContext(), R.color.color_00000000),
            0, 0);

    /**
     * 列表loading
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);

    /**
     * 列表数据源
     */
    public MutableLiveData<List<ItemViewModel>> items = new MutableLiveData<>();

    /**
     * item布局
     */
    public ItemBinding itemBinding = ItemBinding.of(VenueListViewModel::bindItemLayout);

    /**
     * item 绑定点击事件
     */
    public RecyclerViewAdapterBindings.ItemBindCallback itemClickListener;

    /**
     * 绑定布局文件
     */
    private static void bindItemLayout(ItemBinding itemBinding, int position, ItemViewModel item) {
        // Types other than 0, 2 and 3 match no branch and set no layout here.
        int viewType = (int) item.getItemType();
        // 2：空列表，3：网络错误
        if (viewType == VENUE_ADAPTER_VIEW_MODEL) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_auction_venue);
        } else if (2 == viewType) {
            itemBinding.set(BindingIds.viewModel, R.layout.empty_vehicle_list);
        } else if (3 == viewType) {
            itemBinding.set(BindingIds.viewModel, R.layout.error_net_list_layout);
        }
    }

    /**
     * 将标签添加到布局上
     */
    private void tagItemView(View view, int position) {
        // Returns without tagging when the list is missing, the position is out of range, the row
        // is an empty or error placeholder rather than a venue row, or the venue bean is absent.
        if (items.getValue() == null || position >= items.getValue().size()
                || items.getValue().get(position) == null || !(items.getValue().get(position) instanceof VenueItemViewModel)
                || ((VenueItemViewModel) items.getValue().get(position)).venueItem == null
                || ((VenueItemViewModel) items.getValue().get(position)).venueItem.getValue() == null) {
            return;
        }

        VenueItemBean venueItem = (VenueItemBean) ((VenueItemViewModel) items.getValue().get(position)).venueItem.getValue();

        if (venueItem == null) {
            return;
        }

        // Integer tag keys carry the tracking name with the position appended, e.g. position 3
        // gives "EP_ToBSale_Home_CarAuction_Item>>3".
        view.setTag(-9002, "EP_ToBSale_Home_CarAuction_Item>>" + position);

        Map<String, Object> dataMap = new HashMap();
        dataMap.put("venue_id", venueItem.getVenueId());
        dataMap.put("position", position);

        // Same venue_id and position keys that trackItemClick reports.
        view.setTag(-9001, dataMap);
    }

    public VenueListViewModel(Application application, VenueListModel model) {
        super(application, model);
        // Assigned after super so tagItemView, which reads this instance's items, runs for each
        // item the adapter binds.
        itemClickListener = this::tagItemView;
    }

    /**
     * 解析返回数据，生成列表
     */
    private void populateList(VenueListResponse response) {
        List<ItemViewModel> list = new ArrayList<>();
        // A null response, a null list or an empty list all yield one empty-placeholder row and
        // hasData false; otherwise there is one VenueItemViewModel per venue, in response order.
        if (response == null || response.getVenueList() == null
                || response.getVenueList().size() == 0) {
            final String emptyString = getString(R.string.home_empty_vehicle_list);
            EmptyItemViewModel emptyItemViewModel = new EmptyItemViewModel(VenueListViewModel.this, emptyString);
            emptyItemViewModel.setBackgroundColor(getColor(R.color.color_f7f8fa));
            list.add(emptyItemViewModel);

            hasDataEvent.setValue(Boolean.FALSE);
        } else {
            for (int i = 0; i < response.getVenueList().size(); i++) {
                list.add(new VenueItemViewModel(this, response.getVenueList().get(i)));
            }
            hasDataEvent.setValue(Boolean.TRUE);
        }
        // These events and loading use setValue and update synchronously, but items uses
        // postValue, so the new list arrives on a later main-thread pass after these signals.
        finishLoadingEvent.setValue(Boolean.TRUE);
        loading.setValue(false);
        items.postValue(list);
        refreshEvent.call();
    }

    /**
     * Only cancels the timers of the current venue rows; it is called before each list replacement
     * so the old rows stop ticking.
     */
    public void refreshItems() {
        //停止所有子项的计时器
        if (items.getValue() != null && !ListUtils.isListEmpty(items.getValue())) {
            for (ItemViewModel item : items.getValue()) {
                if (item instanceof VenueItemViewModel) {
                    ((VenueItemViewModel) item).cancelTimers();
                }
            }
        }
    }

    /**
     * 查看会场详情
     */
    public void openVenueDetail(VenueItemBean vehicleItem) {
        if (vehicleItem == null) {
            return;
        }
        // Kept in the field so the locate callback below can append the city to it.
        detailUrl = vehicleItem.getDetailUrl();
        CityBean cityBean = CityManager.getInstance().getCity();
        // With a known city name, the URL gains a locationCityName parameter, e.g. "...?id=5"
        // becomes "...?id=5&locationCityName=X". Without one, it locates asynchronously if
        // possible, or else opens the URL unchanged.
        if (cityBean == null || StringUtils.isEmpty(cityBean.getCityName())) {
            if (CityManager.getInstance().canLocate()) {
                CityManager.getInstance().locate(new CityManager.CityCallback() {
                    @Override
                    public void onCityResult(CityBean cityBean, String cityName) {
                        // Location failed to give a named city, so the page opens without the
                        // parameter.
                        if (cityBean == null || StringUtils.isEmpty(cityBean.getCityName())) {
                            CommonWebActivity.start(getActivity(), "", detailUrl, true);
                            return;
                        }
                        detailUrl = detailUrl + "&locationCityName=" + cityBean.cityName;
                        CommonWebActivity.start(getActivity(), "", detailUrl, true);
                    }
                });
            } else {
                CommonWebActivity.start(getActivity(), "", detailUrl, true);
            }
        } else {
            detailUrl = detailUrl + "&locationCityName=" + cityBean.cityName;
            CommonWebActivity.start(getActivity(), "", detailUrl, true);
        }
    }

    /**
     * 上报会场item点击
     */
    public void trackItemClick(VenueItemViewModel itemViewModel) {
        if (itemViewModel.venueItem.getValue() == null) {
            return;
        }

        Map<String, Object> dataMap = new HashMap();
        // Index in the current list, or -1 if the row is no longer in it.
        int position = items.getValue().indexOf(itemViewModel);

        dataMap.put("venue_id", ((VenueItemBean) itemViewModel.venueItem.getValue()).getVenueId());
        dataMap.put("position", position);

        monitor(ShareEvents.VENUE_CLICK, dataMap);
    }

    /**
     * 加载会场列表数据
     */
    public void loadVenues(boolean backPull) {
        // Each call registers one-shot listeners; whichever fires removes both, so only the next
        // result of this request is handled.
        final Observable.OnPropertyChangedCallback[] callbacks = new Observable.OnPropertyChangedCallback[2];
        // Each callback is stored in the array as it is created, so each one can remove its
        // partner when it fires.
        model.venueListData.addOnPropertyChangedCallback(callbacks[0] = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refreshItems();
                populateList(model.venueListData.get());
                model.venueListData.removeOnPropertyChangedCallback(this);
                model.venueListErrorData.removeOnPropertyChangedCallback(callbacks[1]);
                // Gives later failures of this view model two automatic retries.
                retryCount = 2;
            }
        });

        model.venueListErrorData.addOnPropertyChangedCallback(callbacks[1] = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Fires on every error, including errors that are about to be retried.
                refreshEvent.call();
                // With retryCount 2, failures go 2→1 (retry), 1→0 (retry), and on the third
                // failure the error row is shown.
                if (retryCount > 0) {
                    --retryCount;
                    // The recursive call registers a fresh callback pair. The removals below
                    // target only this call's pair, so the new listeners stay attached.
                    loadVenues(false);
                } else {
                    refreshItems();
                    List<ItemViewModel> listItems = new ArrayList<>();
                    ErrorNetListViewModel errorNetListViewModel = new ErrorNetListViewModel(VenueListViewModel.this);
                    errorNetListViewModel.setBackgroundColor(getColor(R.color.color_f7f8fa));
                    listItems.add(errorNetListViewModel);
                    loading.setValue(false);
                    items.postValue(listItems);
                    hasDataEvent.setValue(false);
                    finishLoadingEvent.setValue(true);
                }
                model.venueListErrorData.removeOnPropertyChangedCallback(this);
                model.venueListData.removeOnPropertyChangedCallback(callbacks[0]);
            }
        });

        // Called after both callbacks are registered so the result of this request is not missed.
        // Retries always pass false for backPull.
        model.loadVenues(backPull);
    }

    @Override
    public void loadData() {
        // Plain load without backPull, going through the same retry handling.
        loadVenues(false);
    }
}
