/*
 * Binds a GoodsItemViewModel to a single VehicleCarCardView root through one LiveData slot. Bit
 * 0x1 marks a goodsItem change, 0x2 a new view model and 0x4 a full invalidation. executeBindings
 * pushes the current goods value into the card on any pending bit, but rebinds the three click
 * handlers only for 0x2 or 0x4.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.commodity.viewmodels.GoodsItemViewModel;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.vehicleSource.widget.VehicleCarCardView;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;

public class ItemGoodsDetailRecommendGoodsBindingImpl extends ItemGoodsDetailRecommendGoodsBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    private long dirtyFlags = -1L;
    private final VehicleCarCardView carCardView;

    public ItemGoodsDetailRecommendGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    private ItemGoodsDetailRecommendGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.carCardView = (VehicleCarCardView) bindings[0];
        this.carCardView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits value with 0x4, which both masks in executeBindings cover.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        if (BindingIds.viewModel == variableId) {
            setViewModel((GoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GoodsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a model swap refreshes the goods entity and all click
            // handlers.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0, registered with goodsItem, is the only slot; any other id returns false.
                return onGoodsChanged((MutableLiveData<GoodsItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsChanged(MutableLiveData<GoodsItemModel> ViewModelGoodsItem, int fieldId) {
        // Only a BindingIds._all notification sets 0x1 and returns true; other fieldIds change
        // nothing.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodsItemViewModel viewModel = mViewModel;
        GoodsItemModel viewModelGoodsItemGetValue = null;
        // 0x7 covers every bit this class sets, so any pending change re-reads goodsItem and calls
        // setGoodsEntity. For example, a goodsItem change alone (0x1) updates the entity but skips
        // the click setters, since 0x1 & 0x6 is 0.
        long goodsDirty = dirtyFlags & 0x7L;
        View.OnClickListener viewModelPlayOnClick;
        BindingCommand viewModelClickCommand;
        View.OnClickListener viewModelFollowOnClick;

        if (goodsDirty != 0) {
            // The click handlers are plain fields without an observer, so they are re-read only
            // for bit 0x2 or 0x4; a null model leaves all three null.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelPlayOnClick = viewModel.onVideoClick;
                viewModelClickCommand = viewModel.bidCommand;
                viewModelFollowOnClick = viewModel.onCollectClick;
            } else {
                viewModelPlayOnClick = null;
                viewModelClickCommand = null;
                viewModelFollowOnClick = null;
            }

            LiveData<GoodsItemModel> viewModelGoodsItem = null;
            if (viewModel != null) {
                // read viewModel.goodsItem
                viewModelGoodsItem = viewModel.goodsItem;
            }
            // With a null model this passes null, which drops the observer, and setGoodsEntity
            // then receives null.
            updateLiveDataRegistration(0, viewModelGoodsItem);

            if (viewModelGoodsItem != null) {
                // read viewModel.goodsItem.getValue()
                viewModelGoodsItemGetValue = viewModelGoodsItem.getValue();
            }
        } else {
            viewModelPlayOnClick = null;
            viewModelClickCommand = null;
            viewModelFollowOnClick = null;
        }
        if (goodsDirty != 0) {
            VehicleCarCardView.setGoodsEntity(this.carCardView, viewModelGoodsItemGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.carCardView, viewModelClickCommand);
            VehicleCarCardView.setFollowOnClick(this.carCardView, viewModelFollowOnClick);
            VehicleCarCardView.setModelPicOnClick(this.carCardView, viewModelPlayOnClick);
        }
    }
}
