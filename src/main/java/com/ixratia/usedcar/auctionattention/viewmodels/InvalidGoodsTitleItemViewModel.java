/*
 * Item for the header row above the expired entries in the watch list. Its command calls the
 * parent's `showClearDialog`. The constructor fixes the item type and sets the top padding.
 */
package com.ixratia.usedcar.auctionattention.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

/**
 * The row above the watch-list's expired entries; its command asks to clear them all.
 */
public class InvalidGoodsTitleItemViewModel extends ItemViewModel<AuctionAttentionViewModel> {
    public MutableLiveData<Integer> topPadding = new MutableLiveData<>(0);
    /**
     * The lambda reads `viewModel` when the row is tapped, not when the field is set up, so it
     * uses the parent passed to `super`.
     */
    public BindingCommand clearCommand = new BindingCommand(() -> viewModel.showClearDialog());

    public InvalidGoodsTitleItemViewModel(AuctionAttentionViewModel viewModel, boolean isFirst) {
        super(viewModel);
        // Type 6 selects item_auction_vehicle_list_clear_onekey in AuctionAttentionViewModel.
        itemType = 6;
        // The first header gets the 6px dimension and any later one the 14px dimension.
        // `getActivity()` must be non-null at construction, because the resources are read from
        // it.
        topPadding.setValue(viewModel.getActivity().getResources().getDimensionPixelOffset(isFirst ? R.dimen.dd_dimen_6px : R.dimen.dd_dimen_14px));
    }
}
