/*
 * Keeps a followed auction-car row in step with an AuctionAttentionCarItemViewModel. Four observed
 * LiveData fields (refreshResult, auctionStatus, itemBean, countDownMillis) drive the car card's
 * refresh, status, countdown and entity. Three plain fields wire clicks on the card, on its model
 * picture and on the delete button. setViewModel, invalidateAll and the four change handlers only
 * set bits in dirtyFlags and request a rebind. executeBindings then takes the bits, reads every
 * needed value first and applies them to the views afterwards in a fixed order.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.auctionattention.viewmodels.AuctionAttentionCarItemViewModel;
import com.ixratia.usedcar.common.bean.AuctionRefreshResponse;
import com.ixratia.usedcar.common.widget.auctioncarcarcard.CustomAuctionCarCardView;

import app.binding.ViewBindingAdapters;

import observables.BindingCommand;

/**
 * Bits 0x1 to 0x8 match local field slots 0 to 3, 0x10 is the view model and 0x20 is the full
 * invalidate; the 0x3f mask covers all six.
 */
public class ItemCommonAuctionCarCardDeleteListBindingImpl extends ItemCommonAuctionCarCardDeleteListBinding {

    /**
     * No included layouts; only content_bg is found through the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // content_bg is stored at index 3 in the bindings array and handed to the base class as
        // cardContainer.
        sViewsWithIds.put(R.id.content_bg, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // dirty flag
    private long dirtyFlags = -1L;

    public ItemCommonAuctionCarCardDeleteListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root at index 0, the card at 1, the delete button at 2, and
        // content_bg at 3 through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
                , sIncludes, sViewsWithIds));
    }

    private ItemCommonAuctionCarCardDeleteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots: 0 refresh result, 1 auction status, 2 auction item, 3 remaining
        // time; onFieldChange relies on these ids.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[3]
                , (CustomAuctionCarCardView) bindings[1]
                , (Button) bindings[2]
        );
        // Only the tagged views are reset; cardContainer, found through sViewsWithIds, is left
        // untouched.
        this.auctionCarCard.setTag(null);
        this.deleteButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the card gets values, possibly null or 0, before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, and every per-field mask includes it, so a full invalidate
            // re-reads everything.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((AuctionAttentionCarItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AuctionAttentionCarItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Setting the view model dirties all blocks, because each mask includes 0x10; the
            // LiveData sources may all have changed.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler ignores the LiveData it receives and only sets the bit for its slot, from
        // 0x1 for slot 0 up to 0x8 for slot 3. The casts are unchecked, so only the slot number
        // matters.
        switch (localFieldId) {
            case 0:
                return onRefreshResponseChanged((MutableLiveData<AuctionRefreshResponse>) object, fieldId);
            case 1:
                return onBidCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onAuctionItemChanged((MutableLiveData<AuctionItemBean>) object, fieldId);
            case 3:
                return onRemainingTimeChanged((MutableLiveData<Long>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is refreshResult; its bit, 0x1, re-runs refreshAuctionStatus on the next pass.
     */
    private boolean onRefreshResponseChanged(MutableLiveData<AuctionRefreshResponse> ViewModelRefreshResult, int fieldId) {
        // Only a whole-object change marks the slot dirty; any other field id returns false.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the auctionStatus LiveData, cast as Integer; its dirty bit 0x2 triggers
     * applyAuctionStatus.
     */
    private boolean onBidCountChanged(MutableLiveData<Integer> ViewModelAuctionStatus, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is itemBean; its bit, 0x4, re-runs setAuctionEntity.
     */
    private boolean onAuctionItemChanged(MutableLiveData<AuctionItemBean> ViewModelAuctionItem, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is countDownMillis; its bit, 0x8, re-runs updateCountdown, so a tick touches only the
     * countdown.
     */
    private boolean onRemainingTimeChanged(MutableLiveData<Long> ViewModelRemainingTime, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so changes that arrive during the bind are kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts as null or 0, and each apply step below tests the same mask as the
        // read step that fills its locals, so no step uses a value it did not read.
        AuctionRefreshResponse viewModelRefreshResultGet = null;
        AuctionItemBean viewModelAuctionItemGet = null;
        Long viewModelRemainingTimeGet = null;
        AuctionAttentionCarItemViewModel viewModel = this.viewModel;
        LiveData<AuctionRefreshResponse> viewModelRefreshResult = null;
        int viewModelAuctionStatusGetIntValue = 0;
        LiveData<AuctionItemBean> viewModelAuctionItem = null;
        LiveData<Integer> viewModelAuctionStatus = null;
        LiveData<Long> viewModelRemainingTime = null;
        long viewModelRemainingTimeGetLongValue = 0;
        BindingCommand viewModelDeleteCommand = null;
        View.OnClickListener viewModelModelPicClickListener = null;
        BindingCommand viewModelItemClickCommand = null;
        Integer viewModelAuctionStatusGet = null;

        // 0x3f is the union of all six bits, so this outer test skips the reads only when nothing
        // is dirty; the apply steps test their own masks again.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The click commands and listener are plain fields, not observed, so they are re-read
            // only when the view model changes or on a full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null view model all three stay null, and those nulls are passed on to
                    // the click bindings below.
                    if (viewModel != null) {
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.onItemClick
                        viewModelModelPicClickListener = viewModel.onItemClick;
                        // read viewModel.clickCommand
                        viewModelItemClickCommand = viewModel.clickCommand;
                    }
            }
            // 0x31 is refreshResult (0x1), the view model (0x10) and a full invalidate (0x20); a
            // countdown tick sets only 0x8 and skips this read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshResult
                        viewModelRefreshResult = viewModel.refreshResult;
                    }
                    // The registration happens even when the view model is null, so the observer
                    // on the previous LiveData is removed.
                    updateLiveDataRegistration(0, viewModelRefreshResult);


                    if (viewModelRefreshResult != null) {
                        // read viewModel.refreshResult.getValue()
                        viewModelRefreshResultGet = viewModelRefreshResult.getValue();
                    }
            }
            // 0x32 covers an auctionStatus change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.auctionStatus
                        viewModelAuctionStatus = viewModel.auctionStatus;
                    }
                    updateLiveDataRegistration(1, viewModelAuctionStatus);


                    // A null view model, LiveData or value becomes status 0 through safeUnbox
                    // below, and that 0 is what applyAuctionStatus receives.
                    if (viewModelAuctionStatus != null) {
                        // read viewModel.auctionStatus.getValue()
                        viewModelAuctionStatusGet = viewModelAuctionStatus.getValue();
                    }


                    // read safeUnbox(viewModel.auctionStatus.getValue())
                    viewModelAuctionStatusGetIntValue = ViewDataBinding.safeUnbox(viewModelAuctionStatusGet);
            }
            // 0x34 covers an itemBean change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBean
                        viewModelAuctionItem = viewModel.itemBean;
                    }
                    updateLiveDataRegistration(2, viewModelAuctionItem);


                    if (viewModelAuctionItem != null) {
                        // read viewModel.itemBean.getValue()
                        viewModelAuctionItemGet = viewModelAuctionItem.getValue();
                    }
            }
            // 0x38 covers a countDownMillis change; safeUnbox below turns a missing value into 0L
            // before it reaches updateCountdown.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownMillis
                        viewModelRemainingTime = viewModel.countDownMillis;
                    }
                    updateLiveDataRegistration(3, viewModelRemainingTime);


                    if (viewModelRemainingTime != null) {
                        // read viewModel.countDownMillis.getValue()
                        viewModelRemainingTimeGet = viewModelRemainingTime.getValue();
                    }


                    // read safeUnbox(viewModel.countDownMillis.getValue())
                    viewModelRemainingTimeGetLongValue = ViewDataBinding.safeUnbox(viewModelRemainingTimeGet);
            }
        }
        // The click bindings depend only on the view-model and invalidate bits, so a command
        // replaced inside the same view model takes effect only after setViewModel or
        // invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {
            // Clicks on the whole card and on the delete button both go through
            // bindThrottledClick; a null command is passed through unchanged.
            ViewBindingAdapters.bindThrottledClick(this.auctionCarCard, viewModelItemClickCommand);
            // The model-picture listener is passed as read, including null.
            CustomAuctionCarCardView.setModelPicOnClick(this.auctionCarCard, viewModelModelPicClickListener);
            ViewBindingAdapters.bindThrottledClick(this.deleteButton, viewModelDeleteCommand);
        }
        // A full invalidate runs all five apply steps in this order: clicks, countdown, status,
        // refresh result, then entity.
        if ((dirtyFlags & 0x38L) != 0) {
            CustomAuctionCarCardView.updateCountdown(this.auctionCarCard, viewModelRemainingTimeGetLongValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            CustomAuctionCarCardView.applyAuctionStatus(this.auctionCarCard, viewModelAuctionStatusGetIntValue);
        }
        // viewModelRefreshResultGet is null when the view model, the LiveData or its value is
        // null, and that null is passed on as is.
        if ((dirtyFlags & 0x31L) != 0) {
            CustomAuctionCarCardView.refreshAuctionStatus(this.auctionCarCard, viewModelRefreshResultGet);
        }
        // Runs on 0x4, 0x10 or 0x20; the entity passed on may be null.
        if ((dirtyFlags & 0x34L) != 0) {
            // The third argument is always null in this binding.
            CustomAuctionCarCardView.setAuctionEntity(this.auctionCarCard, viewModelAuctionItemGet, null);
        }
    }
}
