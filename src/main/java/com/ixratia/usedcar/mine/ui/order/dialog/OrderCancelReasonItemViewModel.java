/*
 * Models one row of the cancel-reason list, holding the reason entity and the check icon to show.
 * A click marks the entity selected and asks the parent dialog view model to uncheck the other
 * rows.
 */
package com.ixratia.usedcar.mine.ui.order.dialog;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.data.OrderCancelListItemEntity;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

import observables.BindingAction;
import observables.BindingCommand;

public class OrderCancelReasonItemViewModel extends BaseViewModel {
    public MutableLiveData<OrderCancelListItemEntity> reason = new MutableLiveData<>();
    public MutableLiveData<Integer> iconRes = new MutableLiveData<>();
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onItemClick();
        }
    });

    public OrderCancelReasonItemViewModel(OrderCancelReasonDialogViewModel viewModel) {
        super(viewModel);
    }

    public void bind(OrderCancelListItemEntity item) {
        if (item == null) {
            return;
        }
        // Both values are posted and reach observers later; the icon follows the entity's own
        // selected flag.
        reason.postValue(item);
        iconRes.postValue(item.isSelected() ? R.drawable.icon_common_checked : R.drawable.icon_common_unchecked);
    }

    public void onItemClick() {
        OrderCancelListItemEntity item = reason.getValue();
        if (item != null) {
            // Clicking an already checked row does nothing, so a click cannot uncheck it and
            // selectReason is not called again.
            if (item.isSelected()) {
                return;
            }
            item.setSelected(true);
            iconRes.postValue(R.drawable.icon_common_checked);
            ((OrderCancelReasonDialogViewModel) viewModel).selectReason(item);
        }
    }

    /**
     * Called by the parent to uncheck the other rows. It writes the flag back into the shared
     * entity so later clicks see the new state.
     */
    public void setChecked(boolean checked) {
        if (reason.getValue() != null) {
            reason.getValue().setSelected(checked);
            iconRes.postValue(checked ? R.drawable.icon_common_checked : R.drawable.icon_common_unchecked);
        }
    }

}
