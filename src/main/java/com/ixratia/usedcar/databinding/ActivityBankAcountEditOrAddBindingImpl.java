/*
 * Binds a bank-account edit-or-add form to its view model in both directions: LiveData strings
 * fill five edit fields and three length counters, Integer and Boolean LiveData set two layouts'
 * visibility and the submit button's enabled state, and five InverseBindingListener fields copy
 * user edits back into the matching MutableLiveData. Eight LiveData slots map to bits 0x1 to 0x80
 * of mDirtyFlags, with 0x100 for a new view model and 0x200 for a full rebind. Setters and change
 * callbacks set bits, and executeBindings takes them, rereads the affected values and writes the
 * views. The text watchers are installed once, on the full rebind, and each edit round-trips
 * through the view model back into setText.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.userProfile.company.viewmodels.EditOrAddBankAccountViewModel;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;
import textinput.EditorEvents;

public class ActivityBankAcountEditOrAddBindingImpl extends ActivityBankAcountEditOrAddBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id occupy indices 14 to 22 of the bindings array; indices 0 to 13 are
        // found by binding tags instead.
        sViewsWithIds.put(R.id.bank_name_label_tv, 14);
        sViewsWithIds.put(R.id.bank_name_input_count_layout, 15);
        sViewsWithIds.put(R.id.bank_branch_name_label_tv, 16);
        sViewsWithIds.put(R.id.bank_branch_name_input_count_layout, 17);
        sViewsWithIds.put(R.id.bank_count_name_label_tv, 18);
        sViewsWithIds.put(R.id.bank_count_name_input_count_layout, 19);
        sViewsWithIds.put(R.id.bank_account_label_tv, 20);
        sViewsWithIds.put(R.id.bank_account_input_count_layout, 21);
        sViewsWithIds.put(R.id.bottom_cl, 22);
    }

    /**
     * The form's root ConstraintLayout, taken from bindings[0].
     */
    private final ConstraintLayout rootLayout;
    /**
     * Installed as the text watcher's listener on accountHolderNameInputEdit; on each change it
     * copies that field's text into the view model's accountHolderNameInput.
     */
    private InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountHolderNameInput.value
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountHolderNameInputEdit);
            // localize variables for thread safety
            com.ixratia.usedcar.userProfile.company.viewmodels.EditOrAddBankAccountViewModel viewModel = ActivityBankAcountEditOrAddBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountHolderNameInput
            MutableLiveData viewModelAccountHolderNameInput = null;
            // viewModel.accountHolderNameInput != null
            boolean viewModelAccountHolderNameInputJavaLangObjectNull = false;



            // If the view model or its LiveData is null, the edit is dropped and nothing is
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The getter is called on every change, so after a view model swap the new model's
                // LiveData receives the text without reinstalling this listener.
                viewModelAccountHolderNameInput = viewModel.getAccountHolderNameInput();

                viewModelAccountHolderNameInputJavaLangObjectNull = (viewModelAccountHolderNameInput) != (null);
                if (viewModelAccountHolderNameInputJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, where text watchers run. The
                    // new value fires slot 0's observer, sets 0x1, and the next pass writes the
                    // same string back, which TextViewBindingAdapter.setText skips when the text
                    // is unchanged, and updates the counter.
                    viewModelAccountHolderNameInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to bankCardNoEdit; copies its text into bankCardNo, which feeds slot 2 and bit 0x4.
     */
    private InverseBindingListener branchNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankCardNo.value
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankCardNoEdit);
            // localize variables for thread safety
            com.ixratia.usedcar.userProfile.company.viewmodels.EditOrAddBankAccountViewModel viewModel = ActivityBankAcountEditOrAddBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bankCardNo
            MutableLiveData viewModelBankCardNo = null;
            // viewModel.bankCardNo != null
            boolean viewModelBankCardNoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Read per change, so the listener follows whichever view model is current.
                viewModelBankCardNo = viewModel.getBankCardNo();

                viewModelBankCardNoJavaLangObjectNull = (viewModelBankCardNo) != (null);
                if (viewModelBankCardNoJavaLangObjectNull) {




                    // The store fires slot 2, so bankCardNoCount is updated on the next pass;
                    // typing a fourth digit after "123" turns the count text from "3" into "4".
                    viewModelBankCardNo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to bankBranchNameEdit; copies its text into bankBranchName, which feeds slot 4 and
     * bit 0x10.
     */
    private InverseBindingListener countNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankBranchName.value
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankBranchNameEdit);
            // localize variables for thread safety
            com.ixratia.usedcar.userProfile.company.viewmodels.EditOrAddBankAccountViewModel viewModel = ActivityBankAcountEditOrAddBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bankBranchName
            MutableLiveData viewModelBankBranchName = null;
            // viewModel.bankBranchName != null
            boolean viewModelBankBranchNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankBranchName = viewModel.getBankBranchName();

                viewModelBankBranchNameJavaLangObjectNull = (viewModelBankBranchName) != (null);
                if (viewModelBankBranchNameJavaLangObjectNull) {




                    // The store fires slot 4, so the next pass updates bankBranchNameCount along
                    // with the field.
                    viewModelBankBranchName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to accountHolderNameEdit; copies its text into accountHolderName, which feeds slot
     * 1 and bit 0x2.
     */
    private InverseBindingListener accountAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountHolderName.value
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountHolderNameEdit);
            // localize variables for thread safety
            com.ixratia.usedcar.userProfile.company.viewmodels.EditOrAddBankAccountViewModel viewModel = ActivityBankAcountEditOrAddBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountHolderName
            MutableLiveData viewModelAccountHolderName = null;
            // viewModel.accountHolderName != null
            boolean viewModelAccountHolderNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccountHolderName = viewModel.getAccountHolderName();

                viewModelAccountHolderNameJavaLangObjectNull = (viewModelAccountHolderName) != (null);
                if (viewModelAccountHolderNameJavaLangObjectNull) {




                    // Bit 0x2 has no counter to update, so the next pass only writes the text back
                    // to the field.
                    viewModelAccountHolderName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to bankNameEdit; copies its text into bankName, which feeds slot 5 and bit 0x20.
     */
    private InverseBindingListener accountNoAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankName.value
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankNameEdit);
            // localize variables for thread safety
            com.ixratia.usedcar.userProfile.company.viewmodels.EditOrAddBankAccountViewModel viewModel = ActivityBankAcountEditOrAddBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bankName
            MutableLiveData viewModelBankName = null;
            // viewModel.bankName != null
            boolean viewModelBankNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankName = viewModel.getBankName();

                viewModelBankNameJavaLangObjectNull = (viewModelBankName) != (null);
                if (viewModelBankNameJavaLangObjectNull) {




                    // The store fires slot 5, so the next pass updates bankNameCount along with
                    // the field.
                    viewModelBankName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x80 are LiveData slots 0 to 7, 0x100 is a new view model and 0x200 is a full
     * rebind; the field is read and written only under synchronized(this), and starts as all ones
     * until the constructor's invalidateAll sets it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActivityBankAcountEditOrAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is the size of the bindings array, indices 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityBankAcountEditOrAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots, matching cases 0 to 7 of onFieldChange; the cast
        // views follow the order of the base constructor's parameters.
        super(bindingComponent, root, 8
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[10]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (android.widget.EditText) bindings[3]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.EditText) bindings[9]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (android.widget.EditText) bindings[1]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (com.sz.ucar.commonsdk.widget.CommonButton) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.sz.ucar.commonsdk.widget.CommonButton) bindings[13]
        );
        // Clears the tags that mapBindings used to find these views; the labels, count layouts and
        // bottom layout are found by id and are not touched here.
        this.accountHolderNameInputEdit.setTag(null);
        this.bankCardNoEdit.setTag(null);
        this.bankCardNoCount.setTag(null);
        this.bankBranchNameEdit.setTag(null);
        this.bankBranchNameCount.setTag(null);
        this.accountHolderNameEdit.setTag(null);
        this.accountHolderNameInputCount.setTag(null);
        this.bankNameEdit.setTag(null);
        this.bankNameCount.setTag(null);
        this.secondaryButton.setTag(null);
        this.accountHolderNameInputLayout.setTag(null);
        this.accountHolderNameLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x200, so it both fills every field and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x200 is in every mask below, including the block that
            // installs the watchers.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((EditOrAddBankAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(EditOrAddBankAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 rereads every LiveData and command but leaves the watchers in place; the
            // inverse listeners read the current view model on each change, so they follow the new
            // one.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case is tied to its slot by the bit its handler sets: case 0 sets 0x1, the bit the
        // 0x301 blocks test for accountHolderNameInput; the rest follow the same slot-to-bit
        // order, up to case 7 and 0x80. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBankNameText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelAccountNoText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelBranchNameText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelBlockVisibility((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelCountNameText((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelAccountText((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelTextVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBankNameText(MutableLiveData<String> ViewModelBankNameText, int fieldId) {
        // LiveData changes arrive with fieldId _all; any other id leaves the bits alone and
        // returns false, as in each handler below.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                // Bit 0x1 is tested by the 0x301 masks: accountHolderNameInput, its edit field and
                // its counter.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBranchNameText(MutableLiveData<String> ViewModelBranchNameText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                // Bit 0x4 is tested by the 0x304 masks: bankCardNo, its edit field and its
                // counter.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountNameText(MutableLiveData<String> ViewModelCountNameText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                // Bit 0x10 is tested by the 0x310 masks: bankBranchName and its counter.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccountText(MutableLiveData<String> ViewModelAccountText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                // Bit 0x20 is tested by the 0x320 masks: bankName and its counter.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccountNoText(MutableLiveData<String> ViewModelAccountNoText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                // Bit 0x2 is tested by the 0x302 masks: accountHolderName, which has no counter.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBlockVisibility(MutableLiveData<Integer> ViewModelBlockVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                // Bit 0x8 is tested by the 0x308 masks: the visibility of accountHolderNameLayout.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                // Bit 0x40 is tested by the 0x340 masks: whether the submit button is enabled.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextVisibility(MutableLiveData<Integer> ViewModelTextVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                // Bit 0x80 is tested by the 0x380 masks: the visibility of
                // accountHolderNameInputLayout.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditOrAddBankAccountViewModel viewModel = this.viewModel;
        LiveData viewModelAccountHolderNameInput = null;
        String viewModelAccountHolderNameInputGetValue = null;
        String viewModelAccountHolderNameInputLength = null;
        LiveData viewModelAccountHolderName = null;
        String viewModelAccountHolderNameGetValue = null;
        LiveData viewModelBankCardNo = null;
        String viewModelBankCardNoGetValue = null;
        String viewModelBankCardNoLength = null;
        LiveData viewModelBankBranchName = null;
        String viewModelBankBranchNameGetValue = null;
        String viewModelBankBranchNameLength = null;
        LiveData viewModelBankName = null;
        String viewModelBankNameGetValue = null;
        String viewModelBankNameLength = null;
        LiveData viewModelAccountHolderNameVisibility = null;
        int viewModelAccountHolderNameVisibilityGetValue = 0;
        LiveData viewModelAccountHolderNameInputVisibility = null;
        int viewModelAccountHolderNameInputVisibilityGetValue = 0;
        LiveData viewModelSubmitEnabled = null;
        boolean viewModelSubmitEnabledGetValue = false;
        BindingCommand viewModelAccountHolderNameInputCommand = null;
        BindingCommand viewModelBankCardNoCommand = null;
        BindingCommand viewModelBankBranchNameCommand = null;
        BindingCommand viewModelAccountHolderNameCommand = null;
        BindingCommand viewModelBankNameCommand = null;
        BindingCommand viewModelSecondaryCommand = null;
        BindingCommand viewModelSubmitCommand = null;

        // 0x3ff covers every bit, so this is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: one edit in accountHolderNameInputEdit leaves dirtyFlags at 0x1, so only
            // this read and the matching setText calls for the field and its counter run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountHolderNameInput
                        viewModelAccountHolderNameInput = viewModel.getAccountHolderNameInput();
                    }
                    // Points slot 0 at the current LiveData; a null view model passes null here,
                    // which drops the observer of the previous LiveData.
                    updateLiveDataRegistration(0, viewModelAccountHolderNameInput);


                    if (viewModelAccountHolderNameInput != null) {
                        // read viewModel.accountHolderNameInput.getValue()
                        viewModelAccountHolderNameInputGetValue = (String) viewModelAccountHolderNameInput.getValue();
                    }


                    // length of the input as text, 0 when there is none
                    viewModelAccountHolderNameInputLength = String.valueOf(viewModelAccountHolderNameInputGetValue != null ? viewModelAccountHolderNameInputGetValue.length() : 0);
            }

            // The commands come from plain getters with no LiveData slot, so they are refreshed
            // only by 0x100 or 0x200; with no view model they all stay null and are bound as null.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        viewModelBankBranchNameCommand = viewModel.getBankBranchNameCommand();
                        viewModelAccountHolderNameCommand = viewModel.getAccountHolderNameCommand();
                        viewModelAccountHolderNameInputCommand = viewModel.getAccountHolderNameInputCommand();
                        viewModelSubmitCommand = viewModel.getSubmitCommand();
                        viewModelSecondaryCommand = viewModel.getSecondaryCommand();
                        viewModelBankCardNoCommand = viewModel.getBankCardNoCommand();
                        viewModelBankNameCommand = viewModel.getBankNameCommand();
                    }
            }

            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountHolderName
                        viewModelAccountHolderName = viewModel.getAccountHolderName();
                    }
                    // Slot 1 must match case 1 of onFieldChange, whose handler sets 0x2.
                    updateLiveDataRegistration(1, viewModelAccountHolderName);


                    if (viewModelAccountHolderName != null) {
                        // read viewModel.accountHolderName.getValue()
                        viewModelAccountHolderNameGetValue = (String) viewModelAccountHolderName.getValue();
                    }
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCardNo
                        viewModelBankCardNo = viewModel.getBankCardNo();
                    }
                    updateLiveDataRegistration(2, viewModelBankCardNo);


                    if (viewModelBankCardNo != null) {
                        // read viewModel.bankCardNo.getValue()
                        viewModelBankCardNoGetValue = (String) viewModelBankCardNo.getValue();
                    }


                    // The counter shows the string's length in chars: "1234" gives "4", and a null
                    // value gives "0".
                    viewModelBankCardNoLength = String.valueOf(viewModelBankCardNoGetValue != null ? viewModelBankCardNoGetValue.length() : 0);
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountHolderNameVisibility
                        viewModelAccountHolderNameVisibility = viewModel.getAccountHolderNameVisibility();
                    }
                    // Slot 3 feeds bit 0x8; a missing or null value unboxes to 0, View.VISIBLE.
                    updateLiveDataRegistration(3, viewModelAccountHolderNameVisibility);


                    // read safeUnbox(viewModel.accountHolderNameVisibility.getValue())
                    viewModelAccountHolderNameVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelAccountHolderNameVisibility != null ? (Integer) viewModelAccountHolderNameVisibility.getValue() : null);
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankBranchName
                        viewModelBankBranchName = viewModel.getBankBranchName();
                    }
                    // Slot 4 feeds bit 0x10, the bit set by countNameAttrChanged's edits.
                    updateLiveDataRegistration(4, viewModelBankBranchName);


                    if (viewModelBankBranchName != null) {
                        // read viewModel.bankBranchName.getValue()
                        viewModelBankBranchNameGetValue = (String) viewModelBankBranchName.getValue();
                    }


                    // Same rule as the other counters: an empty string and a null value both give
                    // "0".
                    viewModelBankBranchNameLength = String.valueOf(viewModelBankBranchNameGetValue != null ? viewModelBankBranchNameGetValue.length() : 0);
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.getBankName();
                    }
                    // Slot 5 feeds bit 0x20, the bit set by accountNoAttrChanged's edits.
                    updateLiveDataRegistration(5, viewModelBankName);


                    if (viewModelBankName != null) {
                        // read viewModel.bankName.getValue()
                        viewModelBankNameGetValue = (String) viewModelBankName.getValue();
                    }


                    // Same rule as the other counters: an empty string and a null value both give
                    // "0".
                    viewModelBankNameLength = String.valueOf(viewModelBankNameGetValue != null ? viewModelBankNameGetValue.length() : 0);
            }

            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    // Slot 6 feeds bit 0x40; a missing or null value unboxes to false, so the
                    // submit button is then disabled.
                    updateLiveDataRegistration(6, viewModelSubmitEnabled);


                    // read safeUnbox(viewModel.submitEnabled.getValue())
                    viewModelSubmitEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? (Boolean) viewModelSubmitEnabled.getValue() : null);
            }

            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountHolderNameInputVisibility
                        viewModelAccountHolderNameInputVisibility = viewModel.getAccountHolderNameInputVisibility();
                    }
                    // Slot 7 feeds bit 0x80; a missing or null value unboxes to 0, View.VISIBLE.
                    updateLiveDataRegistration(7, viewModelAccountHolderNameInputVisibility);


                    // read safeUnbox(viewModel.accountHolderNameInputVisibility.getValue())
                    viewModelAccountHolderNameInputVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelAccountHolderNameInputVisibility != null ? (Integer) viewModelAccountHolderNameInputVisibility.getValue() : null);
            }
        }
        // The writes use the same masks as the reads above, so each view gets only values computed
        // in this pass, and the edit field and its counter change together.
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.accountHolderNameInputEdit, viewModelAccountHolderNameInputGetValue);
            TextViewBindingAdapter.setText(this.accountHolderNameInputCount, viewModelAccountHolderNameInputLength);
        }
        // Runs only on a full rebind, so the watchers are set once rather than on every view model
        // change.
        if ((dirtyFlags & 0x200L) != 0) {
            // The before, on and after callbacks are null; only the inverse listener reacts to
            // edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountHolderNameInputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankCardNoEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, branchNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankBranchNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountHolderNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNoAttrChanged);
        }
        // Each edit field gets its view-model command through EditorEvents.bindTextWatcher with
        // null as the second argument, and the two buttons get their click commands; with a null
        // view model all of these are null.
        if ((dirtyFlags & 0x300L) != 0) {
            EditorEvents.bindTextWatcher(this.accountHolderNameInputEdit, null, viewModelAccountHolderNameInputCommand);
            EditorEvents.bindTextWatcher(this.bankCardNoEdit, null, viewModelBankCardNoCommand);
            EditorEvents.bindTextWatcher(this.bankBranchNameEdit, null, viewModelBankBranchNameCommand);
            EditorEvents.bindTextWatcher(this.accountHolderNameEdit, null, viewModelAccountHolderNameCommand);
            EditorEvents.bindTextWatcher(this.bankNameEdit, null, viewModelBankNameCommand);
            ViewBindingAdapters.bindClickCommand(this.secondaryButton, viewModelSecondaryCommand);
            ViewBindingAdapters.bindClickCommand(this.submitButton, viewModelSubmitCommand);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The counter text is derived from the same value as the field, so both stay in step.
            TextViewBindingAdapter.setText(this.bankCardNoEdit, viewModelBankCardNoGetValue);
            TextViewBindingAdapter.setText(this.bankCardNoCount, viewModelBankCardNoLength);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.bankBranchNameEdit, viewModelBankBranchNameGetValue);
            TextViewBindingAdapter.setText(this.bankBranchNameCount, viewModelBankBranchNameLength);
        }
        // Unlike the other four fields, accountHolderNameEdit has no counter to update.
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.accountHolderNameEdit, viewModelAccountHolderNameGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.bankNameEdit, viewModelBankNameGetValue);
            TextViewBindingAdapter.setText(this.bankNameCount, viewModelBankNameLength);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The Integer is passed straight to setVisibility, so the view model must hold one of
            // the View visibility constants.
            this.accountHolderNameInputLayout.setVisibility(viewModelAccountHolderNameInputVisibilityGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Same rule as the other layout: a null value has already become 0 and shows the
            // layout.
            this.accountHolderNameLayout.setVisibility(viewModelAccountHolderNameVisibilityGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // A null value has already become false, so the button stays disabled until the
            // LiveData holds true.
            this.submitButton.setEnabled(viewModelSubmitEnabledGetValue);
        }
    }

}
