/*
 * Shows the ladderText of a StairsBuyItemViewModel in a single TextView and keeps it current. The
 * ladderText LiveData is observed in slot 0. Its changes, a new view model or an invalidation set
 * one of three bits in mDirtyFlags. executeBindings reads the current value and sets the text
 * whenever any of those bits is set.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BR;

import quaratec.StairsBuyItemViewModel;

public class ItemDiscountActivityInfoBindingImpl extends ItemDiscountActivityInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public ItemDiscountActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are collected: index 0 is the LinearLayout root and index 1 the TextView that
        // gets the ladder text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDiscountActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, is reserved for the ladderText LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit; setting only it overrides the all-ones field
                // initializer and still makes the first pass set the text.
                mDirtyFlags = 0x4L;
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
        // A non-matching id returns false so the caller knows this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((StairsBuyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(StairsBuyItemViewModel ViewModel) {
        // The view model is stored before the 0x2 bit so the rebind it requests reads the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other localFieldId returns false and nothing is
        // marked.
        switch (localFieldId) {
            case 0 :
                return onChangeLadderTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLadderTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> LadderTextLiveData, int fieldId) {
        // Only a BR._all fieldId sets the ladderText bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a post during binding is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelLadderTextLiveData = null;
        quaratec.StairsBuyItemViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelLadderTextLiveDataGetValue = null;

        // 0x7 is the union of the ladderText, viewModel and invalidate bits. With one TextView as
        // the only target, any of them rereads the LiveData and resets the text.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ladderText
                    viewModelLadderTextLiveData = viewModel.ladderText;
                }
                // Slot 0 is moved to the ladderText of whichever view model is current, so posts
                // from it reach onChangeLadderTextLiveData.
                updateLiveDataRegistration(0, viewModelLadderTextLiveData);

                if (viewModelLadderTextLiveData != null) {
                    // read viewModel.ladderText.getValue()
                    viewModelLadderTextLiveDataGetValue = (java.lang.CharSequence) viewModelLadderTextLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or LiveData leaves the value null, and that null is what setText
            // receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLadderTextLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ladderText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
