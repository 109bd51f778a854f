/*
 * Holds the package-list layout's eight views as public final fields together with the
 * PackageListViewModel to bind. The constructor only passes the binding component, root and
 * observed-field count to ViewDataBinding and stores the views it is given. Being abstract, it
 * relies on a subclass such as FragmentAuctionPackageListBindingImpl to find the views, set
 * mViewModel and push values into them.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.auction.viewmodels.PackageListViewModel;
import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;

public abstract class FragmentAuctionPackageListBinding extends ViewDataBinding {

    public final LinearLayout conditionsLayout;
    public final TextView resetConditionsView;
    public final RelativeLayout contentLayout;
    public final RecyclerView recyclerView;
    public final ZRefreshLayout refreshLayout;
    public final LinearLayout sortLayout;
    public final LinearLayout filterLayout;
    public final RecyclerView tagRecyclerView;
    /**
     * Null until a subclass sets it; the implementation reads it once per binding pass.
     */
    protected PackageListViewModel mViewModel;

    protected FragmentAuctionPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout conditionsLayout
        , TextView resetConditionsView
        , RelativeLayout contentLayout
        , RecyclerView recyclerView
        , ZRefreshLayout refreshLayout
        , LinearLayout sortLayout
        , LinearLayout filterLayout
        , RecyclerView tagRecyclerView
    ) {
        // The parent must be set up before the view fields are assigned; _localFieldCount is how
        // many observable fields the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.conditionsLayout = conditionsLayout;
        this.resetConditionsView = resetConditionsView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sortLayout = sortLayout;
        this.filterLayout = filterLayout;
        this.tagRecyclerView = tagRecyclerView;
    }

}
