/*
 * A dialog fragment for a price condition, with the same 70%-height panel as the other condition
 * dialogs. When the view model's resultEvent fires, it reports 302 to the registered listener and
 * closes; each teardown of the view then reports 307. Initial state comes from the fragment
 * arguments in initData.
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
import com.ixratia.usedcar.databinding.FragmentHomePriceConditionBinding;
import com.ixratia.usedcar.home.viewmodels.conditions.PriceConditionViewModel;

import layout.ScreenUtils;

public class PriceConditionDialog extends UsedCarBaseMVVMDialogFragment<FragmentHomePriceConditionBinding, PriceConditionViewModel> {

    /**
     * Both the report and the close depend on a listener being set, so with none the dialog stays
     * open.
     */
    private void onPriceConfirmed(Void emptyEvent) {
        if (this.resultListener != null) {
            this.resultListener.onSelected(302);
            this.viewModel.close();
        }
    }
    /**
     * Assigned only by setResultListener. It has to be set before a confirm or teardown for either
     * code to be delivered.
     */
    private IndexSelectedListener resultListener;

    @Override
    public void initData() {
        // The arguments bundle is null when the host supplied none.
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
        // For example, a 2000 px screen yields (int)(2000 × 0.7) = 1400 px for the panel.
        this.binding.contentLayout.setLayoutParams(layoutParams);
        // A null listener still makes the panel clickable, so touches on it stop there.
        this.binding.contentLayout.setOnClickListener(null);
    }

    @Override
    public void initViewObservable() {
        // The observer follows the view lifecycle and is removed when the view is destroyed.
        viewModel.resultEvent.observe(getViewLifecycleOwner(), this::onPriceConfirmed);
    }

    @Override
    public PriceConditionViewModel createViewModel() {
        // The view model is fragment-scoped; getActivity() must be non-null, so this requires an
        // attached fragment.
        return new ViewModelProvider(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(PriceConditionViewModel.class);
    }

    /**
     * Sends 307 after any confirm's 302; nothing is sent when no listener is set.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (resultListener != null) {
            resultListener.onSelected(307);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_price_condition;
    }

    @Override
    public int getVariableId() {
        return BindingIds.viewModelId;
    }

    public void setResultListener(IndexSelectedListener resultListener) {
        this.resultListener = resultListener;
    }
}
