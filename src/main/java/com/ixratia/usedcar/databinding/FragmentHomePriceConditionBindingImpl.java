/*
 * Binds a PriceConditionViewModel to the price-condition layout. It drives the visibility of the
 * list, empty and network-error views, the price item list, and the click commands on the buttons,
 * close image and retry view. A dirty mask collects changes: a new model sets 0x10, invalidateAll
 * sets 0x20, and the four observed LiveData set 0x1, 0x2, 0x4 or 0x8 through onFieldChange.
 * executeBindings snapshots and clears that mask under the lock, recomputes only the sections
 * whose masks meet it and re-registers observers on the model's current LiveData. It then writes
 * to the views, installing the grid layout manager only on a full invalidation.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import app.binding.ViewBindingAdapters;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.viewmodels.conditions.PriceConditionViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import observables.BindingCommand;

import java.util.List;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentHomePriceConditionBindingImpl extends FragmentHomePriceConditionBinding  {

    /**
     * This layout includes no other layouts, hence null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding expressions are found by id and placed after the tagged slots 0 to 5,
     * at 6, 7 and 8. That makes 9 slots in total, the count passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 6);
        sViewsWithIds.put(R.id.title_rl, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
    }
    /**
     * Outer view from slot 0; its binding tag is cleared in the constructor along with those of
     * the other bound views.
     */
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings scans the inflated tree once and returns the views indexed by slot for the
     * private constructor.
     */
    public FragmentHomePriceConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomePriceConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 LiveData slots are observed, matching the cases in onFieldChange. Slot 4
        // (netErrorView) is passed before slot 3 (recyclerView) to follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 4
            , (com.ixratia.usedcar.base.widget.TwoBtnLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (com.ixratia.usedcar.home.widget.NetErrorCustomView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags used to find these views, and setRootTag then ties this binding
        // to the root.
        this.twoBtnLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.netErrorView.setTag(null);
        setRootTag(root);
        // Queues the first full pass; LiveData observers are registered only when executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Setting the mask to exactly 0x20 is enough to redo everything, because 0x20 & 0x30, 0x31,
     * 0x32, 0x34 and 0x38 are all nonzero. Only this bit installs the grid layout manager. Called
     * from the constructor, it replaces the all-ones initial mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting for executeBindings. The lock matters because setters
     * and LiveData callbacks modify the same field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BindingIds.viewModel, so a caller can detect variables
     * this layout lacks. A value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.home.viewmodels.conditions.PriceConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every section mask but not in the lone 0x20 layout-manager check, so a new
     * model refreshes visibility, list and commands without touching the layout manager. A null
     * model yields null LiveData, which safeUnbox treats as false, so all three toggled views
     * become GONE.
     */
    public void setViewModel(com.ixratia.usedcar.home.viewmodels.conditions.PriceConditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers follow updateLiveDataRegistration: 0 hasData, 1 priceItems, 2 hasNetworkError,
     * 3 isLoading. A true result lets the base binding schedule a rebind; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRecycler((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelShowNetError((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmpty((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 reaches only the hasData section and the recycler visibility write. Calls with any
     * fieldId other than BindingIds._all leave the mask untouched.
     */
    private boolean onChangeViewModelShowRecycler(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowRecycler, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads priceItems and itemBinding and reapplies the adapter.
     */
    private boolean onChangeViewModelItems(MutableLiveData ViewModelItems, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 updates only netErrorView's visibility.
     */
    private boolean onChangeViewModelShowNetError(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowNetError, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 updates only emptyLayout, whose visibility comes from isLoading.
     */
    private boolean onChangeViewModelShowEmpty(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is snapshotted and zeroed inside the lock, so a change during the view writes sets
     * a new bit and triggers another pass. Each view write below uses the same mask as the section
     * that computed its value, so defaults of skipped sections are never applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceConditionViewModel viewModel = mViewModel;
        int viewModelShowEmptyViewModelisEmptyInt0 = 0;
        int viewModelShowNetErrorViewModelisEmptyInt0 = 0;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelShowRecycler = null;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelCancelCommand = null;
        java.lang.Boolean viewModelShowNetErrorGetValue = null;
        BindingCommand viewModelReLoadDataCommand = null;
        MutableLiveData viewModelItems = null;
        List viewModelItemsGetValue = null;
        BindingCommand viewModelResetCommand = null;
        ItemBinding viewModelItemView = null;
        java.lang.Boolean viewModelShowRecyclerGetValue = null;
        boolean boxViewModelShowRecyclerViewModelShowRecyclerInt0 = false;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelShowNetError = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelShowEmpty = null;
        int viewModelShowRecyclerViewModelisEmptyInt0 = 0;
        int viewModelShowRecyclerViewModelisEmptyInt1 = 0;
        java.lang.Boolean viewModelShowEmptyGetValue = null;

        // For example, an isLoading change leaves 0x8. 0x8 & 0x38 is nonzero while 0x31, 0x32,
        // 0x34 and 0x30 give 0, so emptyLayout is the only view changed.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    viewModelShowRecycler = null;
                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelShowRecycler = viewModel.hasData;
                }
                // Re-targets observer slot 0 to the current hasData LiveData, dropping the
                // observer on a replaced model's LiveData. Null leaves the slot empty.
                updateLiveDataRegistration(0, viewModelShowRecycler);


                if (viewModelShowRecycler != null) {
                    // read viewModel.hasData.getValue()
                    viewModelShowRecyclerGetValue = viewModelShowRecycler.getValue();
                }

                // Null or unset counts as false. True shows the list with VISIBLE, anything else
                // hides it with GONE.
                boxViewModelShowRecyclerViewModelShowRecyclerInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRecyclerGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(boxViewModelShowRecyclerViewModelShowRecyclerInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasData.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowRecyclerViewModelisEmptyInt1 = (boxViewModelShowRecyclerViewModelShowRecyclerInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelShowRecyclerViewModelisEmptyInt0 = viewModelShowRecyclerViewModelisEmptyInt1;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    viewModelItems = null;
                if (viewModel != null) {
                    // read viewModel.priceItems
                    viewModelItems = viewModel.priceItems;
                    // read viewModel.itemBinding
                    viewModelItemView = viewModel.itemBinding;
                }
                // Slot 1 watches priceItems. itemBinding is read only when this section runs, not
                // observed.
                updateLiveDataRegistration(1, viewModelItems);


                // A null LiveData or value passes a null list to setAdapter.
                if (viewModelItems != null) {
                    // read viewModel.priceItems.getValue()
                    viewModelItemsGetValue = (List) viewModelItems.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    viewModelShowNetError = null;
                if (viewModel != null) {
                    // read viewModel.hasNetworkError
                    viewModelShowNetError = viewModel.hasNetworkError;
                }
                // Slot 2 watches hasNetworkError, so later error flags re-run this section through
                // bit 0x4.
                updateLiveDataRegistration(2, viewModelShowNetError);


                if (viewModelShowNetError != null) {
                    // read viewModel.hasNetworkError.getValue()
                    viewModelShowNetErrorGetValue = viewModelShowNetError.getValue();
                }

                // A null error value counts as false and keeps netErrorView GONE.
                boolean viewModelShowNetErrorGetValueViewModelShowNetErrorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNetErrorGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelShowNetErrorGetValueViewModelShowNetErrorInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasNetworkError.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowNetErrorViewModelisEmptyInt0 = (viewModelShowNetErrorGetValueViewModelShowNetErrorInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Commands are read only on a model swap or a full invalidation; reassigning one on
            // the bound model has no effect before then.
            if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.reLoadDataCommand
                    viewModelReLoadDataCommand = viewModel.reLoadDataCommand;
                    // read viewModel.resetCommand
                    viewModelResetCommand = viewModel.resetCommand;
                    // read viewModel.cancelCommand
                    viewModelCancelCommand = viewModel.cancelCommand;
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    viewModelShowEmpty = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelShowEmpty = viewModel.isLoading;
                }
                // Slot 3 watches isLoading, the value that decides emptyLayout's visibility here.
                updateLiveDataRegistration(3, viewModelShowEmpty);


                if (viewModelShowEmpty != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelShowEmptyGetValue = viewModelShowEmpty.getValue();
                }

                // isLoading true gives emptyLayout VISIBLE; false or null gives GONE.
                boolean viewModelShowEmptyGetValueViewModelShowEmptyInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelShowEmptyGetValueViewModelShowEmptyInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowEmptyViewModelisEmptyInt0 = (viewModelShowEmptyGetValueViewModelShowEmptyInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Shares the 0x30 mask with the command reads, so all four listeners are always rebound
        // together, with null commands when the model is null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixratia.usedcar.base.widget.TwoBtnLayout.setLeftClickListener(this.twoBtnLayout, viewModelResetCommand);
            com.ixratia.usedcar.base.widget.TwoBtnLayout.setRightClickListener(this.twoBtnLayout, viewModelCancelCommand);
            ViewBindingAdapters.bindThrottledClick(this.imageView, viewModelCloseCommand);
            com.ixratia.usedcar.home.widget.NetErrorCustomView.setRetryListener(this.netErrorView, viewModelReLoadDataCommand);
        }
        // Each visibility write below pairs with its section mask: 0x38 for emptyLayout, 0x34 for
        // netErrorView and 0x31 for the list.
        if ((dirtyFlags & 0x38L) != 0) {

            this.emptyLayout.setVisibility(viewModelShowEmptyViewModelisEmptyInt0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.netErrorView.setVisibility(viewModelShowNetErrorViewModelisEmptyInt0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.recyclerView.setVisibility(viewModelShowRecyclerViewModelisEmptyInt0);
        }
        // grid(3) is installed only when 0x20 is set. It runs after the visibility writes and
        // before the adapter write, so on the first pass the adapter meets a list that already has
        // its layout manager.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        }
        // Hands the item binding and current price list to the project's adapter helper, with null
        // for all further options. This is reapplied on a priceItems change, a model swap or a
        // full invalidation.
        if ((dirtyFlags & 0x32L) != 0) {

            RecyclerViewAdapterBindings.setAdapter(this.recyclerView, viewModelItemView, viewModelItemsGetValue, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasData
        flag 1 (0x2L): viewModel.priceItems
        flag 2 (0x4L): viewModel.hasNetworkError
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): LayoutManagers.grid(3)
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRecycler.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRecycler.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNetError.getValue()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNetError.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
