/*
 * Drives the group packet detail screen. fetchDetail registers one-shot callbacks on the model's
 * detail and errorDetail fields and then sends the request. A detail response flows through
 * bindGoods and bindDetail into LiveData for the name, vehicle count, prices, button, goods items
 * and countdown; an error shows the view tied to loadingVisibility. The countdown timer splits the
 * remaining time into hour, minute and second text and fetches again when it ends. The buy button
 * checks login, validates all listed VINs through the model, and then opens order confirmation,
 * shows a certification dialog or refreshes, depending on the result code.
 */
package com.ixratia.usedcar.grouppacket.viewmodels;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;

import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.commodity.ui.GoodsDetailActivity;
import com.ixratia.usedcar.createorder.ui.ConfirmOrderDetailActivity;
import com.ixratia.usedcar.group.model.bean.ButtonRole;
import com.ixratia.usedcar.grouppacket.data.GroupPacketDetailResponse;
import com.ixratia.usedcar.grouppacket.models.GroupPacketDetailModel;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.user.ui.LoginActivity;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import bindingids.BindingIds;

import dialogs.DialogHelper;

import app.groupdetail.GoodsItemViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import observables.BindingCommand;

import app.tracking2.ShareEvents;

import util.StringUtils;

public class GroupPacketDetailViewModel extends BaseViewModel<GroupPacketDetailModel> {
    //组包id
    private String packageId;


    /**
     * The response bound most recently. The button click reads it, and it stays null until a
     * response is bound.
     */
    private GroupPacketDetailResponse detailResponse;
    //组包名称
    public MutableLiveData packageName = new MutableLiveData<>();
    //车数
    public MutableLiveData vehicleCount = new MutableLiveData<>();
    //倒计时小时
    public MutableLiveData countDownHour = new MutableLiveData<>();
    //倒计时分钟
    public MutableLiveData countDownMinute = new MutableLiveData<>();
    //倒计时秒
    public MutableLiveData countDownSecond = new MutableLiveData<>();

    /**
     * Shown only while a positive countdown is running.
     */
    public LiveDataVisibility countDownVisibility = new LiveDataVisibility();
    /**
     * At most one timer exists, because startCountDown cancels the old timer before creating a new
     * one.
     */
    private CountDownTimer countDownTimer;
    //按钮
    public MutableLiveData<ButtonRole> button = new MutableLiveData<>();
    //活动价
    public MutableLiveData packagePrice = new MutableLiveData<>();
    public LiveDataVisibility packagePriceVisibility = new LiveDataVisibility();

    //活动价单位
    public MutableLiveData packagePriceUnit = new MutableLiveData<>();
    public LiveDataVisibility priceUnitVisibility = new LiveDataVisibility();
    //下发价
    public MutableLiveData distributionPrice = new MutableLiveData<>();
    public LiveDataVisibility distributionPriceVisibility = new LiveDataVisibility();

    /**
     * Starts hidden. It is shown when a detail request fails and hidden again once goods are
     * bound.
     */
    public LiveDataVisibility loadingVisibility = new LiveDataVisibility(View.GONE);

    //车源列表
    public MutableLiveData goodsList = new MutableLiveData<>();
    /**
     * Every item uses the same layout and the same viewModel variable, whatever its position.
     */
    public ItemBinding itemBinding = ItemBinding.of(
            (itemBinding, position, item) -> bindItem(itemBinding, position, (ItemViewModel) item));

    //绑定附加标签
    public RecyclerViewAdapterBindings.ItemBindCallback onItemBind = (itemView, position) -> setItemTag(itemView, position);

    /**
     * Attaches tracking tags to each bound card. It returns without tagging when the list, the
     * item or the item's goods is missing, or when the position is out of range.
     */
    private void setItemTag(View kView, int position) {
        if (goodsList.getValue() == null || position >= ((List<ItemViewModel>) goodsList.getValue()).size()
                || ((List<ItemViewModel>) goodsList.getValue()).get(position) == null
                || !(((List<ItemViewModel>) goodsList.getValue()).get(position) instanceof GoodsItemViewModel)
                || ((GoodsItemViewModel) ((List<ItemViewModel>) goodsList.getValue()).get(position)).goods == null
                || ((GoodsItemViewModel) ((List<ItemViewModel>) goodsList.getValue()).get(position)).goods.getValue() == null) {
            return;
        }
        GoodsItemModel itemModel = (GoodsItemModel) ((GoodsItemViewModel) ((List<ItemViewModel>) goodsList.getValue()).get(position)).goods.getValue();
        long goodId = itemModel.getGoodsId();
        //-9002 为事件编码标签，-9001 为事件参数标签
        kView.setTag(-9002, "EP_ToBSale_Special_VehicleCard_Item>>" + position);
        // For example, the card at position 2 gets an event tag ending in ">>2" and a map holding
        // its goods id, position 2 and the package title.
        Map<String, Object> clickValues = new HashMap<>();
        clickValues.put("goods_id", goodId);
        clickValues.put("position", position);
        clickValues.put("title", getString(R.string.vehicle_source_title_package));
        kView.setTag(-9001, clickValues);
    }

    //按钮点击
    public BindingCommand buttonCommand = new BindingCommand(() -> {
        onButtonClick();
    });

    private void onButtonClick() {
        // Does nothing until a detail has been bound.
        if (detailResponse == null || detailResponse.getButton() == null)
            return;
        ButtonRole button = detailResponse.getButton();
        // Only a button of type 1 leads to buying; a button of any other type ignores the click.
        if (button.getType() != 1) {
            return;
        }
        // A logged-out user is sent to login instead of starting validation.
        if (UsedCarApplication.getInstance().getIsLogin()) {
            //校验是否可购买
            goConfirmOrder();
        } else {
            startActivity(LoginActivity.class);
        }

    }

    //重新加载
    public BindingCommand reloadCommand = new BindingCommand(() -> reloadData());

    /**
     * Used by reloadCommand, so a reload is just a fresh fetch.
     */
    @Override
    public void reloadData() {
        this.fetchDetail();
    }

    public GroupPacketDetailViewModel(@NonNull Application application, GroupPacketDetailModel model) {
        super(application, model);

    }

    public static void bindItem(ItemBinding itemBinding,
                                int position, ItemViewModel itemViewModel) {
        initItemBinding(itemBinding, position, itemViewModel);

    }

    private static void initItemBinding(ItemBinding itemBinding, int position, ItemViewModel itemViewModel) {
        itemBinding
                .set(BindingIds.viewModel, R.layout.item_group_packet_goods_layout);
    }

    /**
     * Nulling the field means the method can be called again, or before any timer has started,
     * without effect.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    public void onGoodsClick(GoodsItemModel itemModel, GoodsItemViewModel itemViewModel) {
        //统计
        Map<String, Object> countload = new HashMap<>();
        // indexOf returns -1 when the item is no longer in the current list.
        int position = ((List<ItemViewModel>) goodsList.getValue()).indexOf(itemViewModel);
        countload.put("goods_id", itemModel.getGoodsId());
        countload.put("position", position);
        countload.put("title", getString(R.string.vehicle_source_title_package));
        monitor("XQ_ToBSale_Special_VehicleCard_Click", countload);

        Bundle bundle = new Bundle();
        long goodsId = itemModel.getGoodsId();
        bundle.putLong("goods_id", goodsId);
        bundle.putInt("from_type", 7);
        bundle.putString("GROUP_PACKAGE_ID", packageId);
        startActivity(GoodsDetailActivity.class, bundle);
    }

    /**
     * A null bundle leaves packageId as it was, which may be null.
     */
    public void readArguments(Bundle arguments) {
        if (arguments != null) {
            packageId = arguments.getString("GROUP_PACKAGE_ID");
        }
    }

    /**
     * Each callback removes itself after its first change, so a reply is handled once per
     * registration.
     */
    public void fetchDetail() {
        model.detail.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                GroupPacketDetailResponse detail = (GroupPacketDetailResponse) model.detail.get();
                bindGoods(detail);
                model.detail.removeOnPropertyChangedCallback(this);
            }
        });
        model.errorDetail.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                showLoading(true);
                model.errorDetail.removeOnPropertyChangedCallback(this);
            }
        });
        // Sent only after both callbacks are registered, so a result cannot arrive unobserved.
        model.requestDetail(packageId);
    }

    protected void showLoading(boolean flag) {
        if (flag) {
            loadingVisibility.show();
        } else {
            loadingVisibility.hide();
        }
    }

    /**
     * Clears the previous item list in place, builds a new list in server order and sets it, then
     * hides the loading view.
     */
    protected void bindGoods(GroupPacketDetailResponse detail) {
        if (goodsList.getValue() != null) {
            ((List<ItemViewModel>) goodsList.getValue()).clear();
        }
        List<ItemViewModel> items = new ArrayList<>();
        // This local variable shadows the goodsList field; this.goodsList below refers to the
        // LiveData.
        ArrayList<GoodsItemModel> goodsList = detail.getGoodsList();
        bindDetail(detail);
        if (goodsList != null && goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                GoodsItemViewModel itemViewModel = new GoodsItemViewModel(this, goodsList.get(i));
                items.add(itemViewModel);
            }
        }
        // A missing or empty goods list yields an empty list of items, not null.
        this.goodsList.setValue(items);
        showLoading(false);
    }

    private void bindDetail(GroupPacketDetailResponse detail) {
        this.detailResponse = detail;
        if (detailResponse == null) return;
        packageName.setValue(detail.getPackageName());
        vehicleCount.setValue(TextFormatUtils.toStyledSpanned(detailResponse.getVehicleCountStr(), true));
        if (detailResponse.getButton() != null) {
            button.setValue(detailResponse.getButton());
        }
        // For example, with packagePrice empty and distributionPrice 10, the main slot shows 10
        // with the distribution unit and the separate line hides. If both prices are empty, no
        // price field is changed.
        if (StringUtils.isEmpty(detailResponse.getPackagePrice())) {
            //没有活动价
            if (!StringUtils.isEmpty(detailResponse.getDistributionPrice())) {
                //下发价
                packagePrice.setValue(detailResponse.getDistributionPrice());
                packagePriceUnit.setValue(detailResponse.getDistributionPriceUnit());
                packagePriceVisibility.show();
                priceUnitVisibility.show();
                distributionPriceVisibility.hide();
            }
        } else {
            //有活动价
            packagePrice.setValue(detailResponse.getPackagePrice());
            packagePriceUnit.setValue(detailResponse.getPackagePriceUnit());
            packagePriceVisibility.show();
            priceUnitVisibility.show();
            if (!StringUtils.isEmpty(detailResponse.getDistributionPrice())) {
                //下发价
                distributionPrice.setValue(detailResponse.getDistributionPrice() + detailResponse.getDistributionPriceUnit());
                distributionPriceVisibility.show();
            } else {
                distributionPriceVisibility.hide();
            }
        }
        Long countdownSeconds = detailResponse.getCountDownSeconds();
        // A null or non-positive value hides the countdown and stops any running timer.
        if (countdownSeconds == null || countdownSeconds <= 0) {
            countDownVisibility.hide();
            cancelCountDown();
        } else {
            countDownVisibility.show();
            startCountDown(countdownSeconds);
        }
    }

    /**
     * Collects the VIN of every goods card, registers a one-shot result callback, logs the buy
     * event, and then sends the validation.
     */
    private void goConfirmOrder() {
        //校验车辆

        ArrayList<String> vinList = new ArrayList<>();

        if (goodsList.getValue() != null) {
            for (ItemViewModel vm : ((List<ItemViewModel>) goodsList.getValue())) {
                if (vm instanceof GoodsItemViewModel) {
                    vinList.add(((GoodsItemModel) ((GoodsItemViewModel) vm).goods.getValue()).getVin());
                }
            }
        }

        model.validateResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (model.validateResult == null
                        || model.validateResult.get() == null) return;
                GroupPacketDetailModel.ValidateResult result =
                        (GroupPacketDetailModel.ValidateResult) model.validateResult.get();

                switch (result.result) {
                    case 0:
                        //0-成功，进入确认订单
                        Bundle bundle = new Bundle();
                        bundle.putString("GROUP_PACKAGE_ID", packageId);
                        bundle.putStringArrayList("VIN_LIST", vinList);
                        startActivityForResult(ConfirmOrderDetailActivity.class, bundle, 1008);
                        break;
                    case 4:
                    case 5:
                        //认证失败
                        DialogHelper.showCertifyDialogWithRedirect(getActivity(),
                                result.resultMsg,
                                1,
                                false);
                        break;
                    default:
                        //其他异常，刷新详情
                        fetchDetail();
                        toast(result.resultMsg);
                        break;
                }
                // Removed once handled, so a later purchase attempt is answered only by its own
                // callback.
                model.validateResult.removeOnPropertyChangedCallback(this);
            }
        });
        Map countload = new HashMap();
        countload.put("frame_no_list", vinList);
        countload.put("page_source", 7);
        countload.put("packageId", packageId);
        monitor(ShareEvents.GROUP_PACKET_BUY, countload);
        model.validateVins(vinList, packageId);
    }

    private void startCountDown(Long countDownSeconds) {
        if (countDownSeconds == null || countDownSeconds <= 0) return;
        cancelCountDown();
        // The total is in milliseconds with a tick every second. Long times int is computed as
        // long, so large second counts do not overflow.
        countDownTimer = new CountDownTimer(countDownSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                try {
                    // Formatting the remaining time as a UTC clock gives the hours modulo 24, and
                    // the full days are added back below. For example, 90,061,000 ms is 1 day plus
                    // 01:01:01, so the hour text becomes 25.
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                    formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                    Date date = new Date(millisUntilFinished);
                    String result = formatter.format(date);
                    String[] split = result.split(":");
                    int day = (int) (millisUntilFinished / (24 * 60 * 60 * 1000));
                    int hour = Integer.parseInt(split[0]) + day * 24;
                    // postValue delivers to observers on the main thread. The hour can exceed 23,
                    // while minutes and seconds come from the formatter already as two digits.
                    countDownHour.postValue(TextFormatUtils.padLeft(String.valueOf(hour), 2, '0'));
                    countDownMinute.postValue(split[1]);
                    countDownSecond.postValue(split[2]);
                } catch (Exception e) {

                }

            }

            @Override
            public void onFinish() {
                // At zero the detail is fetched again, which rebinds the page and may start a new
                // countdown.
                fetchDetail();
            }
        };
        countDownTimer.start();
    }
}
