/*
 * Binds a single TextView root to a StatusTabViewModel. setVariable stores the model and sets flag
 * 0x2, and the model's selectedItem LiveData is observed as local field 0, so its updates set 0x1.
 * Each pass re-registers that LiveData and writes the entity's name and selected state. It rebinds
 * clickCommand only when the model changed or everything was invalidated.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.auctionattention.viewmodels.StatusTabViewModel;
import com.ixratia.usedcar.bid.data.AuctionStatusItemEntity;

import app.binding.ViewBindingAdapters;

/**
 * Binds item_attention_bid_state_layout: the text is the status name, selected while the status
 * is chosen; a tap runs viewModel.clickCommand.
 */
public class ItemAttentionBidStateLayoutBindingImpl extends ItemAttentionBidStateLayoutBinding {

    private final TextView mboundView0;
    // 0x1 viewModel.selectedItem, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ItemAttentionBidStateLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped, the root TextView itself, with no includes and no views found only
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemAttentionBidStateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false and leaves the flags untouched.
        if (BindingIds.viewModel != variableId) {
            return false;
        }
        this.viewModel = (StatusTabViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatusTabViewModel viewModel = this.viewModel;
        // Text and selection are set on every pass whatever the flags, so a selectedItem change
        // alone refreshes them. Example: an entity whose isSelect is true shows its name and is
        // marked selected. A null model gives null text and an unselected view.
        LiveData<AuctionStatusItemEntity> selectedItem = viewModel != null ? viewModel.selectedItem : null;
        updateLiveDataRegistration(0, selectedItem);
        AuctionStatusItemEntity entity = selectedItem != null ? selectedItem.getValue() : null;
        this.mboundView0.setText(entity != null ? entity.getName() : null);
        this.mboundView0.setSelected(entity != null && entity.isSelect());
        // Mask 0x6 leaves out the selectedItem bit, so an update that raises only 0x1 keeps the
        // existing click binding.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.mboundView0, viewModel != null ? viewModel.clickCommand : null);
        }
    }
}
