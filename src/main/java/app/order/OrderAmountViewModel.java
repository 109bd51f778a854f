/*
 * List item view model, item type 777, for the order-amount row. The constructor keeps the whole
 * amount bean in a LiveData field. From its total discount it derives the summary text, the
 * summary color and a zero-amount flag. The bound show command later reads that same bean back and
 * opens the fee-detail dialog with it. Every value is set through postValue, so observers see the
 * values only once the main thread delivers them.
 */
package app.order;

import android.text.Html;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.common.bean.BaseOrderAmount;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import util.StringUtils;

import coupon.OrderAmountDialogLauncher;

import observables.BindingCommand;

public class OrderAmountViewModel extends ItemViewModel {
    public MutableLiveData vehicleSizeText = new MutableLiveData();
    public MutableLiveData summaryText = new MutableLiveData();
    public MutableLiveData summaryColor = new MutableLiveData();
    public MutableLiveData isZeroAmount = new MutableLiveData();
    public BindingCommand showOrderCommand = new BindingCommand(() -> {
        showOrderDialog();
    });

    public OrderAmountViewModel(BaseViewModel viewModel, BaseOrderAmount amount) {
        super(viewModel);
        itemType = 777;
        // Despite its name, this field holds the whole BaseOrderAmount bean, and showOrderDialog
        // casts it back from here.
        vehicleSizeText.postValue(amount);
        updateSummary(amount);
    }

    private void updateSummary(BaseOrderAmount model) {
        String totalDiscountAmount = model.getTotalDiscountAmount();
        summaryText.postValue(Html.fromHtml("共<font color= '#F76600'>" + model.getVehicleSize() + ""));
        // The color is grey when the discount counts as zero and orange otherwise, using the same
        // zero test as the flag below.
        summaryColor.postValue(((BaseViewModel) viewModel).getColor(isZeroAmount(totalDiscountAmount) ?
                R.color.color_CCCCCC : R.color.color_f76600));
        isZeroAmount.postValue(isZeroAmount(totalDiscountAmount));
    }

    private void showOrderDialog() {
        //订单金额
        OrderAmountDialogLauncher launcher = new OrderAmountDialogLauncher(((BaseViewModel) viewModel).getActivity(), ((BaseViewModel) viewModel).getActivity().getSupportFragmentManager());
        // Passes the bean stored at construction, so the dialog shows whichever amount this row
        // was built with.
        launcher.showCouponFeeDetail((BaseOrderAmount) vehicleSizeText.getValue());
    }

    /**
     * Only null or empty, "0" and "0.00" count as zero. A string such as "0.0" or "0.000" counts
     * as a real amount.
     */
    private boolean isZeroAmount(String str){
        return StringUtils.isEmpty(str) || StringUtils.equals(str, "0") || StringUtils.equals(str, "0.00");
    }
}
