package com.ixratia.usedcar.auction.viewmodels;

import android.app.Application;

import androidx.databinding.Observable;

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

    /**
     * Adds a one-shot listener for a bid request on the field, first removing the one an earlier
     * tap left there, and returns the new listener to be kept for the next tap.
     */
    protected static Observable.OnPropertyChangedCallback replaceCallback(Observable field,
            Observable.OnPropertyChangedCallback previous, Observable.OnPropertyChangedCallback callback) {
        if (previous != null) {
            field.removeOnPropertyChangedCallback(previous);
        }
        field.addOnPropertyChangedCallback(callback);
        return callback;
    }

}
