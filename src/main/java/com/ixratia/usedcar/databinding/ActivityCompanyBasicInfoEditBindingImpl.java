/*
 * Ties an EditCompanyBasicInfoViewModel to the company basic-info edit screen with two-way text
 * binding. Each of eleven observed LiveData values owns one bit in mDirtyFlags. onFieldChange sets
 * that bit when the value changes, setViewModel sets bit 11, and invalidateAll sets bit 12 to
 * refresh everything. executeBindings takes and clears the flags under the lock, re-reads only the
 * values whose bits are set, re-registers their observers, and then writes them to the views. Text
 * typed into the EditTexts flows back through the InverseBindingListeners, which write it into the
 * matching MutableLiveData, and that write starts the cycle again.
 */
package com.ixratia.usedcar.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapters;
import textinput.EditorEvents;
import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.userProfile.company.viewmodels.EditCompanyBasicInfoViewModel;

import observables.BindingCommand;

/**
 * The superclass constructor receives the views taken from the bindings array, and this class adds
 * the view-model observation, the dirty-flag bookkeeping and the view updates.
 */
public class ActivityCompanyBasicInfoEditBindingImpl extends ActivityCompanyBasicInfoEditBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing to
     * resolve for includes.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression. Here that is slots 15 to 27. Slots 0 to 14 are found through their layout tags,
     * and all 28 slots match the count passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.customer_name_label_tv, 15);
        viewIdMap.put(R.id.registration_code_label_tv, 16);
        viewIdMap.put(R.id.principal_name_label_tv, 17);
        viewIdMap.put(R.id.principal_name_input_count_layout, 18);
        viewIdMap.put(R.id.customer_mobile_label_tv, 19);
        viewIdMap.put(R.id.customer_mobile_input_count_layout, 20);
        viewIdMap.put(R.id.credentials_no_label_tv, 21);
        viewIdMap.put(R.id.credentials_no_input_count_layout, 22);
        viewIdMap.put(R.id.address_label_tv, 23);
        viewIdMap.put(R.id.address_input_count_layout, 24);
        viewIdMap.put(R.id.email_label_tv, 25);
        viewIdMap.put(R.id.email_input_count_layout, 26);
        viewIdMap.put(R.id.bottom_cl, 27);
    }
    // listeners
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAddress()
            String text = TextViewBindingAdapter.getTextString(addressEt);
            // Reads mViewModel once into a local so the null check and the use see the same
            // reference. With no view model or a null LiveData, the typed text is dropped without
            // error.
            EditCompanyBasicInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelAddress = viewModel.getAddress();
                if (viewModelAddress != null) {
                    // The write makes the observer in slot 4 mark bit 0x10 and request a rebind
                    // that sets the same text back. TextViewBindingAdapter.setText leaves the view
                    // alone when the text already matches, so this round trip does not loop or
                    // reset the cursor.
                    viewModelAddress.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for the credentials number field: the write-back lands on the observer in slot
     * 10 (bit 0x400), and that also refreshes the length counter.
     */
    private InverseBindingListener credentialsNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCredentialsNo()
            String text = TextViewBindingAdapter.getTextString(credentialsNoEt);
            EditCompanyBasicInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCredentialsNo = viewModel.getCredentialsNo();
                if (viewModelCredentialsNo != null) {
                    viewModelCredentialsNo.setValue(text);
                }
            }
        }
    };
    /**
     * Writes the mobile field into slot 2 (bit 0x4), which also refreshes its counter text.
     */
    private InverseBindingListener customerMobileListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCustomerMobile()
            String text = TextViewBindingAdapter.getTextString(customerMobileEt);
            EditCompanyBasicInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCustomerMobile = viewModel.getCustomerMobile();
                if (viewModelCustomerMobile != null) {
                    viewModelCustomerMobile.setValue(text);
                }
            }
        }
    };
    /**
     * Writes the customer name into slot 8 (bit 0x100); that field has no counter view.
     */
    private InverseBindingListener customerNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCustomerName()
            String text = TextViewBindingAdapter.getTextString(customerNameEt);
            EditCompanyBasicInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCustomerName = viewModel.getCustomerName();
                if (viewModelCustomerName != null) {
                    viewModelCustomerName.setValue(text);
                }
            }
        }
    };
    /**
     * Writes the email field into slot 1 (bit 0x2).
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            String text = TextViewBindingAdapter.getTextString(emailEt);
            EditCompanyBasicInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(text);
                }
            }
        }
    };
    /**
     * Writes the principal name into slot 5 (bit 0x20).
     */
    private InverseBindingListener principalNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPrincipalName()
            String text = TextViewBindingAdapter.getTextString(principalNameEt);
            EditCompanyBasicInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPrincipalName = viewModel.getPrincipalName();
                if (viewModelPrincipalName != null) {
                    viewModelPrincipalName.setValue(text);
                }
            }
        }
    };
    /**
     * Writes the registration code into slot 6 (bit 0x40); like the customer name, it has no
     * counter view.
     */
    private InverseBindingListener registrationCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getRegistrationCode()
            String text = TextViewBindingAdapter.getTextString(registrationCodeEt);
            EditCompanyBasicInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelRegistrationCode = viewModel.getRegistrationCode();
                if (viewModelRegistrationCode != null) {
                    viewModelRegistrationCode.setValue(text);
                }
            }
        }
    };

    /**
     * Only a whole-object change (BindingIds._all) counts. It marks bit 0x1 and returns true,
     * which tells the base class to request a rebind. Any other field id returns false and nothing
     * is scheduled.
     */
    private boolean onChangeViewModelSubmitText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is later matched by mask 0x1802, which re-reads both the email text and its length
     * string.
     */
    private boolean onChangeViewModelEmail(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerMobile(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Even a Drawable value goes through the same _all check; bit 0x8 drives only the background
     * of the submit view.
     */
    private boolean onChangeViewModelSubmitBackground(MutableLiveData<Drawable> liveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrincipalName(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegistrationCode(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds submitTv.setEnabled through safeUnbox, so a Boolean that turns null later
     * disables the submit view.
     */
    private boolean onChangeViewModelSubmitEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerName(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds setTextColor; a null Integer unboxes to 0.
     */
    private boolean onChangeViewModelSubmitTextColor(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCredentialsNo(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 is part of every test mask in executeBindings (each one is 0x18xx). Swapping the
     * view model therefore re-reads every value, moves every LiveData observer to the new model,
     * and re-reads the command objects. notifyPropertyChanged tells anything observing this
     * binding's viewModel property, and requestRebind schedules the pass.
     */
    public void setViewModel(@Nullable EditCompanyBasicInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    /**
     * Returns false for any id other than BindingIds.viewModel. A matching id with an object of
     * another type throws ClassCastException during the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((EditCompanyBasicInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mapBindings walks the root view once and fills a 28-slot array with the tagged views and the
     * views listed in viewIdMap.
     */
    public ActivityCompanyBasicInfoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, viewIdMap));
    }
    private ActivityCompanyBasicInfoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable slots (0 to 10) that updateLiveDataRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 11
            , (EditText) bindings[9]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[10]
            , (TextView) bindings[23]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[27]
            , (TextView) bindings[13]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[21]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[19]
            , (EditText) bindings[1]
            , (TextView) bindings[15]
            , (EditText) bindings[11]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (EditText) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            );
        // Tags served only to locate views during mapBindings, so they are cleared on every view
        // that takes a binding expression.
        this.addressEt.setTag(null);
        this.addressInputCountTv.setTag(null);
        this.credentialsNoInputCountTv.setTag(null);
        this.customerMobileInputCountTv.setTag(null);
        this.cancelTv.setTag(null);
        this.credentialsNoEt.setTag(null);
        this.customerMobileEt.setTag(null);
        this.customerNameEt.setTag(null);
        this.emailEt.setTag(null);
        this.emailInputCountTv.setTag(null);
        // Slot 0 is the root ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.principalNameEt.setTag(null);
        this.principalNameInputCountTv.setTag(null);
        this.registrationCodeEt.setTag(null);
        this.submitTv.setTag(null);
        // setRootTag links the root view to this binding object. invalidateAll comes last so the
        // first full bind is scheduled only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the value. Bit 0x1000 appears in every test mask in
                // executeBindings, so this single bit makes the next pass refresh every view and
                // reattach the text watchers.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Each unchecked
        // cast relies on each slot always holding the same LiveData type. An unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCustomerMobile((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubmitBackground((MutableLiveData<Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelAddress((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPrincipalName((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelRegistrationCode((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelSubmitEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCustomerName((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelSubmitTextColor((MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelCredentialsNo((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditCompanyBasicInfoViewModel viewModel = mViewModel;
        // Defaults stay in place when the view model or a LiveData is null, and those defaults are
        // what get written to the views. For example, with no view model the submit view ends up
        // disabled with text color 0 and the text fields are cleared.
        String submitText = null;
        BindingCommand submitCommand = null;
        BindingCommand cancelCommand = null;
        BindingCommand customerMobileCommand = null;
        BindingCommand credentialsNoCommand = null;
        BindingCommand principalNameCommand = null;
        String email = null;
        String emailLength = null;
        String customerMobile = null;
        String customerMobileLength = null;
        Drawable submitBackground = null;
        String address = null;
        String addressLength = null;
        String principalName = null;
        String principalNameLength = null;
        String registrationCode = null;
        boolean submitEnabled = false;
        String customerName = null;
        int submitTextColor = 0;
        String credentialsNo = null;
        String credentialsNoLength = null;

        // 0x1fff covers bits 0 to 12, so this skips all value reads when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // For example, after setViewModel the flags hold 0x800; 0x800 & 0x1801 is
                // non-zero, so the submit text is re-read even though its own bit 0x1 is clear.
                if ((dirtyFlags & 0x1801L) != 0) {
                        LiveData<String> viewModelSubmitText = null;
                        if (viewModel != null) {
                            viewModelSubmitText = viewModel.getSubmitText();
                        }
                        // The observer is registered before the value is read, so later changes to
                        // this LiveData reach onFieldChange slot 0. Passing null drops the
                        // observer on any previous LiveData.
                        updateLiveDataRegistration(0, viewModelSubmitText);

                        if (viewModelSubmitText != null) {
                            submitText = viewModelSubmitText.getValue();
                        }
                }
                // The commands are plain getters, not LiveData, so they are re-read only on a view
                // model change or a full rebind (mask 0x1800) and never on a single field change.
                if ((dirtyFlags & 0x1800L) != 0) {
                        if (viewModel != null) {
                            submitCommand = viewModel.getSubmitCommand();
                            cancelCommand = viewModel.getCancelCommand();
                            customerMobileCommand = viewModel.getCustomerMobileCommand();
                            credentialsNoCommand = viewModel.getCredentialsNoCommand();
                            principalNameCommand = viewModel.getPrincipalNameCommand();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                        LiveData<String> viewModelEmail = null;
                        if (viewModel != null) {
                            viewModelEmail = viewModel.getEmail();
                        }
                        updateLiveDataRegistration(1, viewModelEmail);

                        if (viewModelEmail != null) {
                            email = viewModelEmail.getValue();
                        }
                        emailLength = String.valueOf(email != null ? email.length() : 0);
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        LiveData<String> viewModelCustomerMobile = null;
                        if (viewModel != null) {
                            viewModelCustomerMobile = viewModel.getCustomerMobile();
                        }
                        updateLiveDataRegistration(2, viewModelCustomerMobile);

                        if (viewModelCustomerMobile != null) {
                            customerMobile = viewModelCustomerMobile.getValue();
                        }
                        customerMobileLength = String.valueOf(customerMobile != null ? customerMobile.length() : 0);
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                        LiveData<Drawable> viewModelSubmitBackground = null;
                        if (viewModel != null) {
                            viewModelSubmitBackground = viewModel.getSubmitBackground();
                        }
                        updateLiveDataRegistration(3, viewModelSubmitBackground);

                        if (viewModelSubmitBackground != null) {
                            submitBackground = viewModelSubmitBackground.getValue();
                        }
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                        LiveData<String> viewModelAddress = null;
                        if (viewModel != null) {
                            viewModelAddress = viewModel.getAddress();
                        }
                        updateLiveDataRegistration(4, viewModelAddress);

                        if (viewModelAddress != null) {
                            address = viewModelAddress.getValue();
                        }
                        addressLength = String.valueOf(address != null ? address.length() : 0);
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                        LiveData<String> viewModelPrincipalName = null;
                        if (viewModel != null) {
                            viewModelPrincipalName = viewModel.getPrincipalName();
                        }
                        updateLiveDataRegistration(5, viewModelPrincipalName);

                        if (viewModelPrincipalName != null) {
                            principalName = viewModelPrincipalName.getValue();
                        }
                        principalNameLength = String.valueOf(principalName != null ? principalName.length() : 0);
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                        LiveData<String> viewModelRegistrationCode = null;
                        if (viewModel != null) {
                            viewModelRegistrationCode = viewModel.getRegistrationCode();
                        }
                        updateLiveDataRegistration(6, viewModelRegistrationCode);

                        if (viewModelRegistrationCode != null) {
                            registrationCode = viewModelRegistrationCode.getValue();
                        }
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                        LiveData<Boolean> viewModelSubmitEnabled = null;
                        if (viewModel != null) {
                            viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                        }
                        updateLiveDataRegistration(7, viewModelSubmitEnabled);

                        // safeUnbox turns a missing Boolean into false, so a null or unset
                        // LiveData leaves the submit view disabled.
                        submitEnabled = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                        LiveData<String> viewModelCustomerName = null;
                        if (viewModel != null) {
                            viewModelCustomerName = viewModel.getCustomerName();
                        }
                        updateLiveDataRegistration(8, viewModelCustomerName);

                        if (viewModelCustomerName != null) {
                            customerName = viewModelCustomerName.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                        LiveData<Integer> viewModelSubmitTextColor = null;
                        if (viewModel != null) {
                            viewModelSubmitTextColor = viewModel.getSubmitTextColor();
                        }
                        updateLiveDataRegistration(9, viewModelSubmitTextColor);

                        // A null Integer becomes 0 here, which setTextColor applies as the color
                        // value 0.
                        submitTextColor = ViewDataBinding.safeUnbox(viewModelSubmitTextColor != null ? viewModelSubmitTextColor.getValue() : null);
                }
                if ((dirtyFlags & 0x1c00L) != 0) {
                        LiveData<String> viewModelCredentialsNo = null;
                        if (viewModel != null) {
                            viewModelCredentialsNo = viewModel.getCredentialsNo();
                        }
                        updateLiveDataRegistration(10, viewModelCredentialsNo);

                        if (viewModelCredentialsNo != null) {
                            credentialsNo = viewModelCredentialsNo.getValue();
                        }
                        credentialsNoLength = String.valueOf(credentialsNo != null ? credentialsNo.length() : 0);
                }
        }
        // The view-writing phase reuses each read phase's mask, so only values read in this pass
        // reach the views and untouched fields keep their current text.
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.addressEt, address);
            TextViewBindingAdapter.setText(this.addressInputCountTv, addressLength);
        }
        // Text watchers are attached only on a full rebind, not on setViewModel. The listeners
        // look up mViewModel each time they fire, so a view-model swap needs no reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.addressEt, null, null, null, addressListener);
            TextViewBindingAdapter.setTextWatcher(this.credentialsNoEt, null, null, null, credentialsNoListener);
            TextViewBindingAdapter.setTextWatcher(this.customerMobileEt, null, null, null, customerMobileListener);
            TextViewBindingAdapter.setTextWatcher(this.customerNameEt, null, null, null, customerNameListener);
            TextViewBindingAdapter.setTextWatcher(this.emailEt, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.principalNameEt, null, null, null, principalNameListener);
            TextViewBindingAdapter.setTextWatcher(this.registrationCodeEt, null, null, null, registrationCodeListener);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.credentialsNoInputCountTv, credentialsNoLength);
            TextViewBindingAdapter.setText(this.credentialsNoEt, credentialsNo);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.customerMobileInputCountTv, customerMobileLength);
            TextViewBindingAdapter.setText(this.customerMobileEt, customerMobile);
        }
        // The cancel and submit views get click commands, and three of the EditTexts get editor
        // commands. A null command, as when there is no view model, is passed through as is.
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewBindingAdapters.onClickCommand(this.cancelTv, cancelCommand);
            EditorEvents.bindEditTextCommands(this.credentialsNoEt, null, credentialsNoCommand);
            EditorEvents.bindEditTextCommands(this.customerMobileEt, null, customerMobileCommand);
            EditorEvents.bindEditTextCommands(this.principalNameEt, null, principalNameCommand);
            ViewBindingAdapters.onClickCommand(this.submitTv, submitCommand);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.customerNameEt, customerName);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.emailEt, email);
            TextViewBindingAdapter.setText(this.emailInputCountTv, emailLength);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.principalNameEt, principalName);
            TextViewBindingAdapter.setText(this.principalNameInputCountTv, principalNameLength);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.registrationCodeEt, registrationCode);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            ViewBindingAdapter.setBackground(this.submitTv, submitBackground);
        }
        // The enabled state, background, text and text color of submitTv are set in separate
        // blocks, so a change to one LiveData updates only that aspect.
        if ((dirtyFlags & 0x1880L) != 0) {
            this.submitTv.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.submitTv, submitText);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.submitTv.setTextColor(submitTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSubmitText()
        flag 1 (0x2L): viewModel.getEmail()
        flag 2 (0x4L): viewModel.getCustomerMobile()
        flag 3 (0x8L): viewModel.getSubmitBackground()
        flag 4 (0x10L): viewModel.getAddress()
        flag 5 (0x20L): viewModel.getPrincipalName()
        flag 6 (0x40L): viewModel.getRegistrationCode()
        flag 7 (0x80L): viewModel.getSubmitEnabled()
        flag 8 (0x100L): viewModel.getCustomerName()
        flag 9 (0x200L): viewModel.getSubmitTextColor()
        flag 10 (0x400L): viewModel.getCredentialsNo()
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): full rebind
    flag mapping end*/
    @NonNull
    private final ConstraintLayout rootLayout;
}
