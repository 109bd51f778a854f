/*
 * Shows the cancel-reason picker as a dimmed dialog fragment. It builds its view model through the
 * app-wide factory and hands the serialized init data from its arguments to that view model. It
 * then listens for a submitted reason id, forwards that id to the registered callback if there is
 * one, and closes itself.
 */
package com.ixratia.usedcar.mine.ui.order.dialog;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.databinding.DialogOrderCancelReasonBinding;
import com.ixratia.usedcar.mine.data.OrderCancelInitResponse;
import com.ixratia.zpack.core.BR;

import callback.ReasonCallback;

public class OrderCancelReasonDialog extends UsedCarBaseMVVMDialogFragment<DialogOrderCancelReasonBinding, OrderCancelReasonDialogViewModel> {
    /**
     * Set by the caller through setReasonCallback and may stay null; in that case a submit only
     * closes the dialog.
     */
    public ReasonCallback reasonCallback;

    @Override
    protected OrderCancelReasonDialogViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(UsedCarApplication.getInstance());
        return new ViewModelProvider(this, factory).get(OrderCancelReasonDialogViewModel.class);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // The caller must put an OrderCancelInitResponse under this key. With no arguments
            // setInitData is never called, while a bundle without the key passes null, which makes
            // the view model finish.
            OrderCancelInitResponse data = (OrderCancelInitResponse) getArguments().getSerializable("REASON_INIT_DATA");
            viewModel.setInitData(data);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_order_cancel_reason;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    public void setReasonCallback(ReasonCallback reasonCallback) {
        this.reasonCallback = reasonCallback;
    }

    @Override
    protected void initViewObservable() {
        // Observed with the view lifecycle owner so the observer goes away with the view. dismiss
        // runs on every emitted id whether or not a callback was set.
        viewModel.submitReasonId.observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if (reasonCallback != null) {
                    reasonCallback.onResult(aLong);
                }
                dismiss();
            }
        });
    }

    @Override
    public boolean isDimBehind() {
        return true;
    }
}
