/*
 * Binds a city list row to a CityItemViewModel. The city-name TextView gets the name and a
 * throttled click command, and two divider views take their visibility from LiveData integers.
 * Three LiveData fields are observed: groupTailVisible in slot 0, dividerVisible in slot 1 and
 * cityBean in slot 2. Their notices and setViewModel OR bits into mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits, then re-reads and re-applies only the
 * values whose bits are set.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

import bindingids.BindingIds;

import city.CityItemViewModel;

import observables.BindingCommand;

public class ItemCityBindingImpl extends ItemCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 cityName, 2 splitLine0 and 3 splitLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three LiveData slots. bindings[3] becomes splitLine and bindings[2] becomes splitLine0.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (View) bindings[3]
            , (View) bindings[2]
            );
        this.cityName.setTag(null);
        this.splitLine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.splitLine0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings, so the constructor's call binds
                // all views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((CityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 is in every per-field mask, so a new view model re-reads all three LiveData fields and
     * the click command and moves the observers. A null one clears the observers and binds null or
     * 0 values.
     */
    public void setViewModel(@Nullable CityItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopDividerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBottomDividerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeCityData((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.home.bean.CityBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopDividerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTopDividerVisibility, int fieldId) {
        // Only notices carrying the general field id mark a field dirty.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomDividerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBottomDividerVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityData(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.home.bean.CityBean> ViewModelCityData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and zeroed under the lock, so a notice arriving mid-pass sets a new bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer viewModelGroupTailVisibleGetValue = null;
        com.ixratia.usedcar.home.bean.CityBean viewModelCityDataGetValue = null;
        java.lang.Integer viewModelDividerVisibleGetValue = null;
        BindingCommand viewModelSelectCommand = null;
        java.lang.String viewModelCityDataCityName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDividerVisible = null;
        androidx.lifecycle.LiveData<com.ixratia.usedcar.home.bean.CityBean> viewModelCityData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGroupTailVisible = null;
        CityItemViewModel viewModel = mViewModel;

        // Example: a new dividerVisible value sets 0x2. Of the inner masks only 0x1a contains it,
        // so only splitLine0's visibility is re-read and re-applied.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.groupTailVisible
                        viewModelGroupTailVisible = viewModel.groupTailVisible;
                    }
                    // Runs even with a null view model, dropping any earlier slot-0 observer.
                    updateLiveDataRegistration(0, viewModelGroupTailVisible);

                    if (viewModelGroupTailVisible != null) {
                        // read viewModel.groupTailVisible.getValue()
                        viewModelGroupTailVisibleGetValue = viewModelGroupTailVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dividerVisible
                        viewModelDividerVisible = viewModel.dividerVisible;
                    }
                    updateLiveDataRegistration(1, viewModelDividerVisible);

                    if (viewModelDividerVisible != null) {
                        // read viewModel.dividerVisible.getValue()
                        viewModelDividerVisibleGetValue = viewModelDividerVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cityBean
                        viewModelCityData = viewModel.cityBean;
                    }
                    // Runs even with a null view model, so the slot-2 observer then drops any
                    // earlier cityBean.
                    updateLiveDataRegistration(2, viewModelCityData);

                    if (viewModelCityData != null) {
                        // read viewModel.cityBean.getValue()
                        viewModelCityDataGetValue = viewModelCityData.getValue();
                    }

                    // A missing bean leaves the name null, and the TextView is given null text.
                    if (viewModelCityDataGetValue != null) {
                        // read viewModel.cityBean.getValue().getCityName()
                        viewModelCityDataCityName = viewModelCityDataGetValue.getCityName();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectCommand
                        viewModelSelectCommand = viewModel.selectCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Bound on view-model swaps and full rebinds only, since selectCommand is read as a
            // plain field.
            ViewBindingAdapters.bindThrottledClick(this.cityName, viewModelSelectCommand);
        }
        // cityName receives both the click command above and this text. The two use separate
        // masks, so a name change does not rebind the click.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityName, viewModelCityDataCityName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // safeUnbox turns a null value into 0, which equals View.VISIBLE, so a divider with no
            // value yet is shown.
            this.splitLine.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelGroupTailVisibleGetValue));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // splitLine0 follows dividerVisible, while splitLine follows groupTailVisible.
            this.splitLine0.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDividerVisibleGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.groupTailVisible
        flag 1 (0x2L): viewModel.dividerVisible
        flag 2 (0x4L): viewModel.cityData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
