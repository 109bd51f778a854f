/*
 * Shows a list of bid time options passed in through a Bundle and reports which one the user
 * picked. loadFromBundle hands the list to setTimeItems, which wraps each entity in a
 * BidTimeItemViewModel bound to item_time_select and posts the loading flags. selectTime and reset
 * change the per-row selected flags. cancel reads the selected entity back out of those rows,
 * publishes it through selectedHolder and closes the screen.
 */
package com.ixratia.usedcar.bid.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.bid.data.BidTimeItemEntity;
import com.ixratia.usedcar.home.viewmodels.conditions.BaseConditionViewModel;
import com.ixratia.zpack.mvvm.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.bid.viewmodel.BidTimeItemViewModel;
import bindingids.BindingIds;
import app.viewmodel2.BaseModel;

public class BidTimeSelectViewModel extends BaseConditionViewModel<BaseModel> {

    /**
     * Filled only by postValue in setTimeItems, so the other methods see an empty list until that
     * post has been delivered.
     */
    public MutableLiveData<List<BidTimeItemViewModel>> timeItems;
    public ItemBinding<BidTimeItemViewModel> itemBinding;

    public SelectedTimeHolder selectedHolder;

    public static class SelectedTimeHolder{
        public SingleLiveEvent<BidTimeItemEntity> selectedTime;

        public SelectedTimeHolder(){
            selectedTime = new SingleLiveEvent<>();
        }
    }

    public BidTimeSelectViewModel(Application application, BaseModel model) {
        super(application, model);
        timeItems = new MutableLiveData<>();
        itemBinding = ItemBinding.of(BindingIds.viewModelId, R.layout.item_time_select);
        selectedHolder = new SelectedTimeHolder();
    }

    /**
     * Returns the first entity whose isSelect is true, or null when the list is absent, empty or
     * has no selected row.
     */
    private BidTimeItemEntity findSelectedItem(){
        if(timeItems.getValue() != null && ! timeItems.getValue().isEmpty()){
            for(BidTimeItemViewModel item : timeItems.getValue()){
                if(item.timeItem.getValue() != null && item.timeItem.getValue().isSelect()){
                    return item.timeItem.getValue();
                }
            }
        }
        return null;
    }

    /**
     * A null or empty list leaves isLoading true and hasData false, and timeItems stays unchanged.
     * postValue lets this run off the main thread, but the values arrive later.
     */
    private void setTimeItems(List<BidTimeItemEntity> items){
        if(items != null && ! items.isEmpty()){
            isLoading.postValue(false);
            hasData.postValue(true);
            List<BidTimeItemViewModel> timeItemViewModels = new ArrayList<>();
            for(BidTimeItemEntity item : items){
                timeItemViewModels.add(new BidTimeItemViewModel(this, item));
            }
            timeItems.postValue(timeItemViewModels);
        }else{
            isLoading.postValue(true);
            hasData.postValue(false);
        }
    }

    /** 确认*/
    @Override
    public void cancel(){
        // When a network error is flagged, the screen closes without publishing a selection.
        if(hasNetworkError.getValue()){
            close();
            return;
        }

        // An event is emitted only when some row is selected; otherwise the screen closes
        // silently.
        if(findSelectedItem() != null){
            selectedHolder.selectedTime.setValue(findSelectedItem());
        }
        close();
    }

    @Override
    public void close() {
        finish();
    }

    /** 重置*/
    @Override
    public void reset(){
        if(hasNetworkError.getValue()){
            toast(getString(R.string.home_net_error_tip));
            return;
        }
        // Puts each row back to its entity's default-selected flag, so several rows or none may
        // end up selected.
        if(timeItems.getValue() != null && ! timeItems.getValue().isEmpty()){
            for(BidTimeItemViewModel item : timeItems.getValue()){
                if(item.timeItem.getValue().isDefaultSelect()){
                    item.updateSelected(true);
                }else{
                    item.updateSelected(false);
                }
            }
        }
    }

    public void loadFromBundle(Bundle bundle) {
        if(bundle != null){
            // Expects a Serializable list of BidTimeItemEntity under "BID_SELECT_TIME"; the cast
            // is unchecked.
            setTimeItems((List<BidTimeItemEntity>) bundle.getSerializable("BID_SELECT_TIME"));
        }
    }

    public void selectTime(BidTimeItemEntity item){
        // Tapping a row that is already selected does nothing, so a selection can't be cleared
        // this way. Otherwise every row whose code matches the tapped entity is selected and all
        // others are deselected.
        if(! item.isSelect() && timeItems.getValue() != null && ! timeItems.getValue().isEmpty()){
            for(BidTimeItemViewModel viewModel : timeItems.getValue()){
                if(viewModel.timeItem.getValue() != null && item.getCode() == viewModel.timeItem.getValue().getCode()){
                    viewModel.updateSelected(true);
                }else{
                    viewModel.updateSelected(false);
                }
            }
        }
    }
}
