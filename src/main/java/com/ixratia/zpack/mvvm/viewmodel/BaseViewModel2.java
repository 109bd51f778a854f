package com.ixratia.zpack.mvvm.viewmodel;

import androidx.annotation.NonNull;

/**
 * 条目ViewModel
 *
 * @param <VM> 所在页面的ViewModel
 */
public class BaseViewModel2<VM extends ViewModel> extends ItemViewModel<VM> {

    public BaseViewModel2(@NonNull VM viewModel) {
        super(viewModel);
    }
}
