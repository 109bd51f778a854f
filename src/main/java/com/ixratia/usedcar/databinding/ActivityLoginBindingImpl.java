/*
 * Binds the login screen's views to a LoginViewModel in both directions. The view model's LiveData
 * values set text, checked state, enabled state, countdown state and visibility, and six inverse
 * listeners copy user edits back into the same LiveData. Each change is recorded as a bit in
 * dirtyFlags: one bit per observed LiveData, one for a new view model and one for a full refresh.
 * The next executeBindings pass clears those bits, re-reads only the affected values and applies
 * them. LiveData slots 0 to 9 are registered during that pass, and their change callbacks return
 * through onFieldChange, which sets the matching bit and asks for another pass.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.sz.ucar.commonsdk.widget.BoldTextView;
import com.sz.ucar.commonsdk.widget.CommonButton;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.EditTextWithDel;
import com.ixratia.usedcar.user.viewmodels.LoginViewModel;
import com.ixratia.usedcar.user.widget.ValidateCodeCountDownButton;

import app.binding.ViewBindingAdapters;
import textinput.EditorEvents;
import observables.BindingCommand;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views with no bound expression are found by id rather than by tag; each id maps to its slot
     * in the bindings array. Slots 11 and 12 here match the BoldTextView and the last TextView
     * cast in the constructor.
     */
    private static final SparseIntArray viewIdIndexMap;

    static {
        includedLayouts = null;
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.loginLabel, 11);
        viewIdIndexMap.put(R.id.title_tip, 12);
    }

    /**
     * Reads the checkbox and writes its state to agreementChecked. If the view model or its
     * LiveData is null, the user's change is dropped silently. The listener reads this.viewModel
     * when the event fires, so it follows a view model set later without being re-attached.
     */
    private InverseBindingListener agreementListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean agreementCheckedGet = checkBox.isChecked();
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelAgreementChecked = viewModel.agreementChecked;
                if (viewModelAgreementChecked != null) {
                    viewModelAgreementChecked.setValue(agreementCheckedGet);
                }
            }
        }
    };
    /**
     * Asks ValidateCodeCountDownButton whether the send-code button's countdown has finished and
     * stores that boolean in isSmsLogin. isSmsLogin is the same LiveData that executeBindings
     * feeds to setCountDownRunning, so the button's state and the view model move together.
     */
    private InverseBindingListener countdownListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean countdown = ValidateCodeCountDownButton.isButtonFinished(sendCodeButton);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelIsSmsLogin = viewModel.isSmsLogin;
                if (viewModelIsSmsLogin != null) {
                    viewModelIsSmsLogin.setValue(countdown);
                }
            }
        }
    };
    /**
     * Copies phoneInput's text into viewModel.phone on each edit. That setValue fires
     * onPhoneChanged, which sets bit 0x8, so the next pass writes the value back to phoneInput.
     */
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneGet = TextViewBindingAdapter.getTextString(phoneInput);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(phoneGet);
                }
            }
        }
    };
    /**
     * Same pattern as firstTextListener: passwordInput's text goes to viewModel.password, which
     * sets bit 0x10.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordGet = TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(passwordGet);
                }
            }
        }
    };
    /**
     * Same pattern: validateCodeInput's text goes to viewModel.validateCode, which sets bit 0x100.
     */
    private InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String validateCodeGet = TextViewBindingAdapter.getTextString(validateCodeInput);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelValidateCode = viewModel.validateCode;
                if (viewModelValidateCode != null) {
                    viewModelValidateCode.setValue(validateCodeGet);
                }
            }
        }
    };
    /**
     * Same pattern: captchaInput's text goes to viewModel.captcha, which sets bit 0x2.
     */
    private InverseBindingListener fourthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String captchaGet = TextViewBindingAdapter.getTextString(captchaInput);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelCaptcha = viewModel.captcha;
                if (viewModelCaptcha != null) {
                    viewModelCaptcha.setValue(captchaGet);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.agreementChecked
        flag 1 (0x2L): viewModel.captcha
        flag 2 (0x4L): viewModel.isSmsLogin
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.validateCodeLayoutVisibility (validateCodeInput)
        flag 6 (0x40L): viewModel.loginEnabled
        flag 7 (0x80L): viewModel.sendCodeEnabled
        flag 8 (0x100L): viewModel.validateCode
        flag 9 (0x200L): viewModel.validateCodeLayoutVisibility (captchaInput)
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
    */
    private long dirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array, the outermost layout. It is held only so its tag can be
     * cleared in the constructor.
     */
    private final LinearLayout rootLayout;

    /**
     * mapBindings walks the view tree under root and fills a 13-element array (slots 0 to 12).
     * Bound views are located by their tags and the two id-only views through viewIdIndexMap.
     */
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdIndexMap));
    }

    /**
     * The 10 passed to the superclass is the number of local observable slots, one for each
     * LiveData registered as slots 0 to 9 in executeBindings. The casts assign array slots to the
     * view fields; for example, slot 7 is the checkbox and slot 4 is the send-code button.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
                , (CheckBox) bindings[7]
                , (ValidateCodeCountDownButton) bindings[4]
                , (ImageView) bindings[1]
                , (BoldTextView) bindings[11]
                , (CommonButton) bindings[10]
                , (EditTextWithDel) bindings[2]
                , (EditTextWithDel) bindings[3]
                , (EditTextWithDel) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (EditTextWithDel) bindings[6]
                , (TextView) bindings[12]
        );
        // mapBindings found these views by their layout tags. Clearing the tags leaves them free
        // for other uses once the binding holds direct references.
        this.checkBox.setTag(null);
        this.sendCodeButton.setTag(null);
        this.imageView.setTag(null);
        this.loginButton.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.validateCodeInput.setTag(null);
        this.hintTv.setTag(null);
        this.actionTv.setTag(null);
        this.captchaInput.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind. dirtyFlags starts at -1L, but invalidateAll overwrites it
        // with 0x800 before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: bit 0x800 is part of every mask in executeBindings,
            // so it alone selects every branch.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x400 is contained in every per-value mask (0xc01 through 0xe00), so the next pass
     * re-reads all ten LiveData from the new model, moves the slot registrations over to them and
     * rebinds every command. A null view model is allowed; every value then falls back to null,
     * false or 0.
     */
    public void setViewModel(LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAgreementChanged((MutableLiveData) object, fieldId);
            case 1:
                return onCaptchaChanged((MutableLiveData) object, fieldId);
            case 2:
                return onCountdownStateChanged((MutableLiveData) object, fieldId);
            case 3:
                return onPhoneChanged((MutableLiveData) object, fieldId);
            case 4:
                return onPasswordChanged((MutableLiveData) object, fieldId);
            case 5:
                return onValidateCodeVisibilityChanged((MutableLiveData) object, fieldId);
            case 6:
                return onLoginEnabledChanged((MutableLiveData) object, fieldId);
            case 7:
                return onSendCodeEnabledChanged((MutableLiveData) object, fieldId);
            case 8:
                return onValidateCodeChanged((MutableLiveData) object, fieldId);
            case 9:
                return onCaptchaVisibilityChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData change arrives with fieldId BindingIds._all. Only then is the bit set and true
     * returned; any other field id leaves dirtyFlags unchanged. Each handler below follows this
     * rule for its own bit.
     */
    private boolean onAgreementChanged(MutableLiveData ViewModelAgreementChecked, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSendCodeEnabledChanged(MutableLiveData ViewModelSendCodeEnabled, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 covers isSmsLogin, which both the countdown listener writes and setCountDownRunning
     * reads.
     */
    private boolean onCountdownStateChanged(MutableLiveData ViewModelIsSmsLogin, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoginEnabledChanged(MutableLiveData ViewModelLoginEnabled, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneChanged(MutableLiveData ViewModelPhone, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onValidateCodeChanged(MutableLiveData ViewModelValidateCode, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 belongs to slot 5, which drives validateCodeInput's visibility.
     */
    private boolean onValidateCodeVisibilityChanged(MutableLiveData ViewModelValidateCodeVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onPasswordChanged(MutableLiveData ViewModelPassword, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onCaptchaChanged(MutableLiveData ViewModelCaptcha, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 belongs to slot 9, which drives captchaInput's visibility; it is tracked apart
     * from slot 5 even though both read validateCodeLayoutVisibility.
     */
    private boolean onCaptchaVisibilityChanged(MutableLiveData ViewModelCaptchaVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.viewModel;
        int captchaVisibilityValue;
        BindingCommand passwordChangedCommand;
        BindingCommand sendCodeCommand;
        String captchaValue;
        int validateCodeVisibilityValue;
        boolean loginEnabledValue;
        boolean sendCodeEnabledValue;
        String validateCodeValue;
        Boolean isSmsLoginValue;
        boolean agreementCheckedValue;
        BindingCommand loginCommand;
        BindingCommand phoneChangedCommand;
        BindingCommand phoneClearCommand;
        BindingCommand finishCommand;
        BindingCommand serviceAgreementCommand;
        BindingCommand validateCodeChangedCommand;
        String phoneValue;
        String passwordValue;
        BindingCommand captchaChangedCommand;
        BindingCommand privacyPolicyCommand;
        // 0xfff spans all twelve bits. When none is set, every value takes its default and every
        // apply step below is skipped.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Each value's mask is its own bit plus 0x400 (new view model) and 0x800 (full
            // refresh). Example: if only phone changed, dirtyFlags is 0x8, so 0x8 & 0xc08 is
            // non-zero and phone is re-read, while 0x8 & 0xc01 is 0 and the checkbox is left
            // alone.
            if ((dirtyFlags & 0xc01L) != 0L) {
                LiveData viewModelAgreementChecked;
                if (viewModel != null) {
                    viewModelAgreementChecked = viewModel.agreementChecked;
                } else {
                    viewModelAgreementChecked = null;
                }
                // Registering the current LiveData, or null, replaces whatever slot 0 observed
                // before, so a replaced view model's LiveData no longer reaches onFieldChange.
                updateLiveDataRegistration(0, viewModelAgreementChecked);
                // safeUnbox turns a null Boolean into false, so an unset agreementChecked leaves
                // the box unchecked.
                agreementCheckedValue = ViewDataBinding.safeUnbox(viewModelAgreementChecked != null ? (Boolean) viewModelAgreementChecked.getValue() : null);
            } else {
                agreementCheckedValue = false;
            }
            // Commands are plain fields rather than LiveData, so only a new view model or a full
            // refresh re-reads them. With a null view model all ten are null.
            if ((dirtyFlags & 0xc00L) != 0L && viewModel != null) {
                phoneClearCommand = viewModel.phoneClearCommand;
                serviceAgreementCommand = viewModel.serviceAgreementCommand;
                privacyPolicyCommand = viewModel.privacyPolicyCommand;
                validateCodeChangedCommand = viewModel.validateCodeChangedCommand;
                captchaChangedCommand = viewModel.captchaChangedCommand;
                finishCommand = viewModel.finishCommand;
                loginCommand = viewModel.loginCommand;
                passwordChangedCommand = viewModel.passwordChangedCommand;
                phoneChangedCommand = viewModel.phoneChangedCommand;
                sendCodeCommand = viewModel.sendCodeCommand;
            } else {
                sendCodeCommand = null;
                phoneClearCommand = null;
                serviceAgreementCommand = null;
                privacyPolicyCommand = null;
                validateCodeChangedCommand = null;
                captchaChangedCommand = null;
                finishCommand = null;
                loginCommand = null;
                passwordChangedCommand = null;
                phoneChangedCommand = null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData viewModelCaptcha;
                if (viewModel != null) {
                    viewModelCaptcha = viewModel.captcha;
                } else {
                    viewModelCaptcha = null;
                }
                updateLiveDataRegistration(1, viewModelCaptcha);
                if (viewModelCaptcha != null) {
                    captchaValue = (String) viewModelCaptcha.getValue();
                } else {
                    captchaValue = null;
                }
            } else {
                captchaValue = null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveData viewModelIsSmsLogin;
                if (viewModel != null) {
                    viewModelIsSmsLogin = viewModel.isSmsLogin;
                } else {
                    viewModelIsSmsLogin = null;
                }
                updateLiveDataRegistration(2, viewModelIsSmsLogin);
                if (viewModelIsSmsLogin != null) {
                    // Kept as a Boolean, possibly null, and passed unchanged to
                    // setCountDownRunning.
                    isSmsLoginValue = (Boolean) viewModelIsSmsLogin.getValue();
                } else {
                    isSmsLoginValue = null;
                }
            } else {
                isSmsLoginValue = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData viewModelPhone;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                } else {
                    viewModelPhone = null;
                }
                updateLiveDataRegistration(3, viewModelPhone);
                if (viewModelPhone != null) {
                    phoneValue = (String) viewModelPhone.getValue();
                } else {
                    phoneValue = null;
                }
            } else {
                phoneValue = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData viewModelPassword;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                } else {
                    viewModelPassword = null;
                }
                updateLiveDataRegistration(4, viewModelPassword);
                if (viewModelPassword != null) {
                    passwordValue = (String) viewModelPassword.getValue();
                } else {
                    passwordValue = null;
                }
            } else {
                passwordValue = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData viewModelValidateCodeVisibility;
                if (viewModel != null) {
                    viewModelValidateCodeVisibility = viewModel.validateCodeLayoutVisibility;
                } else {
                    viewModelValidateCodeVisibility = null;
                }
                updateLiveDataRegistration(5, viewModelValidateCodeVisibility);
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so an unset
                // visibility shows the input.
                validateCodeVisibilityValue = ViewDataBinding.safeUnbox(viewModelValidateCodeVisibility != null ? (Integer) viewModelValidateCodeVisibility.getValue() : null);
            } else {
                validateCodeVisibilityValue = 0;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData viewModelLoginEnabled;
                if (viewModel != null) {
                    viewModelLoginEnabled = viewModel.loginEnabled;
                } else {
                    viewModelLoginEnabled = null;
                }
                updateLiveDataRegistration(6, viewModelLoginEnabled);
                loginEnabledValue = ViewDataBinding.safeUnbox(viewModelLoginEnabled != null ? (Boolean) viewModelLoginEnabled.getValue() : null);
            } else {
                loginEnabledValue = false;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                LiveData viewModelSendCodeEnabled;
                if (viewModel != null) {
                    viewModelSendCodeEnabled = viewModel.sendCodeEnabled;
                } else {
                    viewModelSendCodeEnabled = null;
                }
                updateLiveDataRegistration(7, viewModelSendCodeEnabled);
                sendCodeEnabledValue = ViewDataBinding.safeUnbox(viewModelSendCodeEnabled != null ? (Boolean) viewModelSendCodeEnabled.getValue() : null);
            } else {
                sendCodeEnabledValue = false;
            }
            // 0xd00 is bit 0x100 (validateCode) plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData viewModelValidateCode;
                if (viewModel != null) {
                    viewModelValidateCode = viewModel.validateCode;
                } else {
                    viewModelValidateCode = null;
                }
                updateLiveDataRegistration(8, viewModelValidateCode);
                if (viewModelValidateCode != null) {
                    validateCodeValue = (String) viewModelValidateCode.getValue();
                } else {
                    validateCodeValue = null;
                }
            } else {
                validateCodeValue = null;
            }
            // 0xe00 is bit 0x200 (slot 9) plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0xe00L) != 0L) {
                LiveData viewModelCaptchaVisibility;
                if (viewModel != null) {
                    viewModelCaptchaVisibility = viewModel.validateCodeLayoutVisibility;
                } else {
                    viewModelCaptchaVisibility = null;
                }
                updateLiveDataRegistration(9, viewModelCaptchaVisibility);
                captchaVisibilityValue = ViewDataBinding.safeUnbox(viewModelCaptchaVisibility != null ? (Integer) viewModelCaptchaVisibility.getValue() : null);
            } else {
                captchaVisibilityValue = 0;
            }
        } else {
            // No bits were set. These defaults are never applied, because every apply check below
            // fails with the same flags.
            sendCodeCommand = null;
            isSmsLoginValue = null;
            passwordChangedCommand = null;
            loginCommand = null;
            finishCommand = null;
            validateCodeChangedCommand = null;
            phoneClearCommand = null;
            agreementCheckedValue = false;
            sendCodeEnabledValue = false;
            serviceAgreementCommand = null;
            phoneChangedCommand = null;
            captchaChangedCommand = null;
            privacyPolicyCommand = null;
            captchaVisibilityValue = 0;
            captchaValue = null;
            validateCodeVisibilityValue = 0;
            validateCodeValue = null;
            passwordValue = null;
            phoneValue = null;
            loginEnabledValue = false;
        }

        if ((dirtyFlags & 0xc01L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, agreementCheckedValue);
        }
        // Listeners are attached only on a full refresh, not when the view model changes, because
        // they look up this.viewModel when they fire.
        if ((dirtyFlags & 0x800L) != 0L) {
            // Passing null as the first listener means only the inverse listener hears checkbox
            // changes.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, agreementListener);
            ValidateCodeCountDownButton.setInverseBindingListener(this.sendCodeButton, countdownListener);
            // The three null callbacks leave only the inverse listener on each input; it fires
            // after every text change.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.validateCodeInput, null, null, null, thirdTextListener);
            TextViewBindingAdapter.setTextWatcher(this.captchaInput, null, null, null, fourthTextListener);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            this.sendCodeButton.setEnabled(sendCodeEnabledValue);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            // Passes isSmsLogin to the countdown button as its running state; a null here comes
            // from an unset value or a null view model.
            ValidateCodeCountDownButton.setCountDownRunning(this.sendCodeButton, isSmsLoginValue);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            // Click commands are rebound whenever the view model is replaced, so clicks reach the
            // current model's commands.
            ViewBindingAdapters.setOnClickCommand(this.sendCodeButton, sendCodeCommand);
            ViewBindingAdapters.setOnClickCommand(this.imageView, finishCommand);
            ViewBindingAdapters.setOnClickCommand(this.loginButton, loginCommand);
            // Only the phone field gets a clear command; the other three inputs pass null for it.
            EditorEvents.setCommands(this.phoneInput, phoneChangedCommand, phoneClearCommand);
            EditorEvents.setCommands(this.passwordInput, passwordChangedCommand, null);
            EditorEvents.setCommands(this.validateCodeInput, validateCodeChangedCommand, null);
            ViewBindingAdapters.setOnClickCommand(this.hintTv, serviceAgreementCommand);
            ViewBindingAdapters.setOnClickCommand(this.actionTv, privacyPolicyCommand);
            EditorEvents.setCommands(this.captchaInput, captchaChangedCommand, null);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.loginButton.setEnabled(loginEnabledValue);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            // TextViewBindingAdapter.setText returns early when the content is unchanged, so
            // echoing a value that firstTextListener just stored does not reset the field.
            TextViewBindingAdapter.setText(this.phoneInput, phoneValue);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordValue);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            TextViewBindingAdapter.setText(this.validateCodeInput, validateCodeValue);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // The int from validateCodeLayoutVisibility is passed straight to setVisibility, so it
            // must be one of View.VISIBLE, INVISIBLE or GONE.
            this.validateCodeInput.setVisibility(validateCodeVisibilityValue);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(this.captchaInput, captchaValue);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            // Uses the value read through slot 9 and updates only when bit 0x200, a new view model
            // or a full refresh is pending.
            this.captchaInput.setVisibility(captchaVisibilityValue);
        }
    }
}
