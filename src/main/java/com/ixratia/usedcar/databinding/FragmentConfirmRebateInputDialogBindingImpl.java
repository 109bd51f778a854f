/*
 * Binds a RebateInputViewModel to the rebate input dialog in both directions. Changes in the
 * rebateAmount and amountDescription LiveData set dirty bits 0x1 and 0x2, a new model sets 0x4 and
 * invalidateAll sets 0x8. executeBindings takes and clears the bits, then updates the EditText,
 * the title text and three click commands. Edits typed into the EditText go back into rebateAmount
 * through inputEditTextandroidTextAttrChanged; the text watcher that calls it is attached only on
 * a full rebind.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BR;

import com.ixratia.usedcar.R;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;

public class FragmentConfirmRebateInputDialogBindingImpl extends FragmentConfirmRebateInputDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no expressions are found by id in slots 6 and 7.
        sViewsWithIds.put(R.id.title_rl, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // writes the edited text back to viewModel.rebateAmount
    private androidx.databinding.InverseBindingListener inputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text on each edit once the watcher from executeBindings
            // is attached.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);


            // viewModel.rebateAmount != null
            boolean viewModelRebateAmountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rebateAmount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRebateAmount = null;
            // viewModel
            com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.RebateInputViewModel viewModel = mViewModel;



            // With no view model or no rebateAmount LiveData, the edit is dropped and nothing is
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRebateAmount = viewModel.rebateAmount;

                viewModelRebateAmountJavaLangObjectNull = (viewModelRebateAmount) != (null);
                if (viewModelRebateAmountJavaLangObjectNull) {




                    // This setValue notifies slot 0, which marks 0x1 and rebinds.
                    // TextViewBindingAdapter.setText then sees the same text and leaves the
                    // EditText alone, so typing does not loop.
                    viewModelRebateAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag: 0x1 marks viewModel.rebateAmount, 0x2 viewModel.amountDescription, 0x4 the view model, 0x8 a full rebind
    private  long mDirtyFlags = -1L;
    public FragmentConfirmRebateInputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 view slots: 0 to 5 carry expressions, and 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private FragmentConfirmRebateInputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots, matching onFieldChange cases 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.closeImage.setTag(null);
        this.inputEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmTextView.setTag(null);
        this.hintTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone. This is the only bit that attaches the text watcher, and it
                // is in every other mask.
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
        // Only the viewModel variable id is taken; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.RebateInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.RebateInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xe and 0xc, so a new model refreshes the amount, the title and
            // the commands, but it does not re-attach the watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRebateAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmountDescription((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRebateAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRebateAmount, int fieldId) {
        // Only BR._all counts as a change; it sets 0x1 and returns true so a rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountDescription(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelAmountDescription, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshots and clears the flags under the lock, so a write-back during the pass sets
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.RebateInputViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelRebateAmount = null;
        java.lang.String viewModelRebateAmountGetValue = null;
        androidx.lifecycle.LiveData viewModelAmountDescription = null;
        java.lang.CharSequence viewModelAmountDescriptionGetValue = null;
        BindingCommand viewModelConfirmCommand = null;
        BindingCommand viewModelZeroCommand = null;
        BindingCommand viewModelCloseCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, so the amount is re-read on a full rebind, a new model or a
            // rebateAmount change.
            if ((dirtyFlags & 0xdL) != 0) {
                    viewModelRebateAmount = ((viewModel) != null) ? viewModel.rebateAmount : null;

                    updateLiveDataRegistration(0, viewModelRebateAmount);


                    // A null LiveData leaves the value null, and null is what gets passed to
                    // setText.
                    if (viewModelRebateAmount != null) {
                        viewModelRebateAmountGetValue = (java.lang.String) viewModelRebateAmount.getValue();
                    }
            }
            // 0xe = 0x8 | 0x4 | 0x2, the amountDescription counterpart of the branch above.
            if ((dirtyFlags & 0xeL) != 0) {


                    viewModelAmountDescription = ((viewModel) != null) ? viewModel.amountDescription : null;

                    updateLiveDataRegistration(1, viewModelAmountDescription);


                    if (viewModelAmountDescription != null) {
                        viewModelAmountDescriptionGetValue = (java.lang.CharSequence) viewModelAmountDescription.getValue();
                    }
            }
            // The commands are plain fields, so they are re-read only on a new model or a full
            // rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        viewModelConfirmCommand = viewModel.confirmCommand;
                        viewModelZeroCommand = viewModel.zeroCommand;
                        viewModelCloseCommand = viewModel.closeCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.onThrottleClickCommand(this.closeImage, viewModelCloseCommand);
            ViewBindingAdapters.onThrottleClickCommand(this.confirmTextView, viewModelZeroCommand);
            ViewBindingAdapters.onThrottleClickCommand(this.hintTextView, viewModelConfirmCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, viewModelRebateAmountGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Bit 0x8 is set only by invalidateAll, so the watcher is attached on the first pass
            // after it and not on each model or amount change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // amountDescription is a CharSequence, so it reaches the title view as given.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelAmountDescriptionGetValue);
        }
    }
}
