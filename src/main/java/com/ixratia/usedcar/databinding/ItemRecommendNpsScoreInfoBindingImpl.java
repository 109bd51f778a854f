/*
 * Keeps one root TextView in step with a RecommendScoreItemViewModel. The scoreText value becomes
 * the text, backgroundRes the background and clickCommand the click handler. setItem,
 * invalidateAll and LiveData notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, updates only the properties whose masks match, and
 * re-registers scoreText and backgroundRes under local ids 0 and 1 as it goes.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapters;
import bindingids.BR;

import nps.viewmodel.RecommendScoreItemViewModel;

import app.ui.view.ViewHelper;

/**
 * Binds a RecommendScoreItemViewModel to one root TextView: scoreText text, background resource and click
 * command.
 */
public class ItemRecommendNpsScoreInfoBindingImpl extends ItemRecommendNpsScoreInfoBinding {

    /**
     * Null: there are no included layouts and no id-mapped views, so only the root is bound.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is scoreText, 0x2 is backgroundRes, 0x4 is the item variable and 0x8 is a full rebind.
     */
    private long mDirtyFlags;
    private final TextView mboundView0;

    public ItemRecommendNpsScoreInfoBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // One view, the root, is mapped; the private constructor casts index 0 to TextView.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemRecommendNpsScoreInfoBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 for scoreText and id 1 for backgroundRes.
        super(dataBindingComponent, root, 2);
        mDirtyFlags = -1L;
        mboundView0 = (TextView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass sets text, background and click even with no item.
        // A null item gives null text, resource 0 and a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone falls inside every mask executeBindings tests (0xd, 0xe, 0xc), so
            // assigning it forces a full pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the runtime for a rebind; ids other than 0 and 1 are ignored.
        switch (localFieldId) {
            case 0: {
                // Local id 0 is registered with viewModel.scoreText, so the unchecked String cast
                // holds only as long as that pairing is kept.
                return onContentChanged((MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onTitleChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onContentChanged(MutableLiveData<java.lang.String> viewModelContent, int fieldId) {
        // Only notifications whose field id is BR.title_text set bit 0x1; every other id returns
        // false and leaves the text as it is.
        if (fieldId != BR.title_text) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Handles local id 1, which executeBindings registers with backgroundRes. It sets bit 0x2
     * under the same BR.title_text check.
     */
    private boolean onTitleChanged(MutableLiveData<java.lang.Integer> viewModelBackgroundRes, int fieldId) {
        if (fieldId != BR.title_text) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.viewModel; a value of another type throws ClassCastException in the
        // cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setItem((RecommendScoreItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(RecommendScoreItemViewModel Item) {
        // The item is stored before the flag and the rebind request, so the next executeBindings
        // reads it; null is allowed.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so bits set during the pass survive for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendScoreItemViewModel viewModel = item;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBackgroundRes = null;
        observables.BindingCommand viewModelCommand = null;
        java.lang.Integer viewModelBackgroundResGetValue = null;
        int backgroundRes = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreText
                        viewModelContent = viewModel.scoreText;
                    }
                    // Called even with a null viewModel, which unregisters the scoreText of any
                    // earlier item from local id 0.
                    updateLiveDataRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.scoreText.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8: backgroundRes changed, a new item arrived, or a full rebind
            // is due.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundRes
                        viewModelBackgroundRes = viewModel.backgroundRes;
                    }
                    updateLiveDataRegistration(1, viewModelBackgroundRes);


                if (viewModelBackgroundRes != null) {
                    // read viewModel.backgroundRes.getValue()
                    viewModelBackgroundResGetValue = viewModelBackgroundRes.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backgroundRes.getValue())
                backgroundRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundResGetValue);
            }
            // clickCommand is not observed, so it is re-read only for a new item (0x4) or a full
            // rebind (0x8).
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelCommand = viewModel.clickCommand;
                    }
            }
        }
        // Uses the same mask as the read, so a pass with only 0x2 set leaves the text untouched. A
        // null scoreText value sets null text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewHelper.setBackgroundResource(this.mboundView0, backgroundRes);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelCommand);
        }
    }
}
