/*
 * Loads one good's repair catalog through GoodDetailModel and exposes it as LiveData for a tabbed
 * screen. loadData stores the id, registers three one-shot callbacks on the model's error,
 * failure-response and display-list fields, then asks the model to load. An error or failure makes
 * the empty layout visible. A non-null result is copied into displayList, hides the empty layout
 * and fires refreshEvent. Tapping the empty layout runs loadData again with the stored id.
 */
package com.ixratia.usedcar.commodity.viewmodels.repair;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.commodity.data.DisplayList;
import com.ixratia.usedcar.commodity.data.DisplayListItem;
import com.ixratia.usedcar.commodity.models.GoodDetailModel;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import observables.BindingCommand;

import java.io.Serializable;
import java.util.List;

public class RepairActivityViewModel extends BaseViewModel<GoodDetailModel> implements Serializable {
    /*维修目录*/
    public MutableLiveData<DisplayList> displayList = new MutableLiveData();
    /* 空布局显示 */
    public MutableLiveData<Integer> emptyLayoutVisibility = new MutableLiveData<>();
    public BindingCommand emptyLayoutClickCommand;
    public MutableLiveData<String> errorMsg = new MutableLiveData<>();
    private long goodID;
    /*UI事件*/
    public UiEvents uc = new UiEvents();


    public RepairActivityViewModel(@NonNull Application application, GoodDetailModel model) {
        super(application, model);
        // The lambda reads goodID when tapped, not when built, so a retry uses the id from the
        // latest loadData call (0 if none has run yet).
        emptyLayoutClickCommand = new BindingCommand(() -> loadData(goodID));
        emptyLayoutVisibility.postValue(View.GONE);
        // A default error text is posted up front, so a bound message view shows this text without
        // waiting for a request.
        errorMsg.postValue("请求数据失败");
    }

    /**
     * Returns null rather than an empty list when nothing is loaded or the loaded list is empty,
     * so callers need to check only for null.
     */
    public List<DisplayListItem> getDisplayList() {
        if (displayList.getValue()!=null && displayList.getValue().displayList!=null && !displayList.getValue().displayList.isEmpty())
            return displayList.getValue().displayList;
        return null;
    }

    public DisplayListItem getDisplayTabItem(int index) {
        // index is not range-checked: once a list is loaded it must lie in 0..size-1, or get
        // throws IndexOutOfBoundsException.
        return (getDisplayList()!=null? getDisplayList().get(index) : null);
    }

    public void loadData(long goodId) {
        this.goodID = goodId;
        // Each callback removes itself the first time it fires, so it reacts to one change only,
        // and every loadData call registers a fresh set.
        this.model.errorThrowable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                emptyLayoutVisibility.postValue(View.VISIBLE);
                model.errorThrowable.removeOnPropertyChangedCallback(this);
            }
        });
        this.model.failureResponse.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                emptyLayoutVisibility.postValue(View.VISIBLE);
                model.failureResponse.removeOnPropertyChangedCallback(this);
            }
        });
        this.model.displayList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null value shows nothing, but the callback still removes itself below, so a
                // later result needs another loadData call.
                DisplayList data = model.displayList.get();
                if (data != null) {
                    displayList.setValue(data);
                    emptyLayoutVisibility.postValue(View.GONE);
                    uc.refreshEvent.call();
                }
                model.displayList.removeOnPropertyChangedCallback(this);
            }
        });
        // The load starts only after all three callbacks are registered, so a change that the load
        // raises right away is still observed.
        this.model.loadDisplayList(goodId);
    }

    /**
     * Groups one-shot UI events; SingleLiveEvent passes each call to its observers as a single
     * event, and refreshEvent carries no value.
     */
    public static class UiEvents {
        public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    }
}
