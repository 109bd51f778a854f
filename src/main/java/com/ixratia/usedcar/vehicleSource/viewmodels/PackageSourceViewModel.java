/*
 * Backs the package source list. loadPackageList asks the model for packages, and the results come
 * back through callbacks registered in the constructor. A list response becomes package cards or a
 * single empty item, a failure becomes a single action item, and both end the refresh. Buying
 * takes two steps: checkLoginAndConfirm remembers the package and asks the model to validate it,
 * and onValidated either opens the confirm-order page or shows the message and reloads. Pages
 * outside this module are opened by class name through openPage.
 */
package com.ixratia.usedcar.vehicleSource.viewmodels;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.group.model.bean.CheckActivityResult;
import com.ixratia.usedcar.user.ui.LoginActivity;
import com.ixratia.usedcar.vehicleSource.data.GoodsPackageItemEntity;
import com.ixratia.usedcar.vehicleSource.data.GoodsPackageListResponse;
import com.ixratia.usedcar.vehicleSource.models.PackageSourceModel;
import com.ixratia.usedcar.vehicleSource.ui.CustomRecyclerItemDecoration;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import app.viewmodel.EmptyItemViewModel;

import java.util.ArrayList;
import java.util.List;

import jalmeren.GoodsPackageViewModel;
import jalmeren.PackageSourceActionViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 打包资源列表：打包活动卡片，加载失败时显示重试，没有打包活动时显示空列表提示
 */
public class PackageSourceViewModel extends BaseViewModel<PackageSourceModel> {

    /**
     * 确认订单页、打包详情页（按类名打开）
     */
    private static final String CONFIRM_ORDER_PAGE = "com.ixratia.usedcar.createorder.ui.ConfirmOrderDetailActivity";
    /**
     * Both pages are started from a class name string, so a renamed or missing activity is found
     * only at runtime, when startActivity cannot resolve it.
     */
    private static final String PACKAGE_DETAIL_PAGE = "com.ixratia.usedcar.grouppacket.ui.GroupPacketDetailActivity";

    public final UIEvents uiEvents = new UIEvents();

    public MutableLiveData<List<ItemViewModel>> packageItems = new MutableLiveData<>();
    /**
     * The layout is chosen per item at bind time by bindItem, so one list can mix cards, an action
     * item and an empty item.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((binding, position, item) -> bindItem(binding, item));
    public RecyclerViewAdapterBindings.ExposureCallback itemClickHandler;
    public RecyclerView.ItemDecoration itemDecoration;

    /**
     * Package awaiting validation. onValidated uses it to build the confirm-order extras.
     */
    private GoodsPackageItemEntity confirmingPackage;

    public static class UIEvents {
        /** 刷新结束（成功或失败） */
        public SingleLiveEvent<Void> refreshFinishedEvent = new SingleLiveEvent<>();
        /** 是否可加载更多 */
        public SingleLiveEvent<Boolean> loadMoreEnabledEvent = new SingleLiveEvent<>();
    }

    public PackageSourceViewModel(Application application, PackageSourceModel model) {
        super(application, model);
        // Fixed list spacing, built once per view model.
        itemDecoration = new CustomRecyclerItemDecoration(application);
        // Each model result arrives as a property change. The handler reads the current value back
        // from the model rather than from the callback arguments.
        model.goodsPackageListResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onPackagesLoaded((GoodsPackageListResponse) PackageSourceViewModel.this.model.goodsPackageListResult.get());
            }
        });
        model.loadFailed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onLoadFailed();
            }
        });
        // Validation results go to onValidated, which also needs confirmingPackage to have been
        // set by checkLoginAndConfirm.
        model.checkActivityResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onValidated((CheckActivityResult) PackageSourceViewModel.this.model.checkActivityResult.get());
            }
        });
    }

    private static void bindItem(ItemBinding binding, ItemViewModel item) {
        // Type 6 binds the package card, 3 the network error layout and 2 the empty layout. Any
        // other type gets no layout set here.
        int itemType = (int) item.getItemType();
        if (itemType == 6) {
            binding.set(BindingIds.viewModel, R.layout.item_goods_package_list);
        } else if (itemType == 3) {
            binding.set(BindingIds.viewModel, R.layout.error_net_package_list_layout);
        } else if (itemType == 2) {
            binding.set(BindingIds.viewModel, R.layout.empty_vehicle_list);
        }
    }

    /**
     * 加载打包活动列表
     */
    public void loadPackageList() {
        model.loadGoodsPackages();
    }

    private void onPackagesLoaded(GoodsPackageListResponse response) {
        List<ItemViewModel> items = new ArrayList<>();
        // A null response, a null list or an empty list all show one empty item with the empty
        // text.
        if (response == null || response.getGoodsPackageList() == null || response.getGoodsPackageList().isEmpty()) {
            items.add(new EmptyItemViewModel<>(this, getString(R.string.vehicle_source_list_empty_text)));
        } else {
            for (GoodsPackageItemEntity entity : response.getGoodsPackageList()) {
                // Adds one card per package, in the order the response lists them.
                items.add(new GoodsPackageViewModel(this, entity));
            }
        }
        // postValue can be called from any thread, and observers receive the whole new list at
        // once.
        packageItems.postValue(items);
        uiEvents.refreshFinishedEvent.call();
        // The whole package list arrives in one response, so load more is switched off after every
        // successful load.
        uiEvents.loadMoreEnabledEvent.postValue(false);
    }

    private void onLoadFailed() {
        List<ItemViewModel> items = new ArrayList<>();
        // On failure the list is replaced by one PackageSourceActionViewModel, and load more is
        // left as it was.
        items.add(new PackageSourceActionViewModel(this));
        packageItems.postValue(items);
        uiEvents.refreshFinishedEvent.call();
    }

    /**
     * 购买打包活动：未登录先登录，登录后校验打包商品
     */
    public void checkLoginAndConfirm(GoodsPackageItemEntity entity) {
        // When logged out, the login page opens and nothing is remembered, so the purchase has to
        // be started again after login.
        if (!UsedCarApplication.getInstance().getIsLogin()) {
            startActivity(LoginActivity.class);
            return;
        }
        // Stored before validating so the asynchronous result can be matched to this package. A
        // second tap before the result arrives replaces it.
        confirmingPackage = entity;
        model.validatePackage(entity.getPackageVinList(), entity.getPackageId());
    }

    private void onValidated(CheckActivityResult result) {
        if (result == null || confirmingPackage == null) {
            return;
        }
        // Result 0 proceeds to the confirm-order page. Any other result shows its message, if
        // there is one, and reloads the list.
        if (result.getResult() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("GROUP_PACKAGE_ID", confirmingPackage.getPackageId());
            // Copied into an ArrayList because putStringArrayList takes only that type.
            bundle.putStringArrayList("VIN_LIST", new ArrayList<>(confirmingPackage.getPackageVinList()));
            openPage(CONFIRM_ORDER_PAGE, bundle);
        } else {
            if (!TextUtils.isEmpty(result.getResultMsg())) {
                toast(result.getResultMsg());
            }
            // Reloads so the cards reflect the current state after a failed validation.
            loadPackageList();
        }
    }

    /**
     * 打包详情
     */
    public void openPackageDetail(GoodsPackageItemEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putString("GROUP_PACKAGE_ID", entity.getPackageId());
        openPage(PACKAGE_DETAIL_PAGE, bundle);
    }

    private void openPage(String className, Bundle bundle) {
        // Without an attached activity nothing is opened.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(getActivity(), className);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }
}
