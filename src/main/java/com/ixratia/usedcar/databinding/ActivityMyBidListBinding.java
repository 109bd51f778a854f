/*
 * Declares the my-bid list layout's RecyclerView and ZRefreshLayout references and a
 * MyBidViewModel slot; the subclass passes both views in once, and since the fields are final they
 * stay the same for the binding's life.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyBidListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout refreshLayout;

    protected com.ixratia.usedcar.bidmine.viewmodels.MyBidViewModel viewModel;

    protected ActivityMyBidListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

} // public abstract class ActivityMyBidListBinding extends ViewDataBinding {
