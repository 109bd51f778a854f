/*
 * Keeps one status entry in step with an AuctionStatusItemViewModel. selectedItem supplies the
 * label, textColor and background style it, and clickCommand handles taps on the row. Changes are
 * kept as bits in mDirtyFlags: 0x1 to 0x4 for the three LiveData slots, 0x8 for the view model and
 * 0x10 for a full invalidate. executeBindings refreshes only the parts whose mask meets a set bit.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapters;
import app.bid.viewmodel.AuctionStatusItemViewModel;
import app.ui.view.ViewHelper;
import bindingids.BindingIds;
import com.ixratia.usedcar.bid.data.AuctionStatusItemEntity;

/**
 * Binds layout item_bid_state_layout: the status name from selectedItem, its text colour and
 * background resource, and a click on the item runs clickCommand (select or unselect).
 */
public class ItemBidStateLayoutBindingImpl extends ItemBidStateLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemBidStateLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: the row at index 0 and stateText at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemBidStateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 selectedItem, 1 textColor, 2 background.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask (0x19, 0x1a, 0x1c, 0x18), so a full invalidate refreshes the
            // label, colour, background and click.
            mDirtyFlags = 0x10L;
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
            setViewModel((AuctionStatusItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AuctionStatusItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new view model re-reads all three LiveData fields
            // and the command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // One range check replaces a switch: slot n sets bit 1 << n, so a textColor change (slot
        // 1) sets 0x2. Ids outside 0 to 2, or field ids other than _all, return false.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionStatusItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<AuctionStatusItemEntity> selectedItem = viewModel != null ? viewModel.selectedItem : null;
            updateLiveDataRegistration(0, selectedItem);
            AuctionStatusItemEntity entity = selectedItem != null ? selectedItem.getValue() : null;
            // A null view model, LiveData or entity passes null, which leaves the label empty.
            TextViewBindingAdapter.setText(this.stateText, entity != null ? entity.getName() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<Integer> textColor = viewModel != null ? viewModel.textColor : null;
            updateLiveDataRegistration(1, textColor);
            Integer color = textColor != null ? textColor.getValue() : null;
            // A null colour leaves the current text colour in place, unlike the label, which is
            // cleared.
            if (color != null) {
                this.stateText.setTextColor(color);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<Integer> background = viewModel != null ? viewModel.background : null;
            updateLiveDataRegistration(2, background);
            // safeUnbox turns a missing background into 0, and that 0 is passed on to
            // ViewHelper.setBackgroundResource.
            ViewHelper.setBackgroundResource(this.stateText, safeUnbox(background != null ? background.getValue() : null));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The click goes on the whole row rather than on stateText. clickCommand is not
            // observed, so it is rebound only on 0x8 or 0x10.
            ViewBindingAdapters.bindThrottledClick(this.mboundView0, viewModel != null ? viewModel.clickCommand : null);
        }
    }
}
