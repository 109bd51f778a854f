/*
 * Row view model for one deposit record. It exposes the record, an amount sign prefix and an
 * amount colour, both chosen from whether the record is positive.
 */
package app.mine.order;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.data.DepositRecordItemBean;
import com.ixratia.usedcar.mine.viewmodels.DepositRecordListViewModel;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

public class DepositRecordItemViewModel extends BaseViewModel {
    public MutableLiveData<DepositRecordItemBean> item = new MutableLiveData<>();
    public MutableLiveData<Integer> amountColor = new MutableLiveData<>();
    public MutableLiveData<String> amountSign = new MutableLiveData<>();

    public DepositRecordItemViewModel(DepositRecordListViewModel viewModel, DepositRecordItemBean depositRecordItemBean) {
        super(viewModel);
        // A null record leaves item, amountSign and amountColor unset, so the row binds with no
        // values instead of failing.
        if (depositRecordItemBean == null) {
            return;
        }
        item.setValue(depositRecordItemBean);
        // Positive records get the "+¥" prefix with color_f76600. Every other record gets "-¥"
        // with color_f0000000.
        if (depositRecordItemBean.getPositive()) {
            amountSign.setValue("+¥");
            amountColor.setValue(viewModel.getColor(R.color.color_f76600));
        } else {
            amountSign.setValue("-¥");
            amountColor.setValue(viewModel.getColor(R.color.color_f0000000));
        }
    }
}
