/*
 * Binds a swipeable cart goods row from a CartGoodsViewModel: a discount badge's visibility, the
 * front layout background, throttled click commands on three views, and the goods data and
 * discount click on an embedded CustomCarCardView. The backgroundRes, goods and checkIcon LiveData
 * sit in slots 0 to 2 with dirty bits 0x1, 0x2 and 0x4; the view model uses 0x8 and a full refresh
 * uses 0x10. Setters and LiveData callbacks only set bits. executeBindings reads and clears them
 * and redoes each view group only when its own bit, the view-model bit or the refresh bit is set.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.leftdelete.FrontLayout;
import com.ixratia.usedcar.base.widget.leftdelete.SwipeLayout;
import com.ixratia.usedcar.cart.data.SalesActivityListItemEntity;
import com.ixratia.usedcar.common.widget.carcard.CustomCarCardView;

import app.shoppingcart.viewmodels.CartGoodsViewModel;

import observables.BindingCommand;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;

import app.binding.ViewBindingAdapters;

import app.ui.view.ViewHelper;

public class ItemShoppingcartGoodsBindingImpl extends ItemShoppingcartGoodsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // SwipeLayout is located by its resource id into index 6 rather than by a binding tag, so
        // its tag is left alone.
        sViewsWithIds.put(R.id.swipeLayout, 6);
    }
    /**
     * Card view from index 4; it has no public field and is reached only through this reference.
     */
    private final CustomCarCardView mboundView4;

    public ItemShoppingcartGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven views: 0 the content root, 1 the front layout, 2 the delete layout, 3 the image, 4
        // the card view, 5 the check button, 6 the swipe layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShoppingcartGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in index order, so each cast must match the index mapped for that
        // view.
        super(bindingComponent, root, 3
            , (ImageView) bindings[3]
            , (Button) bindings[5]
            , (FrameLayout) bindings[2]
            , (FrontLayout) bindings[1]
            , (SwipeLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.checkButton.setTag(null);
        this.deleteLayout.setTag(null);
        this.frontLayout.setTag(null);
        this.mboundView4 = (CustomCarCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask below includes 0x10, so this single bit redoes every view, including
                // the card style.
                mDirtyFlags = 0x10L;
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
            setViewModel((CartGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CartGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x8 redoes every group except the card style, whose mask is 0x10 alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match those used with updateLiveDataRegistration in executeBindings: 0
        // background, 1 goods, 2 checkIcon.
        switch (localFieldId) {
            case 0 :
                return onBackgroundChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onGoodsChanged((MutableLiveData<SalesActivityListItemEntity.Goods>) object, fieldId);
            case 2 :
                return onDiscountChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets only its own bit, and only for a change reported with the _all
     * id.
     */
    private boolean onBackgroundChanged(MutableLiveData<Integer> ViewModelBackgroundGet, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDiscountChanged(MutableLiveData<Integer> ViewModelDiscountGet, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsChanged(MutableLiveData<SalesActivityListItemEntity.Goods> ViewModelGoods, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand radioCommand = null;
        BindingCommand removeCommand = null;
        View.OnClickListener clickListener = null;
        LiveData<Integer> viewModelDiscountGet = null;
        int viewModelBackgroundGetValueInt = 0;
        CartGoodsViewModel viewModel = mViewModel;
        int discountInt = 0;
        BindingCommand selectCommand = null;
        Integer viewModelDiscountGetValue = null;
        SalesActivityListItemEntity.Goods viewModelGet = null;
        LiveData<SalesActivityListItemEntity.Goods> viewModelGoods = null;
        Integer viewModelBackgroundGetValue = null;
        LiveData<Integer> viewModelBackground = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a goods change sets 0x2, so 0x2 & 0x1a is nonzero and the card view gets
            // the new goods, while the 0x19, 0x18, 0x1c and 0x10 masks give zero and nothing else
            // is redone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelBackground = viewModel.backgroundRes;
                    }
                    updateLiveDataRegistration(0, viewModelBackground);


                    if (viewModelBackground != null) {
                        viewModelBackgroundGetValue = viewModelBackground.getValue();
                    }


                    // A null value unboxes to 0 through safeUnbox.
                    viewModelBackgroundGetValueInt = ViewDataBinding.safeUnbox(viewModelBackgroundGetValue);
            }
            // The four click handlers depend only on the view model, so they are read under 0x18
            // and need no LiveData slot.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        removeCommand = viewModel.removeCommand;
                        clickListener = viewModel.clickListener;
                        radioCommand = viewModel.radioCommand;
                        selectCommand = viewModel.selectCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelGoods = viewModel.goods;
                    }
                    updateLiveDataRegistration(1, viewModelGoods);


                    if (viewModelGoods != null) {
                        viewModelGet = viewModelGoods.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // The discount slot is fed from checkIcon, and its changes arrive through
                        // onDiscountChanged as bit 0x4.
                        viewModelDiscountGet = viewModel.checkIcon;
                    }
                    updateLiveDataRegistration(2, viewModelDiscountGet);


                    if (viewModelDiscountGet != null) {
                        viewModelDiscountGetValue = viewModelDiscountGet.getValue();
                    }


                    // A null checkIcon value becomes 0 before it reaches bindDiscountVisibility.
                    discountInt = ViewDataBinding.safeUnbox(viewModelDiscountGetValue);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ImageBindingAdapter.bindDiscountVisibility(this.imageView, discountInt);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each command goes to a different view: radioCommand to the check button,
            // selectCommand to the delete layout, removeCommand to the front layout.
            ViewBindingAdapters.bindThrottledClick(this.checkButton, radioCommand);
            ViewBindingAdapters.bindThrottledClick(this.deleteLayout, selectCommand);
            ViewBindingAdapters.bindThrottledClick(this.frontLayout, removeCommand);
            CustomCarCardView.setChangeDiscountOnClick(this.mboundView4, clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewHelper.setBackgroundResource(this.frontLayout, viewModelBackgroundGetValueInt);
        }
        // Only a full refresh applies card style 1; setting a new view model alone does not
        // reapply it.
        if ((dirtyFlags & 0x10L) != 0) {

            CustomCarCardView.setCardStyle(this.mboundView4, 1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null when there is no view model or no goods value.
            CustomCarCardView.setGoodsEntityInShoppingCart(this.mboundView4, viewModelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backgroundRes
        flag 1 (0x2L): viewModel.goods
        flag 2 (0x4L): viewModel.checkIcon
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
