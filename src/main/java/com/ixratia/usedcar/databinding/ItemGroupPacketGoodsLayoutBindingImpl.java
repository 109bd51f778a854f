/*
 * Binds a GoodsItemViewModel to a layout whose root is a single VehicleCarCardView. The card gets
 * the value of viewModel.goods through VehicleCarCardView.setGoodsEntity and viewModel.addCommand
 * as a throttled click through ViewBindingAdapters. setViewModel and the goods LiveData callback
 * only set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits and
 * applies just the affected parts.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import app.groupdetail.GoodsItemViewModel;

import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.vehicleSource.widget.VehicleCarCardView;

import app.binding.ViewBindingAdapters;

import observables.BindingCommand;

public class ItemGroupPacketGoodsLayoutBindingImpl extends ItemGroupPacketGoodsLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only views, so both tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final com.ixratia.usedcar.vehicleSource.widget.VehicleCarCardView vehicleCard;

    /**
     * Bits as in the flag mapping at the end; the -1 start value is replaced by invalidateAll in
     * the constructor, and every access is synchronized on this.
     */
    private long mDirtyFlags = -1L;

    public ItemGroupPacketGoodsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has one bound view, so mapBindings returns a one-slot array whose slot 0 is
        // the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemGroupPacketGoodsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, used for viewModel.goods.
        super(bindingComponent, root, 1
        );
        this.vehicleCard = (VehicleCarCardView) bindings[0];
        this.vehicleCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 2 alone is enough: both masks in executeBindings contain it, so the next pass
            // sets the goods and the click command.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false.
        if (BindingIds.viewModel == variableId) {
            setViewModel((GoodsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 1, which both masks include, so a new model rebinds the goods and the click command
     * and re-registers the goods LiveData.
     */
    public void setViewModel(GoodsItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGoodsItem((MutableLiveData<GoodsItemModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGoodsItem(MutableLiveData<GoodsItemModel> GoodsItem, int fieldId) {
        // LiveData reports changes under _all, so only that id marks bit 0.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so changes made during this pass trigger
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixratia.usedcar.home.bean.GoodsItemModel goodsItemModel = null;
        GoodsItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.home.bean.GoodsItemModel> goodsItem = null;
        BindingCommand clickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The click command is re-read only for a new model or invalidateAll; a goods change
            // alone (0x1 & 0x6 is 0) leaves the bound command as it is.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addCommand
                    clickCommand = viewModel.addCommand;
                }
            }
            if (viewModel != null) {
                // read viewModel.goods
                goodsItem = viewModel.goods;
            }
            // Observes the goods LiveData in slot 0; a null reference, as when viewModel is null,
            // removes the earlier observer.
            updateLiveDataRegistration(0, goodsItem);


            if (goodsItem != null) {
                // read viewModel.goods.getValue()
                goodsItemModel = goodsItem.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three bits and passes null when there is no model or no goods
            // value.
            com.ixratia.usedcar.vehicleSource.widget.VehicleCarCardView.setGoodsEntity(this.vehicleCard, goodsItemModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // clickCommand is null here when viewModel is null.
            ViewBindingAdapters.bindThrottledClick(this.vehicleCard, clickCommand);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.goods
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
