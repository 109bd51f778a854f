/*
 * Backs the cancel-reason dialog. It turns the server's reason list into one item view model per
 * reason and tracks which reason the user picked. It switches the confirm button from a grey look
 * to a highlighted one once a reason is selected. Item clicks call back into selectReason, which
 * unchecks every other row so one stays checked. submitCommand then publishes the chosen id
 * through submitReasonId, which the dialog observes.
 */
package com.ixratia.usedcar.mine.ui.order.dialog;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.mine.data.OrderCancelInitResponse;
import com.ixratia.usedcar.mine.data.OrderCancelListItemEntity;

import bindingids.BindingIds;
import app.viewmodel2.BaseModel;
import observables.BindingAction;
import observables.BindingCommand;
import utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OrderCancelReasonDialogViewModel extends BaseViewModel<BaseModel> {
    public ItemBinding itemBinding = ItemBinding.of(BindingIds.viewModelId, R.layout.order_detail_item_select_cancel_reason_layout);
    public MutableLiveData<List<OrderCancelReasonItemViewModel>> reasonItems = new MutableLiveData<>();
    public MutableLiveData<String> explain = new MutableLiveData<>("");
    public MutableLiveData<Integer> confirmBackground = new MutableLiveData<>();
    public MutableLiveData<Integer> textColor = new MutableLiveData<>();
    /**
     * Emits the confirmed reason id; the dialog observes it to report the result and dismiss.
     */
    public MutableLiveData<Long> submitReasonId = new MutableLiveData<>();

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // -1 means nothing has been picked yet, so tapping confirm before any selection does
            // nothing.
            if (selectedReasonId == -1) {
                return;
            }
            submitReasonId.setValue(selectedReasonId);
        }
    });

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Sentinel -1 until selectReason records a real reason id.
     */
    private long selectedReasonId = -1L;

    public OrderCancelReasonDialogViewModel(Application application, BaseModel model) {
        super(application, model);
        // Starts in the disabled look; selectReason swaps both values on the first pick.
        textColor.setValue(getColor(R.color.color_66333333));
        confirmBackground.setValue(R.drawable.base_rectangle_corners_8px_solid_e5e5e5_shape);
    }

    public void setInitData(OrderCancelInitResponse data) {
        // Null init data closes the dialog instead of showing an empty list.
        if (data == null) {
            finish();
            return;
        }
        // postValue delivers on the main thread later, so reasonItems.getValue() stays null until
        // the posted list arrives.
        explain.postValue(data.getExplain());
        List<OrderCancelListItemEntity> cancelReasonList = data.getCancelReasonList();
        // With no reasons the explanation still shows, but reasonItems stays unset and no rows
        // exist to click.
        if (ListUtils.isListEmpty(cancelReasonList)) {
            return;
        }
        List<OrderCancelReasonItemViewModel> itemList = new ArrayList<>();
        for (OrderCancelListItemEntity item : cancelReasonList) {
            OrderCancelReasonItemViewModel itemViewModel = new OrderCancelReasonItemViewModel(this);
            // Every entity is reset to unselected so the list always opens with nothing checked.
            item.setSelected(false);
            itemViewModel.bind(item);
            itemList.add(itemViewModel);
        }

        reasonItems.postValue(itemList);
    }

    public void selectReason(OrderCancelListItemEntity item) {
        if (item == null) {
            return;
        }
        // The button style switches on every call, before the list is even checked.
        textColor.setValue(getColor(R.color.color_333333));
        confirmBackground.setValue(R.drawable.base_rectangle_corners_8px_solid_ff75d_shape);
        List<OrderCancelReasonItemViewModel> itemList = reasonItems.getValue();
        if (itemList != null) {
            // Acts only when the clicked entity is already flagged selected, which onItemClick
            // does just before calling here. Example: rows with ids 5, 7 and 9. Clicking 7 sets
            // selectedReasonId to 7 and unchecks 5 and 9, so only 7 stays checked.
            if (item.isSelected()) {
                selectedReasonId = item.getReasonId();
                for (OrderCancelReasonItemViewModel viewModel : itemList) {
                    if (viewModel.reason.getValue() != null && viewModel.reason.getValue().getReasonId() != selectedReasonId) {

                        viewModel.setChecked(false);
                    }
                }
            }
        }
    }


}
