/*
 * Base for item view models with no parent: its constructor passes null to ItemViewModel.
 */
package app.mine.order;

import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

public abstract class EmptyBaseViewModel extends ItemViewModel {

    protected EmptyBaseViewModel() {
        super(null);
    }
}
