/*
 * Drives an auction package list: loadList registers one-shot listeners on the model's
 * packageListData and packageListErrorData, then asks the model to load. A success result becomes
 * a list of PackageItemViewModel rows, or a single empty-state row when there are no packages. An
 * error becomes a single network-error row. Rows are published through itemList, and loading,
 * hasDataEvent2, loadFinishedEvent and dismissRefreshEvent tell the view that the request has
 * ended. Before either result is applied, refreshCarCards calls cancelTimers on the current
 * package rows. Exposure and click tracking find a row's position in itemList and send its package
 * id, position and auction status.
 */
package com.ixratia.usedcar.auction.viewmodels;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;

import android.app.Application;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.AuctionPackageItemBean;
import com.ixratia.usedcar.auction.data.PackageListResponse;
import com.ixratia.usedcar.auction.models.PackageListModel;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ItemDecoration;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import app.viewmodel.EmptyItemViewModel;
import app.viewmodel.ErrorNetListViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import utils.ListUtils;

import app.tracking2.ShareEvents;

public class PackageListViewModel extends BaseAuctionConditionListViewModel<PackageListModel> {
    /**
     * Called after each result is applied, on both the success and the error path.
     */
    public SingleLiveEvent dismissRefreshEvent = new SingleLiveEvent();
    public SingleLiveEvent loadFinishedEvent = new SingleLiveEvent();
    /**
     * TRUE only when a success result held at least one package; FALSE for an empty result or an
     * error.
     */
    public SingleLiveEvent hasDataEvent2 = new SingleLiveEvent();
    /**
     * Row spacing built from the 18px dimension and a fully transparent colour.
     */
    public RecyclerView.ItemDecoration itemDecoration2;
    /**
     * Holds package rows, or one empty or error row. It is written with postValue, so a read right
     * after a result can still return the previous list.
     */
    public androidx.lifecycle.MutableLiveData itemList;
    public androidx.lifecycle.MutableLiveData loading;
    /**
     * Picks each row's layout from its item type through bindItemLayout.
     */
    public me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding3;
    /**
     * Receives the position of a row that has been shown; handled by trackPackageExposure.
     */
    public RecyclerViewAdapterBindings.ExposureCallback exposureCallback;

    public PackageListViewModel(Application application, PackageListModel packageListModel) {
        super(application, packageListModel);
        this.itemDecoration2 = new ItemDecoration(1, (int) getApplication().getResources().getDimension(R.dimen.dd_dimen_18px), ContextCompat.getColor(getApplication().getApplicationContext(), R.color.color_00000000), 0, 0);
        this.itemList = new androidx.lifecycle.MutableLiveData();
        this.loading = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
        this.itemBinding3 = me.tatarka.bindingcollectionadapter2.ItemBinding.of((row, position, item) ->
                PackageListViewModel.bindItemLayout(row, position, (ItemViewModel) item));
        this.exposureCallback = this::trackPackageExposure;
    }

    private void trackPackageExposure(int position) {
        // Returns without an event when there is no list, the position is past its end, or the row
        // is not a package row with a bean. This means empty and error rows are never tracked.
        // Example: with three package rows, position 1 sends the second row's package id, the
        // position 1 and that row's auction status.
        if (this.itemList.getValue() == null || position >= ((List) this.itemList.getValue()).size() || ((List) this.itemList.getValue()).get(position) == null || !(((List) this.itemList.getValue()).get(position) instanceof PackageItemViewModel) || ((PackageItemViewModel)((List) this.itemList.getValue()).get(position)).packageBean == null || ((PackageItemViewModel)((List) this.itemList.getValue()).get(position)).packageBean.getValue() == null) {
            return;
        } else {
            AuctionPackageItemBean auctionPackageItemBean = ((PackageItemViewModel)((List) this.itemList.getValue()).get(position)).packageBean.getValue();
            if (auctionPackageItemBean == null) {
                return;
            } else {
                HashMap map = new HashMap();
                map.put("goods_id", auctionPackageItemBean.getPackageId());
                map.put("goods_position", position);
                map.put("auction_status", auctionPackageItemBean.getAuctionStatus());
                monitor(ShareEvents.PACKAGE_EXPOSURE, map);
            }
        }
    }

    // Item types: 5 = package card, 2 = empty list, 3 = network error
    private static void bindItemLayout(me.tatarka.bindingcollectionadapter2.ItemBinding row, int position, ItemViewModel item) {
        // Any type other than 5, 2 or 3 leaves the row binding unset.
        int type = ((Integer) item.getItemType()).intValue();
        if (5 == type) {
            row.set(BindingIds.viewModel, R.layout.item_auction_package);
        } else if (2 == type) {
            row.set(BindingIds.viewModel, R.layout.empty_vehicle_list);
        } else if (3 == type) {
            row.set(BindingIds.viewModel, R.layout.error_net_list_layout);
        }
    }

    /**
     * Static entry point that the success listener uses to apply a response to a given instance.
     */
    static void applyResponse(PackageListViewModel viewModel, PackageListResponse response) {
        viewModel.applyPackageList(response);
    }

    @Override
    public void loadData() {
        // Reloads with showLoading passed to the model as false.
        loadList(false);
    }

    /**
     * Whichever callback fires first removes both, so each request gets at most one success or
     * one error callback. They are added before the request starts so that a quick reply is not
     * missed.
     */
    @Override
    public void loadList(boolean showLoading) {
        // Held in an array so that each anonymous listener can reach the other one and remove it.
        final Observable.OnPropertyChangedCallback[] callbacks = new Observable.OnPropertyChangedCallback[2];
        this.model.packageListData.addOnPropertyChangedCallback(callbacks[0] = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int id) {
                // Stops the timers of the rows that are about to be replaced before the new rows
                // are built.
                PackageListViewModel.this.refreshCarCards();
                PackageListViewModel.applyResponse(PackageListViewModel.this, PackageListViewModel.this.model.packageListData.get());
                PackageListViewModel.this.model.packageListData.removeOnPropertyChangedCallback(this);
                PackageListViewModel.this.model.packageListErrorData.removeOnPropertyChangedCallback(callbacks[1]);
            }
        });
        this.model.packageListErrorData.addOnPropertyChangedCallback(callbacks[1] = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int id) {
                PackageListViewModel.this.dismissRefreshEvent.call();
                PackageListViewModel.this.refreshCarCards();
                // The whole list is replaced by one error row that has the same background colour
                // as the empty-state row.
                List list = new ArrayList();
                ErrorNetListViewModel errorNetListViewModel = new ErrorNetListViewModel(PackageListViewModel.this);
                errorNetListViewModel.setBackgroundColor(PackageListViewModel.this.getColor(R.color.color_f7f8fa));
                list.add(errorNetListViewModel);
                // loading is set at once, but the new list is posted and arrives later on the main
                // thread.
                PackageListViewModel.this.loading.setValue(Boolean.FALSE);
                PackageListViewModel.this.itemList.postValue(list);
                PackageListViewModel.this.hasDataEvent2.setValue(Boolean.FALSE);
                PackageListViewModel.this.loadFinishedEvent.setValue(Boolean.TRUE);
                PackageListViewModel.this.model.packageListErrorData.removeOnPropertyChangedCallback(this);
                PackageListViewModel.this.model.packageListData.removeOnPropertyChangedCallback(callbacks[0]);
            }
        });
        // Started only after both listeners are in place.
        this.model.loadList(showLoading);
    }

    private void applyPackageList(PackageListResponse response) {
        List list = new ArrayList();
        // A null response, a null package list and an empty package list all give the same single
        // empty-state row.
        if (response == null || response.getPackageList() == null || response.getPackageList().size() == 0) {
            String emptyName = getString(R.string.home_empty_vehicle_list);
            EmptyItemViewModel emptyItemViewModel = new EmptyItemViewModel(this, emptyName);
            emptyItemViewModel.setBackgroundColor(getColor(R.color.color_f7f8fa));
            list.add(emptyItemViewModel);
            this.hasDataEvent2.setValue(Boolean.FALSE);
        } else {
            // Example: a response with 3 packages gives 3 PackageItemViewModel rows in response
            // order, and hasDataEvent2 is set to TRUE.
            for (int i = 0; i < response.getPackageList().size(); i++) {
                list.add(new PackageItemViewModel(this, response.getPackageList().get(i)));
            }
            this.hasDataEvent2.setValue(Boolean.TRUE);
        }
        // The finish signals go out on both branches, after hasDataEvent2 has been set.
        this.loadFinishedEvent.setValue(Boolean.TRUE);
        this.loading.setValue(Boolean.FALSE);
        this.itemList.postValue(list);
        this.dismissRefreshEvent.call();
    }

    @Override
    public int getVehicleListType() {
        return 1;
    }

    @Override
    public void refreshCarCards() {
        // Only package rows own timers, so empty and error rows are skipped.
        if (this.itemList.getValue() != null && !ListUtils.isListEmpty((List) this.itemList.getValue())) {
            for (ItemViewModel itemViewModel : (List<ItemViewModel>) this.itemList.getValue()) {
                if (itemViewModel instanceof PackageItemViewModel) {
                    ((PackageItemViewModel) itemViewModel).cancelTimers();
                }
            }
        }
    }

    public void openPackageDetail(AuctionPackageItemBean itemBean) {
        // A null bean does nothing. Otherwise the bean's detail URL is opened in
        // CommonWebActivity, with an empty string and true as the other arguments.
        if (itemBean == null) {
            return;
        } else {
            CommonWebActivity.start(getActivity(), "", itemBean.getDetailUrl(), true);
        }
    }

    public void trackItemClick(PackageItemViewModel packageItemViewModel) {
        if (packageItemViewModel.packageBean.getValue() == null) {
            return;
        }
        HashMap map = new HashMap();
        // The position comes from indexOf on the current itemList, so it uses the same index that
        // exposure events report for this row.
        int index = ((List) this.itemList.getValue()).indexOf(packageItemViewModel);
        map.put("goods_id", packageItemViewModel.packageBean.getValue().getPackageId());
        map.put("goods_position", index);
        map.put("auction_status", packageItemViewModel.packageBean.getValue().getAuctionStatus());
        monitor(ShareEvents.PACKAGE_CLICK, map);
    }
}
