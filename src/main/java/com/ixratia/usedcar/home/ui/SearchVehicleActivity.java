/*
 * Shows a vehicle search screen. A keyword passed in the launch bundle is put into the input box
 * and searched at once; without one, the input box takes focus and the soft keyboard opens.
 * Pull-to-refresh, load-more, clearing the input and the view model's events are wired between the
 * binding's refresh layout and the search view model. Leaving by cancel or back returns RESULT_OK
 * to the caller, and any result from another screen makes the view model refresh shopping cart
 * state.
 */
package com.ixratia.usedcar.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.ActivityHomeSearchVehicleBinding;
import com.ixratia.usedcar.home.viewmodels.vehiclelist.SearchVehicleListViewModel;
import com.ixratia.zpack.core.utils.ActivityManagerUtils;

/**
 * 搜索车列表
 */

public class SearchVehicleActivity extends BaseActivity<ActivityHomeSearchVehicleBinding, SearchVehicleListViewModel> {
    /**
     * Search text from the launch bundle's vehicle_key_word entry. It stays null when the bundle
     * is null or has no such entry, and then initView takes the keyboard path instead of
     * searching.
     */
    private String keyword;

    @Override
    protected boolean isSwipeEnabled() {
        return true;
    }

    @Override
    protected int getVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        // onRefresh starts a fresh load with refreshData(true), and onLoadMore appends the next page; both
        // calls go to the same view model.
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.loadData(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.observeModel();
            }
        });
        binding.clearIcon.setOnClickListener(v -> {
            // Clearing the text and the list together keeps an empty input from showing the
            // previous results.
            binding.searchInput.setText("");
            viewModel.clearVehicleList();
        });
        binding.cancelSearchText.setOnClickListener(v -> closeWithResult());

        // 打开软键盘
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The keyword is checked again when the delayed task runs, 300 ms after initView.
                // Focus is requested and the keyboard is shown only when no keyword was given.
                if (TextUtils.isEmpty(keyword)) {
                    binding.searchInput.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null) {
                        inputManager.showSoftInput(binding.searchInput, 0);
                    }
                }
            }
        }, 300);
        if (!TextUtils.isEmpty(keyword)) {
            binding.searchInput.setText(keyword);
            // Puts the cursor after the last character; for example, a keyword of 5 characters
            // gives selection 5.
            binding.searchInput.setSelection(keyword.length());
            viewModel.search(keyword);
        }
    }

    private void closeWithResult() {
        // Both the cancel button and back press go through here, so the caller gets RESULT_OK
        // whichever way the screen closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void initViewObservable() {
        //订阅加载完成事件
        viewModel.loadCompleteEvent.observe(this, aVoid -> {
            binding.smartRefresh.finishLoadMore(true);
        });
        //订阅刷新完成事件
        viewModel.loadingEvent.observe(this, aVoid -> {
            binding.smartRefresh.finishRefresh(true);
        });
        //订阅刷新状态改变事件
        viewModel.shoppingCartEvent.observe(this, enabled -> {
            binding.smartRefresh.setEnableLoadMore(enabled);
        });
        //订阅切换tab事件
        viewModel.itemEvent.observe(this, count -> {
            // The tab count is sent to the MainActivity instance tracked by ActivityManagerUtils. When it
            // is missing or finishing, the update is dropped.
            Activity mainActivity = ActivityManagerUtils.getManager().getActivity(MainActivity.class);
            if (mainActivity != null && !mainActivity.isFinishing()) {
                ((MainActivity) mainActivity).switchTab(count);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every returning screen, whatever its request or result code.
        viewModel.refreshShopCartState();
    }

    @Override
    public void onBackPressed() {
        closeWithResult();
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        if (bundle != null) {
            // getString gives null when the entry is absent, which leaves keyword empty for the
            // TextUtils checks in initView.
            keyword = bundle.getString("vehicle_key_word");
        }
    }

    @Override
    protected SearchVehicleListViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(SearchVehicleListViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search_vehicle;
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

}
