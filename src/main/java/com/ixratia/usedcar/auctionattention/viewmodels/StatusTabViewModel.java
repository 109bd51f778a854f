/*
 * Item for one status tab. It wraps an `AuctionStatusItemEntity` in LiveData, and its click
 * command flips the entity's select flag and then tells the parent which entity changed.
 */
package com.ixratia.usedcar.auctionattention.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.bid.data.AuctionStatusItemEntity;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

/**
 * One auction-status filter tab of the watch-list; a tap selects or unselects it and the list
 * reloads for the selected statuses.
 */
public class StatusTabViewModel extends ItemViewModel<AuctionAttentionViewModel> {
    public MutableLiveData<AuctionStatusItemEntity> selectedItem = new MutableLiveData<>();
    /**
     * A method reference, so the tap always runs this item's own `toggleSelect`.
     */
    public BindingCommand clickCommand = new BindingCommand(this::toggleSelect);

    public StatusTabViewModel(AuctionAttentionViewModel viewModel, AuctionStatusItemEntity entity) {
        super(viewModel);
        selectedItem.setValue(entity);
    }

    private void toggleSelect() {
        AuctionStatusItemEntity entity = selectedItem.getValue();
        // The entity is changed in place and then set again as the same instance. Setting it again
        // is what notifies observers, because changing the object alone does not. The value must
        // be non-null when the tab is tapped.
        entity.setSelect(!entity.isSelect());
        selectedItem.setValue(entity);
        // The parent is told only after the new state has been published, so it sees the flipped
        // flag.
        viewModel.onStatusFilterChanged(entity);
    }
}
