/*
 * Middle link of the item chain that passes the page ViewModel through ListItemViewModel with no
 * state of its own.
 */
package com.ixratia.zpack.mvvm.viewmodel;

import androidx.annotation.NonNull;

/**
 * 条目ViewModel
 *
 * @param <VM> 所在页面的ViewModel
 */
public class ItemViewModel<VM extends ViewModel> extends ListItemViewModel<VM> {

    public ItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }
}
