/*
 * Holds the list of sales phone rows and the one-shot events the view observes. setPhones wraps
 * every given number, including duplicates and empty strings, in a SalesPhoneItemViewModel bound
 * through itemBinding. Each row posts its dial request into events.dialPhoneEvent.
 */
package com.ixratia.usedcar.commodity.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import bindingids.BindingIds;
import app.viewmodel2.BaseModel;
import observables.BindingCommand;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * @Describe 车商销售信息列表
 */
public class SalesPhoneViewModel extends BaseViewModel<BaseModel> {
    public MutableLiveData<List<SalesPhoneItemViewModel>> phoneList = new MutableLiveData<>();

    public ItemBinding itemBinding = ItemBinding.of(BindingIds.viewModelId, R.layout.item_sales_phonel);
    ;
    public SalesPhoneEvents events = new SalesPhoneEvents();
    public BindingCommand phoneClickCommand = new BindingCommand(this::dialPhone);


    public SalesPhoneViewModel(@NonNull Application application, @Nullable BaseModel model) {
        super(application, model);
    }

    public void setPhones(List<String> phones) {
        // A null or empty list returns early and keeps whatever list was posted before.
        if (phones == null || phones.isEmpty()) return;
        List<SalesPhoneItemViewModel> list = new ArrayList<>();
        for (String phone : phones) {
            list.add(new SalesPhoneItemViewModel(this, phone));
        }
        phoneList.postValue(list);
    }

    /**
     * 发送点击事件
     */
    public void dialPhone() {
        // Fires clickEvent with no payload, separate from the per-row dialPhoneEvent.
        events.clickEvent.call();
    }

    public static class SalesPhoneEvents {
        public SingleLiveEvent<String> dialPhoneEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> clickEvent = new SingleLiveEvent<>();
    }
}
