/*
 * Row view model for one deposit-right entry. It wraps a single DepositRightItemBean in LiveData
 * for binding, under an AuctionDepositViewModel parent.
 */
package app.mine.order;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.mine.data.DepositRightItemBean;
import com.ixratia.usedcar.mine.viewmodels.AuctionDepositViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

public class AuctionDepositRightViewModel extends ItemViewModel {


    public MutableLiveData<DepositRightItemBean>
            rightItem = new MutableLiveData<>();

    public AuctionDepositRightViewModel(AuctionDepositViewModel viewModel, DepositRightItemBean depositRightItemBean) {
        super(viewModel);
        // setValue publishes at once, so this constructor must run on the main thread.
        rightItem.setValue(depositRightItemBean);
    }
}
