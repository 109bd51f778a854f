/*
 * Dialog that shows the satisfaction survey for one order. It reads the serialized survey data and
 * an order id from its arguments, passes both to a SatisfactionNpsViewModel built by the app's
 * factory, and binds the layout to that view model. When the view model reveals the reason list,
 * the dialog fixes the height of its root scroll view.
 */
package com.ixratia.usedcar.nps.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.base.utils.AppUtils;
import com.ixratia.usedcar.databinding.DialogSatisfactionNpsBinding;
import com.ixratia.usedcar.nps.data.SatisfactionNpsInitResponse;
import com.ixratia.usedcar.nps.viewmodels.SatisfactionNpsViewModel;

public class SatisfactionNpsDialog extends UsedCarBaseMVVMDialogFragment<DialogSatisfactionNpsBinding, SatisfactionNpsViewModel> {
    @Override
    protected SatisfactionNpsViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(UsedCarApplication.getInstance());
        // Scoped to this fragment, so the view model outlives configuration changes and is cleared
        // when the fragment is finally destroyed.
        return new ViewModelProvider(this, factory).get(SatisfactionNpsViewModel.class);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // Reads the same argument key as the recommendation dialog; a value of another type
            // throws ClassCastException here.
            SatisfactionNpsInitResponse response = (SatisfactionNpsInitResponse) arguments.getSerializable("NPS_RECOMMEND_DETAIL");
            if (response == null) {
                dismiss();
            }
            // The order id is null if the caller put none in the arguments.
            String orderId = arguments.getString("ORDER_ID");
            viewModel.bindData(response, orderId);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_satisfaction_nps;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    protected void initViewObservable() {
        // Observing with the view lifecycle owner stops updates once the dialog's view is
        // destroyed.
        viewModel.reasonVisibility.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer visibility) {
                // Once the reason list shows up, give the content a fixed height
                if (visibility == View.VISIBLE) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // 330 dp becomes pixels for the screen density, for example 990 px at density
                    // 3.
                    layoutParams.height = AppUtils.dp2px(getContext(), 330.0F);
                    binding.rootScrollView.setLayoutParams(layoutParams);
                }
            }
        });
    }
}
