/*
 * Holds one deposit question bean in LiveData so a deposit-list row can bind to it; setValue
 * stores it synchronously, so the constructor has to run on the main thread.
 */
package app.mine.order;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.mine.data.DepositQuestionItemBean;
import com.ixratia.usedcar.mine.viewmodels.AuctionDepositViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

public class AuctionDepositItemViewModel extends ItemViewModel {

    public MutableLiveData<DepositQuestionItemBean> depositQuestion;

    public AuctionDepositItemViewModel(@NonNull AuctionDepositViewModel viewModel, DepositQuestionItemBean depositQuestion) {
        super(viewModel);
        this.depositQuestion = new MutableLiveData<>();
        this.depositQuestion.setValue(depositQuestion);
    }
}
