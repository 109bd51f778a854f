/*
 * Hosts the group packet detail screen. It builds the view model through the app factory, passes
 * the launch bundle to it, and binds it to the layout as the viewModel variable. Details are
 * fetched again on every resume, so returning from other screens refreshes the page.
 */
package com.ixratia.usedcar.grouppacket.ui;

import android.graphics.Paint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.ActivityGroupPacketDetailBinding;
import com.ixratia.usedcar.grouppacket.viewmodels.GroupPacketDetailViewModel;
import com.ixratia.zpack.core.BR;

import app.tracking2.PageConstants;

/**
 * @desc 组包详情
 */
public class GroupPacketDetailActivity extends BaseActivity<ActivityGroupPacketDetailBinding, GroupPacketDetailViewModel> {

    @Override
    protected GroupPacketDetailViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProvider scopes the view model to this activity, so the instance survives
        // configuration changes such as rotation.
        return new ViewModelProvider(this, factory).get(GroupPacketDetailViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume sends a new request, and the view model registers fresh one-shot listeners
        // for it.
        viewModel.fetchDetail();
    }

    @Override
    protected void initViews() {
        setStatusBarColor(R.color.color_f7f8fa, true);
        // setFlags replaces all paint flags, so anti-aliasing is passed again together with
        // strike-through.
        binding.subtitleText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @NonNull
    @Override
    public String getPageId() {
        return PageConstants.GROUP_PACKET_DETAIL;
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_group_packet_detail;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public void initParam(@Nullable Bundle bundle) {
        // The package id read here is the one fetchDetail later sends.
        viewModel.readArguments(bundle);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getBindingVariable() {
        return BR.viewModel;
    }
}
