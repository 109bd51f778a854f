/*
 * Dialog that shows the recommendation survey. It reads the survey data serialized in its
 * arguments, passes it to a RecommendNpsViewModel built by the app's factory, and binds the layout
 * to that view model. When the view model reveals the reason list, the dialog gives its scroll
 * area a fixed height.
 */
package com.ixratia.usedcar.nps.ui;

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
import com.ixratia.usedcar.databinding.DialogRecommendNpsBinding;
import com.ixratia.usedcar.nps.data.RecommendNpsInitResponse;
import com.ixratia.usedcar.nps.viewmodels.RecommendNpsViewModel;

public class RecommendNpsDialog extends UsedCarBaseMVVMDialogFragment<DialogRecommendNpsBinding, RecommendNpsViewModel> {

    @Override
    protected RecommendNpsViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(UsedCarApplication.getInstance());
        // Scoped to this fragment, so the view model outlives configuration changes and is cleared
        // when the fragment is finally destroyed.
        return new ViewModelProvider(this, factory).get(RecommendNpsViewModel.class);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // The key must match the one used by the code that opens the dialog; a value of
            // another type throws ClassCastException here.
            RecommendNpsInitResponse response = (RecommendNpsInitResponse) getArguments().getSerializable("NPS_RECOMMEND_DETAIL");
            if (response == null) {
                dismiss();
            }
            // setData calls finish on the view model itself when handed null.
            viewModel.setData(response);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_recommend_nps;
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
                    binding.scrollView.setLayoutParams(layoutParams);
                }
            }
        });
    }
}
