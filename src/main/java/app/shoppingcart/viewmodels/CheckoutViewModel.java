/*
 * Row with item type 2 that exposes a selected count starting at 0; its settle command forwards to
 * the parent's confirmDelete. The parent is passed to ItemViewModel, and the command calls it each
 * time it fires.
 */
package app.shoppingcart.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.cart.viewmodels.ShoppingCartViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

public class CheckoutViewModel extends ItemViewModel<ShoppingCartViewModel> {
    public MutableLiveData<Integer> selectedCount = new MutableLiveData<>(0);
    public BindingCommand settleCommand = new BindingCommand(this::onSettle);

    public CheckoutViewModel(ShoppingCartViewModel viewModel) {
        super(viewModel);
        itemType = 2;
    }

    /**
     * Settled events
     */
    private void onSettle() {
        viewModel.confirmDelete();
    }
}
