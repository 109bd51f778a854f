/*
 * Shows the result of a submitted certification and highlights the final step of the step bar.
 * start puts an AptitudeReviewResponse into the intent, initParam reads it back from the bundle,
 * and initViews switches the layout on its certification flag: 1 shows the passed image with a
 * sales contact block, and any other value shows the in-progress image with sub tips. Both the
 * close icon and the finish button leave through goToMain.
 */
package com.ixratia.usedcar.mine.ui.identity.aptitude;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.commodity.ui.SalesPhoneFragment;
import com.ixratia.usedcar.databinding.ActivityAptitudeReviewLayoutBinding;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.usedcar.mine.data.AptitudeReviewResponse;
import com.ixratia.usedcar.mine.viewmodels.AptitudeReviewViewModel;

import java.util.ArrayList;
import java.util.List;

public class AptitudeReviewActivity extends BaseActivity<ActivityAptitudeReviewLayoutBinding, AptitudeReviewViewModel> {

    public static void start(Context context, AptitudeReviewResponse submitResult) {
        Intent intent = new Intent(context, AptitudeReviewActivity.class);
        intent.putExtra("EXTRA_SUBMIT_RESULT", submitResult);
        context.startActivity(intent);
    }

    /**
     * Set only in initParam when the bundle carries EXTRA_SUBMIT_RESULT; while it is null,
     * initViews sets up only the header and step bar.
     */
    AptitudeReviewResponse response;

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // The key must match the one used by start; a null bundle or a missing key leaves response
        // null.
        if (bundle != null && bundle.containsKey("EXTRA_SUBMIT_RESULT")) {
            response = (AptitudeReviewResponse) bundle.getSerializable("EXTRA_SUBMIT_RESULT");
        }
    }

    @Override
    public void initViews() {
        // The shared header is hidden, and the layout's own header icon becomes a close button.
        headerView.setVisibility(View.GONE);
        binding.headerBinding.icon.setImageResource(R.drawable.aptitude_review_close);
        binding.headerBinding.icon.setOnClickListener(this::onCloseClick);
        binding.authReviewFinishBtn.setOnClickListener(this::onConfirmClick);

        // Steps two and three are both highlighted here, one step further than the certification
        // form.
        binding.authStepBinding.stepTwoIcon.setImageResource(R.drawable.auth_two_step_select);
        binding.authStepBinding.stepTwoText.setTextColor(getResources().getColor(R.color.color_D1000000));
        binding.authStepBinding.stepThreeIcon.setImageResource(R.drawable.auth_three_step_select);
        binding.authStepBinding.stepThreeText.setTextColor(getResources().getColor(R.color.color_D1000000));

        //调整UI
        if (response != null) {
            //根据认证状态调整内容布局
            if (response.getCertificationFlag() == 1) { //认证成功
                // Passed: the description is hidden and the sales contact block is filled from the
                // response.
                binding.authReviewContentIv.setImageResource(R.drawable.aptitude_review_passed);
                binding.authReviewContentDescTv.setVisibility(View.GONE);
                binding.authReviewTipsLl.setVisibility(View.VISIBLE);
                binding.authReviewTipsTitle.setText(response.getSalesDesc());
                binding.authReviewTipsName.setText(response.getSalesName());
                binding.authReviewTipsPhone.setText(response.getSalesMobile());
                binding.authReviewTipsBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The phone dialog opens only when a mobile number exists, with that
                        // number as a one-element list; an empty number makes the button do
                        // nothing.
                        if (!TextUtils.isEmpty(response.getSalesMobile())) {
                            List<String> phones = new ArrayList<>();
                            phones.add(response.getSalesMobile());
                            SalesPhoneFragment.newInstance(phones).showDialogOnTopActivity();
                        }
                    }
                });
            } else { //认证中
                // Any flag other than 1, e.g. 0, is treated as still under review and hides the
                // sales block.
                binding.authReviewContentIv.setImageResource(R.drawable.aptitude_review_passing);
                binding.authReviewContentDescTv.setText(response.getCertificationSubTips());
                binding.authReviewContentDescTv.setVisibility(View.VISIBLE);
                binding.authReviewTipsLl.setVisibility(View.GONE);
            }
            // The main tip text is set in both branches.
            binding.authReviewContentTv.setText(response.getCertificationTips());

        }
    }


    private void onConfirmClick(View v) {
        goToMain();
    }

    private void onCloseClick(View v) {
        goToMain();
    }

    public void goToMain() {
        // tab_index 0 opens the first tab of MainActivity, and finish removes this screen from the
        // back stack.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("tab_index", 0);
        startActivity(intent);
        finish();
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_aptitude_review_layout;
    }


    @Override
    protected int getViewModelId() {
        return 0;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

}
