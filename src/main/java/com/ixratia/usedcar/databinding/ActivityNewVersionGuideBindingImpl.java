/*
 * Binds a VehicleSourceGuideViewModel to a FrameLayout that includes four guide step layouts, each
 * with its own child binding. The visibility of each included layout follows one Integer LiveData
 * on the view model, and the view model itself is passed down to all four children. Changes set
 * bits in dirtyFlags: 0x8, 0x4, 0x40 and 0x10 for the step1 to step4 visibility LiveData; 0x80,
 * 0x20, 0x1 and 0x2 for the guide01 to guide04 bindings; 0x100 for the view model; and 0x200 for a
 * full invalidation. executeBindings applies only the updates whose bits are set and then runs the
 * children, and invalidation, pending checks and the lifecycle owner are passed on to the children
 * too.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.viewmodels.VehicleSourceGuideViewModel;

public class ActivityNewVersionGuideBindingImpl extends ActivityNewVersionGuideBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five bindings in total: the root at index 0 and the four includes. The includes are
        // children of view 0 and land in slots 1 to 4, paired with the listed layout resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_vehicle_source_guide01", "include_vehicle_source_guide02", "include_vehicle_source_guide03", "include_vehicle_source_guide04"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.include_vehicle_source_guide01,
                R.layout.include_vehicle_source_guide02,
                R.layout.include_vehicle_source_guide03,
                R.layout.include_vehicle_source_guide04});
        // No views are looked up by id alone; every mapped view comes from a tag or an include.
        sViewsWithIds = null;
    }

    // runtime dirtyFlags member to store the values
    private long dirtyFlags = -1;

    public ActivityNewVersionGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewVersionGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local field slots: four for the included bindings and four for the visibility
        // LiveData, indexed as in onFieldChange.
        super(bindingComponent, root, 8
            , (FrameLayout) bindings[0]
            , (IncludeVehicleSourceGuide01Binding) bindings[1]
            , (IncludeVehicleSourceGuide02Binding) bindings[2]
            , (IncludeVehicleSourceGuide03Binding) bindings[3]
            , (IncludeVehicleSourceGuide04Binding) bindings[4]
            );
        this.guideContainer.setTag(null);
        // Marks each include as contained in this binding, so its rebinds are driven from here
        // through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.guide01Binding);
        setContainedBinding(this.guide02Binding);
        setContainedBinding(this.guide03Binding);
        setContainedBinding(this.guide04Binding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x200 is part of every mask in executeBindings, so the next
                // pass reads all four visibilities and pushes the view model down. The children
                // are invalidated separately because their own dirty bits are kept apart from
                // these.
                dirtyFlags = 0x200L;
        }
        guide01Binding.invalidateAll();
        guide02Binding.invalidateAll();
        guide03Binding.invalidateAll();
        guide04Binding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending for the whole screen, even when this
        // binding's own bits are zero.
        if (guide01Binding.hasPendingBindings()) {
            return true;
        }
        if (guide02Binding.hasPendingBindings()) {
            return true;
        }
        if (guide03Binding.hasPendingBindings()) {
            return true;
        }
        if (guide04Binding.hasPendingBindings()) {
            return true;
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
            // Returns false for any other id, so an unrecognised variable is reported as not set.
            return variableSet;
    }

    public void setViewModel(VehicleSourceGuideViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to each child so the children observe their LiveData under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        guide01Binding.setLifecycleOwner(lifecycleOwner);
        guide02Binding.setLifecycleOwner(lifecycleOwner);
        guide03Binding.setLifecycleOwner(lifecycleOwner);
        guide04Binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local slot to its dirty bit. Slots 2, 3, 4 and 6 are the ones executeBindings
        // registers with updateLiveDataRegistration, and the rest correspond to the included
        // bindings.
        switch (localFieldId) {
            case 0 :
                return onGuide03Changed((IncludeVehicleSourceGuide03Binding) object, fieldId);
            case 1 :
                return onGuide04Changed((IncludeVehicleSourceGuide04Binding) object, fieldId);
            case 2 :
                return onLiveData4Changed((MutableLiveData) object, fieldId);
            case 3 :
                return onLiveData8Changed((MutableLiveData) object, fieldId);
            case 4 :
                return onLiveData16Changed((MutableLiveData) object, fieldId);
            case 5 :
                return onGuide02Changed((IncludeVehicleSourceGuide02Binding) object, fieldId);
            case 6 :
                return onLiveData64Changed((MutableLiveData) object, fieldId);
            case 7 :
                return onGuide01Changed((IncludeVehicleSourceGuide01Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Child binding notifications set a bit that no mask in executeBindings tests. Returning true
     * therefore only causes a rebind pass in which the children's own bindings run.
     */
    private boolean onGuide03Changed(IncludeVehicleSourceGuide03Binding Guide03Binding, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGuide04Changed(IncludeVehicleSourceGuide04Binding Guide04Binding, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to step2Visibility, which is registered in slot 2.
     */
    private boolean onLiveData4Changed(MutableLiveData liveData4, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to step1Visibility, which is registered in slot 3.
     */
    private boolean onLiveData8Changed(MutableLiveData liveData8, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 belongs to step4Visibility, which is registered in slot 4.
     */
    private boolean onLiveData16Changed(MutableLiveData liveData16, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onGuide02Changed(IncludeVehicleSourceGuide02Binding Guide02Binding, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to step3Visibility, which is registered in slot 6.
     */
    private boolean onLiveData64Changed(MutableLiveData liveData64, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onGuide01Changed(IncludeVehicleSourceGuide01Binding Guide01Binding, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock so that bits set during the pass are kept for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VehicleSourceGuideViewModel viewModel = this.viewModel;
        // These ints start at 0, which is View.VISIBLE, and stay 0 when the view model or a
        // LiveData value is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelA8VisibilityInt0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelA1VisibilityInt0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelA64VisibilityInt0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelA16VisibilityInt0 = 0;
        LiveData<Integer> viewModelA1Visibility = null;
        Integer viewModelA1VisibilityGetValue = null;
        LiveData<Integer> viewModelA8Visibility = null;
        Integer viewModelA8VisibilityGetValue = null;
        LiveData<Integer> viewModelA16Visibility = null;
        Integer viewModelA16VisibilityGetValue = null;
        LiveData<Integer> viewModelA64Visibility = null;
        Integer viewModelA64VisibilityGetValue = null;

        // 0x35c is the union of the four visibility masks. Each of them is 0x300, for a new view
        // model or a full invalidation, plus one LiveData bit.
        if ((dirtyFlags & 0x35cL) != 0) {


            // Worked case: with flags 0x4 only, from a step2Visibility change, this is the only
            // read that runs, and below only guide02's root visibility is updated.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step2Visibility
                        viewModelA64Visibility = viewModel.step2Visibility;
                    }
                    // Re-registering here swaps the observed LiveData when the view model changes.
                    // A null view model leaves slot 2 with nothing observed.
                    updateLiveDataRegistration(2, viewModelA64Visibility);


                    if (viewModelA64Visibility != null) {
                        // read viewModel.step2Visibility.getValue()
                        viewModelA64VisibilityGetValue = viewModelA64Visibility.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, so an unset step2Visibility leaves
                    // the guide visible.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelA64VisibilityInt0 = ViewDataBinding.safeUnbox(viewModelA64VisibilityGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step1Visibility
                        viewModelA1Visibility = viewModel.step1Visibility;
                    }
                    updateLiveDataRegistration(3, viewModelA1Visibility);


                    if (viewModelA1Visibility != null) {
                        // read viewModel.step1Visibility.getValue()
                        viewModelA1VisibilityGetValue = viewModelA1Visibility.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelA1VisibilityInt0 = ViewDataBinding.safeUnbox(viewModelA1VisibilityGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step4Visibility
                        viewModelA16Visibility = viewModel.step4Visibility;
                    }
                    updateLiveDataRegistration(4, viewModelA16Visibility);


                    if (viewModelA16Visibility != null) {
                        // read viewModel.step4Visibility.getValue()
                        viewModelA16VisibilityGetValue = viewModelA16Visibility.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelA16VisibilityInt0 = ViewDataBinding.safeUnbox(viewModelA16VisibilityGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step3Visibility
                        viewModelA8Visibility = viewModel.step3Visibility;
                    }
                    updateLiveDataRegistration(6, viewModelA8Visibility);


                    if (viewModelA8Visibility != null) {
                        // read viewModel.step3Visibility.getValue()
                        viewModelA8VisibilityGetValue = viewModelA8Visibility.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelA8VisibilityInt0 = ViewDataBinding.safeUnbox(viewModelA8VisibilityGetValue);
            }
        }
        // guide01's visibility follows step1Visibility, through bit 0x8.
        if ((dirtyFlags & 0x308L) != 0) {

            this.guide01Binding.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelA1VisibilityInt0);
        }
        // The view model is passed down only when it changed or everything was invalidated. This
        // happens before executeBindingsOn, so the children bind against the new view model in the
        // same pass.
        if ((dirtyFlags & 0x300L) != 0) {

            this.guide01Binding.setViewModel(viewModel);
            this.guide02Binding.setViewModel(viewModel);
            this.guide03Binding.setViewModel(viewModel);
            this.guide04Binding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // guide02's visibility follows step2Visibility, through bit 0x4.
            this.guide02Binding.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelA64VisibilityInt0);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // guide03's visibility follows step3Visibility, through bit 0x40.
            this.guide03Binding.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelA8VisibilityInt0);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // guide04's visibility follows step4Visibility, through bit 0x10.
            this.guide04Binding.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelA16VisibilityInt0);
        }
        // The children run on every pass whatever bits were set, and this is what makes their
        // change bits take effect.
        executeBindingsOn(guide01Binding);
        executeBindingsOn(guide02Binding);
        executeBindingsOn(guide03Binding);
        executeBindingsOn(guide04Binding);
    }
}
