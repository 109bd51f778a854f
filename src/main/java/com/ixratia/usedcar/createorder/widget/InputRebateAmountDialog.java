/*
 * Shows a rebate amount dialog whose layout is bound to a RebateInputViewModel through the
 * viewModel binding variable. The fragment arguments are handed to the view model, and two view
 * model events drive the UI. A result event closes the dialog and forwards the amount to the
 * registered listener. An amount event focuses the input and moves its cursor to the end.
 */
package com.ixratia.usedcar.createorder.widget;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import binding.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.RebateInputViewModel;
import com.ixratia.usedcar.databinding.FragmentConfirmRebateInputDialogBinding;

public class InputRebateAmountDialog
        extends UsedCarBaseMVVMDialogFragment<FragmentConfirmRebateInputDialogBinding, RebateInputViewModel> {

    @Override
    protected int getVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_confirm_rebate_input_dialog;
    }

    @Override
    protected RebateInputViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The provider is scoped to this fragment, so this dialog gets the same view model
        // instance across configuration changes; getActivity() must be non-null here.
        return new ViewModelProvider(this, factory).get(RebateInputViewModel.class);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        viewModel.readArguments(getArguments());
    }

    @Override
    protected void initViewObservable() {
        viewModel.rebateResultEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String input) {
                // Without a listener the result is ignored and the dialog stays open.
                if (listener!=null){
                    dismiss();
                    listener.onAmountEntered(input);
                }
            }
        });
        viewModel.amountEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String values) {
                // An empty amount leaves focus and cursor where they are.
                if (TextUtils.isEmpty(values))
                    return;

                binding.inputEditText.requestFocus();
                if (!TextUtils.isEmpty(values))
                    binding.inputEditText.setSelection(values.length());
            }
        });
    }

    public void setListener(RebateAmountListener listener) {
        this.listener = listener;
    }

    private RebateAmountListener listener;

    public interface RebateAmountListener{
        void onAmountEntered(String amount);
    }
}
