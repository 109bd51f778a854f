/*
 * One option in a time-parameter picker, holding the option entity and an icon that shows whether
 * it is selected. A click on an unselected option asks the parent BidTimeSelectViewModel to select
 * it, and updateSelected writes the flag back to the entity and swaps the icon.
 */
package app.bid.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.bid.data.BidTimeItemEntity;
import com.ixratia.usedcar.bid.viewmodels.BidTimeSelectViewModel;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

import observables.BindingAction;
import observables.BindingCommand;

/**
 * 时间参数的选项
 */
public class BidTimeItemViewModel extends BaseViewModel {

    public MutableLiveData<BidTimeItemEntity> timeItem = new MutableLiveData<>();
    public MutableLiveData<Integer> iconRes = new MutableLiveData<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击未选中的选项时通知选中
            if (timeItem.getValue() == null) return;
            // Clicking an already selected option is ignored, so tapping cannot deselect it.
            if (timeItem.getValue().isSelect()) return;
            ((BidTimeSelectViewModel)viewModel).selectTime(timeItem.getValue());
        }
    });

    public BidTimeItemViewModel(@NonNull BidTimeSelectViewModel viewModel, BidTimeItemEntity entity) {
        super(viewModel);
        // postValue is applied later on the main thread, so timeItem is usually still empty when
        // updateSelected runs next; the icon is then set from the entity's flag without touching
        // the entity.
        this.timeItem.postValue(entity);
        updateSelected(entity.isSelect());
    }

    public void updateSelected(boolean selected) {
        if (timeItem.getValue()!= null) {
            timeItem.getValue().setSelect(selected);
        }
        if (selected) {
            this.iconRes.setValue(R.drawable.home_condition_selected);
        } else {
            this.iconRes.setValue(R.drawable.home_condition_unselect);
        }
    }
}
