/*
 * Shows a brand-picking panel as a dialog fragment, sized to 70% of the screen height, over a list
 * whose rows are grouped under pinned letter headers. The header letter for each list position
 * comes from the fragment-scoped view model, whose state is restored from the fragment arguments.
 * When the view model emits resultEvent, the listener receives code 301 and the view model is
 * asked to close. Separately, every teardown of the view sends code 307 to the listener, whether
 * or not a confirm code was sent before.
 */
package com.ixratia.usedcar.home.ui;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.databinding.FragmentHomeBrandConditionBinding;
import com.ixratia.usedcar.home.viewmodels.conditions.BrandConditionViewModel;

import bindingids.BindingIds;
import app.shoppingcart.callbacks.IndexSelectedListener;
import layout.ScreenUtils;

public class BrandConditionDialog extends UsedCarBaseMVVMDialogFragment<FragmentHomeBrandConditionBinding, BrandConditionViewModel> {

    private IndexSelectedListener listener;

    @Override
    protected void initView() {
        // The cast truncates, so a 2400 px screen gives a 1680 px panel.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The panel takes 70% of the screen height
        layoutParams.height = (int) (0.7 * ScreenUtils.getScreenHeight(getContext()));
        // Each letter header is inflated from the section layout and its letter text is put in the
        // brand_letter view.
        binding.contentLayout.setLayoutParams(layoutParams);
        // Pinned letter headers over the brand list
        binding.brandList.addItemDecoration(new PinnedHeaderItemDecoration.Builder(R.layout.item_vehicle_brand_section_letter, R.id.brand_letter)
                .setTitleLookup(position -> getSectionTitle(position)).create());
        // A null listener still makes the view clickable, so taps inside the panel are swallowed
        // instead of falling through to views behind it.
        binding.contentLayout.setOnClickListener(null);
    }

    @Override
    public BrandConditionViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The provider is scoped to this fragment, so the view model is not shared with the other
        // condition dialogs.
        return new ViewModelProvider(this, factory).get(BrandConditionViewModel.class);
    }

    private void onConfirm(Void unused) {
        if (listener != null) {
            // Tells the listener which condition panel produced a result
            listener.onSelected(301);
            // Without a listener the close call is skipped, so the result event alone does not
            // dismiss the dialog.
            viewModel.close();
        }
    }

    @Override
    public void onDestroyView() {
        // The super call runs first, then 307 is sent on any view teardown, including one that
        // follows a confirm.
        super.onDestroyView();
        if (listener != null) {
            listener.onSelected(307);
        }
    }

    private String getSectionTitle(int position) {
        // Called by the pinned header decoration for each adapter position; the view model must
        // already hold the list data when the decoration asks.
        return viewModel.getSectionLetter(position);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_brand_condition;
    }

    @Override
    public int getVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public void initData() {
        viewModel.restoreState(getArguments());
    }

    @Override
    public void initViewObservable() {
        // Bound to the view lifecycle, so the observer is dropped with the view and not duplicated
        // when the view is recreated.
        viewModel.resultEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                onConfirm(aVoid);
            }
        });
    }

    public void setListener(IndexSelectedListener listener) {
        this.listener = listener;
    }
}
