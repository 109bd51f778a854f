/*
 * Binds a CityToggleViewModel to a city result row. The city name from cityBean fills
 * cityNameText, checkedVisible sets the visibility of statusView, and clickCommand is attached to
 * the row. Two LiveData fields are observed, under local ids 0 (cityBean) and 1 (checkedVisible).
 * Their changes, setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings takes the bits, re-reads only the affected fields and updates the matching
 * views.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;

public class ItemSearchCityResultBindingImpl extends ItemSearchCityResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSearchCityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 the name text and 2 the status view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchCityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed LiveData fields, ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.cityNameText.setTag(null);
        this.statusView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, which every mask contains, so the first pass fills all three
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false without storing anything.
        if (BindingIds.viewModel == variableId) {
            setViewModel((city.CityToggleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(city.CityToggleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new model refreshes every view and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the one given to updateLiveDataRegistration in executeBindings; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityBean((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.home.bean.CityBean>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckedVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckedVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCheckedVisible, int fieldId) {
        // Only whole-value notifications mark the field dirty, and true asks the base class to
        // rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityBean(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.home.bean.CityBean> ViewModelCityBean, int fieldId) {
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
            // Flags are copied and zeroed under the lock so a change during binding triggers a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCheckedVisibleGetValue = 0;
        java.lang.String viewModelCityBeanCityName = null;
        com.ixratia.usedcar.home.bean.CityBean viewModelCityBeanValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCheckedVisible = null;
        BindingCommand viewModelClickCommand = null;
        androidx.lifecycle.LiveData<com.ixratia.usedcar.home.bean.CityBean> viewModelCityBean = null;
        java.lang.Integer viewModelCheckedVisibleJavaLangInteger = null;
        city.CityToggleViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is cityBean (0x1), a new model (0x4) and full invalidation (0x8); a
            // checkedVisible change alone leaves the name untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityBean
                        viewModelCityBean = viewModel.cityBean;
                    }
                    // Registering under id 0 even with null drops the observer held from an
                    // earlier model.
                    updateLiveDataRegistration(0, viewModelCityBean);


                    if (viewModelCityBean != null) {
                        // read viewModel.cityBean.getValue()
                        viewModelCityBeanValue = viewModelCityBean.getValue();
                    }


                    // A missing model, LiveData or CityBean leaves the name null.
                    if (viewModelCityBeanValue != null) {
                        // read viewModel.cityBean.getValue().cityName
                        viewModelCityBeanCityName = viewModelCityBeanValue.getCityName();
                    }
            }
            // Example: a new checkedVisible value sets 0x2; 0x2 & 0xd and 0x2 & 0xc are both 0, so
            // only this block and the statusView write run.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedVisible
                        viewModelCheckedVisible = viewModel.checkedVisible;
                    }
                    updateLiveDataRegistration(1, viewModelCheckedVisible);


                    // A null value unboxes to 0, which as a visibility is View.VISIBLE.
                    if (viewModelCheckedVisible != null) {
                        // read viewModel.checkedVisible.getValue()
                        viewModelCheckedVisibleJavaLangInteger = viewModelCheckedVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedVisible.getValue())
                    viewModelCheckedVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedVisibleJavaLangInteger);
            }
            // clickCommand is a plain field, so it is read only when the model changes or on full
            // invalidation.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        // Each write uses the same mask as the block that computed its value, so no view receives
        // a value that was not read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameText, viewModelCityBeanCityName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.statusView.setVisibility(viewModelCheckedVisibleGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.bindThrottledClick(this.rootLayout, viewModelClickCommand);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityBean
        flag 1 (0x2L): viewModel.checkedVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
