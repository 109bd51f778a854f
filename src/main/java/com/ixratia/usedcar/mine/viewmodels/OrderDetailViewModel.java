/*
 * Backs an order detail screen: loadOrderDetail asks the model for the order, then turns the
 * result into a list of item view models, fee and payment fields, bottom buttons, cancel-button
 * visibility and an optional reminder popup. Each model request here follows one pattern: a
 * property callback is added to one of the model's observable fields, the request is issued, and
 * on the first change the callback reads the field, acts on it and removes itself. Cancelling,
 * picking a person and reloading after a cancel all reuse the orderId stored by the last
 * loadOrderDetail call, so that call must come first. A successful cancel reloads the detail, and
 * so does a payment check that finds no balance and nothing being paid.
 */
package com.ixratia.usedcar.mine.viewmodels;

import android.app.Application;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.common.NativeBottomButtonWebActivity;
import com.ixratia.usedcar.createorder.bean.VehicleBean;
import com.ixratia.usedcar.createorder.ui.PayCenterActivity;
import com.ixratia.usedcar.createorder.widget.InputPayMoneyDialog;
import com.ixratia.usedcar.group.GroupActivity;
import com.ixratia.usedcar.mine.data.AuthorVehiclePersonListResult;
import com.ixratia.usedcar.mine.data.CancelOrderResult;
import com.ixratia.usedcar.mine.data.CheckAmountResult;
import com.ixratia.usedcar.mine.data.ContractCreateResult;
import com.ixratia.usedcar.mine.data.ContractResult;
import com.ixratia.usedcar.mine.data.OrderCancelInitResponse;
import com.ixratia.usedcar.mine.data.OrderDetailResult;
import com.ixratia.usedcar.mine.data.OrderListItem;
import com.ixratia.usedcar.mine.models.OrderDetailModel;
import com.ixratia.usedcar.mine.ui.order.dialog.PickPersonDialog;
import com.ixratia.usedcar.nps.data.SatisfactionNpsInitResponse;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import cart.ShoppingCartManager;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.order.OrderAmountViewModel;

import app.dialog.CommonDialog;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import utils.ListUtils;

import app.mine.order.OrderButtonViewModel;
import app.mine.order.OrderNoCopyViewModel;
import app.mine.order.OrderDetailVehicleViewModel;
import app.mine.order.OrderStatusCountdownViewModel;

public class OrderDetailViewModel extends BaseViewModel<OrderDetailModel> {
    /**
     * Name of the first fee entry; it is set by bindFees only when the fee list is non-empty.
     */
    public MutableLiveData<String> feeName = new MutableLiveData<>();
    public MutableLiveData<String> feeValue = new MutableLiveData<>();
    public MutableLiveData<String> secondFeeName = new MutableLiveData<>();
    public MutableLiveData<String> secondFeeValue = new MutableLiveData<>();
    // 第二费用是否可见
    public MutableLiveData<Integer> secondFeeVisibility = new MutableLiveData<>();
    // 备注是否可见(同时字段是否可见)
    public MutableLiveData<Integer> feeRemarkVisibility = new MutableLiveData<>();
    // 备注
    public MutableLiveData<String> feeRemark = new MutableLiveData<>();
    // 用户实付
    public MutableLiveData<Integer> payAmountVisibility = new MutableLiveData<>();
    /**
     * Text of the amount the user must pay; it only has meaning while payAmountVisibility is
     * VISIBLE.
     */
    public MutableLiveData<String> payAmount = new MutableLiveData<>();
    // 其他事件
    public EventHolder events = new EventHolder();
    // 底部按钮
    public MutableLiveData<List<OrderButtonViewModel>> buttons = new MutableLiveData<>();
    //循环列表
    public MutableLiveData<List<ItemViewModel>> items = new MutableLiveData<>();

    /**
     * Set only by loadOrderDetail and read later by cancelOrder, its reload and pickPerson, so
     * those actions act on the most recently loaded order.
     */
    private String orderId;

    // 取消提单初始化数据
    private OrderCancelInitResponse cancelInit;

    /**
     * For each list item, delegates to bindItemLayout, which picks the layout from the item's
     * type.
     */
    public ItemBinding itemBinding = ItemBinding.of((binding, position, item)
            -> bindItemLayout(binding, position, (ItemViewModel) item));

    /**
     * Kept so its countdown can be cancelled when the detail is reloaded and when the view model
     * is destroyed.
     */
    OrderStatusCountdownViewModel headerItem;

    /**
     * Starts with the second fee, fee remark and pay amount hidden and the cancel button shown;
     * loaded data later overrides these. It also fetches the cancel-init data at once, so
     * getCancelInit can be filled before the user tries to cancel.
     */
    public OrderDetailViewModel(Application application, OrderDetailModel model) {
        super(application, model);

        this.secondFeeVisibility.postValue(View.GONE);
        this.feeRemarkVisibility.postValue(View.GONE);
        this.payAmountVisibility.postValue(View.GONE);
        this.events.cancelVisibility.postValue(View.VISIBLE);

        observeModel();
    }

    /**
     * The callback is added before requestCancelInit so the change that the request produces is
     * not missed; it keeps only the first value and then removes itself.
     */
    private void observeModel() {
        model.cancelInitResponse.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                OrderDetailViewModel.this.cancelInit = model.cancelInitResponse.get();
                model.cancelInitResponse.removeOnPropertyChangedCallback(this);
            }
        });

        model.requestCancelInit();
    }

    /**
     * Maps an item type to its layout: 2 basic info, 3 status, 666 vehicle info, 4 contract, 777
     * fee detail. Any other type leaves the binding unset. getItemType is cast to Integer, so it
     * must return a non-null Integer.
     */
    private static void bindItemLayout(ItemBinding dataBinding, int position, ItemViewModel item) {
        // 绑定 item viewModel
        int type = (Integer) item.getItemType();
        if (2 == type) {
            // 订单基础信息
            dataBinding.set(BindingIds.viewModel, R.layout.item_order_detail_basic);
        } else if (3 == type) {
            // 订单状态
            dataBinding.set(BindingIds.viewModel, R.layout.item_order_detail_status);
        } else if (666 == type) {
            // 订单车辆信息
            dataBinding.set(BindingIds.viewModel, R.layout.item_order_detail_car_info_layout);
        } else if (4 == type) {
            // 订单合同信息
            dataBinding.set(BindingIds.viewModel, R.layout.item_order_detail_protocol_layout);
        } else if (777 == type) {
            // 订单费用明细
            dataBinding.set(BindingIds.viewModel, R.layout.item_order_detail_fee_detail_layout);
        }
    }

    /**
     * Groups the event streams the screen observes alongside the bound LiveData fields.
     */
    public static class EventHolder {
        public SingleLiveEvent<Integer> cancelVisibility = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> orderStatus = new SingleLiveEvent<>();
        public SingleLiveEvent<SatisfactionNpsInitResponse> npsResponse = new SingleLiveEvent<>();
    }

    /**
     * Posts a new button list only when the result has at least one button. A null or empty list
     * posts nothing, so buttons from an earlier load stay on screen.
     */
    private void buildButtons(OrderDetailResult orderResult) {
        // 底部按钮
        if (orderResult.getButtonList() != null && orderResult.getButtonList().size() > 0) {
            List<OrderButtonViewModel> list = new ArrayList<>();
            for (OrderListItem.StatusButton buttonItem : orderResult.getButtonList()) {
                list.add(new OrderButtonViewModel(this, orderResult, buttonItem));
            }
            buttons.postValue(list);
        }
    }

    /**
     * Precondition: fees holds at least one element, because fees.get(0) is read without a size
     * check; loadOrderDetail checks this before the call. A null second entry, or a list of one,
     * hides the second fee row. Example: a list of two non-null fees fills both rows and shows the
     * second.
     */
    private void bindFees(List<OrderDetailResult.FeeItem> fees, String desc) {
        // 第一费用
        if (fees.get(0) != null) {
            feeName.postValue(fees.get(0).getName());
            feeValue.postValue(fees.get(0).getValue());
        }

        // 费用备注
        if (!TextUtils.isEmpty(desc)) {
            feeRemark.postValue(desc);
            feeRemarkVisibility.postValue(View.VISIBLE);
        } else {
            feeRemarkVisibility.postValue(View.GONE);
        }

        // 第二费用
        if (fees.size() > 1 && fees.get(1) != null) {
            secondFeeName.postValue(fees.get(1).getName());
            secondFeeValue.postValue(fees.get(1).getValue());
            secondFeeVisibility.postValue(View.VISIBLE);
        } else {
            secondFeeVisibility.postValue(View.GONE);
        }
    }

    /**
     * An empty or null needPayAmount hides the row and leaves the old payAmount text in place.
     */
    private void bindPayAmount(OrderDetailResult orderResult) {
        // 用户实付
        if (!TextUtils.isEmpty(orderResult.getNeedPayAmount())) {
            payAmountVisibility.postValue(View.VISIBLE);
            payAmount.postValue(orderResult.getNeedPayAmount());
        } else {
            payAmountVisibility.postValue(View.GONE);
        }
    }

    /**
     * 合同生成
     */
    public void createContract(String orderId) {
        // Shows the returned tips as a toast, if there are any. A null result or empty tips gives
        // no feedback.
        model.contractCreateResult.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                ContractCreateResult result = model.contractCreateResult.get();
                if (result != null && !TextUtils.isEmpty(result.tips)) {
                    toast(result.tips);
                }
                model.contractCreateResult.removeOnPropertyChangedCallback(this);
            }
        });

        model.requestCreateContract(orderId);
    }

    /**
     * 查看合同
     */
    public void openContractPdf(String orderId) {
        // The raw contract URL is URL-encoded as UTF-8 and passed as the url query parameter of
        // the H5 pdf-viewer page. The unencoded URL is kept for the download link. Any exception
        // while the bundle is built skips opening the page.
        model.contractResult.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                ContractResult result = model.contractResult.get();
                if (result != null) {
                    try {
                        String contractUrl = result.contractUrl;
                        Bundle bundle = new Bundle();
                        // 标题文案
                        bundle.putString("webview_title", getString(R.string.order_detail_car_contract_text));
                        bundle.putString("webview_url", RenbetoConfig.getH5HostUrl() + "/pdf-viewer?url="
                                + URLEncoder.encode(contractUrl, "utf-8"));
                        // 下载链接
                        bundle.putString("webview_download_url", contractUrl);
                        startActivity(NativeBottomButtonWebActivity.class, bundle);
                    } catch (Exception e) {
                        // ignore
                    }

                }

                model.contractResult.removeOnPropertyChangedCallback(this);
            }
        });

        model.requestContract(orderId);
    }

    /**
     * 打开订单详情
     */
    public void openGroupOrder(String groupOrderId, String subOrderIdList) {
        // The second argument is put under "extra_order_id" as it stands; onPopupButtonClick
        // passes a single order id here.
        Bundle bundle = new Bundle();
        bundle.putString("extra_group_order_id", groupOrderId);
        bundle.putString("extra_order_id", subOrderIdList);
        startActivity(GroupActivity.class, bundle);
    }

    /**
     * 取消提单
     *
     * @param reasonId 取消提单ID
     */
    public void cancelOrder(long reasonId) {
        // VINs are collected before the request, because a successful cancel reloads the detail,
        // and that reload replaces the items list these VINs come from.
        List<String> vins = collectVins();
        // Result code 0 means success: each collected VIN is removed from the shopping cart, then
        // the detail is reloaded for the stored orderId. Any other result shows its message as a
        // toast when it has one. A null result does nothing.
        model.cancelOrderResult.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                CancelOrderResult result = model.cancelOrderResult.get();
                if (result != null && result.getResultCode() == 0) {
                    //取消提单成功
                    if (!ListUtils.isListEmpty(vins)) {
                        // 移出购物车车辆
                        for (String vin : vins) {
                            ShoppingCartManager.getInstance().remove(vin);
                        }
                    }
                    loadOrderDetail(orderId);
                } else if (result != null && !TextUtils.isEmpty(result.getResultMsg())) {
                    toast(result.getResultMsg());
                }

                model.cancelOrderResult.removeOnPropertyChangedCallback(this);
            }
        });
        // Uses the orderId stored by loadOrderDetail, not an argument, so a detail load must have
        // happened first.
        model.requestCancelOrder(orderId, reasonId);
    }

    /**
     * 检查是否需要补款
     */
    public void checkPayAmount(final OrderDetailResult orderResult) {
        // The helper below closes the input dialog, then opens the pay center with the amount the
        // user typed instead of the server's amount.
        model.checkAmountResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            private void payWithInputMoney(InputPayMoneyDialog dialog, OrderDetailResult orderResult, String money) {
                // 关闭弹窗
                dialog.dismiss();

                // 去支付
                PayCenterActivity.startForResult(getActivity(), orderResult.getOrderId(),
                        money, false, 1004);
            }

            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                CheckAmountResult result = model.checkAmountResult.get();
                if (result != null) {
                    try {
                        // stillNeedMoney is parsed as a double. Example: "120.50" gives 120.5,
                        // which is above 0, so a payment is needed. "0" or "-30" goes to the else
                        // branch. A string that does not parse throws and is caught below, so
                        // nothing is shown.
                        if (Double.parseDouble(result.getStillNeedMoney()) > 0) {
                            //多车补款, 需要二次确认弹窗
                            if (orderResult.getVehicleList().size() > 1) {
                                InputPayMoneyDialog dialog = new InputPayMoneyDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("pay_money", result.getStillNeedMoney());
                                dialog.setArguments(bundle);
                                dialog.setConfirmListener(money -> payWithInputMoney(dialog, orderResult, money));
                                dialog.show(getActivity().getSupportFragmentManager(),
                                        InputPayMoneyDialog.class.getName());
                            } else {
                                PayCenterActivity.startForResult(getActivity(), orderResult.getOrderId(),
                                        result.getStillNeedMoney(), false, 1004);
                            }

                        } else {
                            //因为存在实际需补款为负数的情况,这种情况等同于不用补款
                            if (result.getHasPaying() == 0) {
                                // hasPaying 0 reloads the detail. hasPaying 1 shows the server
                                // message. Any other value does nothing.
                                loadOrderDetail(orderResult.getOrderId());
                            } else if (result.getHasPaying() == 1) {
                                toast(result.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                model.checkAmountResult.removeOnPropertyChangedCallback(this);
            }
        });
        model.requestCheckAmount(orderResult.getOrderId());
    }

    /**
     * Cancels the header's countdown before the base teardown so it does not outlive the view
     * model.
     */
    @Override
    public void onDestroy() {
        if (headerItem != null) {
            headerItem.cancelCountdown();
        }
        super.onDestroy();
    }

    /**
     * 调用拉取满意度接口
     */
    public void loadSatisfaction(String orderId) {
        model.npsInitResponse.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // setValue delivers synchronously and, per the LiveData contract, must run on the
                // main thread; the other fields here use postValue instead.
                events.npsResponse.setValue(model.npsInitResponse.get());
                model.npsInitResponse.removeOnPropertyChangedCallback(this);
            }
        });
        model.requestSatisfactionNps(orderId);
    }

    public void loadOrderDetail(String orderId) {
        // Stored before the request so later actions (cancel, pickPerson) can use this id.
        this.orderId = orderId;
        model.orderDetailResult.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                OrderDetailResult orderResult = model.orderDetailResult.get();
                if (orderResult != null) {
                    // Builds a new list instance each time, so the adapter sees a changed list.
                    List<ItemViewModel> list = new ArrayList<>();

                    // 更新订单状态
                    events.orderStatus.postValue(orderResult.getOrderStatus());
                    // 头部状态信息
                    if (headerItem != null) {
                        // The previous header's countdown is cancelled before the header is
                        // replaced on reload; otherwise the dropped item's countdown would keep
                        // running.
                        headerItem.cancelCountdown();
                        headerItem = null;
                    }
                    // Item order sets the display order: status header first, then one item per
                    // vehicle, then the amount item and the order number item last.
                    headerItem = new OrderStatusCountdownViewModel(OrderDetailViewModel.this, orderResult);
                    list.add(headerItem);

                    // A null or empty vehicle list adds no vehicle items, so collectVins will
                    // return an empty list for this load.
                    List<VehicleBean> vehicles = orderResult.getVehicleList();

                    if (vehicles != null && vehicles.size() > 0) {
                        // 车辆信息
                        for (int i = 0; i < vehicles.size(); i++) {
                            list.add(new OrderDetailVehicleViewModel(OrderDetailViewModel.this, vehicles.get(i)));
                        }
                    }

                    // 费用信息item
                    list.add(new OrderAmountViewModel(OrderDetailViewModel.this, orderResult));

                    // 订单号
                    list.add(new OrderNoCopyViewModel(OrderDetailViewModel.this, orderResult));

                    // 刷新列表
                    items.postValue(list);

                    // 第一第二费用
                    if (orderResult.getFee() != null && orderResult.getFee().size() > 0) {
                        // Fees are bound only for a non-empty list; otherwise the fee fields keep
                        // any values from an earlier load.
                        bindFees(orderResult.getFee(), orderResult.getFeeDesc());
                    }

                    // 用户实付
                    bindPayAmount(orderResult);

                    // 底部按钮列表
                    buildButtons(orderResult);

                    // 是否可以取消提单
                    if (orderResult.getShowCancel()) {
                        // 可以取消，显示取消按钮
                        events.cancelVisibility.postValue(View.VISIBLE);
                    } else {
                        // 不可取消，隐藏取消按钮
                        events.cancelVisibility.postValue(View.GONE);
                    }

                    // Runs on every load, so a reload whose result still has popFlag set shows the
                    // reminder again.
                    showPopup(orderResult);
                }

                // Removed after the first change, whether or not the result was null, so each
                // loadOrderDetail call handles exactly one response.
                model.orderDetailResult.removeOnPropertyChangedCallback(this);
            }
        });
        // Requests the detail for the id stored just above, after the callback is in place.
        model.requestOrderDetail(this.orderId);
    }

    /**
     * 选择提车人弹窗
     *
     * @param vehicle 车辆信息
     */
    public void pickPerson(final VehicleBean vehicle) {
        // A null result shows nothing. Otherwise PickPersonDialog receives the vehicle's
        // pick-person ID number, the current orderId, the vehicle id and the whole person list
        // result.
        model.authorPersonListResult.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                AuthorVehiclePersonListResult result = model.authorPersonListResult.get();
                if (result != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PICK_PERSON_ID_CARD", vehicle.getPickPersonIdcardNo());
                    bundle.putString("ORDER_ID", orderId);
                    bundle.putLong("VEHICLE_ID", vehicle.getVehicleId());
                    bundle.putSerializable("INTRODUCE_AUTHOR_VEHICLE_PERSON_ENTITY", result);

                    PickPersonDialog pickPersonDialog = new PickPersonDialog();
                    pickPersonDialog.setArguments(bundle);
                    pickPersonDialog.showDialog(getActivity().getSupportFragmentManager());
                }

                model.authorPersonListResult.removeOnPropertyChangedCallback(this);
            }
        });
        // The person list is requested by the vehicle's pick-person ID number; the dialog is shown
        // only when that response arrives.
        model.requestAuthorPersonList(vehicle.getPickPersonIdcardNo());
    }

    /**
     * 收集列表中车辆的 VIN
     */
    public List<String> collectVins() {
        // Reads the items currently posted. Because items is set with postValue, a list posted but
        // not yet delivered is not seen here. It returns an empty list before any load.
        List<String> ids = new ArrayList<>();
        if (items != null && items.getValue() != null && !items.getValue().isEmpty()) {
            for (ItemViewModel itemViewModel : items.getValue()) {
                // Only vehicle items add entries, and only when their vehicleBean holds a value. A
                // null VIN from such a bean is still added.
                if (itemViewModel instanceof OrderDetailVehicleViewModel) {

                    final OrderDetailVehicleViewModel vehicleViewModel = (OrderDetailVehicleViewModel) itemViewModel;
                    if (vehicleViewModel.vehicleBean.getValue() != null) {
                        ids.add(vehicleViewModel.vehicleBean.getValue().getVin());
                    }
                }
            }
        }
        return ids;
    }

    /**
     * 展示提醒弹窗
     *
     * @param orderResult 订单详情
     */
    public void showPopup(OrderDetailResult orderResult) {
        // The dialog is shown only when the result has a popUpRemind whose popFlag is set. It
        // cannot be cancelled by back or outside touch, so the user must press one of its two
        // buttons.
        if (orderResult != null && orderResult.getPopUpRemind() != null && orderResult.getPopUpRemind().isPopFlag()) {
            CommonDialog.Builder builder = new CommonDialog.Builder(getActivity());
            Resources resources = getActivity().getResources();
            builder.setTitle(orderResult.getPopUpRemind().getTitle()).setMessage2(orderResult.getPopUpRemind().getDescribe())
                    .setNegativeButton(resources.getString(R.string.order_detail_dialog_cancel_text), OrderDetailViewModel::dismissDialog)
                    .setPositiveButton(orderResult.getPopUpRemind().getButtonDesc(), (dialog, which) -> onPopupButtonClick(orderResult, dialog, which));
            CommonDialog commonDialog = builder.create();
            commonDialog.setCancelable(false);
            commonDialog.show();
        }
    }

    /**
     * Negative-button handler that only closes the dialog.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Button type 1 starts the balance check, type 2 opens the group order screen, and any other
     * type only closes the dialog.
     */
    private void onPopupButtonClick(OrderDetailResult orderResult, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (orderResult.getPopUpRemind().getButtonType() == 1) {
            //补款跳转
            checkPayAmount(orderResult);
        } else if (orderResult.getPopUpRemind().getButtonType() == 2) {
            //跳转订单详情页
            openGroupOrder(orderResult.getGroupOrderId(), orderResult.getOrderId());
        }
    }

    /**
     * Returns null until the cancel-init response started in the constructor has arrived.
     */
    public OrderCancelInitResponse getCancelInit() {
        return cancelInit;
    }
}
