/*
 * Item view model for one bid record in the markup-price list. bindEntity fills the bound LiveData
 * from a BidDetailItemEntity: the markup price with a plus sign, a title and color that depend on
 * whether the bid is the user's own, the time, and the tips line. The toggle command flips the
 * entity's show-bid-record flag and passes the new value to the parent's loadBidHistory.
 */
package app.bid.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.bid.data.BidDetailItemEntity;
import com.ixratia.usedcar.bid.viewmodels.MarkBidPriceViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingCommand;

/**
 * 每一条出价操作记录
 */
public class MarkBidPriceItemViewModel extends ItemViewModel {

    public MutableLiveData<Boolean> selected = new MutableLiveData<>(false);
    public MutableLiveData<String> tips = new MutableLiveData<>();
    public MutableLiveData<Boolean> tipsVisible = new MutableLiveData<Boolean>(false);
    public MutableLiveData<String> extraInfo = new MutableLiveData<>();
    public MutableLiveData<Integer> markupPrice = new MutableLiveData<Integer>();
    public MutableLiveData<String> markupPriceText = new MutableLiveData<String>();

    public MutableLiveData<Integer> textColor = new MutableLiveData<Integer>();



    //切换出价记录展示收起
    public BindingCommand toggleCommand;
    // 弹出层-展示更多出价记录
    public MutableLiveData<String> expandLabel = new MutableLiveData<String>("展开出价记录");

    public MutableLiveData<String> titleText = new MutableLiveData<String>("");

    public MutableLiveData<String> time = new MutableLiveData<String>("");


    private BidDetailItemEntity entity;
    private MarkBidPriceViewModel viewModel;
    private boolean showTips;

    /**
     * This constructor leaves entity null, so the toggle does nothing until bindEntity is called.
     */
    public MarkBidPriceItemViewModel(@NonNull MarkBidPriceViewModel viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
        toggleCommand = new BindingCommand<>(this::toggleBidRecord);
    }

    private void toggleBidRecord() {
        if (entity != null) {
            boolean showBidRecord = entity.isShowBidRecord();
            if (viewModel != null) {
                // The parent gets the negated flag before the entity is updated, so both end up
                // with the same new value.
                viewModel.loadBidHistory(!showBidRecord);
            }
            entity.setShowBidRecord(!showBidRecord);
        }
    }

    public void bindEntity(BidDetailItemEntity entity, boolean selected, boolean showBidAuctionHistory) {
        this.entity = entity;
        if (entity != null) {
            // For example, a markup price of 200 is shown as "+200".
            markupPriceText.setValue("+" + entity.getMarkupPrice());
            this.selected.setValue(selected);

            // Title type "1" marks the user's own bid, which uses one fixed color whatever the
            // selection; other dealers' bids use one color when selected and another when not.
            if ("1".equals(entity.getTitleType())) {
                titleText.setValue("您的出价");
                textColor.setValue(viewModel.getColor(R.color.color_FFFF5522));

            } else {
                titleText.setValue("其他车商");
                if (selected) {
                    textColor.setValue(viewModel.getColor(R.color.color_f0000000));

                } else {
                    textColor.setValue(viewModel.getColor(R.color.color_A3000000));

                }
            }

            // Unlike the other fields, time is posted, so it reaches observers later on the main
            // thread rather than at once.
            time.postValue(entity.getTime());
            // Tips appear only when the entity has tips text and the caller allows bid-auction
            // history; otherwise any earlier tips string stays but is hidden.
            if (!TextUtils.isEmpty(entity.getTips()) && showBidAuctionHistory) {
                tipsVisible.setValue(true);
                tips.setValue(entity.getTips());
            } else {
                tipsVisible.setValue(false);
            }

        }
    }

    /**
     * Same wiring as the one-argument constructor, then binds the entity at once.
     */
    public MarkBidPriceItemViewModel(@NonNull MarkBidPriceViewModel viewModel, BidDetailItemEntity entity, boolean selected, boolean showBidAuctionHistory) {
        super(viewModel);
        this.viewModel = viewModel;
        toggleCommand = new BindingCommand<>(this::toggleBidRecord);
        this.entity = entity;
        this.showTips = showBidAuctionHistory;
        bindEntity(entity, selected, showBidAuctionHistory);
    }
}
