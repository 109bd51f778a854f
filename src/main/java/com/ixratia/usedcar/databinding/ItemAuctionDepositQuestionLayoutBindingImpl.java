/*
 * Implements the deposit FAQ entry's binding with the usual dirty-flag cycle. The constructor maps
 * three views and marks everything dirty, setViewModel stores the model and raises flag 0x1, and
 * executeBindings copies and clears the flags under the lock. No LiveData is observed, so only
 * setViewModel and invalidateAll start a new pass.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mine.order.AuctionDepositItemViewModel;
import bindingids.BindingIds;
import com.ixratia.usedcar.R;

/**
 * Binds layout item_auction_deposit_question_layout.
 */
public class ItemAuctionDepositQuestionLayoutBindingImpl extends ItemAuctionDepositQuestionLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind. The constructor's
     * invalidateAll overwrites the all-ones start value.
     */
    private long mDirtyFlags = -1L;

    public ItemAuctionDepositQuestionLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: 0 is the root layout, 1 the question label and 2 the answer
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAuctionDepositQuestionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionTv.setTag(null);
        this.answerTv.setTag(null);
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
        // Only BindingIds.viewModel is accepted, and the result tells the caller whether the id
        // belongs to this layout.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((AuctionDepositItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AuctionDepositItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // After this block hasPendingBindings reports false until another flag is raised.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionDepositItemViewModel viewModel = this.viewModel;
    }
}
