/*
 * Holds the title of one order-list tab, set once from the constructor string and exposed as
 * LiveData.
 */
package app.mine.order;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.mine.viewmodels.OrderListFragmentViewModel;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

public class OrderListTabViewModel extends BaseViewModel {

    public MutableLiveData<String> tabTitle = new MutableLiveData<>();

    public OrderListTabViewModel(OrderListFragmentViewModel viewModel, String string) {
        super(viewModel);
        tabTitle.setValue(string);
    }
}
