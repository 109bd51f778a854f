/*
 * Shows a condition-picking panel as a dialog fragment whose content is sized to 70% of the screen
 * height and backed by a view model scoped to this fragment. The view model's state is restored
 * from the fragment arguments in initData. When the view model emits resultEvent, onConfirm
 * reports code 305 to the IndexSelectedListener given through setListener and then asks the view
 * model to close. The listener must be set before the event fires.
 */
package com.ixratia.usedcar.home.ui;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.databinding.FragmentHomeTypeConditionBinding;
import com.ixratia.usedcar.home.viewmodels.conditions.AuctionTypeConditionViewModel;

import bindingids.BindingIds;
import app.shoppingcart.callbacks.IndexSelectedListener;
import layout.ScreenUtils;

public class AuctionTypeConditionDialog extends UsedCarBaseMVVMDialogFragment<FragmentHomeTypeConditionBinding, AuctionTypeConditionViewModel> {

    private IndexSelectedListener listener;

    @Override
    protected void initView() {
        // The cast truncates toward zero, so a 2400 px screen gives 1680 px and a 2341 px screen
        // gives 1638 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The panel takes 70% of the screen height
        layoutParams.height = (int) (0.7 * ScreenUtils.getScreenHeight(getContext()));
        binding.loadingLayout.setLayoutParams(layoutParams);
        // Passing null still marks the view clickable, so taps on the panel are consumed here
        // rather than reaching views behind it.
        binding.loadingLayout.setOnClickListener(null);
    }

    private void onConfirm(Void unused) {
        if (listener != null) {
            // Tells the listener which condition panel produced a result
            listener.onSelected(305);
            // close runs only when a listener exists, so without one the event is ignored and the
            // dialog stays open.
            viewModel.close();
        }
    }

    @Override
    public AuctionTypeConditionViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping the provider to this fragment gives each dialog its own view model instance;
        // getActivity() must be non-null, so this runs only while attached.
        return new ViewModelProvider(this, factory).get(AuctionTypeConditionViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_type_condition;
    }

    @Override
    public int getVariableId() {
        return BindingIds.viewModel;
    }

    public void setListener(IndexSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {
        viewModel.restoreState(getArguments());
    }

    @Override
    public void initViewObservable() {
        // Using the view lifecycle owner stops the observation when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.resultEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                onConfirm(aVoid);
            }
        });
    }
}
