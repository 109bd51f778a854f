/*
 * Binds a CustomAuctionCarCardView list item to an AuctionCarItemViewModel through static adapter
 * methods. Five LiveData fields feed the card: refresh data, auction status, item data, countdown
 * and top offset. Three plain listener and command fields are bound as well. Each LiveData has its
 * own registration slot (0–4) and its own dirty bit (0x1–0x10); bit 0x20 marks a new view model
 * and 0x40 a full invalidation. onFieldChange and setViewModel only set bits and request a rebind,
 * and executeBindings later reads and applies only the groups whose own bit, 0x20 or 0x40 is set.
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
import com.ixratia.usedcar.common.bean.AuctionRefreshResponse;
import com.ixratia.usedcar.common.widget.auctioncarcarcard.AuctionCarCardButtonAdapter;
import com.ixratia.usedcar.common.widget.auctioncarcarcard.AuctionCarItemViewModel;
import com.ixratia.usedcar.common.widget.auctioncarcarcard.CustomAuctionCarCardView;

import observables.BindingCommand;

import app.order.RebateAmountViewModel;

import app.binding.ViewBindingAdapters;

public class ItemCommonAuctionCarCardListBindingImpl extends ItemCommonAuctionCarCardListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view besides the root needs an id lookup, so mapBindings is asked for a single slot,
        // which holds the card view.
        sViewsWithIds = null;
    }
    // views
    private final CustomAuctionCarCardView carCardView;

    public ItemCommonAuctionCarCardListBindingImpl(DataBindingComponent bindingComponent,
                                                   View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemCommonAuctionCarCardListBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // 5 local field slots, one for each LiveData that executeBindings registers.
        super(bindingComponent, root, 5
        );
        this.carCardView = (CustomAuctionCarCardView) bindings[0];
        this.carCardView.setTag(null);
        setRootTag(root);
        // Needed so the first pass applies every group; without it nothing would be bound until a
        // variable or LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask in executeBindings (0x7f, 0x61, 0x62, 0x64, 0x68, 0x60,
                // 0x70), so this value alone makes every group reread and reapply.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((AuctionCarItemViewModel) variable);
        }
        else {
            // Any id other than viewModel is rejected with false.
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(AuctionCarItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every group mask, so a new or null view model rereads all five
            // LiveData and the three listener fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slots given to updateLiveDataRegistration: 0 refreshData, 1
        // auctionStatusData, 2 auctionItemData, 3 countDownData, 4 topOffset; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onRefreshChanged((MutableLiveData<AuctionRefreshResponse>) object, fieldId);
            case 1 :
                return onFirstIntChanged((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onEntityChanged((MutableLiveData<AuctionItemBean>) object, fieldId);
            case 3 :
                return onLongChanged((MutableLiveData<Long>) object, fieldId);
            case 4 :
                return onStateChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshChanged(MutableLiveData<AuctionRefreshResponse> LiveData, int fieldId) {
        // Changes are only accepted with BindingIds._all; any other field id is ignored.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which the 0x62 group tests before reapplying the auction status.
     */
    private boolean onFirstIntChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x64 group, which rereads the item data together with buttonClickListener.
     */
    private boolean onEntityChanged(MutableLiveData<AuctionItemBean> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the 0x68 countdown group.
     */
    private boolean onLongChanged(MutableLiveData<Long> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the 0x70 top-offset group.
     */
    private boolean onStateChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and resetting them under the lock lets changes posted during this
            // pass queue up for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<AuctionItemBean> androidxLifecycleLiveDataOfAuctionItemData = null;
        LiveData<Long> androidxLifecycleLiveDataOfCountDown = null;
        AuctionCarCardButtonAdapter.OnButtonClickListener ViewModelButtonClickListener = null;
        LiveData<AuctionRefreshResponse> androidxLifecycleLiveDataOfRefreshData = null;
        LiveData<Integer> androidxLifecycleLiveDataOfAuctionStatusData = null;
        Integer javaLangIntegerAuctionStatusData = null;
        int javaLangIntegerAuctionStatusData1 = 0;
        BindingCommand viewModelAuctionClickCallback = null;
        LiveData<Integer> androidxLifecycleLiveDataOfTopOffset = null;
        View.OnClickListener ViewModelCollectClickListener = null;
        long longGetValue = 0;
        AuctionItemBean ViewModelAuctionItemData = null;
        View.OnClickListener ViewModelItemClickListener = null;
        Long javaLangLongCountDown = null;
        AuctionRefreshResponse ViewModelRefreshData = null;
        Integer javaLangIntegerTopOffset = null;
        int javaLangIntegerTopOffset1 = 0;

        AuctionCarItemViewModel viewModel = this.viewModel;

        // 0x7f is the union of all seven bits; with none set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Worked example: a refreshData change leaves dirtyFlags at 0x1; 0x1 & 0x61 is
            // nonzero, while 0x62, 0x64, 0x68, 0x60 and 0x70 all give 0, so refreshAuctionStatus
            // is the only adapter that runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.refreshData
                        androidxLifecycleLiveDataOfRefreshData = viewModel.refreshData;
                    }
                    // Rebinds slot 0 to the current LiveData; passing null when the view model is
                    // null drops the old observer.
                    updateLiveDataRegistration(0, androidxLifecycleLiveDataOfRefreshData);


                if (androidxLifecycleLiveDataOfRefreshData != null) {
                    // read ViewModel.refreshData.getValue()
                    ViewModelRefreshData = androidxLifecycleLiveDataOfRefreshData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.auctionStatusData
                        androidxLifecycleLiveDataOfAuctionStatusData = viewModel.auctionStatusData;
                    }
                    updateLiveDataRegistration(1, androidxLifecycleLiveDataOfAuctionStatusData);


                if (androidxLifecycleLiveDataOfAuctionStatusData != null) {
                    // read ViewModel.auctionStatusData.getValue()
                    javaLangIntegerAuctionStatusData = androidxLifecycleLiveDataOfAuctionStatusData.getValue();
                }
                // A null or unset status unboxes to 0 before reaching applyAuctionStatus.
                javaLangIntegerAuctionStatusData1 = ViewDataBinding.safeUnbox(javaLangIntegerAuctionStatusData);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // buttonClickListener is not LiveData, but it is read in the item-data group,
                    // so it is refreshed whenever auctionItemData changes and not only on a new
                    // view model.
                    if (viewModel != null) {
                        // read ViewModel.buttonClickListener
                        ViewModelButtonClickListener = viewModel.buttonClickListener;
                        // read ViewModel.auctionItemData
                        androidxLifecycleLiveDataOfAuctionItemData = viewModel.auctionItemData;
                    }
                    updateLiveDataRegistration(2, androidxLifecycleLiveDataOfAuctionItemData);


                if (androidxLifecycleLiveDataOfAuctionItemData != null) {
                    // read ViewModel.auctionItemData.getValue()
                    ViewModelAuctionItemData = androidxLifecycleLiveDataOfAuctionItemData.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.countDownData
                        androidxLifecycleLiveDataOfCountDown = viewModel.countDownData;
                    }
                    updateLiveDataRegistration(3, androidxLifecycleLiveDataOfCountDown);


                if (androidxLifecycleLiveDataOfCountDown != null) {
                    // read ViewModel.countDownData.getValue()
                    javaLangLongCountDown = androidxLifecycleLiveDataOfCountDown.getValue();
                }
                // A missing countdown value becomes 0L before it is passed to updateCountdown.
                longGetValue = ViewDataBinding.safeUnbox(javaLangLongCountDown);
            }
            // 0x60 holds no LiveData bit, so these three plain fields are reread only on a new
            // view model or a full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.itemClickListener
                    ViewModelItemClickListener = viewModel.itemClickListener;
                    // read ViewModel.auctionClickCallback
                    viewModelAuctionClickCallback = viewModel.auctionClickCallback;
                    // read ViewModel.collectClickListener
                    ViewModelCollectClickListener = viewModel.collectClickListener;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.topOffset
                        androidxLifecycleLiveDataOfTopOffset = viewModel.topOffset;
                    }
                    updateLiveDataRegistration(4, androidxLifecycleLiveDataOfTopOffset);


                if (androidxLifecycleLiveDataOfTopOffset != null) {
                    // read ViewModel.topOffset.getValue()
                    javaLangIntegerTopOffset = androidxLifecycleLiveDataOfTopOffset.getValue();
                }
                // A null or unset topOffset gives a margin of 0.
                javaLangIntegerTopOffset1 = ViewDataBinding.safeUnbox(javaLangIntegerTopOffset);
            }
        }
        // Each apply step repeats its group's mask, so an adapter runs only when its value was
        // computed in this pass; locals of skipped groups keep their null or 0 defaults and are
        // never applied.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.carCardView, viewModelAuctionClickCallback);
            CustomAuctionCarCardView.setModelPicOnClick(this.carCardView, ViewModelItemClickListener);
            CustomAuctionCarCardView.setFollowOnClick(this.carCardView, ViewModelCollectClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            RebateAmountViewModel.setTopMargin(this.carCardView, javaLangIntegerTopOffset1);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            CustomAuctionCarCardView.updateCountdown(this.carCardView, longGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            CustomAuctionCarCardView.applyAuctionStatus(this.carCardView, javaLangIntegerAuctionStatusData1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // When several groups are dirty in one pass, this refresh call runs after
            // applyAuctionStatus and before setAuctionEntity.
            CustomAuctionCarCardView.refreshAuctionStatus(this.carCardView, ViewModelRefreshData);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            CustomAuctionCarCardView.setAuctionEntity(this.carCardView, ViewModelAuctionItemData, ViewModelButtonClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshData
        flag 1 (0x2L): viewModel.auctionStatusData
        flag 2 (0x4L): viewModel.auctionItemData
        flag 3 (0x8L): viewModel.countDownData
        flag 4 (0x10L): viewModel.topOffset
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
