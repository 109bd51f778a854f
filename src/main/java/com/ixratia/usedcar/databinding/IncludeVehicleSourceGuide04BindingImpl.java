/*
 * Implements the fourth guide step's binding with the same flag-driven cycle as step three, plus a
 * checkbox. The constructor maps four slots and marks everything dirty, and setViewModel sets flag
 * 0x1 and requests a rebind. On any pass with a flag set, executeBindings gives the button the
 * model's confirmCommand. It also installs a listener on the checkbox that copies each
 * checked-state change into viewModel.agreedToTerms.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;
import bindingids.BindingIds;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.viewmodels.VehicleSourceGuideViewModel;

/**
 * Binds layout include_vehicle_source_guide04.
 */
public class IncludeVehicleSourceGuide04BindingImpl extends IncludeVehicleSourceGuide04Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind. The constructor's
     * invalidateAll replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public IncludeVehicleSourceGuide04BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: 0 is the root layout, 1 the image, 2 the button and 3 the
        // checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeVehicleSourceGuide04BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (CheckBox) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.guideImage.setTag(null);
        this.nextButton.setTag(null);
        this.confirmCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
            setViewModel((VehicleSourceGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VehicleSourceGuideViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        VehicleSourceGuideViewModel viewModel = this.viewModel;

        // Both bindings sit under the same 0x3 mask, so they are replaced only when the view model
        // is set or everything is invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.nextButton, viewModel != null ? viewModel.confirmCommand : null);
            // The listener captures the view model present at bind time. After setViewModel(null)
            // the listener is replaced by null, so toggling writes nothing. The box's checked
            // state is never set from agreedToTerms here, so data flows only from the view to the
            // model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.confirmCheck, null, viewModel == null ? null : () -> viewModel.agreedToTerms.setValue(this.confirmCheck.isChecked()));
        }
    }
}
