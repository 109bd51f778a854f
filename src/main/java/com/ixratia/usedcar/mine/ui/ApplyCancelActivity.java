/*
 * Runs the SMS verification step of account cancellation for the phone number passed as the
 * USER_PHONE extra. The get-code button starts its countdown and asks ApplyCancelViewModel to send
 * a code. The submit button is enabled only while the code field holds exactly six characters.
 * Submitting passes the typed code to loadAccountInfo. When accountResult changes, the screen
 * attaches the phone to the result, opens AccountCancellationActivity with it and finishes.
 */
package com.ixratia.usedcar.mine.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.ActivityAccountCancellationBinding;
import com.ixratia.usedcar.mine.data.CancellationAccountResult;
import com.ixratia.usedcar.mine.viewmodels.ApplyCancelViewModel;

import bindingvars.BindingIds;

/**
 * 账号注销页面
 */
public class ApplyCancelActivity extends BaseActivity<ActivityAccountCancellationBinding, ApplyCancelViewModel> {

    /**
     * Starts empty and is replaced in initView; getStringExtra can give null, and the send-code
     * click ignores both null and empty values through TextUtils.isEmpty.
     */
    private String phone = "";

    @Override
    protected ApplyCancelViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ApplyCancelViewModel.class);
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_account_cancellation;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the code button's countdown on destroy, as onSubmitClick also does before
        // submitting.
        mBinding.getValidate.cancelCountDown();
    }

    @Override
    protected int getViewModelId() {
        return BindingIds.viewModelId;
    }

    @Override
    protected void initView() {
        super.initView();
        headerView.setVisibility(View.VISIBLE);
        phone = getIntent().getStringExtra("USER_PHONE");
        mViewModel.updateSmsHint(phone);
        // Submit starts disabled, and only the text watcher below turns it on.
        setSubmitEnabled(false);
        initListeners();
    }

    private void initListeners() {
        // 发送验证码
        mBinding.getValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(phone)) {
                    return;
                }

                mBinding.getValidate.startCountDown();
                mViewModel.sendSmsCode(phone);
            }
        });

        // 监听验证码输入
        mBinding.loginPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an exact length of 6 enables submit: '12345' and '1234567' both leave it
                // disabled, and deleting one digit from six disables it again.
                boolean isComplete = s.length() == 6;
                setSubmitEnabled(isComplete);
            }
        });

        // 提交按钮点击
        mBinding.btnConfirm.setOnClickListener(this::onSubmitClick);

        // 自动填充验证码
        mViewModel.validateCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String code) {
                // A null or empty code is ignored. Otherwise the countdown restarts and the field
                // is filled, which fires the text watcher and enables submit when the code has six
                // characters.
                if(TextUtils.isEmpty(code)) {
                    return;
                }
                mBinding.getValidate.startCountDown();
                mBinding.loginPsd.setText(code);
            }
        });
        // 跳转注销结果页
        mViewModel.accountResult.observe(this, new Observer<CancellationAccountResult>() {
            @Override
            public void onChanged(CancellationAccountResult cancellationAccountResult) {
                Intent intent = new Intent(ApplyCancelActivity.this, AccountCancellationActivity.class);
                // The phone is set on the result here because AccountCancellationActivity masks it
                // and shows it on success.
                cancellationAccountResult.setPhone(phone);
                intent.putExtra("CANCEL_RESULT", cancellationAccountResult);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so going back from the result
                // page does not return to code entry.
                finish();
            }
        });
    }


    private void onSubmitClick(View view) {
        //进行账号注销
        mBinding.getValidate.cancelCountDown();
        mViewModel.loadAccountInfo(mBinding.loginPsd.getText().toString());
    }

    /**
     * 设置提交按钮可用状态
     *
     * @param enabled true-可用，false-不可用
     */
    private void setSubmitEnabled(boolean enabled) {
        mBinding.btnConfirm.setEnabled(enabled);
    }

}
