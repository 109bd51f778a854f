/*
 * Binds one node row of a repair list to a RepairThirdNodeViewModel. The row has a label text, an
 * icon with its own visibility, a nested RecyclerView of child items with its visibility, and a
 * click command on the inner row layout. The constructor locates the views, then invalidateAll
 * schedules a first full bind. setViewModel and the five LiveData observers set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits, reads only the
 * view-model fields whose bits are set, re-registers each LiveData under its local id and writes
 * the values into the views; mDirtyFlags is shared by all these paths under the instance lock.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import repairitems.RepairThirdNodeViewModel;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;

import app.binding.ViewBindingAdapters;

import observables.BindingCommand;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemRepairThirdNodeBindingImpl extends ItemRepairThirdNodeBinding {

    /**
     * The layout includes no other binding layouts, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The one view found by its resource id rather than by a binding tag goes to slot 5 of the
        // bindings array, and it becomes the icon ImageView handed to the base class.
        sViewsWithIds.put(R.id.node_label_icon, 5);
    }
    // views
    private final android.widget.RelativeLayout rootLayout2;
    /**
     * Label view at slot 2; executeBindings writes the display item's displayName into it.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Icon view at slot 3; its visibility follows iconVisible and its image follows iconRes.
     */
    private final android.widget.ImageView mboundView3;

    public ItemRepairThirdNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array, slots 0 to 5, from the root's tagged views plus the
        // id-mapped icon at slot 5; the private constructor picks the views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRepairThirdNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData local ids, 0 to 4, that updateLiveDataRegistration can use
        // here; slot 4 is the RecyclerView, slot 1 the inner row layout, slot 5 the icon, and slot
        // 0 the outer root kept privately.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // Clearing removes the marker tags that mapBindings used to find each view.
        this.recyclerView.setTag(null);
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40, which every mask in executeBindings
        // contains, so the first pass sets every view, including the layout manager that is set on
        // this bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits can be dropped because 0x40 alone already
                // forces every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a single LiveData bit, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; for any other id nothing is stored and false tells
        // the caller this layout has no such variable.
        if (BindingIds.viewModel == variableId) {
            setViewModel((RepairThirdNodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RepairThirdNodeViewModel ViewModel) {
        // The model is stored before the flag is set, so the bind this request triggers reads the
        // new model.
        this.mModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every branch mask of executeBindings, so a new model, or null, makes
            // every field be re-read and every LiveData registration be replaced.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration; an id outside 0 to 4
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecyclerVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayItem((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.commodity.data.DisplayListItem>) object, fieldId);
            case 2 :
                return onChangeViewModelIconRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIconVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecyclerVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRecyclerVisible, int fieldId) {
        // LiveData changes arrive with fieldId BindingIds._all; only then is bit 0x1 set, and
        // returning true tells the base class to schedule a rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayItem(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.commodity.data.DisplayListItem> ViewModelDisplayItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIconRes, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIconVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * items is observed as a raw LiveData; its value is cast to List only in executeBindings.
     */
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData ViewModelItems, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDisplayItemDisplayName = null;
        BindingCommand viewModelClickCommand = null;
        ItemBinding viewModelItemBinding = null;
        com.ixratia.usedcar.commodity.data.DisplayListItem viewModelDisplayItemValue = null;
        androidx.lifecycle.LiveData<com.ixratia.usedcar.commodity.data.DisplayListItem> viewModelDisplayItem = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRecyclerVisible = null;
        androidx.lifecycle.LiveData viewModelItems = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIconVisible = null;
        RepairThirdNodeViewModel viewModel = mModel;
        java.lang.Integer viewModelRecyclerVisibleJavaLangInteger = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIconRes = null;
        java.util.List viewModelItemsGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRecyclerVisibleGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIconVisibleGetValue = 0;
        java.lang.Integer viewModelIconVisibleJavaLangInteger = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIconResGetValue = 0;
        java.lang.Integer viewModelIconResJavaLangInteger = null;

        // 0x7f covers all seven bits; with none set no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is recyclerVisible, a new model or full invalidation. Example: a new
            // recyclerVisible value sets only 0x1, so this block and the visibility write run
            // while the text, icon, adapter and click blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.recyclerVisible
                        viewModelRecyclerVisible = viewModel.recyclerVisible;
                    }
                    // Registration runs even when the model is null; passing null drops any
                    // observer left on an earlier LiveData under id 0.
                    updateLiveDataRegistration(0, viewModelRecyclerVisible);


                    // A null LiveData or a null value unboxes to 0 through safeUnbox, and 0 as a
                    // visibility is View.VISIBLE.
                    if (viewModelRecyclerVisible != null) {
                        // read viewModel.recyclerVisible.getValue()
                        viewModelRecyclerVisibleJavaLangInteger = viewModelRecyclerVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recyclerVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRecyclerVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecyclerVisibleJavaLangInteger);
            }
            // 0x62 is displayItem, a new model or full invalidation.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.displayItem
                        viewModelDisplayItem = viewModel.displayItem;
                    }
                    updateLiveDataRegistration(1, viewModelDisplayItem);


                    if (viewModelDisplayItem != null) {
                        // read viewModel.displayItem.getValue()
                        viewModelDisplayItemValue = viewModelDisplayItem.getValue();
                    }


                    // A null display item leaves the name null, and null is then passed to
                    // setText.
                    if (viewModelDisplayItemValue != null) {
                        // read viewModel.displayItem.getValue().displayName
                        viewModelDisplayItemDisplayName = viewModelDisplayItemValue.displayName;
                    }
            }
            // clickCommand is a plain field, not LiveData, so it is read only when the model
            // changes or on full invalidation (0x60).
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // 0x64 is iconRes; a missing value unboxes to 0, and that 0 is what setImageRes
            // receives.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.iconRes
                        viewModelIconRes = viewModel.iconRes;
                    }
                    updateLiveDataRegistration(2, viewModelIconRes);


                    if (viewModelIconRes != null) {
                        // read viewModel.iconRes.getValue()
                        viewModelIconResJavaLangInteger = viewModelIconRes.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.iconRes.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIconResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconResJavaLangInteger);
            }
            // 0x68 is iconVisible, unboxed the same way as recyclerVisible.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.iconVisible
                        viewModelIconVisible = viewModel.iconVisible;
                    }
                    updateLiveDataRegistration(3, viewModelIconVisible);


                    if (viewModelIconVisible != null) {
                        // read viewModel.iconVisible.getValue()
                        viewModelIconVisibleJavaLangInteger = viewModelIconVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.iconVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIconVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconVisibleJavaLangInteger);
            }
            // 0x70 is items; itemBinding is a plain field read together with items, so both reach
            // the adapter from the same model.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateLiveDataRegistration(4, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = (java.util.List) viewModelItems.getValue();
                    }
            }
        }
        // The layout manager is set only on full invalidation; setting a new model does not reset
        // it.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.defaultLayout());
        }
        // Each write uses the same mask as the block that computed its value, so a view only
        // receives values read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelRecyclerVisibleGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The adapter gets the item binding and the current list; the other seven arguments
            // are passed as null.
            RecyclerViewAdapterBindings.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemsGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDisplayItemDisplayName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Both the icon's visibility above and its image here use values unboxed in this same
            // pass.
            ImageBindingAdapter.setImageRes(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIconResGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The click command goes to the inner row layout at slot 1, not to the outer root.
            ViewBindingAdapters.bindThrottledClick(this.rootLayout, viewModelClickCommand);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recyclerVisible
        flag 1 (0x2L): viewModel.displayItem
        flag 2 (0x4L): viewModel.iconRes
        flag 3 (0x8L): viewModel.iconVisible
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
