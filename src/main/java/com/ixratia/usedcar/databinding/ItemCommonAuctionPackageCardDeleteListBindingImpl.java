/*
 * Binds an item layout that holds a package auction card, a button and a root RelativeLayout to an
 * AttentionPackageAuctionItemViewModel. setViewModel and the LiveData change callbacks set bits in
 * a shared dirty-flag word and request a rebind. executeBindings later snapshots and clears that
 * word, re-reads only the view-model fields whose bits are set, re-registers observers on their
 * LiveData, and pushes the values into the views through static binding adapters. Bits 0–4 track
 * the five observed LiveData fields, bit 5 the view model itself and bit 6 a full invalidation.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import c7.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auctionattention.viewmodels.AttentionPackageAuctionItemViewModel;

import observables.BindingCommand;

public class ItemCommonAuctionPackageCardDeleteListBindingImpl extends ItemCommonAuctionPackageCardDeleteListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are views that carry an id but no binding expression. content_bg is found by id and
     * stored at bindings[3], which the constructor hands to the base class as a LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_bg, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ItemCommonAuctionPackageCardDeleteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a four-slot array: the root at 0, the two
        // bound views at 1 and 2, and the id-only content_bg at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCommonAuctionPackageCardDeleteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local LiveData fields, and it must match the ids 0–4 used by
        // updateLiveDataRegistration and by the onFieldChange switch.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixratia.usedcar.common.widget.auctionpackagecard.CustomPackageAuctionCardView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Bound views have their binding tags cleared once mapBindings has located them;
        // content_bg, which is found by id, is left untouched.
        this.packageCardView.setTag(null);
        this.attentionButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 6 is set, yet every section mask in executeBindings includes 0x40, so
                // this forces all six read-and-apply sections to run on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any change until the next executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and any other id returns false so the caller knows
        // the variable does not belong to this layout. A value of another type makes the cast
        // throw.
        if (BindingIds.viewModel == variableId) {
            setViewModel((AttentionPackageAuctionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AttentionPackageAuctionItemViewModel ViewModel) {
        // Bit 0x20 is part of every section mask, so a new view model, including null, re-reads
        // every field and moves each LiveData observer to the new instance. With null, every value
        // falls back to null or 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateLiveDataRegistration for the LiveData
        // that fired, and each case sets that field's bit. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onRefreshChanged((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.common.bean.AuctionRefreshResponse>) object, fieldId);
            case 1 :
                return onIntLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onPackageItemChanged((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.auction.data.AuctionPackageItemBean>) object, fieldId);
            case 3 :
                return onLongLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshChanged(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.common.bean.AuctionRefreshResponse> ViewModelRefresh, int fieldId) {
        // Only changes reported under BindingIds._all mark refreshResponse (bit 0x1); any other
        // field id returns false and triggers nothing.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handles the auctionStatus LiveData (local field 1) and sets bit 0x2.
     */
    private boolean onIntLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAuctionStatus, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPackageItemChanged(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.auction.data.AuctionPackageItemBean> ViewModelPackageItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handles the countDownMillis LiveData (local field 3) and sets bit 0x8.
     */
    private boolean onLongLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelCountDownMillis, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler receives the paddingPx LiveData (local field 4) and sets bit 0x10.
     */
    private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPaddingPx, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets a fresh bit and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixratia.usedcar.auction.data.AuctionPackageItemBean packageItemGetValue = null;
        com.ixratia.usedcar.common.bean.AuctionRefreshResponse ViewModelRefreshGetValue = null;
        int auctionStatusGetValue = 0;
        int ViewModelPaddingPxGetValue = 0;
        long countDownMillisGetValue = 0;
        java.lang.Long ViewModelCountDownMillisGetValue = null;
        BindingCommand attentionCommand = null;
        java.lang.Integer ViewModelPaddingPxGetValue1 = null;
        AttentionPackageAuctionItemViewModel viewModel = mViewModel;
        java.lang.Integer ViewModelAuctionStatusGetValue1 = null;
        BindingCommand clickCommand = null;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.common.bean.AuctionRefreshResponse> ViewModelRefresh = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPaddingPx = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAuctionStatus = null;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.auction.data.AuctionPackageItemBean> ViewModelPackageItem = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelCountDownMillis = null;

        // 0x7f covers all seven bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The commands sit behind no LiveData, so they are read only when the view model was
            // replaced or everything was invalidated (0x60).
            if (((dirtyFlags & 0x60L) != 0) && (viewModel != null)) {
                // read viewModel.attentionCommand
                attentionCommand = viewModel.attentionCommand;
                // read viewModel.clickCommand
                clickCommand = viewModel.clickCommand;
            }
            // Each section mask is 0x60 plus one field bit, so the field is re-read on a new view
            // model, on invalidateAll, or when its own LiveData fired. For example, a countdown
            // tick sets only 0x8, so only 0x68 matches and just updateCountdown runs below.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshResponse
                    ViewModelRefresh = viewModel.refreshResponse;
                }
                // The observer is re-registered under local id 0 even when the LiveData is null;
                // passing null removes any earlier observer for that id.
                updateLiveDataRegistration(0, ViewModelRefresh);

                if (ViewModelRefresh != null) {
                    // read viewModel.refresh.getValue()
                    ViewModelRefreshGetValue = ViewModelRefresh.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.auctionStatus
                    ViewModelAuctionStatus = viewModel.auctionStatus;
                }
                updateLiveDataRegistration(1, ViewModelAuctionStatus);

                if (ViewModelAuctionStatus != null) {
                    // read viewModel.auctionStatus.getValue()
                    ViewModelAuctionStatusGetValue1 = ViewModelAuctionStatus.getValue();
                }
                // A null auctionStatus value becomes 0 here.
                auctionStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelAuctionStatusGetValue1);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.packageItem
                    ViewModelPackageItem = viewModel.packageItem;
                }
                updateLiveDataRegistration(2, ViewModelPackageItem);

                if (ViewModelPackageItem != null) {
                    // read viewModel.packageItem.getValue()
                    packageItemGetValue = ViewModelPackageItem.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.countDownMillis
                    ViewModelCountDownMillis = viewModel.countDownMillis;
                }
                updateLiveDataRegistration(3, ViewModelCountDownMillis);

                if (ViewModelCountDownMillis != null) {
                    // read viewModel.countDownMillis.getValue()
                    ViewModelCountDownMillisGetValue = ViewModelCountDownMillis.getValue();
                }
                // A null countdown value becomes 0L here.
                countDownMillisGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCountDownMillisGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.paddingPx
                    ViewModelPaddingPx = viewModel.paddingPx;
                }
                updateLiveDataRegistration(4, ViewModelPaddingPx);

                if (ViewModelPaddingPx != null) {
                    // read viewModel.paddingPx.getValue()
                    ViewModelPaddingPxGetValue1 = ViewModelPaddingPx.getValue();
                }
                // A null paddingPx becomes 0.
                ViewModelPaddingPxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPaddingPxGetValue1);
            }
        }

        // The setters run in a fixed order: commands, countdown, status style, refresh, package
        // data, then margin. Each uses the same mask that decided whether its value was read, so
        // no setter writes the placeholder defaults of a skipped section.
        if ((dirtyFlags & 0x60L) != 0) {

            // clickCommand goes to packageCardView and attentionCommand to attentionButton; null
            // commands are passed through unchanged.
            app.binding.ViewBindingAdapters.bindCommand(this.packageCardView, clickCommand);
            app.binding.ViewBindingAdapters.bindCommand(this.attentionButton, attentionCommand);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.ixratia.usedcar.common.widget.auctionpackagecard.CustomPackageAuctionCardView.updateCountdown(this.view1, countDownMillisGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.ixratia.usedcar.common.widget.auctionpackagecard.CustomPackageAuctionCardView.applyStateStyle(this.view1, auctionStatusGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.ixratia.usedcar.common.widget.auctionpackagecard.CustomPackageAuctionCardView.applyAuctionRefresh(this.view1, ViewModelRefreshGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The two trailing arguments are always passed as null.
            com.ixratia.usedcar.common.widget.auctionpackagecard.CustomPackageAuctionCardView.setPackageEntity(this.view1, packageItemGetValue, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The root's top margin, as the clear-all row applies its topPadding.
            app.order.RebateAmountViewModel.setTopMargin(this.mboundView0, ViewModelPaddingPxGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refresh
        flag 1 (0x2L): viewModel.auctionStatus
        flag 2 (0x4L): viewModel.packageItem
        flag 3 (0x8L): viewModel.countDownMillis
        flag 4 (0x10L): viewModel.paddingPx
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
