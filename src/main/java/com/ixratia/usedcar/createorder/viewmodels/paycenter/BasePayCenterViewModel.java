/*
 * Declares the abstract pay-center view model, which adds one duty to the base view model:
 * subclasses must handle the user picking a payment type.
 */
package com.ixratia.usedcar.createorder.viewmodels.paycenter;

import android.app.Application;

import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.createorder.bean.PayTypeBean;

import app.viewmodel2.BaseModel;

public abstract class BasePayCenterViewModel<M extends BaseModel> extends BaseViewModel<M> {

    public BasePayCenterViewModel(Application context, M m) {
        super(context, m);
    }

    /**
     * 选择支付方式
     *
     * @param payTypeBean 支付方式
     */
    public abstract void selectPayType(PayTypeBean payTypeBean);
}
