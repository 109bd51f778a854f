/*
 * Drives one selectable chip in the auction-status list, holding the status entity and exposing
 * its text color and background drawable as LiveData for binding. The constructor paints the
 * unselected style, then switches to the selected style if the entity is already selected. Each
 * click flips the entity's select flag, repaints both values and reports the entity to the owning
 * BidAllViewModel through toggleAuctionStatus.
 */
package app.bid.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.bid.data.AuctionStatusItemEntity;
import com.ixratia.usedcar.bid.viewmodels.BidAllViewModel;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

import observables.BindingCommand;

/**
 * 拍卖状态列表
 */
public class AuctionStatusItemViewModel extends BaseViewModel {


    public MutableLiveData<AuctionStatusItemEntity> selectedItem = new MutableLiveData<>();

    public BindingCommand clickCommand;

    public MutableLiveData<Integer> textColor = new MutableLiveData<>();

    public MutableLiveData<Integer> background = new MutableLiveData<>();


    public AuctionStatusItemViewModel(@NonNull BidAllViewModel viewModel, AuctionStatusItemEntity entity) {
        super(viewModel);
        clickCommand = new BindingCommand<>(this::toggleSelect);
        // Starts in the unselected look; the selected style is applied below when the
        // entity arrives already selected.
        textColor.setValue(viewModel.getColor(R.color.color_D1000000));
        background.setValue(R.drawable.app_rectangle_corner_16px_color_f9f9f9_shape);
        // A null entity leaves selectedItem empty, so toggleSelect does nothing for this item.
        if (entity == null) return;
        selectedItem.setValue(entity);
        if (entity.isSelect()) {
            textColor.setValue(viewModel.getColor(R.color.color_a66c02));
            background.setValue(R.drawable.app_rectangle_corner_16px_color_fff8eb_ffc458_shape);
        }
    }

    /**
     * The flag is changed before the parent is notified, so toggleAuctionStatus receives the
     * entity in its new state.
     */
    private void toggleSelect() {
        if (selectedItem.getValue() != null) {
            if (selectedItem.getValue().isSelect()) {
                selectedItem.getValue().setSelect(false);
                textColor.setValue(viewModel.getColor(R.color.color_D1000000));
                background.setValue(R.drawable.app_rectangle_corner_16px_color_f9f9f9_shape);
            } else {
                selectedItem.getValue().setSelect(true);
                textColor.setValue(viewModel.getColor(R.color.color_a66c02));
                background.setValue(R.drawable.app_rectangle_corner_16px_color_fff8eb_ffc458_shape);
            }
            ((BidAllViewModel) viewModel).toggleAuctionStatus(selectedItem.getValue());
        }
    }


}
