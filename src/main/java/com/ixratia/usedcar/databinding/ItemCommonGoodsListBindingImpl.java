/*
 * Binds a CustomCarCardView goods card to a GoodsItemViewModel. The goodsItem LiveData sets the
 * card's entity, the marginStart LiveData sets its top margin, and three plain fields set the buy
 * command and two click listeners. Bits 0x1 and 0x2 track the two LiveData, 0x4 a new view model
 * and 0x8 a full invalidation. As in the other bindings, setters and callbacks only set bits, and
 * executeBindings applies the matching groups.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.common.widget.carcard.CustomCarCardView;
import com.ixratia.usedcar.home.bean.GoodsItemModel;

import observables.BindingCommand;

import app.order.RebateAmountViewModel;

import app.binding.ViewBindingAdapters;

import app.goods.viewmodel.GoodsItemViewModel;

public class ItemCommonGoodsListBindingImpl extends ItemCommonGoodsListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final CustomCarCardView carCardView;

    public ItemCommonGoodsListBindingImpl(DataBindingComponent bindingComponent,
                                          View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemCommonGoodsListBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Two observable slots: 0 for goodsItem and 1 for marginStart.
        super(bindingComponent, root, 2
        );
        this.carCardView = (CustomCarCardView) bindings[0];
        this.carCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in 0xc, 0xd and 0xe, so it alone makes every group run.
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
        if (BindingIds.viewModel == variableId) {
            setViewModel((GoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(GoodsItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three group masks, so a new or null view model rereads the listeners
            // and both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is goodsItem and slot 1 is marginStart, as registered in executeBindings; other
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onGoodsChanged((MutableLiveData<GoodsItemModel>) object, fieldId);
            case 1 :
                return onCountChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsChanged(MutableLiveData<GoodsItemModel> LiveData, int fieldId) {
        // Only BindingIds._all marks a change; other ids are ignored.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the 0xe margin group tests.
     */
    private boolean onCountChanged(MutableLiveData<Integer> LiveData, int fieldId) {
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
            // Read-and-reset under the lock keeps bits that arrive mid-pass for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener ViewModelOnAddToCartListener = null;
        GoodsItemModel ViewModelGoodsItem = null;
        View.OnClickListener ViewModelOnBuyClickListener = null;
        Integer javaLangIntegerMarginStart = null;
        LiveData<GoodsItemModel> androidxLifecycleLiveDataOfGoodsItem = null;
        BindingCommand viewModelBuyCommand = null;
        LiveData<Integer> androidxLifecycleLiveDataOfMarginStart = null;

        GoodsItemViewModel viewModel = this.viewModel;
        int viewModelMarginStartGetValue = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is 0x8 | 0x4, with no LiveData bit, so the buy command and listeners are reread
            // only on a new view model or full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.onAddToCartListener
                        ViewModelOnAddToCartListener = viewModel.onAddToCartListener;
                        // read ViewModel.onBuyClickListener
                        ViewModelOnBuyClickListener = viewModel.onBuyClickListener;
                        // read ViewModel.buyCommand
                        viewModelBuyCommand = viewModel.buyCommand;
                    }
            }
            // Worked example: a goodsItem change gives dirtyFlags 0x1; 0x1 & 0xd is nonzero, while
            // 0xc and 0xe give 0, so only setGoodsEntity runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.goodsItem
                        androidxLifecycleLiveDataOfGoodsItem = viewModel.goodsItem;
                    }
                    // Points slot 0 at the current goodsItem, or unregisters it when the view
                    // model is null.
                    updateLiveDataRegistration(0, androidxLifecycleLiveDataOfGoodsItem);


                if (androidxLifecycleLiveDataOfGoodsItem != null) {
                    // read ViewModel.goodsItem.getValue()
                    ViewModelGoodsItem = androidxLifecycleLiveDataOfGoodsItem.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.marginStart
                        androidxLifecycleLiveDataOfMarginStart = viewModel.marginStart;
                    }
                    updateLiveDataRegistration(1, androidxLifecycleLiveDataOfMarginStart);


                if (androidxLifecycleLiveDataOfMarginStart != null) {
                    // read ViewModel.marginStart.getValue()
                    javaLangIntegerMarginStart = androidxLifecycleLiveDataOfMarginStart.getValue();
                }
                // A missing marginStart value unboxes to 0.
                viewModelMarginStartGetValue = ViewDataBinding.safeUnbox(javaLangIntegerMarginStart);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                CustomCarCardView.setGoodsEntity(this.carCardView, ViewModelGoodsItem
                    );
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The buy command is bound as a throttled click on the whole card, while the two
                // listeners go to the card's cart and model-picture click hooks.
                ViewBindingAdapters.bindThrottledClick(this.carCardView, viewModelBuyCommand);
                CustomCarCardView.setCartOnClick(this.carCardView, ViewModelOnAddToCartListener
                    );
                CustomCarCardView.setModelPicOnClick(this.carCardView, ViewModelOnBuyClickListener
                    );
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The marginStart value is handed to setTopMargin as-is; null has already become
                // 0.
                RebateAmountViewModel.setTopMargin(this.carCardView, viewModelMarginStartGetValue
                    );
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goodsItem
        flag 1 (0x2L): viewModel.marginStart
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
