/*
 * Runs a recharge screen: the view model receives the launch extras, and a text watcher forwards
 * every edit of the amount field to it. LiveData observers then rebuild the amount grid when the
 * column count changes and set the selected option when the input changes. A keyboard listener
 * shows the pay button layout only while the soft keyboard is up. initData must run before the
 * observers react to any arguments the view model derives.
 */
package com.ixratia.usedcar.mine.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.utils.KeyboardHeightHelper;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.databinding.ActivityRechargeCenterLayoutBinding;
import com.ixratia.usedcar.mine.viewmodels.RechargeCenterViewModel;

public class RechargeCenterActivity extends BaseActivity<ActivityRechargeCenterLayoutBinding, RechargeCenterViewModel> {
    @Override
    protected RechargeCenterViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(RechargeCenterViewModel.class);
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_recharge_center_layout;
    }

    @Override
    public void initData() {
        // Extras are read only when an intent exists; getExtras itself may still return null, and
        // that value is passed on unchanged.
        if (null != getIntent()) {
            viewModel.handleArguments(getIntent().getExtras());
        }
    }

    @Override
    public void initViewObservable() {
        // The emitted value is the grid's span count, and each change installs a fresh
        // GridLayoutManager; for example 3 lays the amounts out three per row.
        viewModel.amountCount.observe(this,
                column -> binding.amountList.setLayoutManager(new GridLayoutManager(getApplication(), column)));
        viewModel.amountInput.observe(this, input -> {
            // Empty input selects index 0 and any other text selects index 8; typing "200" sets 8,
            // and clearing the field sets 0 again.
            viewModel.selectedAmountIndex.setValue(TextUtils.isEmpty(input) ? 0 : 8);
        });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void setupHeader() {
        headerView.setTitle(R.string.recharge_center_title);
        setStatusBarColor(R.color.color_f7f8fa, true);
        headerView.setHeaderBackgroundResId(R.color.color_f7f8fa);
        headerView.setVisibleLine(false);

        setHeaderBackListener(this::onHeaderBackClick);

        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is sanitised before its text is read, so the view model receives the
                // cleaned value rather than the raw keystrokes.
                TextFormatUtils.sanitizeEditText(binding.amountInput);
                viewModel.onAmountInputChanged(binding.amountInput.getText().toString());
            }
        });

        KeyboardHeightHelper helper = new KeyboardHeightHelper(this);
        // The listener is registered with this activity, and its callbacks only toggle the pay
        // button layout.
        helper.listenKeyboard(this, new KeyboardHeightHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // The pay layout is visible while the keyboard is shown and gone once it hides;
                // the reported keyboard height is ignored in both cases.
                binding.payBtnLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                binding.payBtnLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getViewModelId() {
        return BindingIds.viewModelId;
    }

    private void onHeaderBackClick(View view) {
        finish();
    }
}
