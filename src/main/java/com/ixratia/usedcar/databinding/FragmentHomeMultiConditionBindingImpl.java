/*
 * Keeps the multi-condition layout in step with a MultiConditionViewModel. It drives the
 * visibility of the list, empty and network-error views, the list's items and item layout, and the
 * click commands on the two buttons, the close image and the retry view. Changes are recorded as
 * bits in mDirtyFlags. setViewModel and invalidateAll set the high bits 0x10 and 0x20, and each of
 * the four observed LiveData slots sets one low bit through onFieldChange. executeBindings later
 * takes and clears the mask under the lock, recomputes only the sections whose masks meet it,
 * re-registers the LiveData observers and writes the results to the views.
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
import com.ixratia.usedcar.home.viewmodels.conditions.MultiConditionViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import observables.BindingCommand;

import java.util.List;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentHomeMultiConditionBindingImpl extends FragmentHomeMultiConditionBinding  {

    /**
     * No layouts are included into this one, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to the slots after the tagged ones.
     * Slots 0 to 5 come from binding tags and 6 to 8 from these ids, which gives the 9 slots
     * passed to mapBindings.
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
     * Outer view taken from slot 0; like the other bound views, it has its tag cleared once
     * mapped.
     */
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks the inflated view tree once and returns the views in slot order; the
     * private constructor unpacks that array by index.
     */
    public FragmentHomeMultiConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMultiConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes. It matches the cases in
        // onFieldChange and the indices 0 to 3 passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.ixratia.usedcar.base.widget.TwoBtnLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixratia.usedcar.home.widget.NetErrorCustomView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The views found through binding tags have those tags cleared once they are mapped;
        // setRootTag then ties this binding to the root view.
        this.twoBtnLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.netErrorView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Until executeBindings runs, no LiveData is observed and
        // no command is attached.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x20 instead of OR-ing into it. Every section mask in
     * executeBindings (0x30, 0x31, 0x32, 0x34, 0x38) includes 0x20, so this one bit recomputes
     * everything, and 0x20 alone also reinstalls the layout manager. When called from the
     * constructor, it also overwrites the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a recorded change that executeBindings has not yet consumed. The read is
     * locked because setters and LiveData callbacks write the same mask.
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
     * Only BindingIds.viewModel is accepted; any other id returns false, telling the caller this
     * layout has no such variable. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.home.viewmodels.conditions.MultiConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 belongs to every section mask except the lone 0x20 layout-manager test. A new
     * model, null included, therefore refreshes all visibility, list and command bindings but
     * keeps the layout manager. With null, every LiveData read yields null and safeUnbox turns
     * that into false, so the three toggled views become GONE and the listeners receive null
     * commands.
     */
    public void setViewModel(com.ixratia.usedcar.home.viewmodels.conditions.MultiConditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is viewModel.hasData, 1 is
     * items, 2 is hasNetworkError and 3 is isLoading. Returning true lets the base binding
     * schedule a rebind, while an unknown slot returns false and marks nothing.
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
     * Bit 0x1 reaches only the hasData section and the recycler visibility write, so a hasData
     * change leaves the adapter, the commands and the other views alone. A fieldId other than
     * BindingIds._all is ignored.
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
     * Bit 0x2 selects the items section, which re-reads both the items LiveData and itemBinding
     * and then resets the adapter.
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
     * Bit 0x4 refreshes only netErrorView's visibility from hasNetworkError.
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
     * Bit 0x8 refreshes only emptyLayout's visibility, which this binding derives from
     * viewModel.isLoading.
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
     * The mask is copied and cleared under the lock before any work. A change that arrives while
     * the views are being updated therefore sets a fresh bit and causes another pass instead of
     * being lost. Locals of sections that don't run keep their defaults, but those defaults never
     * reach a view, because each write below is guarded by the same mask as the section that
     * computes its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultiConditionViewModel viewModel = mViewModel;
        int viewModelisEmptyViewModelShowEmptyInt0 = 0;
        java.lang.Boolean viewModelShowEmptyGetValue = null;
        MutableLiveData viewModelItems = null;
        List viewModelItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelShowNetError = null;
        ItemBinding viewModelItemView = null;
        int viewModelisEmptyViewModelShowNetErrorInt0 = 0;
        int viewModelisEmptyViewModelShowRecyclerInt0 = 0;
        BindingCommand viewModelReLoadDataCommand = null;
        BindingCommand viewModelResetCommand = null;
        boolean boxViewModelShowEmptyViewModelShowEmptyInt0 = false;
        BindingCommand viewModelCancelCommand = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelShowRecycler = null;
        BindingCommand viewModelCloseCommand = null;
        boolean boxViewModelShowRecyclerViewModelShowRecyclerInt0 = false;
        java.lang.Boolean viewModelShowNetErrorGetValue = null;
        java.lang.Boolean viewModelShowRecyclerGetValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelShowEmpty = null;
        int viewModelisEmptyViewModelShowEmptyInt1 = 0;
        int viewModelisEmptyViewModelShowNetErrorInt1 = 0;
        int viewModelisEmptyViewModelShowRecyclerInt1 = 0;
        boolean boxViewModelShowNetErrorViewModelShowNetErrorInt0 = false;

        // For example, a hasData change leaves 0x1. Then 0x1 & 0x3f and 0x1 & 0x31 are nonzero,
        // while 0x32, 0x34, 0x38 and 0x30 all give 0, so only the recycler visibility is
        // recomputed and written.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    viewModelShowRecycler = null;
                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelShowRecycler = viewModel.hasData;
                }
                // Points observer slot 0 at the current hasData LiveData. After a model swap this
                // drops the observer on the old object, and a null argument leaves the slot
                // unobserved.
                updateLiveDataRegistration(0, viewModelShowRecycler);


                if (viewModelShowRecycler != null) {
                    // read viewModel.hasData.getValue()
                    viewModelShowRecyclerGetValue = viewModelShowRecycler.getValue();
                }

                // safeUnbox maps a null or unset value to false. So true gives VISIBLE, while
                // false or null gives GONE, and the list stays hidden until hasData holds true.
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
                viewModelisEmptyViewModelShowRecyclerInt1 = (boxViewModelShowRecyclerViewModelShowRecyclerInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelisEmptyViewModelShowRecyclerInt0 = viewModelisEmptyViewModelShowRecyclerInt1;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    viewModelItems = null;
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemView = viewModel.itemBinding;
                }
                // Slot 1 observes the items LiveData. itemBinding is a plain field read, so it
                // picks up a new value only when this section runs again.
                updateLiveDataRegistration(1, viewModelItems);


                // With a null LiveData or an unset value, the list stays null and is passed to
                // setAdapter that way.
                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = (List) viewModelItems.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    viewModelShowNetError = null;
                if (viewModel != null) {
                    // read viewModel.hasNetworkError
                    viewModelShowNetError = viewModel.hasNetworkError;
                }
                // Slot 2 follows hasNetworkError, so an error flag posted later re-runs this
                // section through bit 0x4.
                updateLiveDataRegistration(2, viewModelShowNetError);


                if (viewModelShowNetError != null) {
                    // read viewModel.hasNetworkError.getValue()
                    viewModelShowNetErrorGetValue = viewModelShowNetError.getValue();
                }

                // A null value counts as false, which keeps netErrorView GONE.
                boxViewModelShowNetErrorViewModelShowNetErrorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNetErrorGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(boxViewModelShowNetErrorViewModelShowNetErrorInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasNetworkError.getValue()) ? View.VISIBLE : View.GONE
                viewModelisEmptyViewModelShowNetErrorInt1 = (boxViewModelShowNetErrorViewModelShowNetErrorInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelisEmptyViewModelShowNetErrorInt0 = viewModelisEmptyViewModelShowNetErrorInt1;
            }
            // The four commands are plain fields, read only when the model is replaced or
            // everything is invalidated. Assigning a new command on the bound model takes no
            // effect until one of those happens.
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
                // Slot 3 observes isLoading, whose value here drives emptyLayout rather than the
                // list.
                updateLiveDataRegistration(3, viewModelShowEmpty);


                if (viewModelShowEmpty != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelShowEmptyGetValue = viewModelShowEmpty.getValue();
                }

                // isLoading true gives VISIBLE for emptyLayout; false or null gives GONE.
                boxViewModelShowEmptyViewModelShowEmptyInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(boxViewModelShowEmptyViewModelShowEmptyInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelisEmptyViewModelShowEmptyInt1 = (boxViewModelShowEmptyViewModelShowEmptyInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelisEmptyViewModelShowEmptyInt0 = viewModelisEmptyViewModelShowEmptyInt1;
            }
        }
        // Guarded by the same 0x30 mask as the section that read the commands, so all four
        // listeners are rebound together. With a null model, each one receives null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixratia.usedcar.base.widget.TwoBtnLayout.setLeftClickListener(this.twoBtnLayout, viewModelResetCommand);
            com.ixratia.usedcar.base.widget.TwoBtnLayout.setRightClickListener(this.twoBtnLayout, viewModelCancelCommand);
            ViewBindingAdapters.bindThrottledClick(this.imageView, viewModelCloseCommand);
            com.ixratia.usedcar.home.widget.NetErrorCustomView.setRetryListener(this.netErrorView, viewModelReLoadDataCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.emptyLayout.setVisibility(viewModelisEmptyViewModelShowEmptyInt0);
        }
        // Only a full invalidation (bit 0x20) installs the linear layout manager, and the
        // constructor's invalidateAll does this for the first pass. Because this write comes
        // before the adapter write, the adapter is attached to a list that already has its layout
        // manager.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.recyclerView.setVisibility(viewModelisEmptyViewModelShowRecyclerInt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the current item binding and list to the project's adapter helper, with null
            // for every remaining option. This runs again on an items change, a model swap or a
            // full invalidation.
            RecyclerViewAdapterBindings.setAdapter(this.recyclerView, viewModelItemView, viewModelItemsGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.netErrorView.setVisibility(viewModelisEmptyViewModelShowNetErrorInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasData
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.hasNetworkError
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): LayoutManagers.linear()
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRecycler.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRecycler.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNetError.getValue()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNetError.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
