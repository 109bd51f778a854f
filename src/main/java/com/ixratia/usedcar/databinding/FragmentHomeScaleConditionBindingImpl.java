/*
 * Binds a fragment layout to a ScaleConditionViewModel: it maps the nine views of the inflated
 * layout, watches four LiveData fields of the view model, and copies their values into view
 * visibility, click commands and the RecyclerView adapter. setViewModel and the onFieldChange
 * handlers never touch views; they only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. The constructor must end with invalidateAll so the first pass applies every binding,
 * including the grid layout manager, which is set only on a full invalidation.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.TwoBtnLayout;
import com.ixratia.usedcar.home.viewmodels.conditions.ScaleConditionViewModel;
import com.ixratia.usedcar.home.widget.NetErrorCustomView;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import app.binding.ViewBindingAdapters;

import observables.BindingCommand;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentHomeScaleConditionBindingImpl extends FragmentHomeScaleConditionBinding  {

    /**
     * Stays null because this layout binds no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6, 7 and 8 of the bindings array, for views that carry an id but
        // no binding expression; mapBindings fills slots 0 to 5 from the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 6);
        sViewsWithIds.put(R.id.title_rl, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
    }
    /**
     * Slot 0 of the bindings array, the root of the layout, which the base class does not expose
     * as a field.
     */
    private final LinearLayout rootLayout;

    public FragmentHomeScaleConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 9 must cover every slot used by the casts in the private constructor and by
        // sViewsWithIds, or a lookup there would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeScaleConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of LiveData fields this binding can watch, local ids 0 to 3, as used
        // by updateLiveDataRegistration and onFieldChange; a fifth registration would need a
        // larger count. The arguments must follow the base constructor's parameter order.
        super(bindingComponent, root, 4
            , (TwoBtnLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (View) bindings[6]
            , (NetErrorCustomView) bindings[4]
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            );
        // Clears the tags that marked these views as bound during mapping, so the tags are free
        // once mapping is done.
        this.twoBtnLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netErrorView.setTag(null);
        this.recyclerView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-invalidation bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((ScaleConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which appears in every mask but the layout-manager one, so the next pass
     * re-reads every view model field but keeps the existing layout manager. With null, the next
     * pass drops all four LiveData registrations, hides the list, the error view and emptyLayout,
     * and passes null commands to the click bindings.
     */
    public void setViewModel(ScaleConditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onListChanged((MutableLiveData<List<?>>) object, fieldId);
            case 2 :
                return onNetErrorChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onEmptyChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Counts only a whole-value change (BindingIds._all) and sets bit 0x1; returning true tells
     * the base class a rebind is needed, while false leaves the views as they are.
     */
    private boolean onLoadingChanged(MutableLiveData<Boolean> ViewModelHasData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for a whole-value change of the item list, which reaches the adapter through
     * mask 0x32.
     */
    private boolean onListChanged(MutableLiveData<List<?>> ViewModelItems, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for a whole-value change of hasNetworkError, which drives netErrorView
     * visibility through mask 0x34.
     */
    private boolean onNetErrorChanged(MutableLiveData<Boolean> ViewModelHasNetworkError, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for a whole-value change of isLoading, which drives emptyLayout visibility
     * through mask 0x38.
     */
    private boolean onEmptyChanged(MutableLiveData<Boolean> ViewModelIsLoadingSuccess, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasNetworkErrorGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingSuccessGetValue = false;
        // Reads the field once so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        ScaleConditionViewModel ViewModel = mViewModel;
        LiveData ViewModelItems = null;
        List ViewModelItemsGetValue = null;
        LiveData<Boolean> ViewModelHasData = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasNetworkErrorGetValueInt8Int0 = 0;
        LiveData<Boolean> ViewModelHasNetworkError = null;
        LiveData<Boolean> ViewModelIsLoadingSuccess = null;
        ItemBinding ViewModelItemBinding = null;
        BindingCommand ViewModelResetCommand = null;
        BindingCommand ViewModelCancelCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingSuccessGetValueInt8Int0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGetValueInt8Int0 = 0;
        BindingCommand ViewModelCloseCommand = null;
        BindingCommand ViewModelReLoadDataCommand = null;

        // 0x3f covers all six input bits; when none is set the read block is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is full invalidation (0x20), a new view model (0x10) or a hasData change (0x1).
            if ((dirtyFlags & 0x31L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.hasData
                            ViewModelHasData = ViewModel.hasData;
                        }
                        // Registers hasData under local id 0 so its later changes reach
                        // onFieldChange; passing null when there is no view model drops any
                        // earlier registration.
                        updateLiveDataRegistration(0, ViewModelHasData);


                        // read ViewModel.hasData.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGetValue = ViewDataBinding.safeUnbox(ViewModelHasData != null ? ViewModelHasData.getValue() : null);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                // read ViewModel.hasData.getValue() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGetValueInt8Int0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // itemBinding and the list are read together so the adapter always gets a matching
            // pair.
            if ((dirtyFlags & 0x32L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.itemBinding
                            ViewModelItemBinding = ViewModel.itemBinding;
                            // read ViewModel.scaleItems
                            ViewModelItems = ViewModel.scaleItems;
                        }
                        // Registers the item list under local id 1, whose changes set bit 0x2.
                        updateLiveDataRegistration(1, ViewModelItems);


                        // When there is no view model or list, ViewModelItemsGetValue stays null
                        // and null is what the adapter binding receives.
                        if (ViewModelItems != null) {
                            // read ViewModel.scaleItems.getValue()
                            ViewModelItemsGetValue = (List) ViewModelItems.getValue();
                        }
            }
            // 0x34 is full invalidation, a new view model, or a hasNetworkError change (0x4).
            if ((dirtyFlags & 0x34L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.hasNetworkError
                            ViewModelHasNetworkError = ViewModel.hasNetworkError;
                        }
                        // Registers hasNetworkError under local id 2.
                        updateLiveDataRegistration(2, ViewModelHasNetworkError);


                        // read ViewModel.hasNetworkError.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasNetworkErrorGetValue = ViewDataBinding.safeUnbox(ViewModelHasNetworkError != null ? ViewModelHasNetworkError.getValue() : null);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasNetworkErrorGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                // read ViewModel.hasNetworkError.getValue() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasNetworkErrorGetValueInt8Int0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasNetworkErrorGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // The four commands are plain fields rather than LiveData, so a command replaced later
            // on the same view model only reaches the views after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.reLoadDataCommand
                            ViewModelReLoadDataCommand = ViewModel.reLoadDataCommand;
                            // read ViewModel.resetCommand
                            ViewModelResetCommand = ViewModel.resetCommand;
                            // read ViewModel.cancelCommand
                            ViewModelCancelCommand = ViewModel.cancelCommand;
                            // read ViewModel.closeCommand
                            ViewModelCloseCommand = ViewModel.closeCommand;
                        }
            }
            // Example: isLoading holding true gives View.VISIBLE for emptyLayout; false, a null
            // value or no view model makes safeUnbox return false and gives View.GONE.
            if ((dirtyFlags & 0x38L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.isLoading
                            ViewModelIsLoadingSuccess = ViewModel.isLoading;
                        }
                        // Registers isLoading under local id 3.
                        updateLiveDataRegistration(3, ViewModelIsLoadingSuccess);


                        // read ViewModel.isLoading.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingSuccessGetValue = ViewDataBinding.safeUnbox(ViewModelIsLoadingSuccess != null ? ViewModelIsLoadingSuccess.getValue() : null);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingSuccessGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                // read ViewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingSuccessGetValueInt8Int0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingSuccessGetValue) ? (View.VISIBLE) : (View.GONE));
            }

        }
        // The left button runs the reset command, the right button the cancel command, the image
        // the close command, and the error view's retry the reload command.
        if ((dirtyFlags & 0x30L) != 0) {

            TwoBtnLayout.setLeftClickListener(this.twoBtnLayout, ViewModelResetCommand);
            TwoBtnLayout.setRightClickListener(this.twoBtnLayout, ViewModelCancelCommand);
            ViewBindingAdapters.bindThrottledClick(this.imageView, ViewModelCloseCommand);
            NetErrorCustomView.setRetryListener(this.netErrorView, ViewModelReLoadDataCommand);
        }
        // emptyLayout follows isLoading, not hasData.
        if ((dirtyFlags & 0x38L) != 0) {

            this.emptyLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingSuccessGetValueInt8Int0);
        }
        // netErrorView is shown only while hasNetworkError holds true.
        if ((dirtyFlags & 0x34L) != 0) {

            this.netErrorView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasNetworkErrorGetValueInt8Int0);
        }
        // The RecyclerView is shown only while hasData holds true; a null value hides it.
        if ((dirtyFlags & 0x31L) != 0) {

            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGetValueInt8Int0);
        }
        // Only a full invalidation sets the grid layout manager, so setting a new view model keeps
        // the existing one.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        // Hands the adapter binding the item layout binding and the list snapshot read above; the
        // remaining seven arguments are always null here.
        if ((dirtyFlags & 0x32L) != 0) {

            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelItemsGetValue, null, null, null, null, null, null, null);
        }
    }
    /**
     * Bits 0 to 5 are the inputs named in the mapping below; every read and write of this field
     * happens inside synchronized(this). The all-ones start value is replaced by invalidateAll
     * before the constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasData
        flag 1 (0x2L): viewModel.scaleItems
        flag 2 (0x4L): viewModel.hasNetworkError
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.to.view viewModel.hasData ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.to.view viewModel.hasData ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.to.view viewModel.isLoadingSuccess ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.to.view viewModel.isLoadingSuccess ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.to.view viewModel.hasNetworkError ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.to.view viewModel.hasNetworkError ? View.VISIBLE : View.GONE
    flag mapping end*/
}
