/*
 * One row of the function list on the Mine page. It keeps the MenuItem and its icon resource for
 * binding, and routes a click to MineViewModel.onFunctionClick with the same item.
 */
package item;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.mine.viewmodels.MineViewModel;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

import menu.MenuItem;
import observables.BindingCommand;

/**
 * “我的”页常用功能列表的一行：点击交给 MineViewModel.onFunctionClick
 */
public class MenuItemViewModel extends BaseViewModel {
    public MutableLiveData<MenuItem> menuItem = new MutableLiveData<>();
    public MutableLiveData<Integer> iconRes = new MutableLiveData<>();
    public BindingCommand clickCommand;

    public MenuItemViewModel(MineViewModel viewModel, MenuItem item) {
        super(viewModel);
        menuItem.setValue(item);
        // item must not be null, since its icon is read here.
        iconRes.setValue(item.getIconRes());
        clickCommand = new BindingCommand(() -> viewModel.onFunctionClick(item));
    }
}
