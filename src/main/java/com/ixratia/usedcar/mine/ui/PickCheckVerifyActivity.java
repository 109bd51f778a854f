/*
 * Runs a header-less verification-code screen that drives the countdown on the code button from
 * view-model events. initData hands the launching intent to the view model. After that, the
 * code-sent event starts the countdown and the loading-dismissed event cancels it. Neither event
 * carries a payload.
 */
package com.ixratia.usedcar.mine.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.ActivityPickCheckVerifyBinding;
import com.ixratia.usedcar.mine.viewmodels.PickCheckVerifyViewModel;
import com.ixratia.zpack.core.BR;

public class PickCheckVerifyActivity extends BaseActivity<ActivityPickCheckVerifyBinding, PickCheckVerifyViewModel> {

    @Override
    protected PickCheckVerifyViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(PickCheckVerifyViewModel.class);
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_pick_check_verify;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public void initData() {
        viewModel.readIntent(getIntent());
    }

    @Override
    public void initViewObservable() {
        // Both observers use the activity as lifecycle owner, so LiveData only delivers these
        // events while the screen is started.
        viewModel.events.codeSent.observe(this, this::onVerifyEventA);
        viewModel.events.loadingDismissed.observe(this, this::onVerifyEventB);
    }

    private void onVerifyEventA(Void event) {
        // Starts the countdown on validateCodeButton each time the code-sent event is emitted.
        binding.validateCodeButton.startCountDown();
    }

    private void onVerifyEventB(Void event) {
        binding.validateCodeButton.cancelCountDown();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getViewModelId() {
        return BR.viewModel;
    }

    /**
     * Left empty because hasHeader returns false for this screen.
     */
    @Override
    protected void setupHeader() {

    }
}
