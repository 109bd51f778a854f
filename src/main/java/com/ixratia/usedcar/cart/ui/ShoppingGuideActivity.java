/*
 * Full-screen cart guide page with no header and a dark-mode status bar, with a
 * ShoppingGuideViewModel bound into its layout. The back key is ignored while the page is open.
 */
package com.ixratia.usedcar.cart.ui;

import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.utils.StatusBarUtils;
import com.ixratia.usedcar.cart.viewmodels.ShoppingGuideViewModel;
import com.ixratia.usedcar.databinding.ActivityShoppingGuideBinding;

/**
 * 购物车引导页面
 */
public class ShoppingGuideActivity extends BaseActivity<ActivityShoppingGuideBinding, ShoppingGuideViewModel> {

    @Override
    protected ShoppingGuideViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ShoppingGuideViewModel.class);
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_shopping_guide;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModelId;
    }

    /**
     * Super is never called, so the system back key cannot close the guide.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtils.setStatusBarDarkMode(true, this);
    }
}
