/*
 * Binds a deposit-right list item, an icon and a name, to an AuctionDepositRightViewModel through
 * one observed LiveData slot that holds the item bean. Setting the view model (bit 0x2) or a
 * change in that LiveData (bit 0x1) marks mDirtyFlags and requests a rebind, and invalidateAll
 * uses bit 0x4. executeBindings takes and clears the bits. Its single mask 0x7 covers all three,
 * so any pending bit re-reads the bean and rewrites both views.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import app.mine.order.AuctionDepositRightViewModel;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;

public class ItemAuctionDepositRightLayoutBindingImpl extends ItemAuctionDepositRightLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView nameView;

    public ItemAuctionDepositRightLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root LinearLayout at index 0, the icon at 1 and the name at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAuctionDepositRightLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by updateLiveDataRegistration(0, ...) and by case 0 of
        // onFieldChange.
        super(bindingComponent, root, 1
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies the 0x7 mask in executeBindings, so both views are
                // rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BindingIds.viewModel returns false. An object of another type fails
        // the cast.
        if (BindingIds.viewModel == variableId) {
            setDepositRightViewModel((AuctionDepositRightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDepositRightViewModel(@Nullable AuctionDepositRightViewModel DepositRightViewModel) {
        this.mDepositRightViewModel = DepositRightViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the rightItem LiveData again and re-register slot 0
            // against the new view model's field, or against nothing when it is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBean((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.DepositRightItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBean(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.DepositRightItemBean> ItemBean, int fieldId) {
        // Only BindingIds._all marks itemBean dirty. Any other field id returns false.
        if (fieldId == BindingIds._all) {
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
            // The bits are read and cleared together under the lock, so a change made during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemBeanGetValueIconUrl = null;
        AuctionDepositRightViewModel viewModel = mDepositRightViewModel;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.DepositRightItemBean> viewModelItemBean = null;
        java.lang.String viewModelItemBeanGetValueName = null;
        com.ixratia.usedcar.mine.data.DepositRightItemBean viewModelItemBeanGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBean
                    viewModelItemBean = viewModel.rightItem;
                }
                // Re-points slot 0 at the current LiveData so its later changes reach
                // onChangeItemBean.
                updateLiveDataRegistration(0, viewModelItemBean);


                if (viewModelItemBean != null) {
                    // read viewModel.itemBean.getValue()
                    viewModelItemBeanGetValue = viewModelItemBean.getValue();
                }


                // A null view model, LiveData or bean leaves both strings null. They are still
                // passed on to the image loader and the text view.
                if (viewModelItemBeanGetValue != null) {
                    // read viewModel.itemBean.getValue().getIconUrl()
                    viewModelItemBeanGetValueIconUrl = viewModelItemBeanGetValue.getIconUrl();
                    // read viewModel.itemBean.getValue().getName()
                    viewModelItemBeanGetValueName = viewModelItemBeanGetValue.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.loadImage(this.iconView, viewModelItemBeanGetValueIconUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelItemBeanGetValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): depositRightViewModel.itemBean
        flag 1 (0x2L): depositRightViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
