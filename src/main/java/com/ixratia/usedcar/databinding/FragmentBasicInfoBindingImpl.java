/*
 * Binds the company basic-information screen to a BasicInfoViewModel. It fills seven text fields,
 * binds an edit button, and drives an eye icon (showIv) whose click command, visibility and
 * background all come from the model. Nine LiveData values sit in observer slots 0 to 8. A change
 * in slot n reaches onFieldChange and sets dirty bit 1 << n, and the next executeBindings pass
 * rereads only that value and updates only its view. Bit 0x200 marks a new model and 0x400 a full
 * invalidate. Every update mask includes both bits, so either one rebinds all views. mDirtyFlags,
 * guarded by synchronizing on this, is the only shared state.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;

public class FragmentBasicInfoBindingImpl extends FragmentBasicInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight views are found by id rather than by tag and take array slots 10 to 17: the basic-info
     * container and the seven title labels.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.basic_info_layout, 10);
        sViewsWithIds.put(R.id.company_name_title_tv, 11);
        sViewsWithIds.put(R.id.company_code_title_tv, 12);
        sViewsWithIds.put(R.id.company_person_title_tv, 13);
        sViewsWithIds.put(R.id.company_phone_title_tv, 14);
        sViewsWithIds.put(R.id.company_id_no_title_tv, 15);
        sViewsWithIds.put(R.id.company_address_title_tv, 16);
        sViewsWithIds.put(R.id.company_email_title_tv, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 18 views. Slots 0 to 9 are tagged views and slots 10 to
        // 17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the LiveData slot count, one per value registered in executeBindings (ids 0 to 8).
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        // Tags are cleared only on the seven data texts, editButton, the root and showIv. The
        // id-located container and title labels are left as found.
        this.companyAddressDataTv.setTag(null);
        this.companyCodeDataTv.setTag(null);
        this.companyEmailDataTv.setTag(null);
        this.companyIdNoDataTv.setTag(null);
        this.companyNameDataTv.setTag(null);
        this.companyPersonDataTv.setTag(null);
        this.companyPhoneDataTv.setTag(null);
        this.editButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showIv.setTag(null);
        setRootTag(root);
        // The binding starts with only bit 0x400 set, which every block in executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the highest flag, and the umbrella mask 0x7ff spans bits 0x1 through
                // 0x400, so this assignment alone makes every block run.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a model change, a LiveData
            // change or a full invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.viewModel is handled, and it is routed to setBasicInfoViewModel. Other
        // ids return false.
        if (BindingIds.viewModel == variableId) {
            setBasicInfoViewModel((com.ixratia.usedcar.userProfile.company.viewmodels.BasicInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBasicInfoViewModel(@Nullable com.ixratia.usedcar.userProfile.company.viewmodels.BasicInfoViewModel basicInfoViewModel) {
        // The model is stored before its bit is set, so the pass that requestRebind schedules
        // reads the new model. A null model leaves every text null and both int values 0.
        this.mBasicInfoViewModel = basicInfoViewModel;
        synchronized(this) {
            // Bit 0x200 is in every mask, so a new model rereads all nine LiveData values and both
            // commands, and re-registers every slot.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 PrincipalName, 1
        // CredentialsVisibility, 2 EyeIcon, 3 CustomerMobile, 4 RegistrationCode, 5 CredentialsNo,
        // 6 MailAddress, 7 Email, 8 CustomerName.
        switch (localFieldId) {
            case 0 :
                return onChangeNameData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVisibilityData((com.ixratia.usedcar.base.mvvm.LiveDataVisibility) object, fieldId);
            case 2 :
                return onChangeCodeData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeAddressData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangePersonData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangePhoneData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeEmailData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeIdNoData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeCompanyData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameData(androidx.lifecycle.MutableLiveData NameData, int fieldId) {
        // Each handler reacts only to fieldId _all, the id a LiveData change reports, and sets its
        // own bit. The bit is 0x1 here and doubles per slot, up to 0x100 for slot 8. Bit 0x1
        // drives PrincipalName into companyPersonDataTv.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityData(com.ixratia.usedcar.base.mvvm.LiveDataVisibility VisibilityData, int fieldId) {
        // Bit 0x2 reruns only the CredentialsVisibility read and the showIv visibility update.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeData(androidx.lifecycle.MutableLiveData CodeData, int fieldId) {
        // Bit 0x4 reruns only the EyeIcon read and the showIv background update.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressData(androidx.lifecycle.MutableLiveData AddressData, int fieldId) {
        // Bit 0x8 reruns the CustomerMobile read and companyPhoneDataTv.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonData(androidx.lifecycle.MutableLiveData PersonData, int fieldId) {
        // Bit 0x10 reruns the RegistrationCode read and companyCodeDataTv.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneData(androidx.lifecycle.MutableLiveData PhoneData, int fieldId) {
        // Bit 0x20 reruns the CredentialsNo read and companyIdNoDataTv.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailData(androidx.lifecycle.MutableLiveData EmailData, int fieldId) {
        // Bit 0x40 reruns the MailAddress read and companyAddressDataTv.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdNoData(androidx.lifecycle.MutableLiveData IdNoData, int fieldId) {
        // Bit 0x80 reruns the Email read and companyEmailDataTv.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanyData(androidx.lifecycle.MutableLiveData CompanyData, int fieldId) {
        // Bit 0x100 reruns the CustomerName read and companyNameDataTv.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits set while this pass
            // runs trigger a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null or 0 and is filled only when its block runs. A view whose mask
        // misses the snapshot is skipped entirely, so it keeps its current content.
        androidx.lifecycle.LiveData basicInfoViewModelEmail = null;
        java.lang.String basicInfoViewModelEmailGetValue = null;
        observables.BindingCommand basicInfoViewModelEditCommand = null;
        androidx.lifecycle.LiveData basicInfoViewModelRegistrationCode = null;
        java.lang.String basicInfoViewModelRegistrationCodeGetValue = null;
        androidx.lifecycle.LiveData basicInfoViewModelCustomerName = null;
        java.lang.String basicInfoViewModelCustomerNameGetValue = null;
        androidx.lifecycle.LiveData basicInfoViewModelEyeIcon = null;
        com.ixratia.usedcar.userProfile.company.viewmodels.BasicInfoViewModel basicInfoViewModel = mBasicInfoViewModel;
        androidx.lifecycle.LiveData basicInfoViewModelMailAddress = null;
        java.lang.String basicInfoViewModelMailAddressGetValue = null;
        java.lang.String basicInfoViewModelPrincipalNameGetValue = null;
        androidx.lifecycle.LiveData basicInfoViewModelCustomerMobile = null;
        java.lang.String basicInfoViewModelCustomerMobileGetValue = null;
        androidx.lifecycle.LiveData basicInfoViewModelCredentialsNo = null;
        java.lang.String basicInfoViewModelCredentialsNoGetValue = null;
        androidx.lifecycle.LiveData basicInfoViewModelPrincipalName = null;
        androidx.lifecycle.LiveData basicInfoViewModelCredentialsVisibility = null;
        observables.BindingCommand basicInfoViewModelToggleCommand = null;
        int basicInfoViewModelEyeIconGetValue = 0;
        int basicInfoViewModelCredentialsVisibilityGetValue = 0;



        // 0x7ff is the union of all eleven bits, so a zero snapshot skips every read.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Example: a PrincipalName change sets 0x1. 0x1 & 0x601 is nonzero, while 0x1 ANDed
            // with every other mask is zero, so only this read and the companyPersonDataTv update
            // run.
            if ((dirtyFlags & 0x601L) != 0) {

                if (basicInfoViewModel != null) {
                    // read basicInfoViewModel.PrincipalName
                    basicInfoViewModelPrincipalName = basicInfoViewModel.getPrincipalName();
                }
                // Registering before reading keeps slot 0 attached to the LiveData of the current
                // model. A null model passes null here.
                updateLiveDataRegistration(0, basicInfoViewModelPrincipalName);


                if (basicInfoViewModelPrincipalName != null) {
                    // read basicInfoViewModel.PrincipalName.getValue()
                    basicInfoViewModelPrincipalNameGetValue = (java.lang.String) basicInfoViewModelPrincipalName.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (basicInfoViewModel != null) {
                    // read basicInfoViewModel.CredentialsVisibility
                    basicInfoViewModelCredentialsVisibility = basicInfoViewModel.getCredentialsVisibility();
                }
                updateLiveDataRegistration(1, basicInfoViewModelCredentialsVisibility);


                // safeUnbox turns a null Integer into 0, and a missing LiveData also leaves 0, so
                // in both cases showIv gets visibility 0, which is View.VISIBLE.
                if (basicInfoViewModelCredentialsVisibility != null) {
                    // read basicInfoViewModel.CredentialsVisibility.getValue()
                    basicInfoViewModelCredentialsVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) basicInfoViewModelCredentialsVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (basicInfoViewModel != null) {
                    // read basicInfoViewModel.EyeIcon
                    basicInfoViewModelEyeIcon = basicInfoViewModel.getEyeIcon();
                }
                updateLiveDataRegistration(2, basicInfoViewModelEyeIcon);


                // A null EyeIcon value or a missing LiveData leaves the resource id at 0, and that
                // 0 is what reaches setBackgroundResource.
                if (basicInfoViewModelEyeIcon != null) {
                    // read basicInfoViewModel.EyeIcon.getValue()
                    basicInfoViewModelEyeIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) basicInfoViewModelEyeIcon.getValue());
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (basicInfoViewModel != null) {
                    // read basicInfoViewModel.CustomerMobile
                    basicInfoViewModelCustomerMobile = basicInfoViewModel.getCustomerMobile();
                }
                updateLiveDataRegistration(3, basicInfoViewModelCustomerMobile);


                if (basicInfoViewModelCustomerMobile != null) {
                    // read basicInfoViewModel.CustomerMobile.getValue()
                    basicInfoViewModelCustomerMobileGetValue = (java.lang.String) basicInfoViewModelCustomerMobile.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                if (basicInfoViewModel != null) {
                    // read basicInfoViewModel.RegistrationCode
                    basicInfoViewModelRegistrationCode = basicInfoViewModel.getRegistrationCode();
                }
                updateLiveDataRegistration(4, basicInfoViewModelRegistrationCode);


                if (basicInfoViewModelRegistrationCode != null) {
                    // read basicInfoViewModel.RegistrationCode.getValue()
                    basicInfoViewModelRegistrationCodeGetValue = (java.lang.String) basicInfoViewModelRegistrationCode.getValue();
                }
            }
            // The two commands are plain getters with no observer slot. Their only trigger is
            // 0x600, so they are reread only when the model is set or invalidateAll runs.
            if ((dirtyFlags & 0x600L) != 0) {

                if (basicInfoViewModel != null) {
                    // read basicInfoViewModel.EditCommand
                    basicInfoViewModelEditCommand = basicInfoViewModel.getEditCommand();
                    // read basicInfoViewModel.ToggleCommand
                    basicInfoViewModelToggleCommand = basicInfoViewModel.getToggleCommand();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (basicInfoViewModel != null) {
                    // read basicInfoViewModel.CredentialsNo
                    basicInfoViewModelCredentialsNo = basicInfoViewModel.getCredentialsNo();
                }
                updateLiveDataRegistration(5, basicInfoViewModelCredentialsNo);


                if (basicInfoViewModelCredentialsNo != null) {
                    // read basicInfoViewModel.CredentialsNo.getValue()
                    basicInfoViewModelCredentialsNoGetValue = (java.lang.String) basicInfoViewModelCredentialsNo.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (basicInfoViewModel != null) {
                    // read basicInfoViewModel.MailAddress
                    basicInfoViewModelMailAddress = basicInfoViewModel.getMailAddress();
                }
                updateLiveDataRegistration(6, basicInfoViewModelMailAddress);


                if (basicInfoViewModelMailAddress != null) {
                    // read basicInfoViewModel.MailAddress.getValue()
                    basicInfoViewModelMailAddressGetValue = (java.lang.String) basicInfoViewModelMailAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                if (basicInfoViewModel != null) {
                    // read basicInfoViewModel.Email
                    basicInfoViewModelEmail = basicInfoViewModel.getEmail();
                }
                updateLiveDataRegistration(7, basicInfoViewModelEmail);


                if (basicInfoViewModelEmail != null) {
                    // read basicInfoViewModel.Email.getValue()
                    basicInfoViewModelEmailGetValue = (java.lang.String) basicInfoViewModelEmail.getValue();
                }
            }
            // CustomerName uses the top LiveData bit 0x100, and its mask 0x700 adds the model and
            // full bits.
            if ((dirtyFlags & 0x700L) != 0) {

                if (basicInfoViewModel != null) {
                    // read basicInfoViewModel.CustomerName
                    basicInfoViewModelCustomerName = basicInfoViewModel.getCustomerName();
                }
                updateLiveDataRegistration(8, basicInfoViewModelCustomerName);


                if (basicInfoViewModelCustomerName != null) {
                    // read basicInfoViewModel.CustomerName.getValue()
                    basicInfoViewModelCustomerNameGetValue = (java.lang.String) basicInfoViewModelCustomerName.getValue();
                }
            }
        }
        // The setters run in a different order from the reads. Each setter is gated by the same
        // mask as the read that filled its local, so it only pushes values read in this pass.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyAddressDataTv, basicInfoViewModelMailAddressGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyCodeDataTv, basicInfoViewModelRegistrationCodeGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyEmailDataTv, basicInfoViewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyIdNoDataTv, basicInfoViewModelCredentialsNoGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameDataTv, basicInfoViewModelCustomerNameGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyPersonDataTv, basicInfoViewModelPrincipalNameGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyPhoneDataTv, basicInfoViewModelCustomerMobileGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Both click bindings hand their command to bindThrottledClick, and with no model the
            // command passed is null.
            app.binding.ViewBindingAdapters.bindThrottledClick(this.editButton, basicInfoViewModelEditCommand);
            app.binding.ViewBindingAdapters.bindThrottledClick(this.showIv, basicInfoViewModelToggleCommand);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // showIv visibility takes the unboxed CredentialsVisibility value directly.
            this.showIv.setVisibility(basicInfoViewModelCredentialsVisibilityGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The showIv background is set from the EyeIcon resource id through
            // ViewHelper.setBackgroundResource.
            app.ui.view.ViewHelper.setBackgroundResource(this.showIv, basicInfoViewModelEyeIconGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basicInfoViewModel.PrincipalName
        flag 1 (0x2L): basicInfoViewModel.CredentialsVisibility
        flag 2 (0x4L): basicInfoViewModel.EyeIcon
        flag 3 (0x8L): basicInfoViewModel.CustomerMobile
        flag 4 (0x10L): basicInfoViewModel.RegistrationCode
        flag 5 (0x20L): basicInfoViewModel.CredentialsNo
        flag 6 (0x40L): basicInfoViewModel.MailAddress
        flag 7 (0x80L): basicInfoViewModel.Email
        flag 8 (0x100L): basicInfoViewModel.CustomerName
        flag 9 (0x200L): basicInfoViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
