/*
 * Search screen for sales activities, backed by SalesActivitySearchViewModel. It fills the input
 * from the SEARCH_KEYWORD extra and tells the view model whether the clear button should show.
 * After a short delay it focuses the input and opens the soft keyboard. The clear button empties
 * the text field.
 */
package com.ixratia.usedcar.cart.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import c7.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.cart.viewmodels.SalesActivitySearchViewModel;
import com.ixratia.usedcar.databinding.ActivitySaleActivitySearchBinding;

public class SalesActivitySearchActivity extends BaseActivity<ActivitySaleActivitySearchBinding, SalesActivitySearchViewModel> {

    @Override
    public int contentLayout() {
        return R.layout.activity_sale_activity_search;
    }

    @Override
    protected SalesActivitySearchViewModel createViewModel() {
        AppViewModelFactory appViewModelFactoryInstance = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, appViewModelFactoryInstance).get(SalesActivitySearchViewModel.class);
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModelId;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The keyword may be null or empty, and both cases count as having no keyword.
        final String stringExtra = getIntent().getStringExtra("SEARCH_KEYWORD");
        if (!TextUtils.isEmpty(stringExtra)) {
            this.binding.searchInput.setText(stringExtra);
            // postValue delivers the flag to observers later on the main thread, not during this
            // call.
            this.viewModel.clearVisible.postValue(Boolean.TRUE);
        }
        else {
            this.viewModel.clearVisible.postValue(Boolean.FALSE);
        }
        this.binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearKeyword(view);
            }
        });
        // Focus the input and open the keyboard once the layout has settled
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SalesActivitySearchActivity.this.binding.searchInput.requestFocus();
                // Puts the cursor at the end of the pre-filled keyword, using the length of the
                // captured string, for example at position 5 for a five-character keyword.
                if (!TextUtils.isEmpty(stringExtra)) {
                    SalesActivitySearchActivity.this.binding.searchInput.setSelection(stringExtra.length());
                }
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE. The null check
                // covers the case where the service is not available.
                InputMethodManager inputMethodManager = (InputMethodManager) SalesActivitySearchActivity.this.getSystemService("input_method");
                if (inputMethodManager != null) {
                    // Flag 0 asks for the keyboard without SHOW_IMPLICIT or SHOW_FORCED.
                    inputMethodManager.showSoftInput(SalesActivitySearchActivity.this.binding.searchInput, 0);
                }
            }
        }, 300L);
    }

    private void clearKeyword(View view) {
        // Empties the input in place; the view argument is not read.
        this.binding.searchInput.setText("");
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
