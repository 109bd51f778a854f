/*
 * Binds one list row that shows a city name and forwards taps to a command from a
 * CityCardViewModel. Setting the view model, or a change in its cityBean LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views that the set bits affect. Bit 0x1 tracks the LiveData, 0x2 the view model and 0x4
 * a full refresh from invalidateAll, so the constructor's call to invalidateAll makes the first
 * pass write every view.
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
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.home.bean.CityBean;

import city.CityCardViewModel;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;

public class ItemSelectHotCityBindingImpl extends ItemSelectHotCityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root LinearLayout, taken from index 0 of the mapped views; it receives the click binding.
     */
    private final LinearLayout mboundView0;

    public ItemSelectHotCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for two views: index 0 is the root and index 1 the name TextView. No
        // view is located by id because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectHotCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the cityBean LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        // Clears the tag the layout used to mark this view for binding, now that the view has been
        // mapped.
        this.nameText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already forces every binding on the
                // next pass.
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
        // Returns false for any id other than viewModel, so the caller knows this layout has no
        // such variable.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((CityCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CityCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit; both the name text and the click command depend on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCityNameChanged((MutableLiveData<CityBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with the _all id marks bit 0x1 and returns true, which leads to a
     * rebind. Any other id returns false, and nothing is redone.
     */
    private boolean onCityNameChanged(MutableLiveData<CityBean> ViewModelCityNameGet, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CityCardViewModel viewModel = mViewModel;
        LiveData<CityBean> viewModelCityNameGet = null;
        String viewModelCityNameGetValueCityName = null;
        BindingCommand viewModelClickCommand = null;
        CityBean viewModelCityNameGetValue = null;

        // Mask 0x7 covers all three bits. Example: a new cityBean value sets only 0x1, so 0x1 &
        // 0x7 updates the name, while 0x1 & 0x6 is zero and the click command is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelCityNameGet = viewModel.cityBean;
                }
                // Moves slot 0 onto the current LiveData and drops the old one when the view model
                // changes; with a null view model the slot is cleared.
                updateLiveDataRegistration(0, viewModelCityNameGet);

                if (viewModelCityNameGet != null) {
                    viewModelCityNameGetValue = viewModelCityNameGet.getValue();
                }

                // A null view model, LiveData or value leaves the name null, so the TextView is
                // cleared rather than left showing an old city.
                if (viewModelCityNameGetValue != null) {
                    viewModelCityNameGetValueCityName = viewModelCityNameGetValue.getCityName();
                }

            // The click command changes only with the view model or a full refresh, hence the
            // narrower 0x6 mask.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelCityNameGetValueCityName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.bindThrottledClick(this.mboundView0, viewModelClickCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
