/*
 * Binds a cart list header whose clear TextView forwards throttled taps to the settleCommand of a
 * CheckoutViewModel. The layout observes no LiveData, so there are only two dirty bits: 0x1 when a
 * view model is set and 0x2 for a full refresh from invalidateAll. Either bit makes
 * executeBindings read the command again and rebind the click.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;

import app.shoppingcart.viewmodels.CheckoutViewModel;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;

public class ItemShoppingCarListClearOnekeyBindingImpl extends ItemShoppingCarListClearOnekeyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title is located by its resource id into index 2 of the mapped views rather than by a
     * binding tag, so the constructor does not clear its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 2);
    }
    private final ConstraintLayout mboundView0;

    public ItemShoppingCarListClearOnekeyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views: 0 the root, 1 the clear view, 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShoppingCarListClearOnekeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (MiddleBlackTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clearView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The only bit tied to data; executeBindings rereads settleCommand whenever it or 0x2
            // is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CheckoutViewModel viewModel = mViewModel;
        BindingCommand viewModelSettleCommand = null;

        // 0x3 covers both bits. A null view model passes a null command to bindThrottledClick.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelSettleCommand = viewModel.settleCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.bindThrottledClick(this.clearView, viewModelSettleCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
