/*
 * Holds one bank card plus two derived display values. The parent AuctionRefundViewModel decides
 * which card is selected and calls updateSelected to switch the background and the check mark.
 */
package app.mine.order;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.data.BankListItem;
import com.ixratia.usedcar.mine.viewmodels.AuctionRefundViewModel;

import observables.BindingCommand;

/**
 * 退款页的一张收款银行卡：选中时显示勾和选中边框，点击把它设为退款银行
 */
public class RefundBankViewModel {

    private final AuctionRefundViewModel parentViewModel;
    public final MutableLiveData<BankListItem> bankItem = new MutableLiveData<>();
    private final MutableLiveData<Integer> backgroundRes = new MutableLiveData<>();
    private final MutableLiveData<Integer> checkVisibility = new MutableLiveData<>();
    private final BindingCommand clickCommand;

    public RefundBankViewModel(AuctionRefundViewModel parentViewModel, BankListItem bank, boolean selected) {
        this.parentViewModel = parentViewModel;
        // setValue must be called on the main thread, so this constructor has to run there.
        bankItem.setValue(bank);
        // The command reads bankItem when clicked, so if bankItem changes later, the click selects
        // the new card.
        clickCommand = new BindingCommand(() -> this.parentViewModel.selectBank(bankItem.getValue()));
        updateSelected(selected);
    }

    public void updateSelected(boolean selected) {
        // true gives the selected background and a VISIBLE check; false gives the unselected
        // background and GONE, which also frees the check's layout space.
        backgroundRes.setValue(selected ? R.drawable.refund_bank_selected_bg : R.drawable.refund_bank_unselected_bg);
        checkVisibility.setValue(selected ? View.VISIBLE : View.GONE);
    }

    /**
     * Exposes the public bankItem as read-only LiveData for binding.
     */
    public LiveData<BankListItem> getBank() {
        return bankItem;
    }

    public LiveData<Integer> getBackgroundRes() {
        return backgroundRes;
    }

    public LiveData<Integer> getCheckVisibility() {
        return checkVisibility;
    }

    public BindingCommand getClickCommand() {
        return clickCommand;
    }
}
