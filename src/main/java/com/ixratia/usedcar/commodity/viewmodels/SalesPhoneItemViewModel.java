/*
 * Wraps one phone number of a sales row and turns a tap into a dial request on the parent's
 * dialPhoneEvent, or a toast when the number is empty.
 */
package com.ixratia.usedcar.commodity.viewmodels;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

import observables.BindingCommand;

public class SalesPhoneItemViewModel  extends BaseViewModel<SalesPhoneViewModel> {
    public MutableLiveData<String> phone=new MutableLiveData<>();
    public BindingCommand clickCommand;
    public SalesPhoneItemViewModel(SalesPhoneViewModel viewModel, String phone) {
        super(viewModel);
        //设置点击事件
        clickCommand=new BindingCommand(this::callPhone);
        this.phone.postValue(phone);
    }

    /**
     * 拨打电话
     */
    private void callPhone(){
        // A null value means the posted number has not arrived, so the tap is ignored; an empty
        // string shows a toast instead.
        if (phone.getValue()==null)return;
        if (TextUtils.isEmpty(phone.getValue())){
            model.toast("暂无电话");
            return;
        }
        model.events.dialPhoneEvent.postValue(phone.getValue());
    }
}
