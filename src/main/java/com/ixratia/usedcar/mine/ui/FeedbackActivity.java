/*
 * Feedback form screen that passes almost all of its work to FeedbackViewModel. initView wires up
 * the image uploader and the submit button. initViewObservable recomputes the submit state
 * whenever content changes and recolors the button whenever that state changes. initData loads the
 * question types. Activity results are forwarded to the uploader.
 */
package com.ixratia.usedcar.mine.ui;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.ActivityFeedbackLayoutBinding;
import com.ixratia.usedcar.mine.models.FeedbackViewModel;

/**
 * 意见反馈：选一个问题类型，填写问题描述（至少 5 个字），可附图片与联系电话，提交后关闭
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackLayoutBinding, FeedbackViewModel> {

    @Override
    public int contentLayout() {
        return R.layout.activity_feedback_layout;
    }

    @Override
    protected void initView() {
        headerView.setTitle(getString(R.string.mine_feedback));
        binding.imagesRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.uploadProofView.init(this);
        binding.uploadProofView.setSupportGallery(true);
        binding.uploadProofView.setHelper(viewModel.createUploadImageHelper());
        // The URL list is read when the button is clicked, so images added after the screen opened
        // are included.
        binding.submitButton.setOnClickListener(v -> viewModel.submit(binding.uploadProofView.getUploadImageUrlList()));
    }

    @Override
    protected void initViewObservable() {
        viewModel.content.observe(this, content -> viewModel.updateSubmitEnabled());
        viewModel.submitEnabled.observe(this, enabled -> viewModel.setSubmitTextColor((Boolean) enabled));
    }

    @Override
    protected void initData() {
        // Questions load after the views are set up, so the form can receive them.
        viewModel.loadQuestions();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base handling, so the uploader gets the results of the requests it
        // made.
        binding.uploadProofView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModelId;
    }

    @Override
    protected FeedbackViewModel createViewModel() {
        return new ViewModelProvider(this, AppViewModelFactory.getInstance(getApplication())).get(FeedbackViewModel.class);
    }
}
