/*
 * Binds an auction package card view to a PackageItemViewModel through four observed LiveData
 * slots. These are the refresh result (slot 0, bit 0x1), the auction status (slot 1, bit 0x2), the
 * package bean (slot 2, bit 0x4) and the countdown millis (slot 3, bit 0x8). A new view model sets
 * 0x10, and invalidateAll sets 0x20. executeBindings snapshots and clears the bits, re-reads only
 * the slots whose mask is hit, and hands each value to a static CustomPackageAuctionCardView
 * method. A countdown tick therefore updates only the countdown and leaves the entity, style and
 * refresh result alone.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import app.binding.ViewBindingAdapters;

import com.ixratia.usedcar.auction.viewmodels.PackageItemViewModel;
import com.ixratia.usedcar.common.widget.auctionpackagecard.CustomPackageAuctionCardView;

public class ItemAuctionPackageBindingImpl extends ItemAuctionPackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ixratia.usedcar.common.widget.auctionpackagecard.CustomPackageAuctionCardView cardView;

    public ItemAuctionPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The card view is the layout's only mapped view, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAuctionPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.cardView = (com.ixratia.usedcar.common.widget.auctionpackagecard.CustomPackageAuctionCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask below (0x30, 0x31, 0x32, 0x34 and 0x38), so the first
                // pass applies every value to the card.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false. A value that is not a PackageItemViewModel fails the
        // cast.
        if (BindingIds.viewModel == variableId) {
            setPackageViewModel((PackageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPackageViewModel(@Nullable PackageItemViewModel PackageViewModel) {
        this.mPackageViewModel = PackageViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every mask. Swapping the view model therefore re-reads and
            // re-registers all four LiveData fields and re-reads the click command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration in executeBindings;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRefresh((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.common.bean.AuctionRefreshResponse>) object, fieldId);
            case 1 :
                return onChangeStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePackageItem((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.auction.data.AuctionPackageItemBean>) object, fieldId);
            case 3 :
                return onChangeCountdown((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefresh(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.common.bean.AuctionRefreshResponse> Refresh, int fieldId) {
        // Only BindingIds._all sets a slot's bit. Any other field id returns false and
        // schedules no rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> Status, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePackageItem(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.auction.data.AuctionPackageItemBean> PackageItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountdown(androidx.lifecycle.MutableLiveData<java.lang.Long> Countdown, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and zeroed under one lock, so changes made during this pass
            // stay pending for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixratia.usedcar.auction.viewmodels.PackageItemViewModel packageViewModel = mPackageViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> packageViewModelAuctionStatus = null;
        long packageViewModelCountDownMillisGetValue = 0;
        com.ixratia.usedcar.auction.data.AuctionPackageItemBean packageViewModelPackageBeanGetValue = null;
        android.view.View.OnClickListener packageViewModelOnItemClickListener = null;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.common.bean.AuctionRefreshResponse> packageViewModelRefreshResult = null;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.auction.data.AuctionPackageItemBean> packageViewModelPackageBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> packageViewModelCountDownMillis = null;
        com.ixratia.usedcar.common.bean.AuctionRefreshResponse packageViewModelRefreshResultGetValue = null;
        int packageViewModelAuctionStatusGetValue = 0;
        observables.BindingCommand packageViewModelClickCommand = null;

        // The mask 0x3f covers all six bits; with none set, the method writes nothing.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the refresh bit 0x1 plus the view-model and invalidate bits 0x10 and 0x20.
            // The other groups follow the same pattern, each with its own slot bit.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (packageViewModel != null) {
                        // read packageViewModel.refreshResult
                        packageViewModelRefreshResult = packageViewModel.refreshResult;
                    }
                    updateLiveDataRegistration(0, packageViewModelRefreshResult);


                    if (packageViewModelRefreshResult != null) {
                        // read packageViewModel.refreshResult.getValue()
                        packageViewModelRefreshResultGetValue = packageViewModelRefreshResult.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (packageViewModel != null) {
                        // read packageViewModel.auctionStatus
                        packageViewModelAuctionStatus = packageViewModel.auctionStatus;
                    }
                    updateLiveDataRegistration(1, packageViewModelAuctionStatus);


                    // read packageViewModel.auctionStatus.getValue()
                    packageViewModelAuctionStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(packageViewModelAuctionStatus != null ? packageViewModelAuctionStatus.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // onItemClickListener is read together with packageBean but is a plain field.
                    // It is refreshed only when bit 0x4, 0x10 or 0x20 is set.
                    if (packageViewModel != null) {
                        // read packageViewModel.packageBean
                        packageViewModelPackageBean = packageViewModel.packageBean;
                        // read packageViewModel.onItemClickListener
                        packageViewModelOnItemClickListener = packageViewModel.onItemClickListener;
                    }
                    updateLiveDataRegistration(2, packageViewModelPackageBean);


                    if (packageViewModelPackageBean != null) {
                        // read packageViewModel.packageBean.getValue()
                        packageViewModelPackageBeanGetValue = packageViewModelPackageBean.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (packageViewModel != null) {
                        // read packageViewModel.countDownMillis
                        packageViewModelCountDownMillis = packageViewModel.countDownMillis;
                    }
                    updateLiveDataRegistration(3, packageViewModelCountDownMillis);


                    // read packageViewModel.countDownMillis.getValue()
                    packageViewModelCountDownMillisGetValue = androidx.databinding.ViewDataBinding.safeUnbox(packageViewModelCountDownMillis != null ? packageViewModelCountDownMillis.getValue() : null);
            }
            // clickCommand has no observer slot, so only a new view model or invalidateAll (0x10
            // or 0x20) re-reads it.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (packageViewModel != null) {
                        // read packageViewModel.clickCommand
                        packageViewModelClickCommand = packageViewModel.clickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapters.bindThrottledClick(this.cardView, packageViewModelClickCommand);
        }
        // Example: when only countDownMillis posts a value, dirtyFlags is 0x8. Of the masks below
        // only 0x38 matches, so updateCountdown runs alone.
        if ((dirtyFlags & 0x38L) != 0) {

            CustomPackageAuctionCardView.updateCountdown(cardView, packageViewModelCountDownMillisGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            CustomPackageAuctionCardView.applyStateStyle(cardView, packageViewModelAuctionStatusGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            CustomPackageAuctionCardView.applyAuctionRefresh(cardView, packageViewModelRefreshResultGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // null is passed as the third argument, and the listener read alongside the bean goes
            // in fourth.
            CustomPackageAuctionCardView.setPackageEntity(cardView, packageViewModelPackageBeanGetValue, null, packageViewModelOnItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageViewModel.refreshResult
        flag 1 (0x2L): packageViewModel.auctionStatus
        flag 2 (0x4L): packageViewModel.packageBean
        flag 3 (0x8L): packageViewModel.countDownMillis
        flag 4 (0x10L): packageViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
