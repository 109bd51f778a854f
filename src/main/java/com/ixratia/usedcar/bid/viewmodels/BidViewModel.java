/*
 * Fetches the initial bid data through BidModel and republishes it once on
 * beforeInitHolder.beforeInitEvent.
 */
package com.ixratia.usedcar.bid.viewmodels;

import android.app.Application;

import androidx.databinding.Observable;

import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.bid.data.MyBidBeforeInitEntity;
import com.ixratia.usedcar.bid.models.BidModel;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

public class BidViewModel extends BaseViewModel<BidModel> {
    public BeforeInitHolder beforeInitHolder;

    public BidViewModel(Application application, BidModel model) {
        super(application, model);

        beforeInitHolder = new BeforeInitHolder();
    }

    /**
     * Each call attaches a fresh listener before loadInitData runs. The listener detaches after
     * the first change, and a null result is dropped without emitting anything.
     */
    public void loadBidInit(){
        model.bidInitData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                MyBidBeforeInitEntity initEntity = model.bidInitData.get();
                if(initEntity != null){
                    beforeInitHolder.beforeInitEvent.setValue(initEntity);
                }
                model.bidInitData.removeOnPropertyChangedCallback(this);
            }
        });
        model.loadInitData();
    }

    public static class BeforeInitHolder{
        public SingleLiveEvent<MyBidBeforeInitEntity> beforeInitEvent;

        public BeforeInitHolder(){
            beforeInitEvent = new SingleLiveEvent<>();
        }
    }
}
