/*
 * Search input screen. The view model reads the launching intent. Pressing the keyboard's search
 * action hides the keyboard, tracks an event with the current keyword and calls performSearch. A
 * task posted 300 ms after setup focuses the field, moves the cursor and shows the keyboard.
 */
package com.ixratia.usedcar.search.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.ActivitySearchLayoutBinding;
import com.ixratia.usedcar.search.viewmodels.SearchViewModel;

import com.ixratia.zpack.core.utils.ScreenUtils;

import java.util.HashMap;

import app.tracking2.PageConstants;

/**
 * 搜索页
 */
@Route(path = "/usedcar/search/carlist")
public class SearchActivity extends BaseActivity<ActivitySearchLayoutBinding, SearchViewModel> {
    @Override
    public String getPageId() {
        return PageConstants.SEARCH_PAGE;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * The layout variable id the view model is bound under.
     */
    @Override
    protected int getVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_search_layout;
    }

    @Override
    public void initData() {
        viewModel.readIntent(getIntent());
    }

    @Override
    protected SearchViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The provider is scoped to this activity, so the same view model instance is returned
        // after a configuration change.
        return new ViewModelProvider(this, factory).get(SearchViewModel.class);
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        //键盘搜索事件
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions are ignored. Returning false lets the framework keep its
                // default handling even after a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ScreenUtils.hideSoftInput(SearchActivity.this, false);
                    HashMap<String, String> ext = new HashMap<>();
                    ext.put("keyword",viewModel.getKeyword());
                    trackEvent("XQ_ToBSale_Search_Go",ext);
                    viewModel.performSearch();
                }
                return false;
            }
        });

        //延迟获取焦点并弹出软键盘
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Focus is requested first because the input method only shows for the focused
                // view.
                binding.searchInput.requestFocus();
                if (!TextUtils.isEmpty(viewModel.getKeyword())){
                    // The cursor goes to the length of the trimmed keyword. For example, the
                    // keyword "audi " gives index 4.
                    binding.searchInput.setSelection(viewModel.keyword.getValue().trim().length());
                }
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(binding.searchInput, 0);
                }

            }
        }, 300);
    }
}
