/*
 * Abstract base for cart rows built without a parent view model; it passes null to ItemViewModel.
 */
package app.shoppingcart.viewmodels;

import com.ixratia.usedcar.cart.viewmodels.ShoppingCartViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

public abstract class EmptyViewModel extends ItemViewModel<ShoppingCartViewModel> {
    protected EmptyViewModel() {
        super(null);
    }
}
