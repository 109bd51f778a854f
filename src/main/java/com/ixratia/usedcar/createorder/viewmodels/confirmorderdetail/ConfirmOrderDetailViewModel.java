/*
 * Drives the order confirmation screen, from loading the order detail through submitting the
 * order. readArguments stores the VINs and the activity, group-order and source parameters, and
 * refreshOrder asks the model for the detail. A one-shot listener then passes the reply to
 * loadDetail, which checks the result code, picks the selected buyer and order types, may show the
 * certification or group-order dialog, and rebuilds the item list for the adapter. Coupon, rebate
 * and buyer-type changes all reload the detail. Submitting needs the protocol box checked; the pay
 * amount then goes to createOrder, and another one-shot listener routes the reply to
 * handlePayResult by its result code.
 */
package com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.eventbus.event.CertificationResultEvent;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.cart.ui.CartListActivity;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.createorder.bean.BuyTypeBean;
import com.ixratia.usedcar.createorder.bean.VehicleBean;
import com.ixratia.usedcar.createorder.bean.VehicleBuyerBean;
import com.ixratia.usedcar.createorder.data.ConfirmOrderDetail;
import com.ixratia.usedcar.createorder.data.CreateOrderResponse;
import com.ixratia.usedcar.createorder.models.ConfirmOrderModel;
import com.ixratia.usedcar.createorder.request.ConfirmOrderDetailRequest;
import com.ixratia.usedcar.createorder.ui.PayCenterActivity;
import com.ixratia.usedcar.createorder.ui.ReadProtocolWebActivity;
import com.ixratia.usedcar.createorder.widget.InputPayMoneyDialog;
import com.ixratia.usedcar.mine.ui.identity.AuthManager;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;
import com.ixratia.zpack.tips.TipsDialogs;
import com.ixratia.zpack.tips.dialog.BaseDialog;

import observables.BindingCommand;

import bindingids.BindingIds;

import util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dialog.CommonDialog;

import app.order.OrderAmountViewModel;
import app.order.RebateAmountViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.createorder.select.CreateOrderBuyerViewModel;

import cart.ShoppingCartManager;

import grouporder.GroupOrderManager;

import app.coupon.H5Urls;

import app.tracking2.ShareEvents;

/**
 * 确认订单页面的ViewModel类,用于处理创建订单详情相关逻辑。
 */
public class ConfirmOrderDetailViewModel extends BaseViewModel<ConfirmOrderModel> {

    /**
     * 当前选择的订单类型
     */
    private BuyTypeBean selectedOrderType;

    /**
     * 当前选择的客户类型
     */
    private VehicleBuyerBean selectedCustomType = new VehicleBuyerBean();

    /**
     * 用于显示实名认证提示的对话框
     */
    private BaseDialog certificationDialog;

    /**
     * 订单详情数据封装
     */
    private ConfirmOrderDetail confirmOrderDetail = new ConfirmOrderDetail();

    /**
     * 实名认证结果信息封装
     */
    private CertificationResultEvent certificationResult = new CertificationResultEvent();

    /**
     * 是否勾选订单协议
     */
    private boolean protocolChecked;

    /**
     * 订单类型
     */
    public int orderType = 1;

    /**
     * 订单来源类型
     */
    private int orderSourceType = 0;

    /**
     * Rebate amount per VIN, filled by putRebateAmount and copied into reload requests by
     * applyRebate; buildItems overwrites only the VINs already present with the server's values,
     * and onDestroy clears the map.
     */
    public Map rebateAmounts = new HashMap();

    /**
     * 当前活动ID
     */
    private String activityId;

    /**
     * 当前活动类型
     */
    private int activityType;

    /**
     * 当前团单ID
     */
    private String groupOrderId;

    /**
     * 当前团单包ID
     */
    private String groupPackageId;

    /**
     * 商品ID
     */
    private String goodsId;

    /**
     * 场馆ID
     */
    private String venueId;

    /**
     * 用户购买的vin,可以包含多台
     */
    private List vinList = new ArrayList();

    /**
     * Receives the whole detail object on each buildItems call, before the item list is posted.
     */
    public MutableLiveData detailLiveData = new MutableLiveData();
    /**
     * This field and the next hold the checkbox icon and text colour posted by
     * refreshProtocolCheck.
     */
    public MutableLiveData checkIconLiveData = new MutableLiveData();
    public MutableLiveData checkColorLiveData = new MutableLiveData();
    public MutableLiveData statusLiveData = new MutableLiveData();
    /**
     * Holds the adapter's item list; updateCoupon reads its current value, so it must already have
     * been posted by buildItems.
     */
    public MutableLiveData itemsLiveData = new MutableLiveData();

    /**
     * Set only in buildItems; selectOrderType dereferences it, so it may be called only after the
     * first detail has loaded.
     */
    private CreateOrderBuyerViewModel headerItem;

    /**
     * The protocol must be checked before the amount step, otherwise only a tip is shown and
     * nothing is sent.
     */
    public BindingCommand submitCommand = new BindingCommand(() -> {
        if (!protocolChecked) {
            toast(getString(R.string.create_order_protocol_un_check_tip));
            return;
        }
        showPayDialog();
    });

    //协议checkbox 点击事件处理
    public BindingCommand protocolCommand = new BindingCommand(() -> onProtocolClick());

    /**
     * Chooses the layout for each row from its item type; see bindItem.
     */
    public ItemBinding itemBinding = ItemBinding.of((itemBinding, position, item) -> bindItem(itemBinding, position, (ItemViewModel) item));

    public ConfirmOrderDetailViewModel(Application application, ConfirmOrderModel model) {
        super(application, model);
        // protocolChecked starts false, so this posts the unchecked icon and grey text colour.
        refreshProtocolCheck();
    }

    /**
     * 支付弹窗确认后的处理逻辑
     * @param payMoney 支付金额
     */
    private void onPayMoneyConfirmed(InputPayMoneyDialog inputPayMoneyDialog, String payMoney) {
        // The dialog is closed before the request is sent, so a failed order reply leaves no
        // amount dialog open.
        inputPayMoneyDialog.dismiss();
        submitOrder(payMoney);
    }

    /**
     * 不同的item绑定不同的view
     */
    private static void bindItem(ItemBinding itemBinding, int position, ItemViewModel item) {
        // getItemType must return a non-null Integer, because the cast and the unboxing in the
        // comparisons need it; a type matching none of 0, 666, 777 or 3 leaves the binding unset.
        Integer itemType = (Integer) item.getItemType();
        if (itemType == 0) { // 头部：订单基本信息
            itemBinding.set(BindingIds.viewModel, R.layout.item_create_order_base_info_layout);
        } else if (666 == (itemType)) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_order_car_info_layout);
        } else if (777 == (itemType)) {
            itemBinding.set(BindingIds.viewModel, R.layout.item_order_confirm_fee_detail_layout);
        } else if (3 == (itemType)) {
            // Type 3 is the spacer row that buildItems appends last.
            itemBinding.set(BindingIds.viewModel, R.layout.item_order_space);
        }
    }

    /**
     * 封装数据,提交订单创建接口,处理下单结果
     */
    private void submitOrder(String payMoney) {
        // The tracking event carries the VINs of the currently loaded detail, not the VINs passed
        // in the arguments.
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("frame_nos", getVinList());
        monitor("XQ_ToBSale_ConfirmOrder_Submit", dataMap);

        // Buyer and order type codes fall back to 1 when nothing is selected; the coupon list is
        // rebuilt from the current vehicles.
        model.createOrder(groupOrderId,
                groupPackageId,
                getCustomTypeCode(),
                getOrderTypeCode(),
                buildCoupons(), orderSourceType, venueId);
        // One-shot listener: it removes itself after the first change even when that value is
        // null, and in that case no result is handled.
        model.createOrderResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (model.createOrderResult != null && model.createOrderResult.get() != null) {
                    handlePayResult(model.createOrderResult.get(), payMoney);
                }
                model.createOrderResult.removeOnPropertyChangedCallback(this);
            }
        });
    }

    /**
     * 显示实名认证弹窗
     */
    private void showCertificationDialog() {
        // Blocks a second dialog only after the user has confirmed the first, because the
        // reference is stored in onConfirm; dismissDialogFragment clears it again.
        if (certificationDialog != null) {
            return;
        }
        TipsDialogs.showUnCancelableConfirm(getActivity(), new BaseDialog.DialogClickListener() {
            @Override
            public boolean onConfirm(BaseDialog dialog, BaseDialog.DialogButton dialogButton) {
                // Keeping the dialog open lets onCertificationResult close it once certification
                // comes back with status 3.
                certificationDialog = dialog;
                AuthManager.getInstance().checkCertificationStatus(getActivity());
                return true;
            }

            @Override
            public boolean onCancel(BaseDialog dialog, BaseDialog.DialogButton dialogButton) {
                // Declining certification closes the whole confirmation page.
                finish();
                return true;
            }
        },
                getString(R.string.create_order_go_to_certification_dialog_title), "", getString(R.string.cancel), getString(R.string.create_order_go_to_certification_now));
    }

    /**
     * 显示团单提示弹窗，团单信息接口返回 groupBuyFlag = true 且提示文案不为空时显示
     */
    private void showGroupOrderDialog() {
        // Shows nothing unless the detail has the group-buy flag and a non-empty reminder text;
        // the button has no listener, so it only closes the dialog.
        if (confirmOrderDetail == null || !confirmOrderDetail.getGroupBuyFlag() || StringUtils.isEmpty(confirmOrderDetail.getGroupBuyRemind())) {
            return;
        }
        // 弹窗
        new CommonDialog.Builder(getActivity())
                .setTitle(getString(R.string.create_order_group_order_dialog_title))
                .setMessage(confirmOrderDetail.getGroupBuyRemind())
                .setPositiveButton(getString(R.string.create_order_group_order_dialog_btn), null)
                .create().show();
    }


    /**
     * Posts rows in a fixed order: the buyer header, one rebate row per vehicle, the amount
     * summary, then the spacer. With three vehicles that gives six rows, and only the first rebate
     * row gets first=true and only the third gets last=true. postValue is used, so the rows reach
     * observers on the main thread.
     */
    private void buildItems() {
        detailLiveData.postValue(confirmOrderDetail);
        List itemViewModels = new ArrayList();
        headerItem = new CreateOrderBuyerViewModel(this, confirmOrderDetail.getCustomType(), confirmOrderDetail.getOrderType(), confirmOrderDetail.getOrderGoodsType());
        itemViewModels.add(headerItem);

        List<VehicleBean> vehicles = confirmOrderDetail.getVehicleList();

        for (int i = 0; i < vehicles.size(); i++) {
            boolean first = i == 0;
            boolean last = i == vehicles.size() - 1;
            VehicleBean vehicle = vehicles.get(i);
            //用接口返回的返现金额更新本地已记录的返现金额
            if (rebateAmounts != null && rebateAmounts.containsKey(vehicle.getVin())) {
                rebateAmounts.put(vehicle.getVin(), vehicle.getRebateAmount());
            }
            RebateAmountViewModel itemViewModel = new RebateAmountViewModel(this, vehicle, first, last, true, orderSourceType);
            itemViewModels.add(itemViewModel);
        }
        OrderAmountViewModel orderAmountViewModel = new OrderAmountViewModel(this, confirmOrderDetail);
        itemViewModels.add(orderAmountViewModel);

        itemViewModels.add(new ItemViewModel(ConfirmOrderDetailViewModel.this) {
            @Override
            public Object getItemType() {
                return 3;
            }
        });
        itemsLiveData.postValue(itemViewModels);
    }

    /**
     * Posts the checked or unchecked icon with a dark or grey text colour, using the current
     * activity's resources.
     */
    private void refreshProtocolCheck() {
        if (protocolChecked) {
            checkIconLiveData.postValue(R.drawable.icon_common_checked);
            checkColorLiveData.postValue(getActivity().getResources().getColor(R.color.color_333333));
        } else {
            checkIconLiveData.postValue(R.drawable.icon_common_unchecked);
            checkColorLiveData.postValue(getActivity().getResources().getColor(R.color.color_999999));
        }
    }

    private void dismissDialogFragment() {
        if (certificationDialog != null) {
            // Allows the dismiss even after the activity state has been saved; clearing the field
            // lets showCertificationDialog show again later.
            certificationDialog.dismissAllowingStateLoss();
            certificationDialog = null;
        }
    }

    /**
     * 创建订单详情返回处理
     */
    private void loadDetail(boolean isRefresh) {
        // Result codes other than 0 and 3 end the page, with a toast only when a message is
        // present. Result 0 with a vehicle count of "0" also finishes. Result 3 shows its message
        // and goes on. Otherwise, if the server count differs from the VINs passed in (for example
        // 3 VINs sent and "2" returned), the removed-items toast is shown. getVehicleSize must
        // hold an integer string, or parseInt throws.
        confirmOrderDetail = model.orderDetail.get();
        if (confirmOrderDetail == null) {
            return;
        }
        if (confirmOrderDetail.getResult() != 0 && confirmOrderDetail.getResult() != 3) {
            if (StringUtils.isEmpty(confirmOrderDetail.getResultMsg())) {
                finish();
                return;
            }
            toast(confirmOrderDetail.getResultMsg());
            finish();
            return;
        }
        if (confirmOrderDetail.getResult() == 0 && Integer.parseInt(confirmOrderDetail.getVehicleSize()) == 0) {
            finish();
            return;
        } else if (confirmOrderDetail.getResult() == 3) {
            if (!StringUtils.isEmpty(confirmOrderDetail.getResultMsg())) {
                toast(confirmOrderDetail.getResultMsg());
            }
        } else if (Integer.parseInt(confirmOrderDetail.getVehicleSize()) != vinList.size()) {
            toast("部分失效商品被清除");
        }
        List<VehicleBuyerBean> customTypeList = confirmOrderDetail.getCustomType();
        if (customTypeList != null) {
            // If several entries are marked selected, the last one wins; with none, the previous
            // selection is kept.
            for (VehicleBuyerBean bean : customTypeList) {
                if (bean.getSelected()) {
                    selectedCustomType = bean;
                }
            }
        }
        List<BuyTypeBean> orderTypeList = confirmOrderDetail.getOrderType();
        if (orderTypeList != null) {
            for (BuyTypeBean bean : orderTypeList) {
                if (bean.getSelected()) {
                    selectedOrderType = bean;
                }
            }
        }
        // Only the first load (isRefresh true) can show the certification dialog, for any status
        // other than 3, or otherwise the group-order reminder; reloads after coupon or rebate
        // changes show neither.
        if (isRefresh) {
            if (confirmOrderDetail.getCertificationStatus() != 3) {
                certificationResult = new CertificationResultEvent(confirmOrderDetail.getCredentialsName(), confirmOrderDetail.getCredentialsNo(), confirmOrderDetail.getCertificationStatus());
                showCertificationDialog();
            } else {
                showGroupOrderDialog();
            }
        }
        buildItems();
    }

    /**
     * 处理下单结果，根据不同结果码进行相应的页面跳转或提示。
     * @param orderResponse 下单响应数据
     * @param payMoney      支付金额
     */
    private void handlePayResult(CreateOrderResponse orderResponse, String payMoney) {
        // Code 0 opens payment, removes the ordered VINs from the cart and clears cached group
        // data when a group order is set. Codes 8, 11, 12, 17 and 18 reload the detail and show
        // the message. Code 1 asks for certification, and 13 opens the cart. Codes 14 to 16 finish
        // with the group package ID as the result. Any other code shows the message and closes the
        // page.
        if (orderResponse.getResult() == 0) {
            PayCenterActivity.startWithoutResult(getActivity(), orderResponse.getOrderId(), payMoney);
            ShoppingCartManager.getInstance().removeVehicles(getVinList());
            //团单包下单完成后，清除缓存数据
            if (!StringUtils.isEmpty(groupOrderId)) {
                GroupOrderManager.getInstance().update("");
            }
        } else if (orderResponse.getResult() == 8) {
            refreshOrder(false, false);
            toast(orderResponse.getResultMsg());
        } else if (orderResponse.getResult() == 1) { // 弹出实名认证弹窗
            // The event is built from the result code 1 itself, not from a certification status.
            certificationResult = new CertificationResultEvent(orderResponse.getResult());
            showCertificationDialog();
        } else if (orderResponse.getResult() == 11) {
            refreshOrder(false, false);
            toast(orderResponse.getResultMsg());
        } else if (orderResponse.getResult() == 12 || orderResponse.getResult() == 18) {
            refreshOrder(false, false);
            toast(orderResponse.getResultMsg());
        } else if (orderResponse.getResult() == 13) { // 跳转购物车列表
            toast(orderResponse.getResultMsg());
            startActivity(CartListActivity.class);
        } else if (orderResponse.getResult() == 14 || orderResponse.getResult() == 15 || orderResponse.getResult() == 16) {
            toast(orderResponse.getResultMsg());
            Intent intent = new Intent();
            intent.putExtra("GROUP_PACKAGE_ID", groupPackageId);
            finishWithIntent(intent);
        } else if (orderResponse.getResult() == 17) {
            refreshOrder(false, false);
            toast(orderResponse.getResultMsg());
        } else {
            TipsDialogs.showToast(getActivity(), orderResponse.getResultMsg());
            finish();
        }


    }

    /**
     * With exactly one vehicle the full amount due is submitted at once; with several, the dialog
     * opens prefilled with that amount under "pay_money" and the user's entry is submitted.
     * Nothing happens when no vehicle list is loaded.
     */
    private void showPayDialog() {
        if (confirmOrderDetail != null && confirmOrderDetail.getVehicleList() != null) {
            if (confirmOrderDetail.getVehicleList().size() == 1) {
                submitOrder(confirmOrderDetail.getNeedPayAmount());
            } else {
                InputPayMoneyDialog dialog = new InputPayMoneyDialog();
                Bundle bundle = new Bundle();
                bundle.putString("pay_money", confirmOrderDetail.getNeedPayAmount());
                dialog.setArguments(bundle);
                dialog.setConfirmListener(new InputPayMoneyDialog.OnPayMoneyConfirmListener() {
                    @Override
                    public void onConfirm(String payMoney) {
                        onPayMoneyConfirmed(dialog, payMoney);
                    }
                });
                dialog.show(getActivity().getSupportFragmentManager(), InputPayMoneyDialog.class.getName());
            }

        }
    }

    public int getOrderTypeCode() {
        return selectedOrderType != null ? selectedOrderType.getCode() : 1;
    }

    public int getCustomTypeCode() {
        return selectedCustomType != null ? selectedCustomType.getCode() : 1;
    }

    /**
     * Builds one request entry per loaded vehicle with its VIN, coupon and ladder activity;
     * activity type, partner fields and rebate are set only when they are non-zero or non-empty.
     * Returns an empty list when no detail is loaded.
     */
    private List buildCoupons() {
        List list = new ArrayList();
        if (confirmOrderDetail == null) {
            return list;
        }
        for (VehicleBean vehicle : confirmOrderDetail.getVehicleList()) {
            ConfirmOrderDetailRequest.VehicleWithCoupon vehicleWithCoupon = new ConfirmOrderDetailRequest.VehicleWithCoupon();
            vehicleWithCoupon.setVin(vehicle.getVin());
            vehicleWithCoupon.setCouponId(vehicle.getCouponId());
            vehicleWithCoupon.setLadderActivityId(vehicle.getLadderActivityId());
            if (vehicle.getActivityType() != null && vehicle.getActivityType() != 0) {
                vehicleWithCoupon.setActivityType(vehicle.getActivityType());
            }
            if (!TextUtils.isEmpty(vehicle.getPartnerTaskVehicleType())) {
                vehicleWithCoupon.setPartnerTaskVehicleType(vehicle.getPartnerTaskVehicleType());
            }
            if (!TextUtils.isEmpty(vehicle.getPartnerDiscountAmount())) {
                vehicleWithCoupon.setPartnerDiscountAmount(vehicle.getPartnerDiscountAmount());
            }
            if (!TextUtils.isEmpty(vehicle.getRebateAmount())) {
                vehicleWithCoupon.setRebateAmount(vehicle.getRebateAmount());
            }
            list.add(vehicleWithCoupon);
        }
        return list;
    }

    private void openProtocol() {
        Map<String, Object> dataMap = new HashMap<>();
        // Tracks whether the box was already checked ("1") or not ("0") when the link was tapped.
        dataMap.put("checked", protocolChecked ? "1" : "0");
        monitor(ShareEvents.PROTOCOL_CLICK, dataMap);

        // Once checked, the agreement opens read-only with vagree=0. Otherwise the reading page
        // opens with request code 1003, and its result is expected to lead to agreeProtocol.
        if (protocolChecked) {
            String url = RenbetoConfig.getH5HostUrl() + "/article/reserve-agreement?vagree=0";
            CommonWebActivity.start(getActivity(), getString(R.string.create_order_protocol_web_title), url, true);
        } else {
            String url = RenbetoConfig.getH5HostUrl() + "/article/reserve-agreement";
            ReadProtocolWebActivity.start(getActivity(), getString(R.string.create_order_protocol_web_title), url, true, 1003);
        }
    }

    /**
     * Copies a stored rebate onto the entry only when its VIN has one, so entries without a stored
     * rebate keep their rebate unset.
     */
    private void applyRebate(ConfirmOrderDetailRequest.VehicleWithCoupon vehicleWithCoupon) {
        if (rebateAmounts.containsKey(vehicleWithCoupon.getVin())) {
            vehicleWithCoupon.setRebateAmount((String) rebateAmounts.get(vehicleWithCoupon.getVin()));
        }
    }

    /**
     * 重新请求确认订单详情
     */
    public void refreshOrder(boolean isRefresh, boolean isKeepLastVin) {
        if (isRefresh) {
            List vehicleWithCoupons = new ArrayList();
            for (int i = 0; i < vinList.size(); i++) {
                ConfirmOrderDetailRequest.VehicleWithCoupon vehicleWithCoupon = new ConfirmOrderDetailRequest.VehicleWithCoupon();
                vehicleWithCoupon.setVin((String) vinList.get(i));
                vehicleWithCoupons.add(vehicleWithCoupon);
            }
            model.loadConfirmOrderDetail(vinList, 0, isRefresh, vehicleWithCoupons, activityId, activityType, groupOrderId, groupPackageId, true, orderSourceType, venueId, goodsId);
        } else if (confirmOrderDetail.getVehicleList() != null && !confirmOrderDetail.getVehicleList().isEmpty()) {
            List vehicleWithCoupons = new ArrayList();
            if (isKeepLastVin) {
                for (int i = 0; i < vinList.size(); i++) {
                    ConfirmOrderDetailRequest.VehicleWithCoupon vehicleWithCoupon = new ConfirmOrderDetailRequest.VehicleWithCoupon();
                    vehicleWithCoupon.setVin((String) vinList.get(i));
                    applyRebate(vehicleWithCoupon);
                    vehicleWithCoupons.add(vehicleWithCoupon);
                }
            } else {
                for (int i = 0; i < confirmOrderDetail.getVehicleList().size(); i++) {
                    ConfirmOrderDetailRequest.VehicleWithCoupon vehicleWithCoupon = new ConfirmOrderDetailRequest.VehicleWithCoupon();
                    vehicleWithCoupon.setCouponId(confirmOrderDetail.getVehicleList().get(i).getCouponId());
                    vehicleWithCoupon.setVin(confirmOrderDetail.getVehicleList().get(i).getVin());
                    applyRebate(vehicleWithCoupon);
                    vehicleWithCoupons.add(vehicleWithCoupon);
                }
            }
            if (isKeepLastVin) {
                // Keeping the original VINs sends true as the model's refresh flag, but the false
                // flag given to loadDetail later still suppresses the dialogs.
                model.loadConfirmOrderDetail(vinList, selectedCustomType.getCode(), true, vehicleWithCoupons, activityId, activityType, groupOrderId, groupPackageId, false, orderSourceType, venueId, goodsId);
            } else {
                model.loadConfirmOrderDetail(getVinList(), selectedCustomType.getCode(), isRefresh, vehicleWithCoupons, activityId, activityType, groupOrderId, groupPackageId, false, orderSourceType, venueId, goodsId);
            }
        } else {
            return;
        }
        // One-shot listener, registered after the request: the first change either loads the
        // detail or, when it is null, does nothing, and the listener removes itself in both cases.
        model.orderDetail.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (model.orderDetail == null || model.orderDetail.get() == null) {
                } else {
                    loadDetail(isRefresh);
                }
                model.orderDetail.removeOnPropertyChangedCallback(this);
            }
        });

    }

    /**
     * Changes only the local selection and the header display; it does not reload the detail.
     */
    public void selectOrderType(BuyTypeBean item) {
        selectedOrderType = item;
        headerItem.selectBuyType(item);
    }

    public void selectCustomType(VehicleBuyerBean item) {
        selectedCustomType = item;
        // A new buyer type reloads with the VINs passed in, since the server may return different
        // vehicles or prices for it.
        refreshOrder(false, true);
    }

    public void agreeProtocol() {
        protocolChecked = true;
        refreshProtocolCheck();
    }

    /**
     * Writes the coupon both into the detail's vehicles and into the vehicle held by each matching
     * rebate row, rebinds those rows, then reloads. It returns early when no vehicles are loaded.
     */
    public void updateCoupon(String vin, String couponId) {
        if (confirmOrderDetail == null || confirmOrderDetail.getVehicleList() == null || confirmOrderDetail.getVehicleList().isEmpty()) {
            return;
        }
        for (VehicleBean vehicle : confirmOrderDetail.getVehicleList()) {
            if (StringUtils.isEqual(vin, vehicle.getVin())) {
                vehicle.setCouponId(couponId);
            }
        }
        for (ItemViewModel item : (List<ItemViewModel>) itemsLiveData.getValue()) {
            if (item instanceof RebateAmountViewModel) {
                RebateAmountViewModel rebateAmountViewModel = (RebateAmountViewModel) item;
                VehicleBean itemVehicle = (VehicleBean) ((RebateAmountViewModel) item).vehicle.getValue();
                if (StringUtils.isEqual(itemVehicle.getVin(), vin)) {
                    itemVehicle.setCouponId(couponId);
                    rebateAmountViewModel.bindVehicle(itemVehicle);
                }
            }
        }
        refreshOrder(false, false);
    }

    /**
     * Stores the rebate first so that applyRebate includes it in the reload request.
     */
    public void putRebateAmount(String vin, String amount) {
        rebateAmounts.put(vin, amount);
        refreshOrder(false, false);
    }

    public void onCertificationResult(CertificationResultEvent event) {
        if (event != null) {
            this.certificationResult = event;
            // Any status other than 3 only updates the stored event; with 3 the certification
            // dialog closes and the group reminder follows 300 ms later on the calling thread's
            // Handler.
            if (event.getStatus() == 3) {
                dismissDialogFragment();//通过实名回来后取消实名弹窗
                new Handler().postDelayed(() -> delayShowGroupDialog(), 300);
            }
        }
    }

    private void delayShowGroupDialog() {
        showGroupOrderDialog();
    }

    private void onProtocolClick() {
        openProtocol();
    }

    @Override
    public void onDestroy() {
        // Clears stored rebates so they do not carry into a later order.
        rebateAmounts.clear();
        super.onDestroy();
    }

    /**
     * Built from the loaded vehicles, not from the VINs passed in; the local list hides the field
     * of the same name. Returns an empty list when no detail is loaded.
     */
    public List getVinList() {
        List vinList = new ArrayList();
        if (confirmOrderDetail == null) {
            return vinList;
        }
        List<VehicleBean> vehicles = confirmOrderDetail.getVehicleList();
        for (VehicleBean vehicle : vehicles) {
            vinList.add(vehicle.getVin());
        }
        return vinList;
    }

    /**
     * Other held coupons leave out the current coupon and empty IDs: with vehicle coupons A, B and
     * none and couponId A, otherHoldCouponIds is ["B"]. Both lists are JSON from Gson,
     * URI-encoded. An activityType of 0 is appended as the text null. The page opens with request
     * code 1005.
     */
    public void openCouponPage(String vin, String couponId, String price) {
        int customType = selectedCustomType.getCode();
        List allCouponIds = new ArrayList();
        List vinList = new ArrayList();
        for (VehicleBean vehicle : confirmOrderDetail.getVehicleList()) {
            if (!StringUtils.isEqual(vehicle.getCouponId(), couponId) && !StringUtils.isEmpty(vehicle.getCouponId())) {
                allCouponIds.add(vehicle.getCouponId());
            }
            vinList.add(vehicle.getVin());
        }
        StringBuilder stringBuilder = new StringBuilder(H5Urls.COUPON_LIST);
        stringBuilder.append("?customerType=")
                .append(customType).append("&vin=").append(vin).append("&currentCouponId=").append(
                        StringUtils.isEmpty(couponId) ? "" : couponId)
                .append("&useCouponPrice=").append(price).append("&otherHoldCouponIds=").append(
                        Uri.encode(new Gson().toJson(allCouponIds)))
                .append("&activityId=").append(activityId).append("&activityType=").append(activityType == 0 ? null : activityType)
                .append("&groupOrderId=").append(groupOrderId).append("&vinList=").append(Uri.encode(new Gson().toJson(vinList)))
                .append("&sourceType=").append(orderSourceType);
        CommonWebActivity.startForResult(getActivity(), "", stringBuilder.toString(), true, 1005);
    }

    public void readArguments(Bundle arguments) {
        if (arguments != null) {
            // A missing key gives null for the VIN list and strings, and 0 for ACTIVITY_TYPE;
            // ORDER_TYPE defaults to 1 and ORDER_SOURCE_TYPE to 0.
            vinList = arguments.getStringArrayList("VIN_LIST");
            activityId = arguments.getString("ACTIVITY_ID");
            activityType = arguments.getInt("ACTIVITY_TYPE");
            groupOrderId = arguments.getString("GROUP_ORDER_ID");
            orderType = arguments.getInt("ORDER_TYPE", 1);
            groupPackageId = arguments.getString("GROUP_PACKAGE_ID");
            venueId = arguments.getString("VENUE_ID");
            orderSourceType = arguments.getInt("ORDER_SOURCE_TYPE", 0);
            goodsId = arguments.getString("GOODS_ID");
        }
    }

}
