/*
 * Backs one selectable vehicle row in a change-pick-vehicle list. The selected flag lives on the
 * bean itself. A tap through either clickListener or checkCommand flips that flag, swaps checkIcon
 * between the checked and unchecked drawables and reports the bean to the list view model.
 * setChecked sets both the flag and the icon from outside without that report.
 */
package app.mine.order;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.data.ChangePickVehicleBean;
import com.ixratia.usedcar.mine.viewmodels.ChangePickVehicleListViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingAction;
import observables.BindingCommand;

public class ChangePickVehicleItemViewModel extends ItemViewModel {

    /**
     * Performs the same toggle as checkCommand; keep the two in step when changing either.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChangePickVehicleBean value = selectedItem.getValue();
            if (value != null) {
                value.setSelected(!value.getSelected());
                checkIcon.setValue(value.getSelected() ? R.drawable.icon_common_checked : R.drawable.icon_common_unchecked);
                ((ChangePickVehicleListViewModel) viewModel).onVehicleSelectionChanged(value);
            }
        }
    };
    //车辆信息
    public MutableLiveData<ChangePickVehicleBean> selectedItem = new MutableLiveData<>();
    //选中图标
    public MutableLiveData<Integer> checkIcon = new MutableLiveData<>(R.drawable.icon_common_unchecked);
    //切换选中状态
    public BindingCommand checkCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ChangePickVehicleBean value = selectedItem.getValue();
            if (value != null) {
                value.setSelected(!value.getSelected());
                checkIcon.setValue(value.getSelected() ? R.drawable.icon_common_checked : R.drawable.icon_common_unchecked);
                ((ChangePickVehicleListViewModel) viewModel).onVehicleSelectionChanged(value);
            }
        }
    });

    public ChangePickVehicleItemViewModel(@NonNull ChangePickVehicleListViewModel viewModel,
                                          @NonNull ChangePickVehicleBean bean) {
        super(viewModel);
        // checkIcon keeps its unchecked default here even if the bean arrives selected; setChecked
        // is what brings the icon in line with a preset flag.
        selectedItem.setValue(bean);
    }

    public void setChecked(boolean isChecked) {
        if (selectedItem.getValue() != null) {
            this.selectedItem.getValue().setSelected(isChecked);
        }
        // The icon follows isChecked even when no bean is held.
        checkIcon.setValue(isChecked ? R.drawable.icon_common_checked : R.drawable.icon_common_unchecked);
    }
}
