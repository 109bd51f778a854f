/*
 * Shows the account deletion notice and sends the user on to the deletion application screen.
 * initView reads a DeleteNotifyMsgResult from the launching intent under
 * "key_delete_notification". It fills the description text, one row in llDeleteInfo per info
 * string, and the time text. The apply button opens ApplyCancelActivity, adding the logged-in
 * user's mobile from UserManager when it is known, and then finishes this screen.
 */
package com.ixratia.usedcar.mine.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.ActivityDeleteAccountBinding;
import com.ixratia.usedcar.mine.data.DeleteNotifyMsgResult;
import com.ixratia.usedcar.mine.data.PersonalCenterResult;
import com.ixratia.usedcar.mine.viewmodels.DeleteAccountViewModel;

import user.UserManager;

/**
 * 注销账号须知页：展示设置页带来的注销说明（key_delete_notification），“申请注销”进入短信验证的注销申请页
 */
public class DeleteAccountActivity extends BaseActivity<ActivityDeleteAccountBinding, DeleteAccountViewModel> {

    /**
     * Used only inside initView. When the intent carries no notice this is null: the texts keep
     * their layout defaults and only the apply button does anything.
     */
    private DeleteNotifyMsgResult notifyMsg;

    @Override
    protected DeleteAccountViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(DeleteAccountViewModel.class);
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_delete_account;
    }

    @Override
    protected void initView() {
        super.initView();
        headerView.setVisibility(View.VISIBLE);
        headerView.setTitle("注销账号");
        notifyMsg = (DeleteNotifyMsgResult) getIntent().getSerializableExtra("key_delete_notification");
        if (notifyMsg != null) {
            binding.tvDeleteDesc.setText(notifyMsg.getDeleteDesc());
            if (notifyMsg.getDeleteInfoDescList() != null) {
                // Rows are built in code because their number comes from the data. For example,
                // three strings give three 14sp rows in order. A null or empty list adds no rows.
                for (String info : notifyMsg.getDeleteInfoDescList()) {
                    TextView item = new TextView(this);
                    item.setText(info);
                    item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    item.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    item.setPadding(0, 8, 0, 8);
                    binding.llDeleteInfo.addView(item);
                }
            }
            binding.tvDeleteTime.setText(notifyMsg.getDeleteTimeDesc());
        }
        binding.btnApplyDelete.setOnClickListener(this::onApplyClick);
    }

    /**
     * 进入注销申请页，带上当前用户手机号用于发送验证码；未取得个人信息时不带手机号
     */
    private void onApplyClick(View view) {
        Intent intent = new Intent(this, ApplyCancelActivity.class);
        PersonalCenterResult userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.mobile)) {
            intent.putExtra("USER_PHONE", userInfo.mobile);
        }
        startActivity(intent);
        // Finishing here takes this notice off the back stack, so pressing back from the
        // application screen does not return to it.
        finish();
    }
}
