/*
 * Drives the deposit and recharge payment screen. handleArguments reads the pay course and
 * enterprise id, then loadRechargeInfo asks the model for the pay list and listens once for the
 * result. That result fills the payment-type rows, the preset amount rows, the amount limits and
 * the entId used later. Amount taps and typing update which preset row is selected and whether
 * submit is enabled. submitRecharge sends the recharge request and listens once for the response.
 * handlePayResponse then starts the payment call chosen by the online pay mode, and a successful
 * payment finishes the screen with a result intent.
 */
package com.ixratia.usedcar.mine.viewmodels;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.google.gson.Gson;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.createorder.bean.PayTypeBean;
import com.ixratia.usedcar.createorder.bean.WechatPayInfo;
import com.ixratia.usedcar.createorder.data.PayListInfo;
import com.ixratia.usedcar.createorder.viewmodels.paycenter.BasePayCenterViewModel;
import com.ixratia.usedcar.mine.data.RechargeAmountInfo;
import com.ixratia.usedcar.mine.data.RechargePayResponse;
import com.ixratia.usedcar.mine.models.RechargeCenterModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ItemDecoration;
import com.ixratia.zpack.tips.TipsDialogs;
import com.tencent.mm.opensdk.modelpay.PayReq;

import callback2.PayCallback;
import app.mine.order.RechargeAmountViewModel;
import observables.BindingCommand;
import app.pay.PayManager;
import pay.viewmodel.PayTypeViewModel;
import util.StringUtils;
import utils.ListUtils;

import java.math.BigInteger;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * @ClassName RechargeCenterViewModel
 * @Description 缴纳保证金
 */
public class RechargeCenterViewModel
        extends BasePayCenterViewModel<RechargeCenterModel> {

    //支付类型
    private int payCourse;
    //企业id，针对缴纳保证金
    private String entId;

    /**
     * Taken from each recharge response before payment starts, and returned as RECORD_ID by
     * showPaySuccess when payCourse is not 2.
     */
    private String recordId;

    /**
     * Holds the pending listener on model.rechargeResult so the next submit can detach it before
     * adding its own.
     */
    private Observable.OnPropertyChangedCallback rechargeCallback;

    //中标缴纳保证金模式
    private boolean auctionMode ;
    //金额限制条件
    private int minAmount;
    /**
     * Read only by onAmountInputChanged, and only while auctionMode is true; minAmount is the
     * lower bound used by updateSubmitState.
     */
    private int maxAmount;

    //选中交易方式
    private PayTypeBean selectedPayType = new PayTypeBean();

    //创建充值信息liveData
    public MutableLiveData<PayListInfo> payListInfo = new MutableLiveData<>();

    //金额输入
    public MutableLiveData<String> amountInput = new MutableLiveData<>();
    public MutableLiveData<Integer> selectedAmountIndex = new MutableLiveData<>(0);
    /**
     * Recomputed by updateSubmitState; bindPayTypes also sets it to true directly when the server
     * marks a type as preselected.
     */
    public MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>(false);

    //充值金额 常量个数
    public MutableLiveData<Integer> amountCount = new MutableLiveData<>(3);
    //充值金额 常量集合
    public ObservableList<RechargeAmountViewModel> amountItems =
            new ObservableArrayList<>();
    public ItemBinding amountItemBinding =
            ItemBinding.of(BindingIds.viewModel, R.layout.item_recharge_center_constont_value_layout);
    public RecyclerView.ItemDecoration itemDecoration;

    //充值金额 常量集合可见
    public MutableLiveData<Integer> amountListVisibility = new MutableLiveData<>(View.GONE);
    //充值金额提示可见（页面绑定读取，默认不显示）
    public MutableLiveData<Integer> amountTipVisibility = new MutableLiveData<>(View.GONE);

    //支付方式集合
    public ObservableList<PayTypeViewModel> payTypeItems = new ObservableArrayList<>();
    //支付方式模板
    public ItemBinding<PayTypeViewModel> payTypeBinding =
            ItemBinding.of(BindingIds.viewModel, R.layout.item_new_pay_type);

    //确认提交
    public BindingCommand submitCommand =
            new BindingCommand(this::submitRecharge);

    /**
     * Shown up front for payCourse 2, then shown or hidden once the pay list arrives, depending on
     * whether it carries a recharge object.
     */
    public LiveDataVisibility loadingVisibility = new LiveDataVisibility();


    public RechargeCenterViewModel(Application application,
                                   RechargeCenterModel model) {
        super(application, model);
        // Spaces the preset amount rows using the 18px dimension and a fully transparent color.
        itemDecoration = new ItemDecoration(0,
                (int) getApplication().getResources().getDimension(R.dimen.dd_dimen_18px),
                ContextCompat.getColor(getApplication().getApplicationContext(), R.color.color_00000000),
                0, 0);
    }

    /**
     * Marks every row whose onlinePayMode equals the chosen one as selected and all the others as
     * unselected, then writes each bean back. For example, with rows of mode 3 and 4, picking 4
     * leaves 3 unselected and 4 selected. Rows with a null bean are skipped.
     */
    @Override
    public void selectPayType(PayTypeBean payTypeBean) {
        selectedPayType = payTypeBean;
        for (PayTypeViewModel payTypeViewModel : payTypeItems) {
            PayTypeBean payType = payTypeViewModel.getSelectedPayType();
            if (payType != null) {
                if (payType.getOnlinePayMode() != payTypeBean.getOnlinePayMode()) {
                    payType.setSelect(false);
                } else {
                    payType.setSelect(true);
                }
                payTypeViewModel.setSelectedPayType(payType);
            }
        }
        updateSubmitState();
    }

    //处理金额点击事件
    public void onAmountChanged(String input) {
        amountInput.setValue(input);
        // 更新集合的选中状态
        for (RechargeAmountViewModel amount : amountItems) {
            // 传递输入值进行比较
            boolean selected = StringUtils.isEqual(input, amount.amount.getValue());
            amount.updateSelected(selected);
        }
    }


    public void handleArguments(Bundle bundle) {
        // A null bundle does nothing, so no pay list is requested. PAY_COURSE falls back to 1 when
        // absent.
        if(bundle != null){
            payCourse = bundle.getInt("PAY_COURSE", 1);
            entId = bundle.getString("ENT_ID");
            if(payCourse == 2){
                loadingVisibility.show();
            }
            loadRechargeInfo();
        }
    }

    //根据类型获取充值中心信息
    public void loadRechargeInfo(){
        // The request is issued first, and the listener below detaches itself after the first
        // payList change. Each call therefore handles a single pay-list update.
        model.loadPayList(payCourse,entId);
        model.payList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

                if (model.payList != null && model.payList.get() != null) {
                    PayListInfo info = model.payList.get();
                    if(info == null) return;
                    //是否中标缴纳保证金模式
                    auctionMode = true;
                    payListInfo.setValue(info);
                    //金额限制条件
                    minAmount = info.getMinRechargeAmount();
                    maxAmount = info.getMaxRechargeAmount();
                    //初始化集合
                    bindPayTypes(info.getPayTypeList());
                    //初始第一次更新状态
                    updateSubmitState();

                    //拉取完交易方式方式后，判断是否有充值对象，然后判断是否是中标缴纳保证金
                    if(info.getRechargeObj() == null){
                        loadingVisibility.hide();
                        entId = null;
                    }else {
                        loadingVisibility.show();
                        entId = info.getRechargeObj().getEntId();
                    }

                    //处理充值金额集合默认状态
                    if(ListUtils.isListEmpty(info.getAmountList())){
                        amountListVisibility.setValue(View.GONE);
                    }else{
                        amountListVisibility.setValue(View.VISIBLE);
                        // amountCount counts every entry in the list, including null ones, while
                        // only non-null entries become rows in amountItems.
                        amountCount.setValue(info.getAmountList().size());
                        for (int index = 0; index < info.getAmountList().size(); index++) {
                            RechargeAmountInfo data = info.getAmountList().get(index);
                            if(data != null){
                                RechargeAmountViewModel itemViewModel = new RechargeAmountViewModel(RechargeCenterViewModel.this);
                                itemViewModel.setInput(data.getAmount(),false);
                                amountItems.add(itemViewModel);
                            }
                        }
                    }
                }
                model.payList.removeOnPropertyChangedCallback(this);

            }
        });
    }

    //提交充值
    public void submitRecharge(){
        // Returns silently when no pay type is held or the amount is empty. It does not consult
        // submitEnabled itself.
        String amount = amountInput.getValue();

        if(selectedPayType == null) {
            return;
        }
        if(StringUtils.isEmpty(amount)){
            return;
        }

        // The amount is sent as the raw input string, together with the pay course, the selected
        // pay mode and the current entId.
        model.recharge(payCourse,selectedPayType.getOnlinePayMode(),amount,entId);
        if (rechargeCallback != null) {
            model.rechargeResult.removeOnPropertyChangedCallback(rechargeCallback);
        }
        rechargeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (model.rechargeResult != null && model.rechargeResult.get() != null) {
                    RechargePayResponse rechargePayResponse = model.rechargeResult.get();
                    handlePayResponse(rechargePayResponse);
                }
                // Removing the callback after one change means each submit listens for exactly one
                // result; a repeated tap replaces the pending listener.
                model.rechargeResult.removeOnPropertyChangedCallback(this);
            }
        };
        model.rechargeResult.addOnPropertyChangedCallback(rechargeCallback);
    }

    //处理提交充值返回
    private void handlePayResponse(RechargePayResponse response) {
        //获取上下文参数
        if(getActivity() == null) return;
        
        // recordId is stored before any payment starts so that showPaySuccess can return it later.
        recordId = response.getRecordId();

        // Status 1 starts a payment, and any other status just shows statusStr. With status 1,
        // modes other than 3 and 4 do nothing.
        if(response.getStatus() == 1){
            //根据选中的支付方式调用对应的支付模块方法
            if(selectedPayType.getOnlinePayMode() == 3){
                PayManager.getInstance().payAlipay(getActivity(), response.getPayInfo(), new PayCallback() {
                    @Override
                    public void onSuccess() {
                        showPaySuccess();
                    }

                    @Override
                    public void onFailure() {
                        toast(getString(R.string.pay_failure));
                    }
                });
            }else if(selectedPayType.getOnlinePayMode() == 4){
                // payInfo is parsed as JSON, and its fields are copied one by one into a PayReq;
                // packageX feeds packageValue.
                WechatPayInfo wechatPayInfo = new Gson().fromJson(response.getPayInfo(), WechatPayInfo.class);
                PayReq payReq = new PayReq();
                payReq.appId = wechatPayInfo.appid;
                payReq.partnerId = wechatPayInfo.partnerid;
                payReq.prepayId = wechatPayInfo.prepayid;
                payReq.nonceStr = wechatPayInfo.noncestr;
                payReq.timeStamp = wechatPayInfo.timestamp;
                payReq.packageValue = wechatPayInfo.packageX;
                payReq.sign = wechatPayInfo.sign;
                PayManager.getInstance().payWeChat(getActivity(), wechatPayInfo.appid, payReq, new PayCallback() {
                    @Override
                    public void onSuccess() {
                        showPaySuccess();
                    }

                    @Override
                    public void onFailure() {
                        toast(getString(R.string.pay_failure));
                    }
                });
            }
        }else {
            TipsDialogs.showToast(getActivity(),response.getStatusStr());
        }
    }

    private void showPaySuccess(){
        toast(getString(R.string.pay_success));
        Intent intent = new Intent();
        // A payCourse of 2 returns PAY_STATUS true; any other course returns RECORD_ID set to the
        // last response's record id.
        if(payCourse == 2){
            intent.putExtra("PAY_STATUS", true);
            finishWithIntent(intent);
        }else {
            intent.putExtra("RECORD_ID", recordId);
            finishWithIntent(intent);
        }
    }

    //判断提交状态
    private void updateSubmitState() {
        // Enabled needs a selected pay type, a non-blank amount and a parsed amount of at least
        // minAmount. With minAmount 100, " 150 " trims to 150, which is at least 100, so the
        // result is true. "abc" parses to -1 and gives false whenever minAmount is 0 or more.
        String currentAmount = amountInput.getValue();

        //判断交易方式必须选中、充值金额输入框不能为空、充值金额不小于初始请求的充值金额
        if (selectedPayType != null && selectedPayType.getSelect()
                && currentAmount != null && !StringUtils.isEmpty(currentAmount.trim())
                && parseAmount(currentAmount) >= minAmount) {
            submitEnabled.setValue(true);
        } else {
            submitEnabled.setValue(false);
        }
    }

    private static long parseAmount(String text) {
        try {
            // Whole numbers outside the long range are clamped, so "99999999999999999999" gives
            // Long.MAX_VALUE. Text that is not an integer, such as "12.5", falls to -1.
            return new BigInteger(text.trim()).min(BigInteger.valueOf(Long.MAX_VALUE))
                    .max(BigInteger.valueOf(Long.MIN_VALUE)).longValue();
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void bindPayTypes(List<PayTypeBean> list) {
        for (int i = 0; i < list.size(); i++) {
            PayTypeBean bean = list.get(i);
            // Only the last row hides its divider. Each preselected bean replaces selectedPayType,
            // so when several are marked, the last one wins.
            if (i == list.size() - 1) {
                bean.setDividerVisible(false);
            } else {
                bean.setDividerVisible(true);
            }
            //更新初始选中交易方式
            if (bean.getSelect()) {
                selectedPayType = bean;
                submitEnabled.setValue(true);
            }
            // 创建一个新的 PayTypeViewModel 实例，并传递参数
            PayTypeViewModel item = new PayTypeViewModel(this, bean);
            //选中事件使用本类事件，所以传入本类
            payTypeItems.add(item);
        }
    }

    /**
     * 处理自定义充值金额的输入
     */
    public void onAmountInputChanged(String input) {
        //输入框文本大于最大带交额度 ，计算当前展示数值，带Toast提示并设置输入值
        if (auctionMode && !StringUtils.isEmpty(input) && parseAmount(input) > maxAmount) {
            // With maxAmount 5000 and input "6000", the tip is shown with 5000 appended and
            // amountInput is reset to "5000". The preset rows below are still matched against the
            // original "6000".
            toast(getString(R.string.recharge_auction_deposit_max_tip) + maxAmount);
            amountInput.setValue("" + maxAmount);
        }

        //更新集合的选中状态
        for (RechargeAmountViewModel amount : amountItems) {
            // 传递输入值进行比较
            boolean selected = StringUtils.isEqual(input, amount.amount.getValue());
            amount.updateSelected(selected);
        }
        updateSubmitState();
    }


}
