/*
 * Binds a CollectPackageAuctionItemViewModel to a collected package auction row made of a custom
 * package card, a delete button and a container. refreshResult, auctionStatus, auctionItem and
 * remainingTime are observed in slots 0 to 3, each with its own dirty bit, next to bit 0x10 for
 * the view model and 0x20 for a full refresh. Setters and change handlers set bits and request a
 * rebind. executeBindings snapshots and clears the bits, recomputes only the values whose masks
 * match, and hands them to the package card's static adapters.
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
import com.ixratia.usedcar.auction.data.AuctionPackageItemBean;
import com.ixratia.usedcar.collection.viewmodels.CollectPackageAuctionItemViewModel;
import com.ixratia.usedcar.common.bean.AuctionRefreshResponse;
import com.ixratia.usedcar.common.widget.auctionpackagecard.CustomPackageAuctionCardView;

import app.binding.ViewBindingAdapters;

import observables.BindingCommand;

public class ItemCollectAuctionPackageCardDeleteListBindingImpl extends ItemCollectAuctionPackageCardDeleteListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // content_bg is looked up by id and lands at array index 3, which the constructor passes
        // on as cardContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_bg, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // dirty flag
    private long dirtyFlags = -1L;

    public ItemCollectAuctionPackageCardDeleteListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are used: 0 is the RelativeLayout root, 1 the package card, 2 the delete
        // button and 3 the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
                , sIncludes, sViewsWithIds));
    }

    private ItemCollectAuctionPackageCardDeleteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observer slots must match the slot numbers used by updateLiveDataRegistration and
        // by the switch in onFieldChange.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[3]
                , (CustomPackageAuctionCardView) bindings[1]
                , (Button) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views.
        this.packageCard.setTag(null);
        this.deleteButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x20, so setting only this bit re-runs every
            // read and every adapter.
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
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((CollectPackageAuctionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CollectPackageAuctionItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every mask, so swapping the view model re-reads all fields and moves all
            // four LiveData observers to the new instance.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches an observer slot from executeBindings: 0 is refreshResult, 1
        // auctionStatus, 2 auctionItem and 3 remainingTime.
        switch (localFieldId) {
            case 0:
                return onRefreshResponseChanged((MutableLiveData<AuctionRefreshResponse>) object, fieldId);
            case 1:
                return onBidCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onAuctionItemChanged((MutableLiveData<AuctionPackageItemBean>) object, fieldId);
            case 3:
                return onRemainingTimeChanged((MutableLiveData<Long>) object, fieldId);
        }
        return false;
    }

    private boolean onRefreshResponseChanged(MutableLiveData<AuctionRefreshResponse> ViewModelRefreshResult, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the auctionStatus LiveData, by setting bit 0x2.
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
    private boolean onAuctionItemChanged(MutableLiveData<AuctionPackageItemBean> ViewModelAuctionItem, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
            // Snapshot then clear under the lock, so bits set while binding are kept for a later
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AuctionRefreshResponse viewModelRefreshResultGet = null;
        AuctionPackageItemBean viewModelAuctionItemGet = null;
        Long viewModelRemainingTimeGet = null;
        CollectPackageAuctionItemViewModel viewModel = this.viewModel;
        LiveData<AuctionRefreshResponse> viewModelRefreshResult = null;
        int viewModelAuctionStatusGetIntValue = 0;
        LiveData<AuctionPackageItemBean> viewModelAuctionItem = null;
        LiveData<Integer> viewModelAuctionStatus = null;
        LiveData<Long> viewModelRemainingTime = null;
        long viewModelRemainingTimeGetLongValue = 0;
        BindingCommand viewModelDeleteCommand = null;
        BindingCommand viewModelDetailCommand = null;
        Integer viewModelAuctionStatusGet = null;
        View.OnClickListener viewModelClickListener = null;

        // For example, an auctionItem change alone gives 0x4. That passes only the 0x34 block and
        // the setPackageEntity call, so the countdown, status and click bindings are left
        // untouched.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Only the two commands are read here; unlike the car card binding, clickListener is
            // read in the 0x34 block because it goes to setPackageEntity.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemActionCommand
                        viewModelDeleteCommand = viewModel.itemActionCommand;
                        // read viewModel.detailCommand
                        viewModelDetailCommand = viewModel.detailCommand;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshResult
                        viewModelRefreshResult = viewModel.refreshResult;
                    }
                    // Registering even a null source releases the observer on an earlier view
                    // model's refreshResult.
                    updateLiveDataRegistration(0, viewModelRefreshResult);


                    if (viewModelRefreshResult != null) {
                        // read viewModel.refreshResult.getValue()
                        viewModelRefreshResultGet = viewModelRefreshResult.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.auctionStatus
                        viewModelAuctionStatus = viewModel.auctionStatus;
                    }
                    updateLiveDataRegistration(1, viewModelAuctionStatus);


                    // A missing LiveData or value makes safeUnbox below return 0, and that 0 is
                    // passed to applyStateStyle.
                    if (viewModelAuctionStatus != null) {
                        // read viewModel.auctionStatus.getValue()
                        viewModelAuctionStatusGet = viewModelAuctionStatus.getValue();
                    }


                    // read safeUnbox(viewModel.auctionStatus.getValue())
                    viewModelAuctionStatusGetIntValue = ViewDataBinding.safeUnbox(viewModelAuctionStatusGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // The click listener is read with the item, so it is refreshed whenever the
                    // entity is rebound.
                    if (viewModel != null) {
                        // read viewModel.auctionItem
                        viewModelAuctionItem = viewModel.auctionItem;
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.clickListener;
                    }
                    updateLiveDataRegistration(2, viewModelAuctionItem);


                    if (viewModelAuctionItem != null) {
                        // read viewModel.auctionItem.getValue()
                        viewModelAuctionItemGet = viewModelAuctionItem.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingTime
                        viewModelRemainingTime = viewModel.remainingTime;
                    }
                    updateLiveDataRegistration(3, viewModelRemainingTime);


                    // A null remainingTime or value becomes 0L for updateCountdown.
                    if (viewModelRemainingTime != null) {
                        // read viewModel.remainingTime.getValue()
                        viewModelRemainingTimeGet = viewModelRemainingTime.getValue();
                    }


                    // read safeUnbox(viewModel.remainingTime.getValue())
                    viewModelRemainingTimeGetLongValue = ViewDataBinding.safeUnbox(viewModelRemainingTimeGet);
            }
        }
        // All adapter calls come after every value is computed, and each uses the mask of the
        // block that produced its inputs.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.packageCard, viewModelDetailCommand);
            ViewBindingAdapters.bindThrottledClick(this.deleteButton, viewModelDeleteCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            CustomPackageAuctionCardView.updateCountdown(this.packageCard, viewModelRemainingTimeGetLongValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            CustomPackageAuctionCardView.applyStateStyle(this.packageCard, viewModelAuctionStatusGetIntValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            CustomPackageAuctionCardView.applyAuctionRefresh(this.packageCard, viewModelRefreshResultGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The entity and the click listener travel together; the third argument is always null
            // here.
            CustomPackageAuctionCardView.setPackageEntity(this.packageCard, viewModelAuctionItemGet, null, viewModelClickListener);
        }
    }
}
