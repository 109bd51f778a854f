/*
 * Keeps the verification screen's views in step with a PickCheckVerifyViewModel in both
 * directions. Each LiveData the layout reads owns one bit in mDirtyFlags and one observer slot. A
 * change marks its bit through onFieldChange, requestRebind schedules executeBindings, and that
 * method reads only the values whose bits are set and pushes them into the views. Two inverse
 * listeners carry edits the other way, writing the edit field's text and the countdown button's
 * state into the view model's LiveData, which then flows forward again through the same bits.
 * While viewModel is null, every read falls back to null, 0 or false.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapters;
import bindingids.BindingIds;
import textinput.EditorEvents;
import observables.BindingCommand;
import app.ui.view.ViewHelper;

import com.ixratia.usedcar.mine.viewmodels.PickCheckVerifyViewModel;
import com.ixratia.usedcar.user.widget.ValidateCodeCountDownButton;

public class ActivityPickCheckVerifyBindingImpl extends ActivityPickCheckVerifyBinding {

    /**
     * Both tables are null, so mapBindings fills all six slots from the layout alone, with no
     * included layouts and no id-only views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.ixratia.usedcar.base.widget.MiddleBlackTextView mboundView2;

    /**
     * Stores the countdown button's state into viewModel.termsAccepted. If the view model or that
     * LiveData is null the value is dropped, so changes made before setViewModel are lost.
     */
    private InverseBindingListener validateCodeButtonandroidIsCountDownAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.termsAccepted
            //         is altered
            boolean isCountDown = ValidateCodeCountDownButton.isButtonFinished(validateCodeButton);
            // viewModel
            PickCheckVerifyViewModel viewModel = ActivityPickCheckVerifyBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.termsAccepted
            MutableLiveData<Boolean> viewModelTermsAccepted = null;
            // viewModel.termsAccepted != null
            boolean viewModelTermsAcceptedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTermsAccepted = viewModel.termsAccepted;

                viewModelTermsAcceptedJavaLangObjectNull = (viewModelTermsAccepted) != (null);
                if (viewModelTermsAcceptedJavaLangObjectNull) {




                    viewModelTermsAccepted.setValue(((boolean) (isCountDown)));
                }
            }
        }
    };
    /**
     * Copies the edit field's current text into viewModel.verifyCode. The setValue call notifies
     * the slot-5 observer, which sets bit 0x20 and schedules a pass that writes the text back
     * through TextViewBindingAdapter.setText. A null view model or LiveData drops the edit.
     */
    private InverseBindingListener phoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.getValue()
            String phoneText = TextViewBindingAdapter.getTextString(editText);
            // viewModel
            PickCheckVerifyViewModel viewModel = ActivityPickCheckVerifyBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode
            MutableLiveData<String> viewModelVerifyCode = null;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.verifyCode;

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.setValue(((String) (phoneText)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 textColor, 0x2 submitEnabled, 0x4 backgroundRes, 0x8 phone, 0x10
     * termsAccepted, 0x20 verifyCode, 0x40 the viewModel variable, 0x80 full rebind. The
     * constructor narrows the initial -1 to 0x80 via invalidateAll, and 0x80 still matches every
     * mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityPickCheckVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: 0 root layout, 1 image, 2 phone text, 3 edit field, 4
        // countdown button, 5 submit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPickCheckVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.ixratia.usedcar.user.widget.ValidateCodeCountDownButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[5]
            , (com.ixratia.usedcar.base.widget.EditTextWithDel) bindings[3]
            );
        // Clears the tags mapBindings used to locate each view, so the views carry no binding
        // markers after setup.
        this.validateCodeButton.setTag(null);
        this.imageView.setTag(null);
        this.middleBlackTextView.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x80 alone selects every block
                // in executeBindings, including the listener setup that no other bit triggers.
                mDirtyFlags = 0x80L;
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
        // Only the viewModel id is accepted. Any other id returns false, so the caller knows the
        // variable was not applied, and the current view model stays.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((PickCheckVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 re-reads every LiveData and command from the new object and moves each observer
     * slot to its LiveData. Passing null makes the next pass push null, 0 and false into the
     * views.
     */
    public void setViewModel(PickCheckVerifyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Slots match the indices given to updateLiveDataRegistration: 0 textColor, 1 submitEnabled, 2
     * backgroundRes, 3 phone, 4 termsAccepted, 5 verifyCode. Returning true asks the base class
     * for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField0((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeField1((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeField2((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeField3((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeField4((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeField5((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only when fieldId is BindingIds._all. Any other id leaves the flags
     * untouched and returns false.
     */
    private boolean onChangeField0(MutableLiveData<Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(MutableLiveData<Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField2(MutableLiveData<Integer> ViewModelBackgroundRes, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField3(MutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField4(MutableLiveData<Boolean> ViewModelTermsAccepted, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField5(MutableLiveData<String> ViewModelVerifyCode, int fieldId) {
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
        // Takes and clears the flags in one locked step. A change arriving while the views update
        // then sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextColorGetValue = 0;
        int viewModelBackgroundResGetValue = 0;
        java.lang.Boolean viewModelTermsAcceptedGetValue = null;
        com.ixratia.usedcar.mine.viewmodels.PickCheckVerifyViewModel viewModel = this.viewModel;
        boolean viewModelSubmitEnabledGetValue = false;
        java.lang.String viewModelVerifyCodeGetValue = null;
        BindingCommand viewModelFinishCommand = null;
        BindingCommand viewModelSubmitCommand = null;
        BindingCommand viewModelVerifyCodeCommand = null;
        BindingCommand viewModelSendCodeCommand = null;
        java.lang.String viewModelPhoneGetValue = null;


        // Each mask combines one field bit with 0xc0 (view model or full rebind). Example: a phone
        // change sets only 0x8, so only the 0xc8 read and the matching setText run. A new view
        // model sets 0x40, and every block except the listener setup runs.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {


                    // read viewModel.textColor
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextColor = null;
                    if (viewModel != null) {
                        viewModelTextColor = viewModel.textColor;
                    }
                    // Re-registering on each read points slot 0 at whatever LiveData the current
                    // view model holds, or clears it when that is null. safeUnbox turns a missing
                    // value into 0, so a textColor LiveData holding null sets a text colour of 0.
                    updateLiveDataRegistration(0, viewModelTextColor);


                    // read viewModel.textColor.getValue()
                    viewModelTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColor != null ? viewModelTextColor.getValue() : null);
            }
            // A null submitEnabled value unboxes to false, which leaves the submit text disabled.
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read viewModel.submitEnabled
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
                    if (viewModel != null) {
                        viewModelSubmitEnabled = viewModel.submitEnabled;
                    }
                    updateLiveDataRegistration(1, viewModelSubmitEnabled);


                    // read viewModel.submitEnabled.getValue()
                    viewModelSubmitEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            }
            // Commands are plain fields, not LiveData, so they are read only on 0x40 or 0x80.
            // Reassigning them on the same view model has no effect until setViewModel or
            // invalidateAll runs again.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.finishCommand;
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                    // read viewModel.verifyCodeCommand
                    viewModelVerifyCodeCommand = viewModel.verifyCodeCommand;
                    // read viewModel.sendCodeCommand
                    viewModelSendCodeCommand = viewModel.sendCodeCommand;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read viewModel.backgroundRes
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelBackgroundRes = null;
                    if (viewModel != null) {
                        viewModelBackgroundRes = viewModel.backgroundRes;
                    }
                    updateLiveDataRegistration(2, viewModelBackgroundRes);


                    // read viewModel.backgroundRes.getValue()
                    viewModelBackgroundResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundRes != null ? viewModelBackgroundRes.getValue() : null);
            }
            // phone, termsAccepted and verifyCode are kept boxed, so a null value reaches the
            // views as null rather than as a default.
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read viewModel.phone
                    androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
                    if (viewModel != null) {
                        viewModelPhone = viewModel.phone;
                    }
                    updateLiveDataRegistration(3, viewModelPhone);


                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone != null ? viewModelPhone.getValue() : null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read viewModel.termsAccepted
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTermsAccepted = null;
                    if (viewModel != null) {
                        viewModelTermsAccepted = viewModel.termsAccepted;
                    }
                    updateLiveDataRegistration(4, viewModelTermsAccepted);


                    // read viewModel.termsAccepted.getValue()
                    viewModelTermsAcceptedGetValue = viewModelTermsAccepted != null ? viewModelTermsAccepted.getValue() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read viewModel.verifyCode
                    androidx.lifecycle.LiveData<java.lang.String> viewModelVerifyCode = null;
                    if (viewModel != null) {
                        viewModelVerifyCode = viewModel.verifyCode;
                    }
                    updateLiveDataRegistration(5, viewModelVerifyCode);


                    // read viewModel.verifyCode.getValue()
                    viewModelVerifyCodeGetValue = viewModelVerifyCode != null ? viewModelVerifyCode.getValue() : null;
            }
        }
        // Runs when termsAccepted or the view model changes, and passes the boxed value, possibly
        // null, to the button's countdown adapter.
        if ((dirtyFlags & 0xd0L) != 0) {

            ValidateCodeCountDownButton.setCountDownRunning(this.validateCodeButton, viewModelTermsAcceptedGetValue);
        }
        // Installs both inverse listeners only on a full rebind. A view-model change keeps the
        // existing listeners, which read the viewModel field at call time and so follow the new
        // object.
        if ((dirtyFlags & 0x80L) != 0) {

            ValidateCodeCountDownButton.setInverseBindingListener(this.validateCodeButton, validateCodeButtonandroidIsCountDownAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextAttrChanged);
        }
        // All four commands are rebound together whenever the view model changes; with a null view
        // model, null commands are passed.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindingAdapters.bindThrottledClick(this.validateCodeButton, viewModelSendCodeCommand);
            ViewBindingAdapters.bindThrottledClick(this.imageView, viewModelFinishCommand);
            ViewBindingAdapters.bindThrottledClick(this.middleBlackTextView, viewModelSubmitCommand);
            EditorEvents.bindTextCommand(this.editText, viewModelVerifyCodeCommand, null);
        }
        // The submit text's background, enabled state and colour each follow their own bit, so
        // each refreshes independently.
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewHelper.setBackgroundResource(this.middleBlackTextView, viewModelBackgroundResGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.middleBlackTextView.setEnabled(viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.middleBlackTextView.setTextColor(viewModelTextColorGetValue);
        }
        // Writing verifyCode back into the edit field completes the round trip started by
        // phoneTextAttrChanged.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelVerifyCodeGetValue);
        }
        // The phone value goes to the text view in slot 2, not to the edit field.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGetValue);
        }
    }
}
