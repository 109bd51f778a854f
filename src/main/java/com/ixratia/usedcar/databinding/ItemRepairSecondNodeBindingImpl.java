/*
 * Binds a second-level repair node row made of a clickable container, a title TextView, an icon
 * ImageView, a divider View and two nested RecyclerViews whose items come from the list and
 * subList LiveData. Eight LiveData fields of the view model are observed under registration ids 0
 * to 7, each with its own dirty bit, while bit 8 marks a new model and bit 9 a full invalidation.
 * setModel, invalidateAll and the LiveData callbacks only set bits and request a rebind.
 * executeBindings later reads and clears the bits under the lock and re-reads only the fields
 * whose own bit, or bit 8 or 9, is set.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemRepairSecondNodeBindingImpl extends ItemRepairSecondNodeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed. mapBindings returns seven views: root 0, containerLayout 1, title
     * TextView 2, icon ImageView 3, divider View 4, topRecyclerView 5 and bottomRecyclerView 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.view.View mboundView4;

    public ItemRepairSecondNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRepairSecondNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed LiveData fields, matching registration ids 0 to 7 in
        // executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.bottomRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.containerLayout.setTag(null);
        this.topRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 9 is kept, and every mask in executeBindings includes 0x200, so a full
                // invalidation refreshes every view. This method is also the only place that sets
                // bit 9, which the layout-manager block depends on.
                mDirtyFlags = 0x200L;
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
            setModel((repairitems.RepairSecondNodeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(repairitems.RepairSecondNodeItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 8 appears in every field mask (0x3xx) but not in the layout-manager mask 0x200.
            // A new model therefore re-reads all fields and rebinds the click command but keeps
            // the existing layout managers.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the registration ids: 0 mainVisibility, 1 item, 2 list, 3 icon, 4
        // iconVisibility, 5 listVisibility, 6 dividerVisibility and 7 subList. Each handler sets
        // the matching bit from 0x1 to 0x80.
        switch (localFieldId) {
            case 0 :
                return onMainVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onItemChanged((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.commodity.data.DisplayListItem>) object, fieldId);
            case 2 :
                return onListChanged((androidx.lifecycle.MutableLiveData<? extends java.util.List<?>>) object, fieldId);
            case 3 :
                return onIconChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onIconVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onListVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onDividerVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onSubListChanged((androidx.lifecycle.MutableLiveData<? extends java.util.List<?>>) object, fieldId);
        }
        return false;
    }
    private boolean onMainVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainVisibilityLiveDataObject, int fieldId) {
        // Only whole-value changes (_all) count, and every handler below follows the same pattern
        // with its own bit. Other field ids return false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.commodity.data.DisplayListItem> ItemLiveDataObject, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(androidx.lifecycle.MutableLiveData<? extends java.util.List<?>> ListLiveDataObject, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> IconLiveDataObject, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> IconVisibilityLiveDataObject, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onListVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ListVisibilityLiveDataObject, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onDividerVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> DividerVisibilityLiveDataObject, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubListChanged(androidx.lifecycle.MutableLiveData<? extends java.util.List<?>> SubListLiveDataObject, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the view update set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model or a LiveData is null: 0 for int values and
        // null for references.
        int viewModelListVisibilityGet = 0;
        java.util.List<?> viewModelSubListGet = null;
        int viewModelDividerVisibilityGet = 0;
        int viewModelMainVisibilityGet = 0;
        repairitems.RepairSecondNodeItemViewModel viewModel = mModel;
        int viewModelIconGet = 0;
        java.util.List<?> viewModelListGet = null;
        ItemBinding viewModelSubListItemBinding = null;
        androidx.lifecycle.MutableLiveData<? extends java.util.List<?>> viewModelList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelListVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMainVisibility = null;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.commodity.data.DisplayListItem> viewModelItem = null;
        int viewModelIconVisibilityGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIconVisibility = null;
        ItemBinding viewModelListItemBinding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDividerVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIcon = null;
        androidx.lifecycle.MutableLiveData<? extends java.util.List<?>> viewModelSubList = null;
        java.lang.String viewModelItemDisplayName = null;
        com.ixratia.usedcar.commodity.data.DisplayListItem viewModelItemGet = null;
        observables.BindingCommand viewModelItemClickCommand = null;

        // 0x3ff is all ten bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 covers the mainVisibility bit, a new model or a full invalidation. For
            // example, a listVisibility change alone (0x20) skips this block and every other field
            // block except 0x320.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainVisibility
                        viewModelMainVisibility = viewModel.mainVisibility;
                    }
                    // Registering even a null LiveData moves the observer off the previous model's
                    // field when the model changes.
                    updateLiveDataRegistration(0, viewModelMainVisibility);


                if (viewModelMainVisibility != null) {
                    // read viewModel.mainVisibility.getValue()
                    viewModelMainVisibilityGet = ViewDataBinding.safeUnbox(viewModelMainVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                    }
                    updateLiveDataRegistration(1, viewModelItem);


                if (viewModelItem != null) {
                    // read viewModel.item.getValue()
                    viewModelItemGet = viewModelItem.getValue();
                }


                // The title stays null if the model, the item LiveData or its value is null, and
                // setText then receives null.
                if (viewModelItemGet != null) {
                    // read viewModel.item.getValue().displayName
                    viewModelItemDisplayName = viewModelItemGet.displayName;
                }
            }
            // clickCommand is a plain field, not LiveData, so no registration is made. It is
            // re-read only on a new model or a full invalidation (0x300).
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelItemClickCommand = viewModel.clickCommand;
                    }
            }
            // listItemBinding is read together with list, but only list is observed. A changed
            // listItemBinding on the same model is picked up only with a list change, a new model
            // or a full invalidation.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listItemBinding
                        viewModelListItemBinding = viewModel.listItemBinding;
                        // read viewModel.list
                        viewModelList = viewModel.list;
                    }
                    updateLiveDataRegistration(2, viewModelList);


                if (viewModelList != null) {
                    // read viewModel.list.getValue()
                    viewModelListGet = viewModelList.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                    }
                    updateLiveDataRegistration(3, viewModelIcon);


                // safeUnbox gives 0 for a null Integer, and that 0 is what setImageResource
                // receives.
                if (viewModelIcon != null) {
                    // read viewModel.icon.getValue()
                    viewModelIconGet = ViewDataBinding.safeUnbox(viewModelIcon.getValue());
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconVisibility
                        viewModelIconVisibility = viewModel.iconVisibility;
                    }
                    updateLiveDataRegistration(4, viewModelIconVisibility);


                if (viewModelIconVisibility != null) {
                    // read viewModel.iconVisibility.getValue()
                    viewModelIconVisibilityGet = ViewDataBinding.safeUnbox(viewModelIconVisibility.getValue());
                }
            }
            // Same pattern as the list block: subListItemBinding is read with subList, and only
            // subList is observed, under registration id 7.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subListItemBinding
                        viewModelSubListItemBinding = viewModel.subListItemBinding;
                        // read viewModel.subList
                        viewModelSubList = viewModel.subList;
                    }
                    updateLiveDataRegistration(7, viewModelSubList);


                if (viewModelSubList != null) {
                    // read viewModel.subList.getValue()
                    viewModelSubListGet = viewModelSubList.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listVisibility
                        viewModelListVisibility = viewModel.listVisibility;
                    }
                    updateLiveDataRegistration(5, viewModelListVisibility);


                if (viewModelListVisibility != null) {
                    // read viewModel.listVisibility.getValue()
                    viewModelListVisibilityGet = ViewDataBinding.safeUnbox(viewModelListVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dividerVisibility
                        viewModelDividerVisibility = viewModel.dividerVisibility;
                    }
                    updateLiveDataRegistration(6, viewModelDividerVisibility);


                if (viewModelDividerVisibility != null) {
                    // read viewModel.dividerVisibility.getValue()
                    viewModelDividerVisibilityGet = ViewDataBinding.safeUnbox(viewModelDividerVisibility.getValue());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Both lists get a vertical linear layout, but only when bit 9 is set, that is on the
            // first pass or after invalidateAll.
            com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter.verticalLayout(this.bottomRecyclerView, com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter.verticalLayout(this.topRecyclerView, com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The mainVisibility value controls bottomRecyclerView. A null value unboxes to 0,
            // which is View.VISIBLE.
            this.bottomRecyclerView.setVisibility(viewModelMainVisibilityGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The subList items and their ItemBinding go to bottomRecyclerView, and the seven
            // trailing arguments are passed as null.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.bottomRecyclerView, viewModelSubListItemBinding, viewModelSubListGet, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemDisplayName);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Visibility and image of the same ImageView are driven by separate bits, so an icon
            // change does not reset its visibility and a visibility change does not reload the
            // image.
            this.mboundView3.setVisibility(viewModelIconVisibilityGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter.setImageResource(this.mboundView3, viewModelIconGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView4.setVisibility(viewModelDividerVisibilityGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The click command is attached to containerLayout; a null model passes a null
            // command.
            app.binding.ViewBindingAdapters.bindThrottledClick(this.containerLayout, viewModelItemClickCommand);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // listVisibility controls topRecyclerView, which shows the list items bound at 0x304.
            this.topRecyclerView.setVisibility(viewModelListVisibilityGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.topRecyclerView, viewModelListItemBinding, viewModelListGet, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mainVisibility
        flag 1 (0x2L): viewModel.item
        flag 2 (0x4L): viewModel.list
        flag 3 (0x8L): viewModel.icon
        flag 4 (0x10L): viewModel.iconVisibility
        flag 5 (0x20L): viewModel.listVisibility
        flag 6 (0x40L): viewModel.dividerVisibility
        flag 7 (0x80L): viewModel.subList
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
