/*
 * Binds a slogan item to a SloganViewModel: an icon loaded from a URL, a description, and a click
 * on the whole row. The sloganBean LiveData is observed in slot 0 and sets bit 0x1 on change. A
 * new view model sets 0x2, and invalidateAll sets 0x4. executeBindings snapshots and clears the
 * bits and reloads the icon and text for any of them. It rebinds the row click only for 0x2 or
 * 0x4, because clickCommand is not observed.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import app.binding.ViewBindingAdapters;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;

import slogan.SloganViewModel;

public class ItemAuctionSloganBindingImpl extends ItemAuctionSloganBinding  {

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
    private final android.widget.TextView descView;

    public ItemAuctionSloganBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root LinearLayout at index 0, the icon at 1 and the
        // description at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAuctionSloganBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for sloganBean.
        super(bindingComponent, root, 1
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.descView = (android.widget.TextView) bindings[2];
        this.descView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both 0x6 and 0x7, so the first pass binds the click, the
                // icon and the text.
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
        // Only BindingIds.viewModel is accepted; other ids return false, and a wrongly typed value
        // fails the cast.
        if (BindingIds.viewModel == variableId) {
            setSloganViewModel((SloganViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSloganViewModel(@Nullable SloganViewModel SloganViewModel) {
        this.mSloganViewModel = SloganViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read sloganBean and clickCommand from the new view
            // model.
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
                return onChangeSlogan((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.home.data.SloganBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlogan(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.home.data.SloganBean> Slogan, int fieldId) {
        // Only BindingIds._all marks sloganBean dirty. Any other field id returns false.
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
            // Taking and clearing the bits in one locked step keeps changes made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixratia.usedcar.home.data.SloganBean sloganViewModelSloganBeanGetValue = null;
        SloganViewModel sloganViewModel = mSloganViewModel;
        java.lang.String sloganViewModelSloganBeanGetValueSloganUrl = null;
        java.lang.String sloganViewModelSloganBeanGetValueSloganDesc = null;
        observables.BindingCommand sloganViewModelClickCommand = null;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.home.data.SloganBean> sloganViewModelSloganBean = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (sloganViewModel != null) {
                    // read sloganViewModel.sloganBean
                    sloganViewModelSloganBean = sloganViewModel.sloganBean;
                    // read sloganViewModel.clickCommand
                    sloganViewModelClickCommand = sloganViewModel.clickCommand;
                }
                // Slot 0 follows the current sloganBean LiveData, or nothing when the view model
                // is null.
                updateLiveDataRegistration(0, sloganViewModelSloganBean);


                if (sloganViewModelSloganBean != null) {
                    // read sloganViewModel.sloganBean.getValue()
                    sloganViewModelSloganBeanGetValue = sloganViewModelSloganBean.getValue();
                }


                // sloganUrl and sloganDesc are read as fields. With no bean, both stay null and
                // are still applied to the views.
                if (sloganViewModelSloganBeanGetValue != null) {
                    // read sloganViewModel.sloganBean.getValue().sloganUrl
                    sloganViewModelSloganBeanGetValueSloganUrl = sloganViewModelSloganBeanGetValue.sloganUrl;
                    // read sloganViewModel.sloganBean.getValue().sloganDesc
                    sloganViewModelSloganBeanGetValueSloganDesc = sloganViewModelSloganBeanGetValue.sloganDesc;
                }
        }
        // Example: a sloganBean change alone gives 0x1, and 0x1 & 0x6 is 0. The click on rootView
        // is left in place while the icon and text reload.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.bindThrottledClick(this.rootView, sloganViewModelClickCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.loadImage(this.iconView, sloganViewModelSloganBeanGetValueSloganUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, sloganViewModelSloganBeanGetValueSloganDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sloganViewModel.sloganBean
        flag 1 (0x2L): sloganViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
