/*
 * Abstract binding base for the venue list layout, holding final references to its refresh layout
 * and RecyclerView plus the current VenueListViewModel.
 */
package com.ixratia.usedcar.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAuctionVenueListBinding extends ViewDataBinding {
    public final com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout smartRefresh;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Written by setViewModel in FragmentAuctionVenueListBindingImpl and read once per pass by its
     * executeBindings.
     */
    protected com.ixratia.usedcar.auction.viewmodels.VenueListViewModel mViewModel;
    protected FragmentAuctionVenueListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout smartRefresh
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefresh = smartRefresh;
        this.recyclerView = recyclerView;
    }
}
