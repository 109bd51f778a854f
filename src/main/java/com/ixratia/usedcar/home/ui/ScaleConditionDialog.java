/*
 * A dialog fragment for a scale condition, built like the price dialog: a panel fixed at 70% of
 * screen height, and state restored from the fragment arguments. When the view model's resultEvent
 * fires, it sends 306 to the listener and closes. Only this confirm path reports a code from this
 * class.
 */
package com.ixratia.usedcar.home.ui;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.shoppingcart.callbacks.IndexSelectedListener;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.databinding.FragmentHomeScaleConditionBinding;
import com.ixratia.usedcar.home.viewmodels.conditions.ScaleConditionViewModel;

import layout.ScreenUtils;

public class ScaleConditionDialog extends UsedCarBaseMVVMDialogFragment<FragmentHomeScaleConditionBinding, ScaleConditionViewModel> {

    private void onScaleConfirmed(Void emptyEvent) {
        // close() runs only when a listener is present, so without one the confirm has no visible
        // effect.
        if (this.resultListener != null) {
            this.resultListener.onSelected(306);
            this.viewModel.close();
        }
    }
    /**
     * Set through setResultListener and read only on confirm.
     */
    private IndexSelectedListener resultListener;

    @Override
    public void initData() {
        // Restores view-model state from the arguments bundle, which may be null.
        viewModel.restoreState(getArguments());
    }

    @Override
    protected void initView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Content takes 70% of the screen height
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.7d);
        // For example, a 1920 px screen gives (int)(1920 × 0.7) = 1344 px.
        this.binding.contentLayout.setLayoutParams(layoutParams);
        // Setting even a null click listener flags the panel as clickable, so it absorbs touches.
        this.binding.contentLayout.setOnClickListener(null);
    }

    @Override
    public void initViewObservable() {
        // The observation is tied to the view lifecycle.
        viewModel.resultEvent.observe(getViewLifecycleOwner(), this::onScaleConfirmed);
    }

    @Override
    public ScaleConditionViewModel createViewModel() {
        // Scoped to this fragment, and it needs an attached activity for getApplication().
        return new ViewModelProvider(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(ScaleConditionViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_scale_condition;
    }

    @Override
    public int getVariableId() {
        return BindingIds.viewModelId;
    }

    public void setResultListener(IndexSelectedListener resultListener) {
        this.resultListener = resultListener;
    }
}
