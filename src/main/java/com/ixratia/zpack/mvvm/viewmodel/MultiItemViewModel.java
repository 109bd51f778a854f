/*
 * An item view model for lists that mix several item kinds. It only passes the page's view model
 * up to ItemViewModel.
 */
package com.ixratia.zpack.mvvm.viewmodel;

import androidx.annotation.NonNull;

/**
 * 多类型列表的条目ViewModel，用itemType区分布局
 *
 * @param <VM> 所在页面的ViewModel
 */
public class MultiItemViewModel<VM extends ViewModel> extends ItemViewModel<VM> {

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }
}
