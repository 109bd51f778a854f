/*
 * Edits and checks the rebate amount for one vehicle. readArguments takes the VIN, buyer type,
 * source, balance-check flag and an optional description, and shows any stored amount divided by
 * 100. Confirming turns empty or non-positive input into "0", otherwise appends "00", and sends it
 * for server-side validation. A passing check emits the amount through rebateResultEvent; a
 * failing one shows its reason. The zero command emits "0" without any check.
 */
package com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail;

import android.app.Application;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.utils.SZTextUtils;
import com.ixratia.usedcar.createorder.models.RebateInputModel;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import observables.BindingAction;
import observables.BindingCommand;

import util.NumberFormatUtil;
import util.StringUtils;

public class RebateInputViewModel extends BaseViewModel<RebateInputModel> {

    /**
     * 车辆VIN码
     */
    private String vin;

    /**
     * 用户类型
     */
    private Integer customType;

    /**
     * 余额校验参数
     */
    private String balanceCheck;

    /**
     * 订单来源类型
     */
    private int sourceType;

    /**
     * 输入框绑定内容
     */
    public MutableLiveData<String> rebateAmount = new MutableLiveData<>("");

    /**
     * 返现结果事件
     */
    public SingleLiveEvent<String> rebateResultEvent = new SingleLiveEvent<>();

    /**
     * 输入框金额事件
     */
    public SingleLiveEvent<String> amountEvent = new SingleLiveEvent<>();

    /**
     * Description built from AMOUNT_DESC with a fixed text size and colour; stays unset when that
     * argument is empty.
     */
    public MutableLiveData<SpannableStringBuilder> amountDescription = new MutableLiveData<>();

    /**
     * 关闭页面命令
     */
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 返现金额为零的点击事件
     */
    public BindingCommand zeroCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Zero is emitted directly, with no server check.
            rebateResultEvent.setValue("0");
        }
    });

    /**
     * 确认按钮的点击事件
     */
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Typed "12" is sent as "1200", the inverse of the division by 100 in readArguments;
            // empty, "0" or negative input is sent as "0".
            String confirmAmount = isAmountEmpty(rebateAmount.getValue()) ? "0" : rebateAmount.getValue() + "00";
            checkRebate(confirmAmount);
        }
    });

    /**
     * 当前等待校验结果的监听
     */
    private Observable.OnPropertyChangedCallback checkCallback;

    public RebateInputViewModel(Application application, RebateInputModel model) {
        super(application, model);
        // A check that ends in an error or a failure brings no result, so the next confirm may
        // check again.
        Observable.OnPropertyChangedCallback checkEnded = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (checkCallback != null) {
                    model.checkResult.removeOnPropertyChangedCallback(checkCallback);
                    checkCallback = null;
                }
            }
        };
        model.errorThrowable.addOnPropertyChangedCallback(checkEnded);
        model.failureResponse.addOnPropertyChangedCallback(checkEnded);
    }

    private void checkRebate(String confirmAmount) {
        // The listener is attached before validation is requested so that a quick result is not
        // missed. It removes itself after the first change. Confirms made while a check is
        // pending are ignored.
        if (checkCallback != null) {
            return;
        }
        checkCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Assumes the model always sets a non-null result before notifying.
                RebateInputModel.CheckResult result = model.checkResult.get();
                if (result.isCheckStatus()) {
                    rebateResultEvent.setValue(confirmAmount);
                } else {
                    toast(result.getFailReason());
                }
                model.checkResult.removeOnPropertyChangedCallback(this);
                checkCallback = null;
            }
        };
        model.checkResult.addOnPropertyChangedCallback(checkCallback);
        model.validateRebateAmount(vin, confirmAmount, customType,balanceCheck, sourceType);
    }

    /**
     * Empty text counts as 0, and text that does not parse as an int counts as Integer.MAX_VALUE,
     * so isAmountEmpty treats it as a non-empty amount.
     */
    private int parseAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return 0;
        } else {
            try {
                return Integer.parseInt(amount);
            } catch (NumberFormatException e) {
                return Integer.MAX_VALUE;
            }
        }
    }

    public void readArguments(Bundle arguments) {
        if (arguments != null) {
            vin = arguments.getString("VIN");
            customType = arguments.getInt("CUSTOM_TYPE", 1);
            sourceType = arguments.getInt("SOURCE_TYPE", 0);
            String desc = arguments.getString("AMOUNT_DESC");
            if (!TextUtils.isEmpty(desc)) {
                amountDescription.setValue(SZTextUtils.toSpannable(desc, getApplication().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_24px), getColor(R.color.color_47000000)));
            }
            String amount = arguments.getString("REBATE_AMOUNT");
            if (isAmountEmpty(amount)) {
                rebateAmount.setValue("");
            } else {
                // The stored amount is divided by 100 for display; amountEvent also receives the
                // text for observers that fill the input field.
                String amountText = "" + (NumberFormatUtil.parseNumber(amount)) / 100;
                rebateAmount.setValue(amountText);
                amountEvent.setValue(amountText);
            }
            balanceCheck = arguments.getString("BALANCE_CHECK");
        }
    }

    /**
     * True for null, empty, zero or negative amounts; confirm and readArguments both use it to
     * decide between "0" and a real value.
     */
    public boolean isAmountEmpty(String amount) {
        return StringUtils.isEmpty(amount) || parseAmount(amount) <= 0;
    }
}
