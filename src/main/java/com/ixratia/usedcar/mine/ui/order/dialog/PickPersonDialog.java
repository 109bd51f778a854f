/*
 * Shows the pick-person chooser as a dimmed dialog fragment, creating its view model through the
 * app-wide factory and passing its argument bundle to initFromBundle. After that, list building,
 * selection and navigation all happen in the view model. The fragment observes nothing itself, so
 * the dialog closes only through the view model's finish calls.
 */
package com.ixratia.usedcar.mine.ui.order.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.databinding.DialogPickPersonBinding;
import com.ixratia.zpack.core.BR;

public class PickPersonDialog extends UsedCarBaseMVVMDialogFragment<DialogPickPersonBinding, PickPersonDialogViewModel> {
    @Override
    protected PickPersonDialogViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(UsedCarApplication.getInstance());
        return new ViewModelProvider(this, factory).get(PickPersonDialogViewModel.class);
    }

    @Override
    protected void initData() {
        // Without arguments initFromBundle never runs, so the person list is never built and
        // personItems stays unset.
        if (getArguments() != null) {
            viewModel.initFromBundle(getArguments());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_pick_person;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initViewObservable() {
    }


    @Override
    public boolean isDimBehind() {
        return true;
    }
}
