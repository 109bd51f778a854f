/*
 * Drives an auction vehicle list: loadList picks the plain car request or the mixed
 * car-and-package request, registers one-shot data-binding callbacks on the model's observable
 * fields and then asks the model to load. On a result, the raw response goes to LiveData,
 * countdown timers on the old cards are cancelled, and the response is turned into item view
 * models (cards, one empty item or one network error item) posted to items, which itemBinding maps
 * to layouts by item type. The callback fields are shared state: each load removes the set the
 * previous load of that mode registered before adding new ones. Card actions come back through
 * handleCarAction/handlePackageAction for bid details and openCarDetail/openPackageDetail for web
 * detail pages, while subclasses supply getVehicleListType and may override the empty message,
 * colours and hooks.
 */
package com.ixratia.usedcar.auction.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import collect.CollectManager;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.auction.data.AuctionMixItemBean;
import com.ixratia.usedcar.auction.data.AuctionPackageItemBean;
import com.ixratia.usedcar.auction.data.BaseAuctionListResponse;
import com.ixratia.usedcar.auction.data.BaseAuctionMixListResponse;
import com.ixratia.usedcar.auction.models.BaseAuctionListModel;
import com.ixratia.usedcar.commodity.ui.VideoPlayerActivity;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.common.viewmodel.AbstractBaseVehicleListViewModel;
import com.ixratia.usedcar.common.widget.auctioncarcarcard.AuctionCarItemViewModel;
import com.ixratia.usedcar.common.widget.auctionpackagecard.PackageAuctionItemViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ItemDecoration;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel.EmptyItemViewModel;
import app.viewmodel.ErrorNetListViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import utils.ListUtils;

public abstract class BaseAuctionListViewModel<M extends BaseAuctionListModel> extends AbstractBaseVehicleListViewModel<M> {

    /**
     * Retry budget for failed car loads: each error with a positive count decrements it and
     * reloads, so from 2 a request can fail three times (2→1 retry, 1→0 retry, then 0 shows the
     * error item). Only a successful response resets it to 2, so after the error item has shown, a
     * later failing load shows it again at once.
     */
    private int pendingCount = 2;

    /**
     * Kept so clearCarCallbacks can remove it; null until the first car load, and the reference
     * stays after removal.
     */
    private Observable.OnPropertyChangedCallback carDataCallback;

    private Observable.OnPropertyChangedCallback carErrorCallback;

    private Observable.OnPropertyChangedCallback carInvalidCallback;

    /**
     * Removes whatever car callbacks the last loadCarList registered, so a later signal from the
     * model is not handled by a stale listener.
     */
    private void clearCarCallbacks() {
        if (carDataCallback != null) model.listData.removeOnPropertyChangedCallback(carDataCallback);
        if (carErrorCallback != null) model.listErrorData.removeOnPropertyChangedCallback(carErrorCallback);
        if (carInvalidCallback != null) model.requestInvalid.removeOnPropertyChangedCallback(carInvalidCallback);
    }

    /**
     * Mix-mode counterparts of the car callback fields, removed by clearMixCallbacks.
     */
    private Observable.OnPropertyChangedCallback mixDataCallback;

    private Observable.OnPropertyChangedCallback mixErrorCallback;

    private Observable.OnPropertyChangedCallback mixInvalidCallback;

    private void clearMixCallbacks() {
        if (mixDataCallback != null) model.mixListData.removeOnPropertyChangedCallback(mixDataCallback);
        if (mixErrorCallback != null) model.mixListErrorData.removeOnPropertyChangedCallback(mixErrorCallback);
        // requestInvalid is watched by both flows, each through its own callback field, so
        // clearing one mode leaves the other's listener in place.
        if (mixInvalidCallback != null) model.requestInvalid.removeOnPropertyChangedCallback(mixInvalidCallback);
    }

    /**
     * Set synchronously before items is posted, so its observers see the raw response ahead of the
     * new item list.
     */
    public MutableLiveData<BaseAuctionListResponse> carResponseLiveData = new MutableLiveData<>();

    public MutableLiveData<BaseAuctionMixListResponse> mixResponseLiveData = new MutableLiveData<>();

    public MutableLiveData<List<ItemViewModel>> items = new MutableLiveData<>();

    /**
     * Each item's layout is chosen by the static bindItemLayout from the item's type.
     */
    public ItemBinding itemBinding = ItemBinding.of((ItemBinding binder, int i, ItemViewModel item) -> bindItemLayout(binder, i, item));

    public SingleLiveEvent<Void> loadingEvent = new SingleLiveEvent<>();

    public SingleLiveEvent emptyEvent = new SingleLiveEvent();

    public SingleLiveEvent<Boolean> showContentEvent = new SingleLiveEvent<>();

    /**
     * True only when the response held at least one card; false for the empty item, the error item
     * and an invalid request.
     */
    public SingleLiveEvent<Boolean> hasDataEvent = new SingleLiveEvent<>();

    public SingleLiveEvent bidDetailEvent = new SingleLiveEvent<>();

    public RecyclerView.ItemDecoration itemDecoration = new ItemDecoration(1,
            (int) getApplication().getResources().getDimension(R.dimen.dd_dimen_18px), ContextCompat.getColor(getApplication().getApplicationContext(), R.color.color_00000000), 0, 0);

    /**
     * Chooses which request loadList sends; the constructor sets false and subclasses can switch
     * it after calling super.
     */
    private boolean mixMode = false;

    /**
     * Set when a detail page is opened; nothing in this class clears it.
     */
    public boolean detailOpened = false;

    public BaseAuctionListViewModel(Application application, M model) {
        super(application, model);
        setMixMode(false);
    }

    /**
     * Each call replaces the previous set of one-shot callbacks, and the whole set is removed once
     * one of them fires, so every request registers fresh observers before model.loadList is invoked.
     */
    private void loadCarList(boolean isRefresh) {

        // Without this, a reload such as the retry from the error callback would leave two data
        // listeners that both build items for one response.
        clearCarCallbacks();
        model.listData.addOnPropertyChangedCallback(carDataCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                BaseAuctionListResponse response = model.listData.get();
                // Order matters: publish the response, stop the old cards' timers, then build the
                // new items.
                carResponseLiveData.setValue(response);
                refreshCarCards();
                handleCarResponse(response);
                pendingCount = 2;
                // Removes the error and invalid listeners too, so a signal from a later request is
                // not handled by this finished one.
                clearCarCallbacks();
            }
        });

        model.listErrorData.addOnPropertyChangedCallback(carErrorCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // Cleared first so the recursive loadCarList starts from an empty set of car
                // listeners.
                clearCarCallbacks();
                loadingEvent.call();
                // retry a limited number of times before showing the error item
                if (pendingCount > 0) {
                    pendingCount = pendingCount - 1;
                    // Recursive reload registers a new set of one-shot callbacks; the current set
                    // was already removed above.
                    loadCarList(false);
                } else {
                    // Old cards' timers are stopped before the list is replaced by a single error
                    // item.
                    refreshCarCards();
                    List<ItemViewModel> items = new ArrayList<>();
                    final ErrorNetListViewModel vm = new ErrorNetListViewModel(BaseAuctionListViewModel.this);
                    vm.setBackgroundColor(getEmptyBackgroundColor());
                    items.add(vm);
                    // Local items shadows the field, hence the explicit outer reference.
                    BaseAuctionListViewModel.this.items.postValue(items);
                    onListLoadingChanged(true);
                    hasDataEvent.setValue(false);
                    showContentEvent.setValue(true);
                }
                model.listErrorData.removeOnPropertyChangedCallback(this);

            }
        });

        model.requestInvalid.addOnPropertyChangedCallback(carInvalidCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a true value acts, but the listener removes itself on any change, so only
                // the first change after the request is seen.
                if (model.requestInvalid.get()) {
                    clearCarCallbacks();
                    loadingEvent.call();
                    hasDataEvent.setValue(false);
                    showContentEvent.setValue(true);
                    onListLoadingChanged(false);
                }
                model.requestInvalid.removeOnPropertyChangedCallback(this);
            }
        });

        // The request is sent only after all three listeners are in place, so a result delivered
        // during this call still reaches them.
        model.loadList(isRefresh);
    }

    private void observeMixList(boolean isRefresh) {

        // Unlike the car flow there is no retry counter: a mix error shows the error item at once.
        clearMixCallbacks();
        model.mixListData.addOnPropertyChangedCallback(mixDataCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                BaseAuctionMixListResponse response = model.mixListData.get();
                mixResponseLiveData.setValue(response);
                refreshCarCards();
                handleMixResponse(response);
                clearMixCallbacks();
            }
        });

        model.mixListErrorData.addOnPropertyChangedCallback(mixErrorCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                clearMixCallbacks();
                loadingEvent.call();
                refreshCarCards();
                List<ItemViewModel> items = new ArrayList<>();
                final ErrorNetListViewModel vm = new ErrorNetListViewModel(BaseAuctionListViewModel.this);
                vm.setBackgroundColor(getEmptyBackgroundColor());
                items.add(vm);
                BaseAuctionListViewModel.this.items.postValue(items);
                onListLoadingChanged(true);
                hasDataEvent.setValue(false);
                showContentEvent.setValue(true);

            }
        });

        model.requestInvalid.addOnPropertyChangedCallback(mixInvalidCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (model.requestInvalid.get()) {
                    clearMixCallbacks();
                    loadingEvent.call();
                    hasDataEvent.setValue(false);
                    showContentEvent.setValue(true);
                    onListLoadingChanged(false);
                }
                model.requestInvalid.removeOnPropertyChangedCallback(this);
            }
        });

        // Sent after the listeners are registered, as in loadCarList.
        model.loadMixList(isRefresh);
    }

    /**
     * Expects a non-null response; a null or empty goods list gives one empty item with
     * hasDataEvent false, otherwise one car card per bean with the first-item flag set only at
     * index 0, e.g. 3 goods give 3 cards, the first flagged.
     */
    protected void handleCarResponse(BaseAuctionListResponse response) {

        List<ItemViewModel> itemViewModels = new ArrayList<>();
        ArrayList<AuctionItemBean> items = response.getGoodsList();
        if (items == null || items.size() == 0) {
            String emptyMsg = getEmptyMessage();
            EmptyItemViewModel emptyItemViewModel = new EmptyItemViewModel(BaseAuctionListViewModel.this, emptyMsg);
            emptyItemViewModel.setBackgroundColor(getColor(R.color.color_f7f8fa));
            itemViewModels.add(emptyItemViewModel);
            hasDataEvent.setValue(false);
        } else {
            for (int i = 0; i < items.size(); i++) {
                itemViewModels.add(new AuctionCarItemViewModel(this, items.get(i), (i == 0 ? true : false), getVehicleListType()));
            }
            hasDataEvent.setValue(true);
        }
        showContentEvent.setValue(true);
        this.items.postValue(itemViewModels);
        loadingEvent.call();

    }

    /**
     * Null beans are skipped, but the first-item flag still follows the original index, so if
     * entry 0 is null no card is flagged.
     */
    protected void handleMixResponse(BaseAuctionMixListResponse response) {

        List<ItemViewModel> itemViewModels = new ArrayList<>();
        ArrayList<AuctionMixItemBean> items = response.getGoodsList();
        if (items == null || items.size() == 0) {
            String emptyMsg = getEmptyMessage();
            EmptyItemViewModel emptyItemViewModel = new EmptyItemViewModel(BaseAuctionListViewModel.this, emptyMsg);
            emptyItemViewModel.setBackgroundColor(getColor(R.color.color_f7f8fa));
            itemViewModels.add(emptyItemViewModel);
            hasDataEvent.setValue(false);
        } else {
            for (int i = 0; i < items.size(); i++) {
                AuctionMixItemBean bean = items.get(i);
                if (bean != null) {
                    // Package entries become package cards from getPackageInfo; all others become
                    // car cards from getCarSourceInfo.
                    if (bean.isPackageType()) {
                        itemViewModels.add(new PackageAuctionItemViewModel(this, items.get(i).getPackageInfo(), (i == 0 ? true : false),
                                getVehicleListType()));
                    } else {
                        itemViewModels.add(new AuctionCarItemViewModel(this, items.get(i).getCarSourceInfo(), (i == 0 ? true : false),
                                getVehicleListType()));
                    }
                }
            }
            hasDataEvent.setValue(true);
        }
        showContentEvent.setValue(true);
        this.items.postValue(itemViewModels);
        loadingEvent.call();

    }

    /**
     * A null bean is ignored; otherwise a one-shot listener forwards a non-null detail to
     * bidDetailEvent and is registered before the request is sent.
     */
    private void loadBidDetail(AuctionItemBean itemBean) {

        if (itemBean == null) return;

        model.bidDetailData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (model.bidDetailData.get() != null) {
                    bidDetailEvent.setValue(model.bidDetailData.get());
                }
                model.bidDetailData.removeOnPropertyChangedCallback(this);
            }
        });
        model.loadBidDetail(itemBean.getGoodsId(), itemBean.getVenueId(), itemBean.getVehicleSourceType(), itemBean.getAuctionType());

    }

    /**
     * Same flow as loadBidDetail, but sends 0 as the vehicle source type because a package bean
     * supplies none here.
     */
    private void loadPackageBidDetail(AuctionPackageItemBean itemBean) {
        if (itemBean == null) return;

        model.bidDetailData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (model.bidDetailData.get() != null) {
                    bidDetailEvent.setValue(model.bidDetailData.get());
                }
                model.bidDetailData.removeOnPropertyChangedCallback(this);
            }
        });
        model.loadBidDetail(itemBean.getGoodsId(), itemBean.getVenueId(), 0, itemBean.getAuctionType());

    }

    /**
     * Override point for the text of the empty item built by the response handlers.
     */
    public String getEmptyMessage() {
        return getString(R.string.home_empty_vehicle_list);
    }

    public abstract int getVehicleListType();

    /**
     * Background of the network error item; the empty item uses the same colour directly.
     */
    public int getEmptyBackgroundColor() {
        return getColor(R.color.color_f7f8fa);
    }

    /**
     * Passed to startWithUrlParam when a car detail opens; empty by default.
     */
    public String getDetailSource() {
        return "";
    }

    /**
     * Maps item types 0 to 5 to layouts, all bound under the same variable id; any other type sets
     * no layout on the binder.
     */
    private static void bindItemLayout(ItemBinding binder, int i, ItemViewModel item) {
        int itemType = (int) item.getItemType();
        if (0 == itemType) {
            binder.set(BindingIds.viewModelId, R.layout.item_common_auction_car_card_list);
        } else if (1 == itemType) {
            binder.set(BindingIds.viewModelId, R.layout.view_home_selected_conditions);
        } else if (2 == itemType) {
            binder.set(BindingIds.viewModelId, R.layout.empty_vehicle_list);
        } else if (3 == itemType) {
            binder.set(BindingIds.viewModelId, R.layout.error_net_list_layout);
        } else if (4 == itemType) {
            binder.set(BindingIds.viewModelId, R.layout.item_home_vehicle_list_title_count);
        } else if (5 == itemType) {
            binder.set(BindingIds.viewModelId, R.layout.item_common_auction_package_card_list);
        }
    }

    //<editor-fold desc="页面事件处理">
    protected void onListLoadingChanged(boolean show) {
    }

    /**
     * Empty hooks for subclasses, called from the card view models.
     */
    public void onCarItemBound(AuctionCarItemViewModel item) {
    }

    public void onCarItemUnbound(AuctionCarItemViewModel item) {
    }

    public void onPackageItemBound(PackageAuctionItemViewModel item) {
    }
    //</editor-fold>

    public void setMixMode(boolean mixMode) {
        // Takes effect on the next loadList; callbacks from a load already sent stay registered.
        this.mixMode = mixMode;
    }

    @Override
    public void loadData() {
        // An initial load, so isRefresh is false.
        loadList(false);
    }

    public void loadList(boolean isRefresh) {
        if (mixMode) {
            observeMixList(isRefresh);
        } else {
            loadCarList(isRefresh);
        }
    }

    public void refreshCollectStatus() {
        //只有登录后和用户有关联的收藏列表才刷新卡片收藏状态
        if (!UsedCarApplication.getInstance().getIsLogin() || !CollectManager.getInstance().hasUserCollectList()) {
            return;
        }

        // No list has been posted yet, so there are no cards to update.
        if (items.getValue() == null) {
            return;
        }

        List<ItemViewModel> items = this.items.getValue();
        for (ItemViewModel itemViewModel : items) {
            if (itemViewModel instanceof AuctionCarItemViewModel) {
                // Only car cards carry a collect state here; package cards are left as they are.
                AuctionCarItemViewModel vm = (AuctionCarItemViewModel) itemViewModel;
                AuctionItemBean itemBean = vm.auctionItemData.getValue();
                if (itemBean == null) {
                    // Returns from the whole method, so cards after a car card with no bean are
                    // not updated.
                    return;
                }
                // The collect id is the goods id with 3 appended for source type 1 and 5
                // otherwise, e.g. goods id "1024" with type 1 gives "10243".
                int vehicleSourceType = itemBean.getVehicleSourceType() == 1 ? 3 : 5;
                String checkCollectId = itemBean.getGoodsId() + vehicleSourceType;
                // Only ids the manager knows are updated; other cards keep their current state.
                if (CollectManager.getInstance().contains(checkCollectId)) {
                    boolean isCollect = CollectManager.getInstance().isCollected(checkCollectId);
                    itemBean.setCollect(isCollect);
                    // Sets the updated bean back on the card so its observers refresh.
                    vm.setAuctionItem(itemBean);
                }
            }
        }
    }

    /**
     * Cancels countdown timers on existing car and package cards before new items replace them.
     */
    public void refreshCarCards() {
        // Nothing to cancel before the first list or when the list is empty.
        if (items.getValue() != null && !ListUtils.isListEmpty(items.getValue())) {
            for (ItemViewModel item : items.getValue()) {
                if (item instanceof AuctionCarItemViewModel) {
                    ((AuctionCarItemViewModel) item).cancelAllTimers();
                } else if (item instanceof PackageAuctionItemViewModel) {
                    ((PackageAuctionItemViewModel) item).cancelTimers();
                }
            }
        }
    }

    /**
     * A null or empty video URL is ignored.
     */
    public void playVideo(AuctionItemBean item) {
        String url = item.getCheckVehicleVideoUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Bundle data = new Bundle();
        data.putString("url", url);
        startActivity(VideoPlayerActivity.class, data);
    }

    /**
     * Only action 1 is handled; other values do nothing.
     */
    public void handlePackageAction(int action, AuctionPackageItemBean packageBean) {
        if (action == 1) {
            loadPackageBidDetail(packageBean);
        }
    }

    public void handleCarAction(int action, AuctionItemBean item) {
        if (action == 1) {
            loadBidDetail(item);
        }
    }

    /**
     * Does nothing for a null bean; otherwise marks detailOpened before launching the page.
     */
    public void openPackageDetail(AuctionPackageItemBean packageBean, int type) {

        if (packageBean == null) return;
        detailOpened = true;
        CommonWebActivity.start(getActivity(), "", packageBean.getDetailUrl(), true);

    }

    /**
     * Same as openPackageDetail, but also passes getDetailSource as a URL parameter.
     */
    public void openCarDetail(AuctionItemBean item, int type) {
        if (item == null) return;
        detailOpened = true;
        CommonWebActivity.startWithUrlParam(getActivity(), "", item.getDetailUrl(), true, getDetailSource());
    }
}
