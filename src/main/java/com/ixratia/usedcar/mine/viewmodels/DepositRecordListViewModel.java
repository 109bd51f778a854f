/*
 * Loads one page of deposit records and shows them either as a bound list or as an empty view.
 * Each call to loadRecords attaches a callback to the model's response field and then starts the
 * request. When the callback fires, it maps the records into item view models and detaches itself.
 */
package com.ixratia.usedcar.mine.viewmodels;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.mine.data.DepositRecordItemBean;
import com.ixratia.usedcar.mine.data.DepositRecordListResponse;
import com.ixratia.usedcar.mine.models.DepositRecordListModel;

import app.mine.order.DepositRecordItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DepositRecordListViewModel extends BaseViewModel<DepositRecordListModel> {
    public MutableLiveData recordItems = new MutableLiveData();
    public ItemBinding itemBinding = ItemBinding.of(BindingIds.viewModelId, R.layout.item_auction_deposit_record_layout);
    public LiveDataVisibility listVisibility = new LiveDataVisibility();
    public LiveDataVisibility emptyVisibility = new LiveDataVisibility();

    public DepositRecordListViewModel(Application application, DepositRecordListModel model) {
        super(application, model);
    }

    /**
     * page and duration go to the model unchanged. A null response or an empty record list only
     * switches to the empty view and does not reset recordItems, so earlier items stay in the
     * LiveData while hidden. The callback removes itself after any change, including a null one.
     */
    public void loadRecords(int page, long duration) {
        model.recordListResponse.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                DepositRecordListResponse data = (DepositRecordListResponse) model.recordListResponse.get();
                if (data != null && data.getRecordList() != null && data.getRecordList().size() > 0) {
                    List list = new ArrayList();
                    for (DepositRecordItemBean bean : data.getRecordList()) {
                        // Each item gets this view model so it can call back into the list.
                        list.add(new DepositRecordItemViewModel(DepositRecordListViewModel.this, bean));
                    }
                    listVisibility.show();
                    emptyVisibility.hide();
                    recordItems.setValue(list);
                } else {
                    listVisibility.hide();
                    emptyVisibility.show();
                }
                model.recordListResponse.removeOnPropertyChangedCallback(this);
            }
        });
        model.loadDepositRecords(page, duration);
    }
}
