/*
 * Binds the account cancellation layout to an ApplyCancelViewModel, driving tvMessage's text and
 * visibility from the view model's hintText and hintVisibility LiveData. Changes are tracked as
 * bits in mDirtyFlags: setting the view model, invalidating, or a change in either LiveData marks
 * a bit. executeBindings reads and clears the bits, then recomputes only the values those bits
 * affect.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingIds;

import com.ixratia.usedcar.R;

public class ActivityAccountCancellationBindingImpl extends ActivityAccountCancellationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.constrain_validate, 3);
        sViewsWithIds.put(R.id.login_psd, 4);
        sViewsWithIds.put(R.id.get_validate, 5);
        // tvMessage, the only view executeBindings updates, fills slot 1 without an id entry in
        // this map.
        sViewsWithIds.put(R.id.btn_confirm, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityAccountCancellationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAccountCancellationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for hintVisibility and slot 1 for
        // hintText, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (android.widget.Button) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (com.ixratia.usedcar.user.widget.ValidateCodeCountDownButton) bindings[5], (com.ixratia.usedcar.base.widget.EditTextWithDel) bindings[4], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        this.mboundView0 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate-all bit; it falls in both the 0xd and 0xe masks, so
                // the next pass refreshes both text and visibility.
                mDirtyFlags = 8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BindingIds.viewModel is accepted; any other id leaves state unchanged and returns
        // false.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.mine.viewmodels.ApplyCancelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixratia.usedcar.mine.viewmodels.ApplyCancelViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model; it is also in both masks, so the LiveData
            // registrations move to the new instance's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibilityChanged((com.ixratia.zpack.mvvm.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 1 :
                return onMessageChanged((com.ixratia.zpack.mvvm.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibilityChanged(com.ixratia.zpack.mvvm.SingleLiveEvent<java.lang.Integer> ViewModelHintVisibility, int fieldId) {
        // A LiveData value change arrives with fieldId _all; bit 0x1 then limits the next pass to
        // the visibility branch, and returning true reports the change as relevant.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageChanged(com.ixratia.zpack.mvvm.SingleLiveEvent<java.lang.String> ViewModelHintText, int fieldId) {
        // Same as above for hintText, using bit 0x2, which only the 0xe mask contains.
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelHintVisibilityGetValue = null;
        int viewModelHintVisibilitySafeUnbox = 0;
        java.lang.String viewModelHintTextGetValue = null;
        com.ixratia.usedcar.mine.viewmodels.ApplyCancelViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHintText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHintVisibility = null;

        if ((0xfL & dirtyFlags) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so visibility is recomputed on its own change, a new view
            // model, or invalidation. For example, a hintText change sets only 0x2, so this block
            // is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hintVisibility
                        viewModelHintVisibility = viewModel.hintVisibility;
                    }
                    // Runs even when viewModel is null, passing null so that slot 0 stops
                    // observing the previous LiveData.
                    updateLiveDataRegistration(0, viewModelHintVisibility);


                    if (viewModelHintVisibility != null) {
                        // read viewModel.hintVisibility.getValue()
                        viewModelHintVisibilityGetValue = viewModelHintVisibility.getValue();
                    }

                    // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a
                    // missing value shows the message.
                    viewModelHintVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHintVisibilityGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.hintText;
                    }
                    // Same registration for hintText in slot 1; a null view model clears it.
                    updateLiveDataRegistration(1, viewModelHintText);


                    if (viewModelHintText != null) {
                        // read viewModel.hintText.getValue()
                        viewModelHintTextGetValue = viewModelHintText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelHintTextGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvMessage.setVisibility(viewModelHintVisibilitySafeUnbox);
        }
    }
}
