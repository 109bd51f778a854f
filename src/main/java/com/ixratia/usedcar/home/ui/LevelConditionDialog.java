/*
 * Shows a condition-picking panel as a dialog fragment whose content takes 70% of the screen
 * height, backed by a view model scoped to this fragment and restored from the fragment arguments.
 * When the view model emits resultEvent, the listener given through setListener receives code 304
 * and the view model is asked to close. Any teardown of the view also sends code 307 to the
 * listener, so a listener may see both codes in turn.
 */
package com.ixratia.usedcar.home.ui;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.databinding.FragmentHomeLevelConditionBinding;
import com.ixratia.usedcar.home.viewmodels.conditions.LevelConditionViewModel;

import bindingids.BindingIds;
import app.shoppingcart.callbacks.IndexSelectedListener;
import layout.ScreenUtils;

public class LevelConditionDialog extends UsedCarBaseMVVMDialogFragment<FragmentHomeLevelConditionBinding, LevelConditionViewModel> {

    private IndexSelectedListener listener;

    @Override
    protected void initView() {
        // The cast truncates toward zero, so a 2400 px screen yields 1680 px and 2341 px yields
        // 1638 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The panel takes 70% of the screen height
        layoutParams.height = (int) (0.7 * ScreenUtils.getScreenHeight(getContext()));
        binding.contentLayout.setLayoutParams(layoutParams);
        // Setting a null click listener still makes the view clickable, which consumes taps on the
        // panel so they do not reach views beneath it.
        binding.contentLayout.setOnClickListener(null);
    }

    @Override
    public LevelConditionViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Fragment scope gives this dialog its own view model; getActivity() is dereferenced, so
        // this needs an attached fragment.
        return new ViewModelProvider(this, factory).get(LevelConditionViewModel.class);
    }

    private void onConfirm(Void unused) {
        if (listener != null) {
            // Tells the listener which condition panel produced a result
            listener.onSelected(304);
            // Only reached with a listener set, so with none the dialog is not closed by the
            // event.
            viewModel.close();
        }
    }

    @Override
    public void onDestroyView() {
        // Runs after the base teardown and fires whether the dialog was confirmed or dismissed
        // another way.
        super.onDestroyView();
        if (listener != null) {
            listener.onSelected(307);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_level_condition;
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
        // The view lifecycle owner ends the observation with the view, avoiding duplicate
        // observers if the view is recreated.
        viewModel.resultEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                onConfirm(aVoid);
            }
        });
    }
}
