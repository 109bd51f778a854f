/*
 * Binds a fragment layout to an AuctionTypeConditionViewModel: it maps nine views, watches four
 * LiveData fields of the view model, and turns their values into view visibility, click commands
 * and list adapter contents. setViewModel and the onFieldChange handlers only mark bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the affected views. The constructor ends with invalidateAll so the first pass sets
 * everything, including the grid layout manager, which is applied only on a full invalidation.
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
import com.ixratia.usedcar.home.viewmodels.conditions.AuctionTypeConditionViewModel;
import com.ixratia.usedcar.home.widget.NetErrorCustomView;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import app.binding.ViewBindingAdapters;

import observables.BindingCommand;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentHomeTypeConditionBindingImpl extends FragmentHomeTypeConditionBinding  {

    /**
     * Null because no included layouts are bound here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6, 7 and 8 of the bindings array come from these view ids; mapBindings fills slots
        // 0 to 5 from the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 6);
        sViewsWithIds.put(R.id.title_rl, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
    }
    /**
     * The layout root from slot 0, kept here because the base class has no field for it.
     */
    private final LinearLayout rootLayout;

    public FragmentHomeTypeConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots are needed because the highest index cast in the private constructor is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTypeConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData fields watched, local ids 0 to 3; the cast order must match
        // the base constructor's parameters.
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
        // Removes the tags that marked these views during mapping.
        this.buttonLayout.setTag(null);
        this.loadingLayout.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netErrorView.setTag(null);
        this.recyclerView.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x20 and schedules the first
        // pass.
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
            setViewModel((AuctionTypeConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 makes the next pass re-read all view model fields, but the layout manager is kept
     * because that step needs 0x20. With null, the LiveData registrations are dropped, the list,
     * error view and emptyLayout are hidden, and null commands are bound.
     */
    public void setViewModel(AuctionTypeConditionViewModel ViewModel) {
        this.viewModel = ViewModel;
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
     * Only a whole-value change (BindingIds._all) sets bit 0x1 and returns true, which asks the
     * base class for a rebind.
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
     * Bit 0x2 flows into mask 0x32, which refreshes the adapter.
     */
    private boolean onListChanged(MutableLiveData<List<?>> ViewModelAuctionTypeItems, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 flows into mask 0x34, which sets netErrorView visibility.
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
     * Bit 0x8 flows into mask 0x38, which sets emptyLayout visibility.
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
        // Zeroing the shared flags inside the same lock as the read keeps any change that arrives
        // mid-pass for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasNetworkErrorGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingSuccessGetValue = false;
        // A single read keeps the pass consistent if the view model is replaced concurrently.
        AuctionTypeConditionViewModel ViewModel = viewModel;
        LiveData ViewModelAuctionTypeItems = null;
        List ViewModelAuctionTypeItemsGetValue = null;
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

        // Skips all reading when none of the six input bits (0x3f) is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines full invalidation, a new view model and a hasData change.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.hasData
                            ViewModelHasData = ViewModel.hasData;
                        }
                        // Registers hasData under local id 0; a null argument unregisters the
                        // previous LiveData.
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
            // The item binding is re-read with the list so both always come from the same view
            // model.
            if ((dirtyFlags & 0x32L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.itemBinding
                            ViewModelItemBinding = ViewModel.itemBinding;
                            // read ViewModel.auctionTypeItems
                            ViewModelAuctionTypeItems = ViewModel.auctionTypeItems;
                        }
                        // Registers auctionTypeItems under local id 1.
                        updateLiveDataRegistration(1, ViewModelAuctionTypeItems);


                        // A missing view model or list leaves the snapshot null, and null is
                        // passed on to setAdapter.
                        if (ViewModelAuctionTypeItems != null) {
                            // read ViewModel.auctionTypeItems.getValue()
                            ViewModelAuctionTypeItemsGetValue = (List) ViewModelAuctionTypeItems.getValue();
                        }
            }
            // 0x34 combines full invalidation, a new view model and a hasNetworkError change.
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
            // Commands are plain fields, re-read only when the view model is set again or
            // everything is invalidated.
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
            // Example: isLoading true gives View.VISIBLE; false, null, or no view model gives
            // View.GONE, because safeUnbox turns null into false.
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
        // The reset and cancel commands go to buttonLayout's left and right buttons, the close
        // command to the image, and the reload command to the error view's retry.
        if ((dirtyFlags & 0x30L) != 0) {

            TwoBtnLayout.setLeftClickListener(this.buttonLayout, ViewModelResetCommand);
            TwoBtnLayout.setRightClickListener(this.buttonLayout, ViewModelCancelCommand);
            ViewBindingAdapters.bindThrottledClick(this.imageView, ViewModelCloseCommand);
            NetErrorCustomView.setRetryListener(this.netErrorView, ViewModelReLoadDataCommand);
        }
        // emptyLayout visibility follows isLoading.
        if ((dirtyFlags & 0x38L) != 0) {

            this.emptyLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingSuccessGetValueInt8Int0);
        }
        // netErrorView visibility follows hasNetworkError.
        if ((dirtyFlags & 0x34L) != 0) {

            this.netErrorView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasNetworkErrorGetValueInt8Int0);
        }
        // The list is visible only while hasData holds true.
        if ((dirtyFlags & 0x31L) != 0) {

            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGetValueInt8Int0);
        }
        // Reached only through full invalidation, so the grid layout manager is installed once and
        // not replaced on setViewModel.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        // Passes the item binding and list snapshot; the other seven adapter arguments are always
        // null.
        if ((dirtyFlags & 0x32L) != 0) {

            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelAuctionTypeItemsGetValue, null, null, null, null, null, null, null);
        }
    }
    /**
     * Bits 0 to 5 are the input flags listed below and are touched only under synchronized(this);
     * the constructor replaces the all-ones start value with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasData
        flag 1 (0x2L): viewModel.auctionTypeItems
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
