/*
 * Fills a rebate list row from the RebateListItem held in the view model's item LiveData: month,
 * vehicle count, step count and the visibility of the top and bottom dividers. setViewModel sets
 * bit 0x2, a change to item reported as titleTextId sets 0x1, and invalidateAll sets 0x4. Any of
 * these sends executeBindings through one block that reads the whole bean and writes all five
 * bound views. Views with no binding are found by their ids through sViewsWithIds.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.data.RebateListItem;

import app.mine.order.RebateListItemViewModel;

public class ItemRebateListLayoutBindingImpl extends ItemRebateListLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 6 to 10 of the bindings array, after the root (0) and the five
        // bound views (1 to 5), which are located by their binding tags.
        sViewsWithIds.put(R.id.rebate_indicator_icon, 6);
        sViewsWithIds.put(R.id.right_layout, 7);
        sViewsWithIds.put(R.id.sales_title, 8);
        sViewsWithIds.put(R.id.rebate_item_divider, 9);
        sViewsWithIds.put(R.id.balance_title, 10);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemRebateListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 root, 1 bottom divider, 2 top divider, 3 month, 4 sales volume, 5
        // balance value, and 6 to 10 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemRebateListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the item LiveData observed as field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (View) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (View) bindings[2]
            );
        this.balanceValue.setTag(null);
        this.bottomDivider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthText.setTag(null);
        this.salesVolume.setTag(null);
        this.topDivider.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is part of the only mask used, 0x7, so a full invalidate rewrites every
            // bound view.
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
        if (BindingIds.viewModelId == variableId) {
            setViewModel((RebateListItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RebateListItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 falls in mask 0x7, so the new view model's item is read, observed and shown
            // on the next rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((MutableLiveData<RebateListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(MutableLiveData<RebateListItem> itemData, int fieldId) {
        // Only field id BindingIds.titleTextId marks the item dirty; other field ids return false
        // and request no rebind.
        if (fieldId == BindingIds.titleTextId) {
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
            // Read and then clear dirty flags set higher up the object graph.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read old values and calculate the changed values.
        String itemDataVehicleCount = null;
        boolean itemDataShowBottomDivider = false;
        boolean itemDataShowTopDivider = false;
        String itemDataRebateMonth = null;
        RebateListItemViewModel viewModel = this.viewModel;
        LiveData<RebateListItem> viewModelItem = null;
        int itemShowBottomDividerViewVISIBLEViewGONE = 0;
        RebateListItem itemDataValue = null;
        String itemDataStepCount = null;
        int itemShowTopDividerViewVISIBLEViewGONE = 0;

        // Mask 0x7 covers an item change, a new view model and invalidate. Every view update below
        // uses the same mask, so any one of these bits rewrites all five views.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                }

                // Runs even with a null view model, dropping the observer on the previous item
                // LiveData.
                updateLiveDataRegistration(0, viewModelItem);

                if(viewModelItem!=null) {
                    // read viewModel.item.getValue()
                    itemDataValue = viewModelItem.getValue();
                }

                // A null bean leaves all three texts null and both flags false, so both dividers
                // end up GONE.
                if (itemDataValue != null) {
                    // read viewModel.item.getValue().stepCount
                    itemDataStepCount = itemDataValue.getStepCount();
                    // read viewModel.item.getValue().bottomDivider
                    itemDataShowBottomDivider = itemDataValue.isShowBottomDivider();
                    // read viewModel.item.getValue().topDivider
                    itemDataShowTopDivider = itemDataValue.isShowTopDivider();
                    // read viewModel.item.getValue().vehicleCount
                    itemDataVehicleCount = itemDataValue.getVehicleCount();
                    // read viewModel.item.getValue().rebateMonth
                    itemDataRebateMonth = itemDataValue.getRebateMonth();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemDataShowBottomDivider) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemDataShowTopDivider) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read itemDataShowBottomDivider? View.VISIBLE : View.GONE
                itemShowBottomDividerViewVISIBLEViewGONE = ((itemDataShowBottomDivider) ? (View.VISIBLE) : (View.GONE));
                // read itemDataShowTopDivider? View.VISIBLE : View.GONE
                itemShowTopDividerViewVISIBLEViewGONE = ((itemDataShowTopDivider) ? (View.VISIBLE) : (View.GONE));
        }
        // Update view properties.
        if ((dirtyFlags & 0x7L) != 0) {
            // balanceValue shows the vehicle count and salesVolume the step count, following the
            // getters read above.
            TextViewBindingAdapter.setText(this.balanceValue, itemDataVehicleCount);
            // Example: isShowBottomDivider true gives View.VISIBLE; false gives View.GONE, which
            // removes the divider from layout instead of leaving blank space.
            this.bottomDivider.setVisibility(itemShowBottomDividerViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.monthText, itemDataRebateMonth);
            TextViewBindingAdapter.setText(this.salesVolume, itemDataStepCount);
            this.topDivider.setVisibility(itemShowTopDividerViewVISIBLEViewGONE);
        }
    }
}
