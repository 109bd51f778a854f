/*
 * Binds a BrandItemViewModel into a brand row: the logo image with its placeholder, the checked
 * icon, the brand name and count texts, containerLayout's visibility and a throttled click on
 * actionView. Setting the view model, or a change in any of the five LiveData fields it exposes,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock, re-reads only the values whose bits are set, re-registers each LiveData it
 * reads, and writes only to views whose masks overlap the taken bits.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingids.BR;

import app.viewmodel.item.BrandItemViewModel;

import com.ixratia.usedcar.home.bean.BrandSelectedItemBean;

import observables.BindingCommand;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;
import app.binding.ViewBindingAdapters;

public class ItemVehicleSeriesBindingImpl extends ItemVehicleSeriesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id lookup table, so mapBindings finds the six bound
        // views without any id-to-slot entries.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Allocates six view slots, one per bound view, and hands the filled array to the private
     * constructor; the count must exceed the highest slot index used there, which is 5.
     */
    public ItemVehicleSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVehicleSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots and matches the five cases of
        // onFieldChange. The casts follow the base constructor's parameter order, not slot order,
        // so slot 5 comes first and slot 0 second.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.ixratia.usedcar.base.widget.round.RoundedImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view; invalidateAll at the end then
        // schedules the first full bind.
        this.containerLayout.setTag(null);
        this.actionView.setTag(null);
        this.checkedIconView.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.logoImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the all-ones start value. 0x40 is part of
                // every update mask in executeBindings, so the next pass refreshes every view from
                // the current view model.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending until executeBindings clears the field, whether it came
        // from a setter, a LiveData change or invalidateAll.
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
        // Only the viewModel id is accepted; any other id returns false and nothing is stored. A
        // value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BrandItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, which may be null, and sets 0x20. Every update mask includes that bit,
     * so all views are re-read. With a null model every slot is registered to null and each view
     * gets its default: null texts, ids 0, GONE visibility and a null command.
     */
    public void setViewModel(@Nullable BrandItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateLiveDataRegistration in executeBindings, and
        // slot n sets bit 1<<n: 0 placeholderIcon, 1 showDivider, 2 logoUrl, 3 checkedIcon, 4
        // selectedBrand. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLiveData1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveData2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLiveData3((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeLiveData4((androidx.lifecycle.MutableLiveData<BrandSelectedItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData0(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        // A change is counted only when fieldId equals BR._all. Then the slot's dirty bit is
        // set and true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData2(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData3(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both nameText and countText, because both values come from the same bean.
     */
    private boolean onChangeLiveData4(androidx.lifecycle.MutableLiveData<BrandSelectedItemBean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing mDirtyFlags in one locked step means a change that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the model or a LiveData value is missing: 0 for resource
        // ids, null for strings, and false for the divider flag, which maps to GONE.
        int viewModelPlaceholderIcon = 0;
        java.lang.Boolean viewModelShowDividerGetValue = null;
        java.lang.String viewModelLogoUrl = null;
        java.lang.String viewModelSelectedBrandCount = null;
        int viewModelCheckedIcon = 0;
        java.lang.String viewModelSelectedBrandName = null;
        java.lang.Integer viewModelPlaceholderIconGetValue = null;
        com.ixratia.usedcar.home.bean.BrandSelectedItemBean viewModelSelectedBrandGetValue = null;
        boolean viewModelShowDividerGetValueJavaLangBooleanViewVISIBLEViewGONE = false;
        int viewModelShowDividerAndroidGravityRViewVISIBLEViewGONE = 0;
        BrandItemViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPlaceholderIconAndroidVMObservablesAndroidxLifecycleLiveDataVMInteger = null;
        BindingCommand viewModelToggleCommand = null;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.home.bean.BrandSelectedItemBean> viewModelSelectedBrand = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelShowDivider = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCheckedIconAndroidxLifecycleLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLogoUrlAndroidVMObservablesAndroidxLifecycleLiveDataVMString = null;
        java.lang.Integer viewModelCheckedIconAndroidxLifecycleLiveDataGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelCheckedIconAndroidxLifecycleLiveDataGetValue = null;

        // 0x7f covers bits 0 to 6, every flag this class writes into mDirtyFlags, so all value
        // reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x65 is invalidate, viewModel, logoUrl and placeholderIcon, the two values
                // loadImage takes together, so a change to either reloads the logo with both.
                // Example: a placeholderIcon change sets 0x1; 0x1 & 0x65 is nonzero, but 0x1 &
                // 0x62, 0x68 and 0x70 are all zero, so only logoImage is touched.
                if ((dirtyFlags & 0x65L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.placeholderIcon
                            viewModelPlaceholderIconAndroidVMObservablesAndroidxLifecycleLiveDataVMInteger = viewModel.placeholderIcon;
                            // read viewModel.logoUrl
                            viewModelLogoUrlAndroidVMObservablesAndroidxLifecycleLiveDataVMString = viewModel.logoUrl;
                        }
                        // The slots are registered even when the model is null; passing null drops
                        // the slot's earlier observation, so a replaced model's LiveData no longer
                        // reaches onFieldChange.
                        updateLiveDataRegistration(0, viewModelPlaceholderIconAndroidVMObservablesAndroidxLifecycleLiveDataVMInteger);
                        updateLiveDataRegistration(2, viewModelLogoUrlAndroidVMObservablesAndroidxLifecycleLiveDataVMString);


                        if (viewModelPlaceholderIconAndroidVMObservablesAndroidxLifecycleLiveDataVMInteger != null) {
                            // read viewModel.placeholderIcon.getValue()
                            viewModelPlaceholderIconGetValue = viewModelPlaceholderIconAndroidVMObservablesAndroidxLifecycleLiveDataVMInteger.getValue();
                        }
                        if (viewModelLogoUrlAndroidVMObservablesAndroidxLifecycleLiveDataVMString != null) {
                            // read viewModel.logoUrl.getValue()
                            viewModelLogoUrl = viewModelLogoUrlAndroidVMObservablesAndroidxLifecycleLiveDataVMString.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.placeholderIcon.getValue())
                        viewModelPlaceholderIcon = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaceholderIconGetValue);
                }


                // 0x62 is invalidate, viewModel and showDivider, and only containerLayout's
                // visibility depends on it: true gives View.VISIBLE, while false, a null value or
                // a null model gives View.GONE.
                if ((dirtyFlags & 0x62L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showDivider
                            viewModelShowDivider = viewModel.showDivider;
                        }
                        updateLiveDataRegistration(1, viewModelShowDivider);


                        if (viewModelShowDivider != null) {
                            // read viewModel.showDivider.getValue()
                            viewModelShowDividerGetValue = viewModelShowDivider.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDivider.getValue())
                        viewModelShowDividerGetValueJavaLangBooleanViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDividerGetValue);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelShowDividerGetValueJavaLangBooleanViewVISIBLEViewGONE) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDivider.getValue()) ? View.VISIBLE : View.GONE
                        viewModelShowDividerAndroidGravityRViewVISIBLEViewGONE = ((viewModelShowDividerGetValueJavaLangBooleanViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0x68 is invalidate, viewModel and checkedIcon. A null model or null value
                // unboxes to 0 before it reaches setImageResId.
                if ((dirtyFlags & 0x68L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.checkedIcon
                            viewModelCheckedIconAndroidxLifecycleLiveDataGetValue = viewModel.checkedIcon;
                        }
                        updateLiveDataRegistration(3, viewModelCheckedIconAndroidxLifecycleLiveDataGetValue);


                        if (viewModelCheckedIconAndroidxLifecycleLiveDataGetValue != null) {
                            // read viewModel.checkedIcon.getValue()
                            viewModelCheckedIconAndroidxLifecycleLiveDataGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelCheckedIconAndroidxLifecycleLiveDataGetValue = viewModelCheckedIconAndroidxLifecycleLiveDataGetValue.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedIcon.getValue())
                        viewModelCheckedIcon = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedIconAndroidxLifecycleLiveDataGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelCheckedIconAndroidxLifecycleLiveDataGetValue);
                }


                // 0x70 is invalidate, viewModel and selectedBrand. Only the LiveData itself is
                // observed, so edits to name or count inside the same bean reach the views only
                // when the LiveData is set or posted again.
                if ((dirtyFlags & 0x70L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.selectedBrand
                            viewModelSelectedBrand = viewModel.selectedBrand;
                        }
                        updateLiveDataRegistration(4, viewModelSelectedBrand);


                        if (viewModelSelectedBrand != null) {
                            // read viewModel.selectedBrand.getValue()
                            viewModelSelectedBrandGetValue = viewModelSelectedBrand.getValue();
                        }


                        // A null bean leaves both strings null, so nameText and countText are both
                        // set to null.
                        if (viewModelSelectedBrandGetValue != null) {
                            // read viewModel.selectedBrand.getValue().getCount()
                            viewModelSelectedBrandCount = viewModelSelectedBrandGetValue.getCount();
                            // read viewModel.selectedBrand.getValue().getName()
                            viewModelSelectedBrandName = viewModelSelectedBrandGetValue.getName();
                        }
                }
                // toggleCommand is a plain field, not LiveData, so it is re-read only on
                // invalidate or a new model. Reassigning it on the same model is not observed.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toggleCommand
                            viewModelToggleCommand = viewModel.toggleCommand;
                        }
                }
        }

        // Each write runs under the same mask as the block above that computed its value; a value
        // that was skipped above is therefore never written here with its default.
        if ((dirtyFlags & 0x62L) != 0) {

            this.containerLayout.setVisibility(viewModelShowDividerAndroidGravityRViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // actionView's click is rebound to the command read above, which is null when there is
            // no model.
            ViewBindingAdapters.bindThrottledClick(this.actionView, viewModelToggleCommand);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ImageBindingAdapter.setImageResId(this.checkedIconView, viewModelCheckedIcon);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelSelectedBrandName);
            TextViewBindingAdapter.setText(this.countText, viewModelSelectedBrandCount);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // The URL and the placeholder id go into one call, which is why a change to either
            // LiveData reruns it with both current values.
            ImageBindingAdapter.loadImage(this.logoImage, viewModelLogoUrl, viewModelPlaceholderIcon);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.placeholderIcon
        flag 1 (0x2L): viewModel.showDivider
        flag 2 (0x4L): viewModel.logoUrl
        flag 3 (0x8L): viewModel.checkedIcon
        flag 4 (0x10L): viewModel.selectedBrand
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showDivider is false -> View.GONE
        flag 8 (0x100L): viewModel.showDivider is true -> View.VISIBLE
    flag mapping end*/
}
