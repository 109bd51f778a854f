/*
 * Binds a RepairDetailItemViewModel to a RelativeLayout holding a title TextView and a
 * RecyclerView. The title shows repariItemName from the repairItem value. The list is fed from
 * listItems with the view model's itemBinding through RecyclerViewAdapterBindings.setAdapter.
 * Changes on repairItem (local id 0, bit 0x1) or listItems (local id 1, bit 0x2), a new item (0x4)
 * or a full rebind (0x8) set bits in mDirtyFlags. executeBindings clears them and redoes only the
 * matching parts, while the linear layout manager is installed only on a full rebind.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BR;

import com.ixratia.usedcar.commodity.data.RepairListItem;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import java.util.List;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import repairitems.RepairDetailItemViewModel;

/**
 * Binds a RepairDetailItemViewModel: a title from repairItem and a nested RecyclerView driven by
 * listItems.
 */
public class ItemRepairDetailBindingImpl extends ItemRepairDetailBinding {

    /**
     * Both null: there are no includes and no id-mapped views, so all three views come from
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    public ItemRepairDetailBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Three slots: the root at 0, title at 1 and recyclerView at 2, in the order the private
        // constructor casts them.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRepairDetailBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Two observed local fields: repairItem and listItems.
        super(dataBindingComponent, root, 2, (TextView) bindings[1], (RecyclerView) bindings[2]);
        mDirtyFlags = -1L;
        title.setTag(null);
        recyclerView.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass also installs the layout manager, which only bit
        // 0x8 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that sets the layout manager, and it also falls inside 0xd and
            // 0xe.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations in executeBindings, 0 for repairItem and 1 for
        // listItems; the casts are unchecked.
        switch (localFieldId) {
            case 0: {
                return onTitleChanged((MutableLiveData<RepairListItem>) object, fieldId);
            }
            case 1: {
                return onListChanged((MutableLiveData<? extends List<?>>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onTitleChanged(MutableLiveData<RepairListItem> viewModelRepairItem, int fieldId) {
        // Notifications for any id other than BR._all are ignored and do not dirty the
        // binding.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onListChanged(MutableLiveData<? extends List<?>> viewModelListItems, int fieldId) {
        // Only BR._all sets 0x2; other ids return false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is recognised; other ids return false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setItem((RepairDetailItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(RepairDetailItemViewModel Item) {
        // A new item sets 0x4, which reloads the title and the list but not the layout manager.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under one lock, so later notifications are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepairDetailItemViewModel viewModel = item;
        java.lang.String title1 = null;
        MutableLiveData<? extends List<?>> viewModelListItems = null;
        ItemBinding viewModelItemBinding = null;
        List<?> viewModelListItemsGetValue = null;
        MutableLiveData<RepairListItem> viewModelRepairItem = null;
        RepairListItem viewModelRepairItemGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repairItem
                        viewModelRepairItem = viewModel.repairItem;
                    }
                    // Runs with a null viewModel too, which clears the observer on the earlier
                    // item's repairItem.
                    updateLiveDataRegistration(0, viewModelRepairItem);


                if (viewModelRepairItem != null) {
                    // read viewModel.repairItem.getValue()
                    viewModelRepairItemGetValue = viewModelRepairItem.getValue();
                }


                // A null item, LiveData or value leaves title1 null, and the title text is then
                // set to null.
                if (viewModelRepairItemGetValue != null) {
                    // read viewModel.repairItem.getValue().repariItemName
                    title1 = viewModelRepairItemGetValue.repariItemName;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // itemBinding is read alongside listItems but has no registration of its own,
                    // so a replaced itemBinding is seen only when bit 0x2, 0x4 or 0x8 is set.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.listItems
                        viewModelListItems = viewModel.listItems;
                    }
                    // Only the list LiveData is observed here; itemBinding is not.
                    updateLiveDataRegistration(1, viewModelListItems);


                if (viewModelListItems != null) {
                    // read viewModel.listItems.getValue()
                    viewModelListItemsGetValue = viewModelListItems.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title1);
        }
        // Bit 0x8 alone: a new item or a list change keeps the layout manager already set.
        if ((dirtyFlags & 0x8L) != 0) {

                ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The list value is passed as it is, which is null when there is no item, no
                // LiveData or no value; the seven trailing arguments are passed as null.
                RecyclerViewAdapterBindings.setAdapter(this.recyclerView, viewModelItemBinding, viewModelListItemsGetValue, null, null, null, null, null, null, null);
        }
    }
}
