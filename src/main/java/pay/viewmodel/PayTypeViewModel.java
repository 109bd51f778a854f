/*
 * Item view model for one payment option in the pay center list. The constructor posts the option
 * and picks its image: the server URL when present, otherwise a local icon for online pay mode 3
 * or 4, and neither for other modes. The select command asks the parent view model to select this
 * option only when it is not selected already.
 */
package pay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.createorder.bean.PayTypeBean;
import com.ixratia.usedcar.createorder.viewmodels.paycenter.BasePayCenterViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import util.StringUtils;
import observables.BindingCommand;

public class PayTypeViewModel extends ItemViewModel {
    // 支付方式
    public MutableLiveData<PayTypeBean> selectedPayType = new MutableLiveData<>();
    public MutableLiveData<String> payImageUrl = new MutableLiveData<>();
    public MutableLiveData<Integer> payIcon = new MutableLiveData<>();

    /**
     * Bound to the item's click; does nothing once the option is already selected.
     */
    public BindingCommand selectCommand = new BindingCommand(this::selectIfUnselected);

    public PayTypeViewModel(BasePayCenterViewModel model, PayTypeBean payType) {
        super(model);
        selectedPayType.postValue(payType);
        // An empty URL means a bundled icon is used instead, chosen by pay mode.
        if (StringUtils.isEmpty(payType.getImgUrl())) {
            if (payType.getOnlinePayMode() == 3) {
                payIcon.postValue(R.drawable.ali_pay_new_icon);
            } else if (payType.getOnlinePayMode() == 4) {
                payIcon.postValue(R.drawable.wechat_pay_new_icon);
            }
        } else {
            payImageUrl.postValue(payType.getImgUrl());
        }
    }

    private void selectIfUnselected() {
        // The value may still be null right after construction, because postValue lands later on
        // the main thread.
        if (selectedPayType == null || selectedPayType.getValue() == null) {
            return;
        }
        if (!selectedPayType.getValue().getSelect()) {
            ((BasePayCenterViewModel) model).selectPayType(selectedPayType.getValue());
        }
    }

    public PayTypeBean getSelectedPayType() {
        return selectedPayType.getValue();
    }

    /**
     * Posted asynchronously, so getSelectedPayType may return the old bean until the main thread
     * runs.
     */
    public void setSelectedPayType(PayTypeBean bean) {
        selectedPayType.postValue(bean);
    }
}
