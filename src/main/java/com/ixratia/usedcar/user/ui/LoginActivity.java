/*
 * Hosts the SMS-code login screen, bound to LoginViewModel. It reacts to two view-model events:
 * one starts the send-code button's countdown, the other completes a successful login. On success
 * it registers the push token callback, saves the result through UserManager, sets an OK result
 * and finishes. The tab index read from the launch bundle is returned only when fromType is 0.
 */
package com.ixratia.usedcar.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import user.UserManager;

import bindingids.BindingIds;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.firmpush.FirmPushManager;
import com.ixratia.usedcar.databinding.ActivityLoginBinding;
import com.ixratia.usedcar.user.data.LoginResult;
import com.ixratia.usedcar.user.viewmodels.LoginViewModel;

import app.textfilter.TextFormatWatcher;

@Route(path = "/usedcar/login")
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    private int tabIndex = 0;
    private int fromType = 0;
    /**
     * This static flag is shared across instances and is cleared on a successful login.
     */
    public static boolean loginInProgress;

    @Override
    public int contentLayout() {
        return R.layout.activity_login;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModelId;
    }

    @Override
    protected LoginViewModel createViewModel() {
        AppViewModelFactory viewModelFactory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
    }

    @Override
    public void initParam(Bundle params) {
        if (params == null) {
            return;
        }
        // When the bundle has no "tab_index", the current value of 0 is kept. A missing
        // "from_type" also gives 0.
        tabIndex = params.getInt("tab_index", tabIndex);
        fromType = params.getInt("from_type", 0);
    }

    @Override
    public void initViewObservable() {
        // 验证码发出后按钮开始倒计时
        viewModel.events.codeSentEvent.observe(this, this::startCodeCountDown);
        viewModel.events.loginSucceededEvent.observe(this, this::onLoginSuccess);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled when the screen is destroyed so it does not keep running for
        // a finished activity.
        if (binding.sendCodeButton != null) {
            binding.sendCodeButton.cancelCountDown();
        }
    }

    @Override
    public void initView() {
        binding.passwordInput.addTextChangedListener(new TextFormatWatcher(binding.passwordInput));
        headerView.setBackListener(this::onBackClick);
        binding.boldTitleTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // In debug mode a long press is consumed but triggers nothing here. Otherwise it
                // is not handled.
                if (RenbetoConfig.isDebugMode()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void startCodeCountDown(Void dummy) {
        binding.sendCodeButton.startCountDown();
    }

    private void cancelCodeCountDown(Void dummy) {
        binding.sendCodeButton.cancelCountDown();
    }

    /**
     * The result is saved before finishing, so the screen that receives RESULT_OK can read the
     * logged-in user from UserManager.
     */
    private void onLoginSuccess(LoginResult loginResult) {
        FirmPushManager.getInstance().registerTokenCallback();
        showToast("登录成功");
        loginInProgress = false;

        UserManager.getInstance().saveLoginResult(loginResult);

        Intent data = new Intent();
        // A non-zero fromType returns an empty result Intent. Otherwise the Intent carries the tab
        // index, which defaults to 0.
        if (fromType != 0) {
            setResult(RESULT_OK, data);
            finish();
        }
        else {
            data.putExtra("tab_index", tabIndex);
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
