/*
 * Holds one rebate list entry in LiveData for a row to bind; the value is posted, so observers get
 * it on the main thread after construction.
 */
package app.mine.order;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.mine.data.RebateListItem;
import com.ixratia.usedcar.mine.viewmodels.RebateListViewModel;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

public class RebateListItemViewModel extends BaseViewModel {

    public MutableLiveData<RebateListItem> item;

    public RebateListItemViewModel(@NonNull RebateListViewModel viewModel, RebateListItem item) {
        super(viewModel);
        this.item = new MutableLiveData<>();
        this.item.postValue(item);
    }
}
