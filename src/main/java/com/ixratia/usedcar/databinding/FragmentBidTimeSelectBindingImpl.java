/*
 * Binds a time-selection screen to a BidTimeSelectViewModel and updates only the views whose
 * inputs changed. Setting the view model, or a change to any of its four observed LiveData values
 * (hasData, timeItems, hasNetworkError, isLoading), sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears that mask, reads the current values, and pushes
 * visibility, click commands and the list adapter into the views. Bit 0x20 means a full refresh
 * and selects every block, including the one-time grid layout manager setup.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentBidTimeSelectBindingImpl extends FragmentBidTimeSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three views found by resource id to fixed slots 6, 7 and 8 of the bindings
        // array; the other slots are found through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 6);
        sViewsWithIds.put(R.id.title_rl, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView timeRecyclerView;

    public FragmentBidTimeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into a 9-slot array whose indices match the casts in the private
        // constructor, so 9 must cover the highest slot used, 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBidTimeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding observes, matching registration ids
        // 0 to 3 in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (com.ixratia.usedcar.base.widget.TwoBtnLayout) bindings[5], (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2], (android.view.View) bindings[6], (com.ixratia.usedcar.home.widget.NetErrorCustomView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7], (android.widget.TextView) bindings[8]
            );
        // Clears the layout tags by which mapBindings located these views.
        this.twoBtnLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.iconImageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.timeRecyclerView.setTag(null);
        this.netErrorView.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first executeBindings applies every view update, including
        // the grid layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every block in
                // executeBindings, which makes any earlier bits redundant.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable does not belong here.
        if (BindingIds.viewModelId == variableId) {
            setViewModel((com.ixratia.usedcar.bid.viewmodels.BidTimeSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixratia.usedcar.bid.viewmodels.BidTimeSelectViewModel ViewModel) {
        this.mBidTimeSelectViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every block's mask, so the next pass re-reads all view-model fields
            // and re-registers all four LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 is hasData, 1 timeItems, 2
        // hasNetworkError and 3 isLoading, and each sets its own dirty bit 0x1, 0x2, 0x4 or 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTimeItems((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelHasNetworkError((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(MutableLiveData ViewModelHasData, int fieldId) {
        // Only a whole-value change (_all) counts; returning true tells the base class a rebind is
        // needed, and false means the event is ignored.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeItems(MutableLiveData ViewModelTimeItems, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNetworkError(MutableLiveData ViewModelHasNetworkError, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData ViewModelIsLoading, int fieldId) {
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
        // Reads and clears the mask under the lock, so changes that arrive while views are updated
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when viewModel is null: commands, items and item binding stay
        // null, and each visibility computed below becomes GONE because a missing Boolean unboxes
        // to false.
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        LiveData viewModelHasData = null;
        com.ixratia.usedcar.bid.viewmodels.BidTimeSelectViewModel viewModel = mBidTimeSelectViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        ItemBinding viewModelItemBinding = null;
        LiveData viewModelHasNetworkError = null;
        java.lang.Boolean viewModelHasNetworkErrorBoolean = null;
        boolean viewModelIsLoadingBoolean = false;
        LiveData viewModelTimeItems = null;
        LiveData viewModelIsLoading = null;
        java.lang.Boolean viewModelHasDataBoolean = null;
        java.lang.Boolean viewModelIsLoadingBoolean1 = null;
        int viewModelHasNetworkErrorViewVISIBLEViewGONE = 0;
        boolean viewModelHasNetworkErrorBoolean1 = false;
        List recyclerViewItems = null;
        boolean recyclerViewHasDataBoolean = false;
        BindingCommand viewModelReLoadDataCommand = null;
        BindingCommand viewModelResetCommand = null;
        BindingCommand viewModelCancelCommand = null;
        BindingCommand viewModelCloseCommand = null;

        // 0x3f covers every input bit, and the masks below each combine one LiveData bit with 0x10
        // (view model) and 0x20 (full refresh). For example, a hasData change alone gives 0x1,
        // which matches 0x31 but not 0x32, 0x34, 0x38 or 0x30, so only the recycler visibility is
        // recomputed.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasData
                            viewModelHasData = viewModel.hasData;
                        }
                        // Re-registering under id 0 moves the observer to the current hasData
                        // object, or drops it when that is null, so a replaced view model's
                        // updates stop reaching this binding.
                        updateLiveDataRegistration(0, viewModelHasData);


                        if (viewModelHasData != null) {
                            // read viewModel.hasData.getValue()
                            viewModelHasDataBoolean = (java.lang.Boolean) viewModelHasData.getValue();
                        }

                    // safeUnbox turns a null value into false, so an unset hasData hides the list
                    // (GONE).
                    recyclerViewHasDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDataBoolean);
                if((dirtyFlags & 0x31L) != 0) {
                    if(recyclerViewHasDataBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read recyclerViewHasDataBoolean ? View.VISIBLE : View.GONE
                    viewModelHasDataViewVISIBLEViewGONE = ((recyclerViewHasDataBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.timeItems
                        viewModelTimeItems = viewModel.timeItems;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Only timeItems is observed; itemBinding is read as a plain field, so a new
                    // itemBinding takes effect only after the view model is set again or
                    // everything is invalidated.
                    updateLiveDataRegistration(1, viewModelTimeItems);


                    if (viewModelTimeItems != null) {
                        // read viewModel.timeItems.getValue()
                        recyclerViewItems = (List) viewModelTimeItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.hasNetworkError
                        viewModelHasNetworkError = viewModel.hasNetworkError;
                    }
                    updateLiveDataRegistration(2, viewModelHasNetworkError);


                    if (viewModelHasNetworkError != null) {
                        // read viewModel.hasNetworkError.getValue()
                        viewModelHasNetworkErrorBoolean = (java.lang.Boolean) viewModelHasNetworkError.getValue();
                    }

                    // A null hasNetworkError value counts as false and hides netErrorView.
                    viewModelHasNetworkErrorBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasNetworkErrorBoolean);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelHasNetworkErrorBoolean1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModelHasNetworkErrorBoolean1 ? View.VISIBLE : View.GONE
                    viewModelHasNetworkErrorViewVISIBLEViewGONE = ((viewModelHasNetworkErrorBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The four commands are plain fields, read only when the view model itself changes or
            // on a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resetCommand
                        viewModelResetCommand = viewModel.resetCommand;
                        // read viewModel.cancelCommand
                        viewModelCancelCommand = viewModel.cancelCommand;
                        // read viewModel.reLoadDataCommand
                        viewModelReLoadDataCommand = viewModel.reLoadDataCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingBoolean1 = (java.lang.Boolean) viewModelIsLoading.getValue();
                    }

                    // isLoading true shows emptyView and false hides it; a null value counts as
                    // false.
                    viewModelIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingBoolean1);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsLoadingBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModelIsLoadingBoolean ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // resetCommand drives the left button and cancelCommand the right one; with no view
            // model, null commands are passed to every listener setter.
            com.ixratia.usedcar.base.widget.TwoBtnLayout.setLeftClickListener(this.twoBtnLayout, viewModelResetCommand);
            com.ixratia.usedcar.base.widget.TwoBtnLayout.setRightClickListener(this.twoBtnLayout, viewModelCancelCommand);
            ViewBindingAdapters.bindThrottledClick(this.iconImageView, viewModelCloseCommand);
            com.ixratia.usedcar.home.widget.NetErrorCustomView.setRetryListener(this.netErrorView, viewModelReLoadDataCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // emptyView's visibility follows isLoading, not hasData.
            this.emptyView.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.timeRecyclerView.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
        }
        // The three-column grid layout manager is set only on a full refresh (0x20), not when the
        // view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.timeRecyclerView, com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the current item binding and list; the seven trailing nulls leave the
            // adapter's other options unset.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.timeRecyclerView, viewModelItemBinding, recyclerViewItems, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.netErrorView.setVisibility(viewModelHasNetworkErrorViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
