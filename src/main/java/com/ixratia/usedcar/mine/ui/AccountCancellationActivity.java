/*
 * Shows the outcome of an account cancellation request and sends the user back to the home screen.
 * initView reads the serialized CancellationAccountResult passed under CANCEL_RESULT, then shows
 * either the success view (code 1) or the failure view. The failure view fills a list of reasons
 * only when the result carries messages. The bottom button and the header back action both go
 * through returnToHome. For a successful result it asks ApplyCancelViewModel to cancel the
 * account, then opens MainActivity and finishes.
 */
package com.ixratia.usedcar.mine.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.databinding.ActivityCancellationResultBinding;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.usedcar.mine.data.CancellationAccountResult;
import com.ixratia.usedcar.mine.ui.adapter.DeleteAccountConditionAdapter;
import com.ixratia.usedcar.mine.viewmodels.ApplyCancelViewModel;
import com.ixratia.zpack.core.BR;

/**
 * 账号注销结果页
 */
public class AccountCancellationActivity extends BaseActivity<ActivityCancellationResultBinding, ApplyCancelViewModel> {

    /**
     * Kept as a field because returnToHome reads its code after initView has finished; it stays
     * null when the intent has no CANCEL_RESULT extra.
     */
    private CancellationAccountResult cancellationResult;

    /**
     * Created only by initConditionList, which runs on the failure path and only when the message
     * list is non-empty.
     */
    private DeleteAccountConditionAdapter conditionAdapter;

    @Override
    protected ApplyCancelViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ApplyCancelViewModel.class);
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_cancellation_result;
    }

    @Override
    protected int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        if(getIntent().getSerializableExtra("CANCEL_RESULT") != null) {
            cancellationResult = (CancellationAccountResult) getIntent().getSerializableExtra("CANCEL_RESULT");
            if(cancellationResult != null) {
                // Only code 1 counts as success; any other value, such as 0 or -1, takes the
                // failure branch.
                if(cancellationResult.code == 1) {
                    showCancelSuccess(cancellationResult);
                }else {
                    showCancelFailure(cancellationResult);
                }
            }
        }
        initListeners();
    }


    /**
     * 初始化注销失败列表
     */
    private void initConditionList(){
        mBinding.rvConditions.setVisibility(View.VISIBLE);
        conditionAdapter = new DeleteAccountConditionAdapter();
        mBinding.rvConditions.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvConditions.setAdapter(conditionAdapter);
    }

    /**
     * 展示注销成功
     */
    private void showCancelSuccess(CancellationAccountResult accountResult) {
        Glide.with(this)
                .load(R.drawable.icon_cancallation_success)
                .into(mBinding.ivResultIcon);
        // The number shown is the one ApplyCancelActivity set on the result before starting this
        // screen, masked by TextFormatUtils.
        String phone = TextFormatUtils.maskPhoneNumber(accountResult.getPhone());
        mBinding.tvResultDesc.setText("手机号" + phone + "绑定的账号已注销成功");
        mBinding.tvResultTitle.setText("注销成功");
        // The reasons list is hidden on success; on failure only initConditionList makes it
        // visible.
        mBinding.rvConditions.setVisibility(View.GONE);
    }

    /**
     * 显示失败
     */
    private void showCancelFailure(CancellationAccountResult accountResult) {
        mBinding.tvResultTitle.setText("注销失败");
        mBinding.tvResultDesc.setText("以下原因可导致注销失败");
        Glide.with(this)
                .load(R.drawable.icon_cancellation_failure)
                .into(mBinding.ivResultIcon);
        // With a null or empty msgList the adapter is never created and the list keeps its layout
        // visibility, so only the title, description and failure icon change.
        if (accountResult.msgList != null && !accountResult.msgList.isEmpty()) {
            initConditionList();
            conditionAdapter.setSelectedType(1);
            conditionAdapter.addConditions(accountResult.msgList);
        }
    }

    /**
     * 返回首页，注销成功时先执行注销
     */
    private void returnToHome() {
        // cancelAccount runs only for a success result and before navigation; a failed result goes
        // home without calling it.
        if(cancellationResult.code == 1) {
            mViewModel.cancelAccount();
        }
        Intent homeIntent = new Intent(this, MainActivity.class);
        homeIntent.putExtra("tab_index", 0);
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing MainActivity in the
        // task, and tab_index 0 is passed along with it.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(homeIntent);
        finish();
    }

    /**
     * 初始化点击事件监听器
     */
    private void initListeners() {
        mBinding.btnBackHome.setOnClickListener(this::onBackClick);

        // Overriding the header back action routes it through returnToHome, so the back arrow
        // follows the same success-only cancel step as the button.
        setHeaderBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToHome();
            }
        });
    }

    private void onBackClick(View view) {
        returnToHome();
    }
}
