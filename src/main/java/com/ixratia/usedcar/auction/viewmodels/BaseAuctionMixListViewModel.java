package com.ixratia.usedcar.auction.viewmodels;

import android.app.Application;

import com.ixratia.usedcar.auction.models.BaseAuctionListModel;

/**
 * Same list view model, but always loads the mixed car/package list.
 */
public abstract class BaseAuctionMixListViewModel<M extends BaseAuctionListModel> extends BaseAuctionListViewModel<M> {

    public BaseAuctionMixListViewModel(Application application, M model) {
        super(application, model);
        // Overrides the base constructor's mixMode false; it must come after super.
        setMixMode(true);
    }

    @Override
    protected void onListLoadingChanged(boolean show) {
    }

}
