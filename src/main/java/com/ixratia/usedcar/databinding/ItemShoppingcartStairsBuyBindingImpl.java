/*
 * Binds an ActivityGroupViewModel to an eight-view item layout: an entity's tag and button text, a
 * reminder line, two visibility values, a RecyclerView of goods, a button label and two throttled
 * click commands. Six LiveData properties are observed through slots 0 to 5, and each slot owns
 * one bit of mDirtyFlags; bit 0x40 marks a new view model and 0x80 a full invalidation. Setters
 * and LiveData callbacks only set bits and call requestRebind. executeBindings later takes and
 * clears the bits under the object lock, re-reads only the properties whose bits are set,
 * re-registers their LiveData and pushes the values to the views.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import app.shoppingcart.viewmodels.ActivityGroupViewModel;

import app.binding.ViewBindingAdapters;

import observables.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemShoppingcartStairsBuyBindingImpl extends ItemShoppingcartStairsBuyBinding {

    /**
     * Both are null because the layout has no included bindings and no views found by id alone, so
     * mapBindings locates every bound view by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views at binding indices 0 to 7, other than 2 and 3, are kept in these fields. Index 1
     * follows buttonVisibility, 4 shows activityRemind, 5 lists goodsItems, 6 follows
     * activityTagVisibility, and 7 is the button that gets buttonText and buttonCommand.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final android.widget.TextView mboundView4;
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final com.ixratia.usedcar.base.widget.MiddleBlackTextView mboundView7;

    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks root for 8 tagged views and returns them in an array indexed by binding
     * index, which the private constructor then unpacks.
     */
    public ItemShoppingcartStairsBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShoppingcartStairsBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are six local field slots, one for each observed LiveData, and the TextViews at
        // indices 2 and 3 are handed to the base class constructor.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // setTag(null) clears the binding tag that let mapBindings find each view.
        this.stairsView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.priceView.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // This starts the first full bind. Until it runs, mDirtyFlags is still -1L with every bit
        // set, so hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in. Bit 0x80 is part of every mask that
                // executeBindings tests, so this one bit rebinds everything, including the layout
                // manager, which only 0x80 triggers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BindingIds.viewModel is accepted, and any other id returns false so the caller
        // knows this layout has no such variable. A value of another type throws
        // ClassCastException, while null is stored and clears the bound values on the next pass.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ActivityGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ActivityGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the 0x80-only layout-manager check. A new view
            // model therefore re-reads all six LiveData and both commands but does not reset the
            // layout manager.
            mDirtyFlags |= 0x40L;
        }
        // This tells observers of this binding that the viewModel property changed, and the next
        // line schedules executeBindings.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 entity, 1 activityRemind, 2 activityTagVisibility, 3 goodsItems, 4 buttonVisibility, 5
        // buttonText. That order must match this switch and the bit each handler sets. An unknown
        // slot returns false, meaning there is nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onActivityChanged((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.cart.data.SalesActivityListItemEntity>) object, fieldId);
            case 1 :
                return onPriceChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onHeaderVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onItemListChanged((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 4 :
                return onVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onActivityChanged(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.cart.data.SalesActivityListItemEntity> ViewModelActivity, int fieldId) {
        // LiveData changes arrive with fieldId BindingIds._all, and only then is bit 0x1 set and
        // true returned so that a rebind is scheduled.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handles slot 1, which executeBindings registers with viewModel.activityRemind, and it
     * marks bit 0x2.
     */
    private boolean onPriceChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelActivityRemind, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handles slot 2, which is registered with viewModel.activityTagVisibility, and it marks
     * bit 0x4.
     */
    private boolean onHeaderVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelActivityTagVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handles slot 3, which is registered with viewModel.goodsItems, and it marks bit 0x8.
     */
    private boolean onItemListChanged(androidx.lifecycle.MutableLiveData<java.util.List> ViewModelGoodsItems, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handles slot 4, which is registered with viewModel.buttonVisibility, and it marks bit
     * 0x10.
     */
    private boolean onVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelButtonVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handles slot 5, which is registered with viewModel.buttonText, and it marks bit 0x20.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A LiveData change or setViewModel
        // that lands while the views are being updated then sets fresh bits and a new rebind,
        // instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. Any step skipped because the view model, a LiveData or
        // its value is null leaves the view bound to null text, or to visibility 0, which is
        // View.VISIBLE.
        java.lang.String viewModelActivityActivityButtonStr = null;
        java.lang.CharSequence viewModelActivityRemindGetValue = null;
        int viewModelActivityTagVisibilityInt = 0;
        BindingCommand viewModelButtonCommand = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelActivityTagVisibility = null;
        java.lang.Integer viewModelActivityTagVisibilityGetValue = null;
        ActivityGroupViewModel viewModel = mViewModel;
        int viewModelButtonVisibilityInt = 0;
        ItemBinding itemBindingViewModelGoodsItems = null;
        androidx.lifecycle.LiveData<? extends java.util.List> viewModelGoodsItems = null;
        java.util.List viewModelGoodsItemsGetValue = null;
        BindingCommand viewModelActivityClickCommand = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;
        androidx.lifecycle.LiveData<com.ixratia.usedcar.cart.data.SalesActivityListItemEntity> viewModelActivity = null;
        com.ixratia.usedcar.cart.data.SalesActivityListItemEntity viewModelActivityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelActivityRemind = null;
        java.lang.String viewModelButtonTextGetValue = null;
        java.lang.String viewModelActivityActivityTag = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonVisibility = null;
        java.lang.Integer viewModelButtonVisibilityGetValue = null;

        // The mask 0xff covers all eight bits, and each inner block tests its own bit together
        // with 0x40 and 0x80. For example, if only entity's LiveData fires, dirtyFlags is 0x1: 0x1
        // & 0xc1 is non-zero so the entity block runs, while 0x1 & 0xc2 is 0 so activityRemind is
        // not re-read.
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelActivity = viewModel.entity;
                        }
                        // This registers slot 0 on the current entity LiveData and replaces any
                        // earlier one. Passing null unregisters it, so a previous view model's
                        // LiveData stops triggering rebinds.
                        updateLiveDataRegistration(0, viewModelActivity);


                        if (viewModelActivity != null) {
                            // read viewModel.entity.getValue()
                            viewModelActivityGetValue = viewModelActivity.getValue();
                        }

                        // When entity's value is null, both strings stay null, so stairsView and
                        // priceView receive null text.
                        if (viewModelActivityGetValue != null) {
                            // read viewModel.entity.getValue().activityTag
                            viewModelActivityActivityTag = viewModelActivityGetValue.getActivityTag();
                            // read viewModel.entity.getValue().activityButtonStr
                            viewModelActivityActivityButtonStr = viewModelActivityGetValue.getActivityButtonStr();
                        }
                }
                // The two commands are plain fields rather than LiveData, so only a new view model
                // or a full invalidation (0xc0) refreshes them; a LiveData change never does.
                if ((dirtyFlags & 0xc0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.buttonCommand
                            viewModelButtonCommand = viewModel.buttonCommand;
                            // read viewModel.activityClickCommand
                            viewModelActivityClickCommand = viewModel.activityClickCommand;
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.activityRemind
                            viewModelActivityRemind = viewModel.activityRemind;
                        }
                        updateLiveDataRegistration(1, viewModelActivityRemind);


                        if (viewModelActivityRemind != null) {
                            // read viewModel.activityRemind.getValue()
                            viewModelActivityRemindGetValue = viewModelActivityRemind.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.activityTagVisibility
                            viewModelActivityTagVisibility = viewModel.activityTagVisibility;
                        }
                        updateLiveDataRegistration(2, viewModelActivityTagVisibility);


                        if (viewModelActivityTagVisibility != null) {
                            // read viewModel.activityTagVisibility.getValue()
                            viewModelActivityTagVisibilityGetValue = viewModelActivityTagVisibility.getValue();
                        }
                    // safeUnbox turns a null Integer into 0, so a missing value shows the header
                    // container as View.VISIBLE.
                    viewModelActivityTagVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActivityTagVisibilityGetValue);
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        // itemBinding is read together with goodsItems, but only goodsItems is
                        // observed. A replaced itemBinding is therefore picked up only when bit
                        // 0x40 or 0x80 is set.
                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            itemBindingViewModelGoodsItems = viewModel.itemBinding;
                            // read viewModel.goodsItems
                            viewModelGoodsItems = viewModel.goodsItems;
                        }
                        updateLiveDataRegistration(3, viewModelGoodsItems);


                        if (viewModelGoodsItems != null) {
                            // read viewModel.goodsItems.getValue()
                            viewModelGoodsItemsGetValue = viewModelGoodsItems.getValue();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buttonVisibility
                            viewModelButtonVisibility = viewModel.buttonVisibility;
                        }
                        updateLiveDataRegistration(4, viewModelButtonVisibility);


                        if (viewModelButtonVisibility != null) {
                            // read viewModel.buttonVisibility.getValue()
                            viewModelButtonVisibilityGetValue = viewModelButtonVisibility.getValue();
                        }
                    // A null buttonVisibility value also unboxes to 0, which makes mboundView1
                    // visible.
                    viewModelButtonVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonVisibilityGetValue);
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buttonText
                            viewModelButtonText = viewModel.buttonText;
                        }
                        updateLiveDataRegistration(5, viewModelButtonText);


                        if (viewModelButtonText != null) {
                            // read viewModel.buttonText.getValue()
                            viewModelButtonTextGetValue = viewModelButtonText.getValue();
                        }
                }
        }
        // Each view is updated under the same mask that was used to read its values, so a view is
        // touched only when something it depends on may have changed.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stairsView, viewModelActivityActivityTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelActivityActivityButtonStr);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView1.setVisibility(viewModelButtonVisibilityInt);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelActivityRemindGetValue);
        }
        // The linear layout manager is set only on a full invalidation (0x80), meaning the first
        // bind or an explicit invalidateAll call, and not for each new view model.
        if ((dirtyFlags & 0x80L) != 0) {
            com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView5, com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // This binds the goods list and its item binding to the RecyclerView through the app's
            // adapter helper, and the seven trailing arguments are passed as null.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.mboundView5, itemBindingViewModelGoodsItems, viewModelGoodsItemsGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView6.setVisibility(viewModelActivityTagVisibilityInt);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.mboundView7, viewModelButtonCommand);
            ViewBindingAdapters.bindThrottledClick(this.priceView, viewModelActivityClickCommand);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelButtonTextGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.activityRemind
        flag 2 (0x4L): viewModel.activityTagVisibility
        flag 3 (0x8L): viewModel.goodsItems
        flag 4 (0x10L): viewModel.buttonVisibility
        flag 5 (0x20L): viewModel.buttonText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
