/*
 * Binds an OrderCancelReasonDialogViewModel to the cancel-reason dialog. The view model supplies a
 * title text, a reason list for reasonRv, three throttled click targets, and a submit text whose
 * color and background follow the view model. Four LiveData fields are observed in slots 0 to 3,
 * each owning one dirty bit, while setViewModel owns bit 0x10 and invalidateAll owns 0x20.
 * executeBindings reads the bits once and applies a separate mask to each view group, so a change
 * to one LiveData re-reads and reapplies only the views that depend on it.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;

public class DialogOrderCancelReasonBindingImpl extends DialogOrderCancelReasonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.bottom_shadow, 8);
        sViewsWithIds.put(R.id.bottom_btn_layout, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;

    public DialogOrderCancelReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots in all: 0 to 5 are the root and the bound views, with reasonRv at 3; 6 to 9
        // come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogOrderCancelReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots, one per LiveData: 0 confirmBackground, 1 reasons, 2 textColor, 3
        // title. onFieldChange and updateLiveDataRegistration must use the same indices.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.reasonRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to no variable and lies inside every mask used below, so it forces
                // every view to be rebound.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.ixratia.usedcar.mine.ui.order.dialog.OrderCancelReasonDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ixratia.usedcar.mine.ui.order.dialog.OrderCancelReasonDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 also lies in every mask, because every read starts from the view model; a new
            // view model re-registers all four LiveData and rebinds everything.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index decides which dirty bit a change sets; a mismatch with the registration
        // indices would refresh the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelReasons((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which appears only in the background mask 0x31.
     */
    private boolean onChangeViewModelConfirmBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelConfirmBackground, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which only the text-color mask 0x34 picks up.
     */
    private boolean onChangeViewModelTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for the title mask 0x38; this slot actually watches viewModel.explain.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 for the list mask 0x32.
     */
    private boolean onChangeViewModelReasons(androidx.lifecycle.MutableLiveData ViewModelReasons, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step, so a change arriving mid-pass sets new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTextColorGetValue = null;
        com.ixratia.usedcar.mine.ui.order.dialog.OrderCancelReasonDialogViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGetValue = 0;
        observables.BindingCommand viewModelCloseCommand = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmBackgroundGetValue = 0;
        observables.BindingCommand viewModelBackCommand = null;
        androidx.lifecycle.LiveData viewModelReasons = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        observables.BindingCommand viewModelSubmitCommand = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelConfirmBackground = null;
        java.util.List viewModelReasonsGetValue = null;
        java.lang.Integer viewModelConfirmBackgroundGetValue = null;

        // 0x3f is the union of all six bits, so any dirty state enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the confirmBackground bit plus the viewModel and full-rebind bits.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmBackground
                        viewModelConfirmBackground = viewModel.confirmBackground;
                    }
                    // Called even with a null view model, so slot 0 lets go of its previous
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelConfirmBackground);


                    if (viewModelConfirmBackground != null) {
                        // read viewModel.confirmBackground.getValue()
                        viewModelConfirmBackgroundGetValue = viewModelConfirmBackground.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmBackground.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmBackgroundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmBackgroundGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // The list and its ItemBinding come from the same view model, so the adapter
                    // gets a matching pair; the property named reasons reads the reasonItems
                    // field.
                    if (viewModel != null) {
                        // read viewModel.reasons
                        viewModelReasons = viewModel.reasonItems;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Slot 1 follows the current reasons LiveData, or none when the view model is
                    // null.
                    updateLiveDataRegistration(1, viewModelReasons);


                    if (viewModelReasons != null) {
                        // read viewModel.reasons.getValue()
                        viewModelReasonsGetValue = (java.util.List) viewModelReasons.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.textColor;
                    }
                    updateLiveDataRegistration(2, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.getValue()
                        viewModelTextColorGetValue = viewModelTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColorGetValue);
            }
            // 0x38 is the title bit plus the viewModel and full-rebind bits; the title property
            // reads the explain field.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.explain;
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // The commands are plain fields with no observer, so they are re-read only when the
            // view model changes or on a full rebind (mask 0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
        }
        // Example: a textColor change sets 0x4, and 0x4 & 0x34 is non-zero, so the color is
        // reapplied; 0x4 against 0x32, 0x30, 0x31 and 0x38 gives zero, so the list, clicks,
        // background and title are left alone.
        if ((dirtyFlags & 0x34L) != 0) {

            // A null color arrives here as 0 through safeUnbox, which setTextColor treats as a
            // fully transparent color.
            this.mboundView5.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Only the item binding and the list are supplied; the remaining seven adapter
            // arguments are null.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.reasonRv, viewModelItemBinding, viewModelReasonsGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Back, close and submit each get their own command; with a null view model each one
            // receives null.
            app.binding.ViewBindingAdapters.bindThrottledClick(this.mboundView2, viewModelBackCommand);
            app.binding.ViewBindingAdapters.bindThrottledClick(this.mboundView4, viewModelCloseCommand);
            app.binding.ViewBindingAdapters.bindThrottledClick(this.mboundView5, viewModelSubmitCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Resource id 0 is passed when no background value is set.
            app.ui.view.ViewHelper.setBackgroundResource(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmBackgroundGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The text comes from viewModel.explain through the title slot; null is passed when it
            // is unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmBackground
        flag 1 (0x2L): viewModel.reasons
        flag 2 (0x4L): viewModel.textColor
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
