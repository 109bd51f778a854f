/*
 * Adds nothing to ItemViewModel and only passes the page ViewModel up the chain to
 * BaseItemViewModel.
 */
package com.ixratia.zpack.mvvm.viewmodel;

import androidx.annotation.NonNull;

/**
 * 条目ViewModel
 *
 * @param <VM> 所在页面的ViewModel
 */
public class BaseViewModel<VM extends ViewModel> extends ItemViewModel<VM> {

    public BaseViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }
}
