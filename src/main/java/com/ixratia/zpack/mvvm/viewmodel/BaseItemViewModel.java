/*
 * Root of the item view model chain; the constructor stores the page ViewModel in four fields so
 * that subclasses can use any of those names.
 */
package com.ixratia.zpack.mvvm.viewmodel;

import androidx.annotation.NonNull;

/**
 * 列表条目ViewModel的根类：持有所在页面的ViewModel和条目类型
 *
 * @param <VM> 所在页面的ViewModel
 */
public class BaseItemViewModel<VM extends ViewModel> {
    /**
     * 所在页面的ViewModel；model、parentViewModel、parent是它的别名
     */
    public VM viewModel;
    protected VM model;
    protected VM parentViewModel;
    protected VM parent;
    /**
     * 条目类型，可以是数字或字符串；没有设置的条目是类型 0（列表按 (int) getItemType() 选布局）
     */
    protected Object itemType = 0;
    protected int multiType;
    protected Integer baseVisibility;
    /**
     * 条目布局里绑定本ViewModel的变量id
     */
    protected int variableId;

    public BaseItemViewModel(@NonNull VM viewModel) {
        // All four fields point at the same object, so reassigning one of them later does not
        // update the others.
        this.viewModel = viewModel;
        this.model = viewModel;
        this.parentViewModel = viewModel;
        this.parent = viewModel;
    }

    public Object getItemType() {
        return itemType;
    }

    /**
     * Any object is accepted, and nothing here checks that it is numeric.
     */
    public void setItemType(Object itemType) {
        this.itemType = itemType;
    }
}
