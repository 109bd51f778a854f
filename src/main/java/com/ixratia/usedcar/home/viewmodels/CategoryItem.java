/*
 * Slogan list item that copies the slogan text and the icon flag into LiveData at construction.
 * LiveData.setValue must run on the main thread, so these items have to be built there.
 */
package com.ixratia.usedcar.home.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

/**
 * 首页标语项：标语文字，最后一项不显示分隔图标
 */
public class CategoryItem extends ItemViewModel<HomeViewModel> {
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<Boolean> iconHidden = new MutableLiveData<>();

    public CategoryItem(HomeViewModel viewModel, String title, boolean iconHidden) {
        super(viewModel);
        this.title.setValue(title);
        this.iconHidden.setValue(iconHidden);
    }
}
