/*
 * Binds a CustomPackageAuctionCardView list item to a PackageAuctionItemViewModel. Five LiveData
 * fields (refresh response, auction status, package item, countdown, top margin) and three plain
 * fields are fed into the card through static adapters. LiveData slots 0–4 pair with dirty bits
 * 0x1–0x10; 0x20 marks a newly set view model and 0x40 a full invalidation. Change callbacks and
 * setViewModel only record bits and request a rebind. executeBindings then reads and applies only
 * the groups whose mask matches.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.auction.data.AuctionPackageItemBean;
import com.ixratia.usedcar.common.bean.AuctionRefreshResponse;
import com.ixratia.usedcar.common.widget.auctioncarcarcard.AuctionCarCardButtonAdapter;
import com.ixratia.usedcar.common.widget.auctionpackagecard.CustomPackageAuctionCardView;
import com.ixratia.usedcar.common.widget.auctionpackagecard.PackageAuctionItemViewModel;

import observables.BindingCommand;

import app.order.RebateAmountViewModel;

import app.binding.ViewBindingAdapters;

public class ItemCommonAuctionPackageCardListBindingImpl extends ItemCommonAuctionPackageCardListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the root view is bound, so there is nothing to look up by id and mapBindings needs
        // one slot.
        sViewsWithIds = null;
    }
    // views
    private final CustomPackageAuctionCardView packageCardView;

    public ItemCommonAuctionPackageCardListBindingImpl(DataBindingComponent bindingComponent,
                                                       View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemCommonAuctionPackageCardListBindingImpl(DataBindingComponent bindingComponent, View root,
                                                        Object[] bindings) {
        // 5 observable slots, matching the five LiveData registered in executeBindings.
        super(bindingComponent, root, 5
        );
        this.packageCardView = (CustomPackageAuctionCardView) bindings[0];
        this.packageCardView.setTag(null);
        setRootTag(root);
        // Forces a first full pass; otherwise the card would stay empty until some variable or
        // LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment of 0x40 is enough, because 0x40 is part of every group mask
                // in executeBindings.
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
            setViewModel((PackageAuctionItemViewModel) variable);
        }
        else {
            // Unknown variable ids are reported as not set.
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(PackageAuctionItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every group mask, so setting a view model, including null, rereads every
            // field; with null, the card receives null objects and zeros.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots here line up with updateLiveDataRegistration: 0 refreshResponse, 1 auctionStatus,
        // 2 packageItem, 3 countDown, 4 topMargin; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onRefreshChanged((MutableLiveData<AuctionRefreshResponse>) object, fieldId);
            case 1 :
                return onFirstIntChanged((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onEntityChanged((MutableLiveData<AuctionPackageItemBean>) object, fieldId);
            case 3 :
                return onLongChanged((MutableLiveData<Long>) object, fieldId);
            case 4 :
                return onStateChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshChanged(MutableLiveData<AuctionRefreshResponse> LiveData, int fieldId) {
        // Only BindingIds._all counts as a change; other ids are ignored.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0x62 status group.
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
     * Bit 0x4 feeds the 0x64 group, which also rereads buttonListener and clickListener.
     */
    private boolean onEntityChanged(MutableLiveData<AuctionPackageItemBean> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x68 countdown group.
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
     * Bit 0x10 feeds the 0x70 margin group.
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
            // Flags are taken and zeroed atomically, so bits set by a change during this pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<AuctionRefreshResponse> androidxLifecycleLiveDataOfRefreshResponse = null;
        LiveData<Integer> androidxLifecycleLiveDataOfAuctionStatus = null;
        LiveData<AuctionPackageItemBean> ViewModelPackageItem = null;
        int javaLangIntegerAuctionStatusGetValue = 0;
        BindingCommand viewModelActionHandler = null;
        LiveData<Long> androidxLifecycleLiveDataOfCountDown = null;
        long longGetValue = 0;
        View.OnClickListener ViewModelClickListener = null;
        LiveData<Integer> androidxLifecycleLiveDataOfTopMargin = null;
        Long javaLangLongCountDown = null;
        Integer javaLangIntegerAuctionStatus = null;
        AuctionCarCardButtonAdapter.OnButtonClickListener ViewModelButtonListener = null;
        AuctionPackageItemBean ViewModelPackageItemGetValue = null;
        Integer javaLangIntegerTopMarginValue = null;
        int javaLangIntegerTopMargin = 0;
        AuctionRefreshResponse ViewModelRefreshResponseGetValue = null;

        PackageAuctionItemViewModel viewModel = this.viewModel;

        // If none of the seven bits is set, no field is read at all.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Worked example: after a countDown change only, dirtyFlags is 0x8; 0x8 & 0x68 is
            // nonzero and every other group mask gives 0, so only updateCountdown runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.refreshResponse
                        androidxLifecycleLiveDataOfRefreshResponse = viewModel.refreshResponse;
                    }
                    // Moves the slot-0 observer to the current refreshResponse, or removes it when
                    // the view model is null.
                    updateLiveDataRegistration(0, androidxLifecycleLiveDataOfRefreshResponse);


                if (androidxLifecycleLiveDataOfRefreshResponse != null) {
                    // read ViewModel.refreshResponse.getValue()
                    ViewModelRefreshResponseGetValue = androidxLifecycleLiveDataOfRefreshResponse.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.auctionStatus
                        androidxLifecycleLiveDataOfAuctionStatus = viewModel.auctionStatus;
                    }
                    updateLiveDataRegistration(1, androidxLifecycleLiveDataOfAuctionStatus);


                if (androidxLifecycleLiveDataOfAuctionStatus != null) {
                    // read ViewModel.auctionStatus.getValue()
                    javaLangIntegerAuctionStatus = androidxLifecycleLiveDataOfAuctionStatus.getValue();
                }
                // An absent status becomes 0 for applyStateStyle.
                javaLangIntegerAuctionStatusGetValue = ViewDataBinding.safeUnbox(javaLangIntegerAuctionStatus);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // buttonListener and clickListener are plain fields read in the packageItem
                    // group, so a packageItem change also passes their current values to
                    // setPackageEntity.
                    if (viewModel != null) {
                        // read ViewModel.buttonListener
                        ViewModelButtonListener = viewModel.buttonListener;
                        // read ViewModel.packageItem
                        ViewModelPackageItem = viewModel.packageItem;
                        // read ViewModel.clickListener
                        ViewModelClickListener = viewModel.clickListener;
                    }
                    updateLiveDataRegistration(2, ViewModelPackageItem);


                if (ViewModelPackageItem != null) {
                    // read ViewModel.packageItem.getValue()
                    ViewModelPackageItemGetValue = ViewModelPackageItem.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.countDown
                        androidxLifecycleLiveDataOfCountDown = viewModel.countDown;
                    }
                    updateLiveDataRegistration(3, androidxLifecycleLiveDataOfCountDown);


                if (androidxLifecycleLiveDataOfCountDown != null) {
                    // read ViewModel.countDown.getValue()
                    javaLangLongCountDown = androidxLifecycleLiveDataOfCountDown.getValue();
                }
                // A null countdown becomes 0L.
                longGetValue = ViewDataBinding.safeUnbox(javaLangLongCountDown);
            }
            // actionHandler has no LiveData bit, so it is reread only on a new view model or a
            // full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.actionHandler
                    viewModelActionHandler = viewModel.actionHandler;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.topMargin
                        androidxLifecycleLiveDataOfTopMargin = viewModel.topMargin;
                    }
                    updateLiveDataRegistration(4, androidxLifecycleLiveDataOfTopMargin);


                if (androidxLifecycleLiveDataOfTopMargin != null) {
                    // read ViewModel.topMargin.getValue()
                    javaLangIntegerTopMarginValue = androidxLifecycleLiveDataOfTopMargin.getValue();
                }
                // A null topMargin value becomes a margin of 0.
                javaLangIntegerTopMargin = ViewDataBinding.safeUnbox(javaLangIntegerTopMarginValue);
            }
        }
        // Apply steps reuse the read masks, so a local left at its default by a skipped group is
        // never applied to the card.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.packageCardView, viewModelActionHandler);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            RebateAmountViewModel.setTopMargin(this.packageCardView, javaLangIntegerTopMargin);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            CustomPackageAuctionCardView.updateCountdown(this.packageCardView, longGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            CustomPackageAuctionCardView.applyStateStyle(this.packageCardView, javaLangIntegerAuctionStatusGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            CustomPackageAuctionCardView.applyAuctionRefresh(this.packageCardView, ViewModelRefreshResponseGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // This entity call runs last in a pass, after the style and refresh adapters, whenever
            // its group is dirty.
            CustomPackageAuctionCardView.setPackageEntity(this.packageCardView, ViewModelPackageItemGetValue, ViewModelButtonListener, ViewModelClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshResponse
        flag 1 (0x2L): viewModel.auctionStatus
        flag 2 (0x4L): viewModel.packageItem
        flag 3 (0x8L): viewModel.countDown
        flag 4 (0x10L): viewModel.topMargin
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
