/*
 * Dialog fragment for the used-car level description. initView makes the content area full width
 * with a height of 60% of the screen width. initData passes the fragment arguments to the view
 * model's loadLevelDesc. The view model comes from the app's view-model factory and is bound to
 * the layout under the shared view-model binding id.
 */
package com.ixratia.usedcar.commodity.ui.dialog;

import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import base.ContextHolder;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.commodity.viewmodels.LevelInfoDescViewModel;
import com.ixratia.usedcar.databinding.DialogLevelInfoDescBinding;

import bindingids.BindingIds;
import layout.ScreenUtils;

/**
 * 二手车商品详情-二手车等级说明dialog
 */

public class LevelInfoDescDialog extends UsedCarBaseMVVMDialogFragment<DialogLevelInfoDescBinding, LevelInfoDescViewModel> {

    /**
     * 布局文件
     */
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_level_info_desc;
    }

    /**
     * 初始化界面
     */
    @Override
    protected void initView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Height follows screen width, not screen height; for example, a 1080 px wide screen gives
        // (int)(1080 * 0.6) = 648 px.
        params.height = (int) (ScreenUtils.getScreenWidth(ContextHolder.getContext()) * 0.6);
        binding.contentRl.setLayoutParams(params);
        // Android marks a view clickable even when the listener is null, so taps on the content
        // layout are consumed there and do not reach views behind it.
        binding.contentLayout.setOnClickListener(null);

    }

    /**
     * 初始化业务逻辑
     */
    @Override
    protected void initData() {
        // The arguments go to the view model unchanged and may be null if none were set.
        viewModel.loadLevelDesc(getArguments());
    }

    /**
     * 初始化数据观察者
     */
    @Override
    protected void initViewObservable() {

    }

    /**
     * 创建viewModel
     */
    @Override
    protected LevelInfoDescViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(UsedCarApplication.getAppContext());
        // The provider is scoped to this fragment, so repeated calls for the same fragment return
        // the same view model instance.
        return new ViewModelProvider(this, factory).get(LevelInfoDescViewModel.class);
    }

    /**
     * 注入viewModel的id
     */
    @Override
    protected int getVariableId() {
        return BindingIds.viewModelId;
    }
}
