/*
 * Hot brand cell. Its two constructors build either an empty placeholder or a filled cell, and the
 * click command opens the search results with the brand name as keyword and the current city.
 */
package com.ixratia.usedcar.home.viewmodels;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.home.bean.HotBrandBean;
import com.ixratia.usedcar.search.ui.SearchResultActivity;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import location.CityManager;
import observables.BindingCommand;

/**
 * 首页热门品牌项：没有品牌时显示占位，点击进入品牌搜索结果
 */
public class HotBrandViewModel extends ItemViewModel<HomeViewModel> {
    public MutableLiveData<HotBrandBean> brand = new MutableLiveData<>();
    /**
     * Starts false, so the one-argument constructor leaves the cell in its placeholder state.
     */
    public MutableLiveData<Boolean> brandVisible = new MutableLiveData<>(false);
    public BindingCommand clickCommand = new BindingCommand(this::onBrandClick);

    public HotBrandViewModel(HomeViewModel viewModel) {
        super(viewModel);
    }

    public HotBrandViewModel(HomeViewModel viewModel, HotBrandBean brand) {
        super(viewModel);
        this.brand.setValue(brand);
        // A null brand gives false here too, which matches the placeholder.
        this.brandVisible.setValue(brand != null);
    }

    private void onBrandClick() {
        HotBrandBean bean = brand.getValue();
        // Guards the placeholder: with no brand, a click does nothing.
        if (bean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_KEYWORD", bean.getBrandName());
        // The city is read at click time, so the search uses whichever city is current then.
        bundle.putSerializable("SEARCH_RESULT_CITY", CityManager.getInstance().getCurrentCity());
        bundle.putInt("SEARCH_RESULT_FROM", 2);
        viewModel.startActivity(SearchResultActivity.class, bundle);
    }
}
