/*
 * Each chip keeps its condition in a LiveData for the layout to show. A click sends that condition
 * back to the owning list view model through onSelectedItem, which removes it.
 */
package conditions;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.common.viewmodel.AbstractBaseVehicleListViewModel;
import com.ixratia.usedcar.home.bean.SelectedItemBean;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

/**
 * 车源列表上方的一个已选条件：点击后去掉这个条件
 */
public class SelectedConditionViewModel extends ItemViewModel<AbstractBaseVehicleListViewModel> {
    public MutableLiveData<SelectedItemBean> selectedItem = new MutableLiveData<>();
    // 关闭后点击不再去掉条件
    private boolean enabled = true;
    /**
     * The condition is read when the click happens, not when the command is built, and a chip
     * switched off with setEnabled(false) ignores the click completely.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        if (enabled) {
            viewModel.onSelectedItem(selectedItem.getValue());
        }
    });

    public SelectedConditionViewModel(@NonNull AbstractBaseVehicleListViewModel viewModel, SelectedItemBean item) {
        super(viewModel);
        // MutableLiveData.setValue must be called on the main thread, so this view model has to be
        // created there.
        selectedItem.setValue(item);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
