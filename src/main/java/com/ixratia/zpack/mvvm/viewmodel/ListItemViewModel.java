/*
 * Adds no state and forwards the page ViewModel to BaseItemViewModel, which stores it.
 */
package com.ixratia.zpack.mvvm.viewmodel;

import androidx.annotation.NonNull;

/**
 * 列表条目ViewModel
 *
 * @param <VM> 所在页面的ViewModel
 */
public class ListItemViewModel<VM extends ViewModel> extends BaseItemViewModel<VM> {

    public ListItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }
}
