/*
 * Binds a menu row, made of a root LinearLayout, an ImageView and a TextView, to a
 * MenuItemViewModel. setItemModel and the LiveData callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the flags, re-reads only the parts whose bits are
 * set, keeps observers on menuItem and iconRes, and applies the click command, icon and title.
 * Bits 0 and 1 track the two LiveData fields, bit 2 the item model and bit 3 a full invalidation.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import c7.BindingIds;

import observables.BindingCommand;

import item.MenuItemViewModel;

public class ItemMineCommonFunctionLayoutBindingImpl extends ItemMineCommonFunctionLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view here is reached through binding tags, so no id-only views are mapped.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;

    public ItemMineCommonFunctionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: the root LinearLayout at 0, the ImageView at 1 and the TextView
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMineCommonFunctionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local LiveData fields, ids 0 and 1, matching the onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every section mask below, so this makes the first pass bind all
                // three views.
                mDirtyFlags = 0x8L;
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
        // The item model is stored under the viewModel variable id, so setting
        // BindingIds.viewModel lands here; any other id returns false.
        if (BindingIds.viewModel == variableId) {
            setItemModel((MenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(MenuItemViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x4 is in every section mask, so a new or null item model re-reads the command,
            // title and icon and re-targets both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the menuItem LiveData and case 1 is iconRes, matching the ids passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<menu.MenuItem>) object, fieldId);
            case 1 :
                return onIconChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<menu.MenuItem> ItemModelMenuItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemModelIconRes, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<menu.MenuItem> itemModelMenuItem = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemModelIconResGetValue = 0;
        java.lang.Integer itemModelIconResGetValue = null;
        BindingCommand itemModelClickCommand = null;
        item.MenuItemViewModel itemModel = mItemModel;
        java.lang.String itemModelMenuItemGetValueTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> itemModelIconRes = null;
        menu.MenuItem itemModelMenuItemGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // The click command sits behind no LiveData, so only a new item model or invalidateAll
            // (0xc) re-reads it.
            if (((dirtyFlags & 0xcL) != 0) && (itemModel != null)) {
                // read itemModel.clickCommand
                itemModelClickCommand = itemModel.clickCommand;
            }
            // A missing model, LiveData, MenuItem value or title each leaves the title null, and
            // setText then receives null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (itemModel != null) {
                    // read itemModel.menuItem
                    itemModelMenuItem = itemModel.menuItem;
                }
                updateLiveDataRegistration(0, itemModelMenuItem);

                if (itemModelMenuItem != null) {
                    // read itemModel.menuItem.getValue()
                    itemModelMenuItemGetValue = itemModelMenuItem.getValue();
                }

                if (itemModelMenuItemGetValue != null) {
                    // read itemModel.menuItem.getValue().getTitle()
                    itemModelMenuItemGetValueTitle = itemModelMenuItemGetValue.getTitle();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (itemModel != null) {
                    // read itemModel.iconRes
                    itemModelIconRes = itemModel.iconRes;
                }
                updateLiveDataRegistration(1, itemModelIconRes);

                if (itemModelIconRes != null) {
                    // read itemModel.iconRes.getValue()
                    itemModelIconResGetValue = itemModelIconRes.getValue();
                }
                // A null iconRes value is unboxed to 0 and passed to setImageRes as 0.
                androidxDatabindingViewDataBindingSafeUnboxItemModelIconResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIconResGetValue);
            }
        }

        // Each setter uses the same mask as its read. For example, an icon change sets only 0x2,
        // so only 0xe matches and the image is the only view updated.
        if ((dirtyFlags & 0xcL) != 0) {

            app.binding.ViewBindingAdapters.bindCommand(this.rootLayout, itemModelClickCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter.setImageRes(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemModelIconResGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModelMenuItemGetValueTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.menuItem
        flag 1 (0x2L): itemModel.iconRes
        flag 2 (0x4L): itemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
