/*
 * Feeds a HotBrandViewModel into the item. brandBean is observed in slot 0, and when it changes
 * both the logo URL and the brand name are reapplied from the same value; clickCommand is bound to
 * the root layout as a throttled click. Bit 0x1 marks a brandBean emission, 0x2 a new view model
 * and 0x4 invalidateAll. executeBindings snapshots and clears these bits and runs each block whose
 * mask they hit.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapters;
import bindingids.BindingIds;
import com.ixratia.usedcar.home.bean.HotBrandBean;
import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;
import jalmeren.HotBrandViewModel;

/**
 * Binds layout item_vehicle_hot_brand: the brand's logo and name from brandBean, and a click on the
 * item runs clickCommand (the brand's search results), as the auction home's slogan items do.
 */
public class ItemVehicleHotBrandBindingImpl extends ItemVehicleHotBrandBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemVehicleHotBrandBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views: the root LinearLayout at 0, logoImage at 1, brandNameText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemVehicleHotBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: 0 brandBean.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.logoImage.setTag(null);
        this.brandNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with 0x4, which is contained in both masks, 0x7 and 0x6.
            mDirtyFlags = 0x4L;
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
            setViewModel((HotBrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HotBrandViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so the slot check and the whole-object id check are folded into one
        // condition; anything else returns false.
        if (localFieldId == 0 && fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        HotBrandViewModel viewModel = this.viewModel;

        // Example: a brandBean emission gives 0x1, which hits 0x7 but not 0x6, so the image and
        // text update and the click is not rebound.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<HotBrandBean> brandBean = viewModel != null ? viewModel.brandBean : null;
            updateLiveDataRegistration(0, brandBean);
            // One read of the value feeds both views, so the logo and name always come from the
            // same HotBrandBean; a null bean passes null to both.
            HotBrandBean brand = brandBean != null ? brandBean.getValue() : null;
            ImageBindingAdapter.loadImage(this.logoImage, brand != null ? brand.getImgUrl() : null, 0);
            TextViewBindingAdapter.setText(this.brandNameText, brand != null ? brand.getBrandName() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The click command is not LiveData, so it is rebound only on a new view model or a
            // full invalidation.
            ViewBindingAdapters.bindThrottledClick(this.mboundView0, viewModel != null ? viewModel.clickCommand : null);
        }
    }
}
