/*
 * Declares the vehicle-list layout's twelve views as public final fields and keeps the
 * AuctionVehicleListViewModel to bind in a protected field. The constructor passes the binding
 * component, root view and observed-field count to ViewDataBinding, then stores each view it is
 * given in parameter order. Nothing here reads the view model or changes the views; being
 * abstract, the class needs a subclass to supply the views and carry out any binding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.auction.viewmodels.AuctionVehicleListViewModel;
import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;

public abstract class FragmentAuctionVehicleListBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final LinearLayout headerLayout;
    public final RelativeLayout contentLayout;
    public final RecyclerView vehicleRecyclerView;
    public final ZRefreshLayout refreshLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout filterLayout;
    public final LinearLayout sortLayout;
    public final RecyclerView secondaryRecyclerView;
    public final LinearLayout footerLayout;
    public final LinearLayout bottomLayout;
    /**
     * Null until a subclass assigns it; nothing in this class reads it.
     */
    protected AuctionVehicleListViewModel mViewModel;

    protected FragmentAuctionVehicleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView titleView
        , LinearLayout headerLayout
        , RelativeLayout contentLayout
        , RecyclerView vehicleRecyclerView
        , ZRefreshLayout refreshLayout
        , LinearLayout emptyLayout
        , LinearLayout filterLayout
        , LinearLayout sortLayout
        , RecyclerView secondaryRecyclerView
        , LinearLayout footerLayout
        , LinearLayout bottomLayout
    ) {
        // The parent must be set up before any view field is assigned; _localFieldCount tells it
        // how many observable fields a subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.vehicleRecyclerView = vehicleRecyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
    }

}
