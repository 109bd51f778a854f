/*
 * Binds a RecommendAuctionCarItemViewModel to a single CustomAuctionCarCardView that is itself the
 * root. Five LiveData fields (refreshResponse, auctionStatus, auctionItem, countDown, statusState)
 * own bits 0x1 to 0x10, the view model owns 0x20 and a full invalidation owns 0x40. The listeners
 * and setViewModel only set bits and ask for a rebind. executeBindings takes a snapshot of the
 * bits, re-reads and re-registers only the flagged LiveData, and hands each value to a static card
 * method. The three click handlers are refreshed only when the model changes or everything is
 * invalidated.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.commodity.viewmodels.RecommendAuctionCarItemViewModel;
import com.ixratia.usedcar.common.bean.AuctionRefreshResponse;
import com.ixratia.usedcar.common.widget.auctioncarcarcard.CustomAuctionCarCardView;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;

import app.order.RebateAmountViewModel;

public class ItemGoodsDetailRecommendAuctionCarCardListBindingImpl extends ItemGoodsDetailRecommendAuctionCarCardListBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then replaces it with 0x40.
     */
    private long dirtyFlags = -1L;
    private final CustomAuctionCarCardView carCardView;

    public ItemGoodsDetailRecommendAuctionCarCardListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped: the root at bindings[0], which is the card itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    private ItemGoodsDetailRecommendAuctionCarCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five LiveData slots, matching local field ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.carCardView = (CustomAuctionCarCardView) bindings[0];
        this.carCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask used by executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x60, 0x70), so this alone forces a full rebind.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.viewModel is accepted; other ids return false and leave state unchanged.
        if (BindingIds.viewModel == variableId) {
            setViewModel((RecommendAuctionCarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RecommendAuctionCarItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is also in every mask, so any model swap, including to null, refreshes all
            // card properties and click handlers.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id must match the slot used with updateLiveDataRegistration: 0
        // refreshResponse, 1 auctionStatus, 2 auctionItem, 3 countDown, 4 statusState; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onRefreshChanged((MutableLiveData<AuctionRefreshResponse>) object, fieldId);
            case 1 :
                return onEntityIdChanged((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onAuctionEntityChanged((MutableLiveData<AuctionItemBean>) object, fieldId);
            case 3 :
                return onFollowStateChanged((MutableLiveData<Long>) object, fieldId);
            case 4 :
                return onRankChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshChanged(MutableLiveData<AuctionRefreshResponse> ViewModelRefreshResponse, int fieldId) {
        // Marks bit 0x1 only for a BindingIds._all notification; any other fieldId returns false.
        // The next four handlers do the same with 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEntityIdChanged(MutableLiveData<Integer> ViewModelAuctionStatus, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuctionEntityChanged(MutableLiveData<AuctionItemBean> ViewModelAuctionItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFollowStateChanged(MutableLiveData<Long> ViewModelCountDown, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRankChanged(MutableLiveData<Integer> ViewModelStatusState, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change raised during this pass sets new
            // bits and triggers another rebind rather than being cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecommendAuctionCarItemViewModel viewModel = mViewModel;
        AuctionRefreshResponse viewModelRefreshResponseGetValue;
        int viewModelAuctionStatusGetValueUnboxed;
        long viewModelCountDownGetValueUnboxed;
        View.OnClickListener viewModelPlayOnClick;
        BindingCommand viewModelClickCommand;
        View.OnClickListener viewModelFollowOnClick;
        int viewModelStatusStateGetValueUnboxed;
        AuctionItemBean viewModelAuctionEntityGetValue;

        // Example: a new countDown value sets 0x8. 0x8 & 0x68 is nonzero, so only countDown is
        // re-read and updateCountdown runs. The other setters are gated by the same masks, so they
        // are skipped and their 0 or null defaults never reach the card.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<AuctionRefreshResponse> viewModelRefreshResponse = null;
                if (viewModel != null) {
                    // read viewModel.refreshResponse
                    viewModelRefreshResponse = viewModel.refreshResponse;
                }
                // A null model passes null here, which removes any observer on slot 0, and the
                // value then stays null.
                updateLiveDataRegistration(0, viewModelRefreshResponse);

                if (viewModelRefreshResponse != null) {
                    viewModelRefreshResponseGetValue = viewModelRefreshResponse.getValue();
                } else {
                    viewModelRefreshResponseGetValue = null;
                }
            } else {
                viewModelRefreshResponseGetValue = null;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Integer> viewModelAuctionStatus = null;
                if (viewModel != null) {
                    // read viewModel.auctionStatus
                    viewModelAuctionStatus = viewModel.auctionStatus;
                }
                updateLiveDataRegistration(1, viewModelAuctionStatus);
                // safeUnbox turns a missing LiveData or a null value into 0; the same happens for
                // countDown with 0L.
                viewModelAuctionStatusGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelAuctionStatus != null ? viewModelAuctionStatus.getValue() : null);
            } else {
                viewModelAuctionStatusGetValueUnboxed = 0;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<AuctionItemBean> viewModelAuctionEntity = null;
                if (viewModel != null) {
                    // read viewModel.auctionEntity
                    viewModelAuctionEntity = viewModel.auctionItem;
                }
                updateLiveDataRegistration(2, viewModelAuctionEntity);

                if (viewModelAuctionEntity != null) {
                    viewModelAuctionEntityGetValue = viewModelAuctionEntity.getValue();
                } else {
                    viewModelAuctionEntityGetValue = null;
                }
            } else {
                viewModelAuctionEntityGetValue = null;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Long> viewModelCountDown = null;
                if (viewModel != null) {
                    // read viewModel.countDown
                    viewModelCountDown = viewModel.countDown;
                }
                updateLiveDataRegistration(3, viewModelCountDown);
                viewModelCountDownGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelCountDown != null ? viewModelCountDown.getValue() : null);
            } else {
                viewModelCountDownGetValueUnboxed = 0L;
            }

            // onVideoClick, bidCommand and onCollectClick are plain fields with no observer slot,
            // so they are re-read only on bit 0x20 or 0x40; a null model leaves all three null.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelPlayOnClick = viewModel.onVideoClick;
                viewModelClickCommand = viewModel.bidCommand;
                viewModelFollowOnClick = viewModel.onCollectClick;
            } else {
                viewModelClickCommand = null;
                viewModelFollowOnClick = null;
                viewModelPlayOnClick = null;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Integer> viewModelStatusState = null;
                if (viewModel != null) {
                    // read viewModel.statusState
                    viewModelStatusState = viewModel.statusState;
                }
                updateLiveDataRegistration(4, viewModelStatusState);
                viewModelStatusStateGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelStatusState != null ? viewModelStatusState.getValue() : null);
            } else {
                viewModelStatusStateGetValueUnboxed = 0;
            }
        } else {
            viewModelCountDownGetValueUnboxed = 0L;
            viewModelAuctionEntityGetValue = null;
            viewModelRefreshResponseGetValue = null;
            viewModelAuctionStatusGetValueUnboxed = 0;
            viewModelClickCommand = null;
            viewModelFollowOnClick = null;
            viewModelStatusStateGetValueUnboxed = 0;
            viewModelPlayOnClick = null;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // bidCommand is bound through bindThrottledClick on the whole card, while onVideoClick
            // and onCollectClick go to the card's picture and follow handlers.
            ViewBindingAdapters.bindThrottledClick(this.carCardView, viewModelClickCommand);
            CustomAuctionCarCardView.setModelPicOnClick(this.carCardView, viewModelPlayOnClick);
            CustomAuctionCarCardView.setFollowOnClick(this.carCardView, viewModelFollowOnClick);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // statusState is passed to RebateAmountViewModel.setTopMargin for this card.
            RebateAmountViewModel.setTopMargin(this.carCardView, viewModelStatusStateGetValueUnboxed);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            CustomAuctionCarCardView.updateCountdown(this.carCardView, viewModelCountDownGetValueUnboxed);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            CustomAuctionCarCardView.applyAuctionStatus(this.carCardView, viewModelAuctionStatusGetValueUnboxed);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            CustomAuctionCarCardView.refreshAuctionStatus(this.carCardView, viewModelRefreshResponseGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The second argument to setAuctionEntity is null on every call from this class.
            CustomAuctionCarCardView.setAuctionEntity(this.carCardView, viewModelAuctionEntityGetValue, null);
        }
    }
}
