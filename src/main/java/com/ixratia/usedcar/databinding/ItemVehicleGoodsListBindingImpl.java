/*
 * Drives a single CustomCarCardView, which is both the layout's only view and its root, from a
 * GoodsItemViewModel. Two LiveData are observed: goodsItem in slot 0 (bit 0x1) and marginStart in
 * slot 1 (bit 0x2). Setting the view model sets 0x4 and invalidateAll sets 0x8. executeBindings
 * runs three blocks, each guarded by a mask that includes 0x4 and 0x8, so a new view model or a
 * full invalidation refreshes everything while a LiveData emission refreshes only its own block.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapters;
import app.goods.viewmodel.GoodsItemViewModel;
import app.order.RebateAmountViewModel;
import bindingids.BindingIds;
import com.ixratia.usedcar.common.widget.carcard.CustomCarCardView;
import com.ixratia.usedcar.home.bean.GoodsItemModel;

/**
 * Binds layout item_vehicle_goods_list: the goods card of the vehicle-source lists, as
 * item_common_goods_list does (goodsItem fills the card, marginStart its top margin, buyCommand
 * opens the detail, the cart icon adds to the cart, the picture plays the check video).
 */
public class ItemVehicleGoodsListBindingImpl extends ItemVehicleGoodsListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final CustomCarCardView carCardView;
    private long mDirtyFlags = -1L;

    public ItemVehicleGoodsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemVehicleGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 goodsItem, 1 marginStart.
        super(bindingComponent, root, 2
            );
        this.carCardView = (CustomCarCardView) bindings[0];
        this.carCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the initial -1 with 0x8, which every executeBindings mask contains.
            mDirtyFlags = 0x8L;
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
            setViewModel((GoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(GoodsItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 alone hits all three masks 0xd, 0xc and 0xe, so every listener and value is
            // rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Emissions map to 0x1 or 0x2 by slot; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData(0x1L, fieldId);
            case 1 :
                return onChangeLiveData(0x2L, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveData(long flag, int fieldId) {
        // Only the whole-object change id marks the bit; other ids return false and trigger no
        // rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed under the lock, so changes arriving mid-pass set bits for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsItemViewModel viewModel = this.viewModel;

        // Example: a goodsItem emission gives 0x1, which hits 0xd only, so the card's data is
        // reset without touching its listeners or margin.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<GoodsItemModel> goodsItem = viewModel != null ? viewModel.goodsItem : null;
            updateLiveDataRegistration(0, goodsItem);
            // A null view model or a null value passes null to setGoodsEntity.
            CustomCarCardView.setGoodsEntity(this.carCardView, goodsItem != null ? goodsItem.getValue() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The listeners come straight from the view model, not from LiveData, so they are
            // rebound only on 0x4 or 0x8; a null view model passes null for each.
            ViewBindingAdapters.bindThrottledClick(this.carCardView, viewModel != null ? viewModel.buyCommand : null);
            CustomCarCardView.setCartOnClick(this.carCardView, viewModel != null ? viewModel.onAddToCartListener : null);
            CustomCarCardView.setModelPicOnClick(this.carCardView, viewModel != null ? viewModel.onBuyClickListener : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Integer> marginStart = viewModel != null ? viewModel.marginStart : null;
            updateLiveDataRegistration(1, marginStart);
            // safeUnbox turns a missing or null marginStart into 0, so the top margin falls back
            // to 0.
            RebateAmountViewModel.setTopMargin(this.carCardView, safeUnbox(marginStart != null ? marginStart.getValue() : null));
        }
    }
}
