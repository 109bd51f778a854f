/*
 * Declares the search-history item's single view, keywordText, and its SearchHistoryViewModel
 * variable mViewModel, both filled through the protected constructor.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import search.SearchHistoryViewModel;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView keywordText;
    // variables
    protected SearchHistoryViewModel mViewModel;

    protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView keywordText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keywordText = keywordText;
    }
}
