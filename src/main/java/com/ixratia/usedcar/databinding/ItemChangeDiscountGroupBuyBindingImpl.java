/*
 * Ties one group-buy group to a ChangeGroupViewModel: tagName fills tagNameTv, and activityItems
 * fills activityList through the model's itemBinding. mDirtyFlags records what changed: 0x1 for
 * tagName, 0x2 for activityItems, 0x4 for the view model and 0x8 for a full invalidate.
 * executeBindings takes and clears those bits and redoes only the blocks whose mask they hit. It
 * sets the linear layout manager only on a full invalidate.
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
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;
import com.ixratia.usedcar.R;
import usedcar.discount.ChangeGroupViewModel;

/**
 * Binds layout item_change_discount_group_buy.
 */
public class ItemChangeDiscountGroupBuyBindingImpl extends ItemChangeDiscountGroupBuyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemChangeDiscountGroupBuyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root at index 0, tagNameTv at 1 and activityList at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemChangeDiscountGroupBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagNameTv.setTag(null);
        this.activityList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 matches masks 0xd, 0x8 and 0xe, so every block runs, including the layout
            // manager setup.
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
            setViewModel((ChangeGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ChangeGroupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in 0xd and 0xe but not in 0x8, so a new view model re-reads both LiveData
            // fields without resetting the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is tagName and slot 1 is activityItems, matching the ids given to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData(0x1L, fieldId);
            case 1 :
                return onChangeLiveData(0x2L, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveData(long flag, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeGroupViewModel viewModel = this.viewModel;

        // 0xd is 0x1 | 0x4 | 0x8: tagName changed, a new view model was set, or the whole binding
        // is invalid.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<?> liveData0 = null;
            if (viewModel != null) {
                // read viewModel.tagName
                liveData0 = viewModel.tagName;
            }
            // Registering with a null LiveData drops the observer from the previous view model's
            // tagName.
            updateLiveDataRegistration(0, liveData0);
            Object value0 = liveData0 != null ? liveData0.getValue() : null;
            // String.valueOf lets tagName hold any type, and a null value stays null rather than
            // becoming the text "null".
            TextViewBindingAdapter.setText(this.tagNameTv, value0 == null ? null : String.valueOf(value0));
        }

        // Runs only on a full invalidate, which means once after construction and again after any
        // explicit invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.activityList,
                    com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // 0xe is 0x2 | 0x4 | 0x8: activityItems changed, a new view model was set, or the whole
        // binding is invalid.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<?> liveData1 = null;
            if (viewModel != null) {
                // read viewModel.activityItems
                liveData1 = viewModel.activityItems;
            }
            updateLiveDataRegistration(1, liveData1);
            Object value1 = liveData1 != null ? liveData1.getValue() : null;
            // With a null view model this call is skipped, so the list keeps its old adapter and
            // items even though the slot was unregistered just above. Otherwise the value is cast
            // unchecked to List and may be null.
            if (viewModel != null) me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.activityList, viewModel.itemBinding, (java.util.List) value1, null, null, null, null);
        }
    }
}
