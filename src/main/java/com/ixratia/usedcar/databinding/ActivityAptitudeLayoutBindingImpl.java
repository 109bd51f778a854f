/*
 * Connects the aptitude certification form to an AptitudeCertificationViewModel. Two EditTexts are
 * two-way bound to string LiveData, eight SelectResultView rows show string LiveData and get click
 * commands, and the submit button gets its own command. Each observed LiveData and each of the two
 * included bindings has a local id whose bit in mDirtyFlags is raised by onFieldChange;
 * setViewModel raises bit 12 and invalidateAll sets bit 13. executeBindings snapshots and clears
 * those bits, rereads only the affected LiveData, re-registers their observers and writes the
 * views, then runs the header and auth step bindings. LiveData changes reach the views only after
 * setLifecycleOwner supplies an owner.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapters;

import bindingids.BindingIds;

import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.usedcar.mine.view.SelectResultView;
import com.ixratia.usedcar.mine.viewmodels.AptitudeCertificationViewModel;

import observables.BindingCommand;

/**
 * The base class receives the views it exposes through the super call in the private constructor.
 * This subclass keeps the views only it writes (the root, the section container and the eight
 * selection rows), the two inverse listeners and the dirty-flag state.
 */
public class ActivityAptitudeLayoutBindingImpl extends ActivityAptitudeLayoutBinding  {

    /**
     * Include table that tells mapBindings which layouts are included inside which bound view, and
     * which bindings-array slot receives each child binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id table for views that carry no binding expression but are still exposed by the base class;
     * each id maps to a fixed slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 32 must equal the size given to mapBindings: slots 0–12 hold views tagged in the
        // layout, 13 and 14 the included bindings, and 15–31 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The header layout is included inside slot 0, the root, and its binding is stored in slot
        // 13, which the constructor passes on as headerBinding.
        sIncludes.setIncludes(0, 
            new String[] {"activity_header_layout"},
            new int[] {13},
            new int[] { com.ixratia.usedcar.R.layout.activity_header_layout});
        // The auth step layout is included inside slot 1, the section container, and its binding
        // lands in slot 14, passed on as authStepBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_auth_step_layout"},
            new int[] {14},
            new int[] { com.ixratia.usedcar.R.layout.view_auth_step_layout});
        // Slots 15–31 are filled only by id lookup; executeBindings never writes to these views,
        // they are only handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixratia.usedcar.R.id.aptitude_first_ll, 15);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.store_name_tips, 16);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.store_name, 17);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.address_name_tips, 18);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.address_name, 19);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.business_license_cl, 20);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.business_license_tips, 21);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.business_license_name, 22);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.business_license_desc, 23);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.business_license_upload_view, 24);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.door_header_cl, 25);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.door_header_tips, 26);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.door_header_name, 27);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.door_header_desc, 28);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.door_header_upload_view, 29);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.submit_rl, 30);
        sViewsWithIds.put(com.ixratia.usedcar.R.id.aptitude_half_screen_frag_container, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 1; it hosts the included auth step layout and is kept here only so its tag can be
     * cleared.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat sectionLayout;
    /**
     * The eight selection rows are named after their slots, and executeBindings gives each one a
     * text and a command: slot 3 province/city, 5 dealer attribute, 6 monthly sales, 7 parking
     * number, 8 collection price, 9 vehicle series, 10 models, 11 vehicle level.
     */
    @NonNull
    private final com.ixratia.usedcar.mine.view.SelectResultView mboundView10;
    @NonNull
    private final com.ixratia.usedcar.mine.view.SelectResultView mboundView11;
    @NonNull
    private final com.ixratia.usedcar.mine.view.SelectResultView mboundView3;
    @NonNull
    private final com.ixratia.usedcar.mine.view.SelectResultView mboundView5;
    @NonNull
    private final com.ixratia.usedcar.mine.view.SelectResultView mboundView6;
    @NonNull
    private final com.ixratia.usedcar.mine.view.SelectResultView mboundView7;
    @NonNull
    private final com.ixratia.usedcar.mine.view.SelectResultView mboundView8;
    @NonNull
    private final com.ixratia.usedcar.mine.view.SelectResultView mboundView9;
    // listeners
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on storeAddressEdit, after each
        // text change, and copies the current text into viewModel.storeAddressLiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.storeAddress.getValue()
            //         is viewModel.storeAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(storeAddressEdit);
            // localize variables for thread safety
            // viewModel
            AptitudeCertificationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.storeAddress
            MutableLiveData<java.lang.String> viewModelStoreAddress = null;
            // viewModel.storeAddress != null
            boolean viewModelStoreAddressJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model or no LiveData the typed text is simply not stored; no exception
            // is raised and the field keeps showing what the user typed.
            if (viewModelJavaLangObjectNull) {


                viewModelStoreAddress = viewModel.storeAddressLiveData;

                viewModelStoreAddressJavaLangObjectNull = (viewModelStoreAddress) != (null);
                if (viewModelStoreAddressJavaLangObjectNull) {




                    // setValue must be called on the main thread, which holds because text
                    // watchers run there. The new value comes back through
                    // onChangeViewModelStoreAddress (bit 0x1) and a pass that calls setText on the
                    // same field; TextViewBindingAdapter.setText returns early when the text is
                    // unchanged, so typing does not loop or reset the cursor.
                    viewModelStoreAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of firstTextListener for companyNameEdit: it writes into
     * viewModel.companyNameLiveData, whose change comes back as local id 4 and bit 0x10.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyName.getValue()
            //         is viewModel.companyName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyNameEdit);
            // localize variables for thread safety
            // viewModel
            AptitudeCertificationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.companyName != null
            boolean viewModelCompanyNameJavaLangObjectNull = false;
            // viewModel.companyName
            MutableLiveData<java.lang.String> viewModelCompanyName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCompanyName = viewModel.companyNameLiveData;

                viewModelCompanyNameJavaLangObjectNull = (viewModelCompanyName) != (null);
                if (viewModelCompanyNameJavaLangObjectNull) {




                    viewModelCompanyName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Entry point for binding an inflated view: mapBindings walks the view tree once and fills a
     * 32-slot array from the layout tags, the include table and the id table, and the private
     * constructor then hands the slots out.
     */
    public ActivityAptitudeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAptitudeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable ids, 0–11, that onFieldChange dispatches on.
        // The casts follow the base class parameter order, not slot order, so a change to either
        // side must keep them aligned or views fail the cast or land in the wrong field.
        super(bindingComponent, root, 12
            , (TextView) bindings[19]
            , (EditText) bindings[4]
            , (TextView) bindings[18]
            , (Button) bindings[12]
            , (LinearLayout) bindings[15]
            , (FrameLayout) bindings[31]
            , (ViewAuthStepLayoutBinding) bindings[14]
            , (ConstraintLayout) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (UploadImageView) bindings[24]
            , (ConstraintLayout) bindings[25]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (UploadImageView) bindings[29]
            , (ActivityHeaderLayoutBinding) bindings[13]
            , (TextView) bindings[17]
            , (EditText) bindings[2]
            , (TextView) bindings[16]
            , (RelativeLayout) bindings[30]
            );
        // Each view taken from slots 0–12 has the tag that mapBindings used to find it cleared,
        // which leaves the view's tag free for other code.
        this.storeAddressEdit.setTag(null);
        this.submitButton.setTag(null);
        // Registers the included bindings as contained in this one, so they are executed from this
        // binding's pass through executeBindingsOn.
        setContainedBinding(this.authStepBinding);
        setContainedBinding(this.headerBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionLayout = (LinearLayoutCompat) bindings[1];
        this.sectionLayout.setTag(null);
        this.mboundView10 = (SelectResultView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (SelectResultView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (SelectResultView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (SelectResultView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (SelectResultView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (SelectResultView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (SelectResultView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (SelectResultView) bindings[9];
        this.mboundView9.setTag(null);
        this.companyNameEdit.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding can find it from
        // the view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 13 only and schedules the
        // first full pass, which is also the pass that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 13 (0x2000) is part of every mask in executeBindings, so a full invalidation rereads
        // every LiveData and command, and it is the only bit that reinstalls the text watchers.
        // Assigning instead of OR-ing drops bits already set, because the full pass covers them.
        synchronized(this) {
            mDirtyFlags = 0x2000L;
        }
        // The child bindings keep their own flags, so each is invalidated separately;
        // requestRebind then schedules one pass that runs all three through executeBindings.
        headerBinding.invalidateAll();
        authStepBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or if either child reports work; the
        // children are queried after this binding's lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (authStepBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BindingIds.viewModel and returns false for any other id, so a caller can tell
     * the variable is not declared here; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((AptitudeCertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns the field before raising bit 12 (0x1000). Every mask in executeBindings includes
     * that bit, so the next pass rereads all commands and texts from the new instance and moves
     * each LiveData observer to it. With null, every text is set to null and null commands are
     * passed to bindThrottledClick.
     */
    public void setViewModel(@Nullable AptitudeCertificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged lets anything observing this binding for BindingIds.viewModel
        // learn of the change; requestRebind schedules the pass that updates this binding's own
        // views.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * LiveData registered through updateLiveDataRegistration is observed with this owner, so
     * without one later LiveData changes do not reach the views. The same owner is passed to both
     * included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        authStepBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change. localFieldId is the id used at registration,
     * and each id n sets bit n as listed in the flag mapping; for example id 7 is parkingNum and
     * sets 0x80. Returning true asks the base class for a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoreAddress((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeHeader((ActivityHeaderLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelProvinceCity((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelVehicleSeries((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCompanyName((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelModels((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelVehicleLevel((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelParkingNum((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelDealerAttribute((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelMonthlySales((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeAuthStep((ViewAuthStepLayoutBinding) object, fieldId);
            case 11 :
                return onChangeViewModelCollectionPrice((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below reacts only to BindingIds._all, the id a LiveData observer reports for
     * any new value. It ORs its one bit into mDirtyFlags under the lock and returns true; any
     * other field id returns false and sets no bit.
     */
    private boolean onChangeAuthStep(ViewAuthStepLayoutBinding authStep, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bits 1 (header) and 10 (authStep) make hasPendingBindings true, but no mask in
     * executeBindings tests them; the children are refreshed anyway because executeBindingsOn runs
     * for both on every pass.
     */
    private boolean onChangeHeader(ActivityHeaderLayoutBinding header, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Worked example: storeAddressLiveData gets a new value and this handler sets 0x1. In
     * executeBindings 0x1 & 0x3001 is non-zero, so the address is reread and written to
     * storeAddressEdit, while 0x1 & 0x3010 is zero, so companyNameEdit is left as it is.
     */
    private boolean onChangeViewModelStoreAddress(MutableLiveData viewModelStoreAddress, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCollectionPrice(MutableLiveData viewModelCollectionPrice, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(MutableLiveData viewModelCompanyName, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDealerAttribute(MutableLiveData viewModelDealerAttribute, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelModels(MutableLiveData viewModelModels, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelParkingNum(MutableLiveData viewModelParkingNum, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVehicleSeries(MutableLiveData viewModelVehicleSeries, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVehicleLevel(MutableLiveData viewModelVehicleLevel, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMonthlySales(MutableLiveData viewModelMonthlySales, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProvinceCity(MutableLiveData viewModelProvinceCity, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and zeroed inside the lock, so a change arriving during the pass sets fresh
     * bits for another pass instead of being lost. Every value local below starts as null and is
     * assigned only when its mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.provinceCity.getValue()
        java.lang.String viewModelProvinceCityGetValue = null;
        // viewModel.monthlySales.getValue()
        java.lang.String viewModelMonthlySalesGetValue = null;
        // viewModel.provinceCity
        LiveData<java.lang.String> viewModelProvinceCity = null;
        // viewModel.vehicleLevel.getValue()
        java.lang.String viewModelVehicleLevelGetValue = null;
        // viewModel.monthlySales
        LiveData<java.lang.String> viewModelMonthlySales = null;
        // viewModel.dealerAttributeCommand
        BindingCommand viewModelDealerAttributeCommand = null;
        // viewModel.submitCommand
        BindingCommand viewModelSubmitCommand = null;
        // viewModel.vehicleSeries
        LiveData<java.lang.String> viewModelVehicleSeries = null;
        // viewModel.companyName.getValue()
        java.lang.String viewModelCompanyNameGetValue = null;
        // viewModel.modelsCommand
        BindingCommand viewModelModelsCommand1 = null;
        // viewModel.models.getValue()
        java.lang.String viewModelModelsGetValue = null;
        // viewModel.monthlySalesCommand
        BindingCommand viewModelMonthlySalesCommand = null;
        // viewModel.collectionPrice
        LiveData<java.lang.String> viewModelCollectionPrice = null;
        // viewModel.parkingNumCommand
        BindingCommand viewModelParkingNumCommand = null;
        // viewModel.collectionPriceCommand
        BindingCommand viewModelCollectionPriceCommand = null;
        // viewModel.dealerAttribute.getValue()
        java.lang.String viewModelDealerAttributeGetValue = null;
        // viewModel.vehicleSeries.getValue()
        java.lang.String viewModelVehicleSeriesGetValue = null;
        // viewModel.collectionPrice.getValue()
        java.lang.String viewModelCollectionPriceGetValue = null;
        // viewModel.provinceCityCommand
        BindingCommand viewModelProvinceCityCommand = null;
        // viewModel
        AptitudeCertificationViewModel viewModel = mViewModel;
        // viewModel.companyName
        LiveData<java.lang.String> viewModelCompanyName = null;
        // viewModel.vehicleSeriesCommand
        BindingCommand viewModelVehicleSeriesCommand = null;
        // viewModel.vehicleLevelCommand
        BindingCommand viewModelVehicleLevelCommand = null;
        // viewModel.dealerAttribute
        LiveData<java.lang.String> viewModelDealerAttribute = null;
        // viewModel.parkingNum.getValue()
        java.lang.String viewModelParkingNumGetValue = null;
        // viewModel.models
        LiveData<java.lang.String> viewModelModels = null;
        // viewModel.parkingNum
        LiveData<java.lang.String> viewModelParkingNum = null;
        // viewModel.storeAddress.getValue()
        java.lang.String viewModelStoreAddressGetValue = null;
        // viewModel.vehicleLevel
        LiveData<java.lang.String> viewModelVehicleLevel = null;
        // viewModel.storeAddress
        LiveData<java.lang.String> viewModelStoreAddress = null;

        // 0x3bfd is the union of all LiveData bits with bits 12 and 13. It leaves out bits 1 and
        // 10, so a pass triggered only by a child binding skips every read below.
        if ((dirtyFlags & 0x3bfdL) != 0) {


            // Commands are plain fields rather than LiveData, so they are reread only when the
            // view model is replaced (0x1000) or everything is invalidated (0x2000); a command
            // reassigned later inside the view model is not picked up.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.parkingNumCommand
                        viewModelParkingNumCommand = viewModel.parkingNumCommand;
                        // read viewModel.collectionPriceCommand
                        viewModelCollectionPriceCommand = viewModel.collectionPriceCommand;
                        // read viewModel.provinceCityCommand
                        viewModelProvinceCityCommand = viewModel.provinceCityCommand;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.vehicleLevelCommand
                        viewModelVehicleLevelCommand = viewModel.vehicleLevelCommand;
                        // read viewModel.vehicleSeriesCommand
                        viewModelVehicleSeriesCommand = viewModel.vehicleSeriesCommand;
                        // read viewModel.modelsCommand
                        viewModelModelsCommand1 = viewModel.modelsCommand;
                        // read viewModel.monthlySalesCommand
                        viewModelMonthlySalesCommand = viewModel.monthlySalesCommand;
                        // read viewModel.dealerAttributeCommand
                        viewModelDealerAttributeCommand = viewModel.dealerAttributeCommand;
                    }
            }
            // Each block below follows one pattern, with the mask equal to its own bit OR 0x3000.
            // It reads the LiveData from the view model, re-registers the observer under the same
            // local id, then reads the current value, which stays null when the view model or the
            // LiveData is null.
            if ((dirtyFlags & 0x3001L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.storeAddress
                        viewModelStoreAddress = viewModel.storeAddressLiveData;
                    }
                    // Registering under id 0 replaces any observer on a previous LiveData, and
                    // passing null (no view model) just removes it, so an old view model's changes
                    // stop reaching this binding.
                    updateLiveDataRegistration(0, viewModelStoreAddress);


                    if (viewModelStoreAddress != null) {
                        // read viewModel.storeAddress.getValue()
                        viewModelStoreAddressGetValue = viewModelStoreAddress.getValue();
                    }
            }
            // The selection rows read the view model's ...Text LiveData fields (here
            // provinceCityText), while the two editable fields read ...LiveData fields; the local
            // names drop the suffix.
            if ((dirtyFlags & 0x3004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.provinceCity
                        viewModelProvinceCity = viewModel.provinceCityText;
                    }
                    updateLiveDataRegistration(2, viewModelProvinceCity);


                    if (viewModelProvinceCity != null) {
                        // read viewModel.provinceCity.getValue()
                        viewModelProvinceCityGetValue = viewModelProvinceCity.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vehicleSeries
                        viewModelVehicleSeries = viewModel.vehicleSeriesText;
                    }
                    updateLiveDataRegistration(3, viewModelVehicleSeries);


                    if (viewModelVehicleSeries != null) {
                        // read viewModel.vehicleSeries.getValue()
                        viewModelVehicleSeriesGetValue = viewModelVehicleSeries.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyName = viewModel.companyNameLiveData;
                    }
                    updateLiveDataRegistration(4, viewModelCompanyName);


                    if (viewModelCompanyName != null) {
                        // read viewModel.companyName.getValue()
                        viewModelCompanyNameGetValue = viewModelCompanyName.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.models
                        viewModelModels = viewModel.modelsText;
                    }
                    updateLiveDataRegistration(5, viewModelModels);


                    if (viewModelModels != null) {
                        // read viewModel.models.getValue()
                        viewModelModelsGetValue = viewModelModels.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vehicleLevel
                        viewModelVehicleLevel = viewModel.vehicleLevelText;
                    }
                    updateLiveDataRegistration(6, viewModelVehicleLevel);


                    if (viewModelVehicleLevel != null) {
                        // read viewModel.vehicleLevel.getValue()
                        viewModelVehicleLevelGetValue = viewModelVehicleLevel.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.parkingNum
                        viewModelParkingNum = viewModel.parkingNumText;
                    }
                    updateLiveDataRegistration(7, viewModelParkingNum);


                    if (viewModelParkingNum != null) {
                        // read viewModel.parkingNum.getValue()
                        viewModelParkingNumGetValue = viewModelParkingNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dealerAttribute
                        viewModelDealerAttribute = viewModel.dealerAttributeText;
                    }
                    updateLiveDataRegistration(8, viewModelDealerAttribute);


                    if (viewModelDealerAttribute != null) {
                        // read viewModel.dealerAttribute.getValue()
                        viewModelDealerAttributeGetValue = viewModelDealerAttribute.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.monthlySales
                        viewModelMonthlySales = viewModel.monthlySalesText;
                    }
                    updateLiveDataRegistration(9, viewModelMonthlySales);


                    if (viewModelMonthlySales != null) {
                        // read viewModel.monthlySales.getValue()
                        viewModelMonthlySalesGetValue = viewModelMonthlySales.getValue();
                    }
            }
            // Id 10 belongs to the auth step binding, so collection price uses id 11 and bit
            // 0x800.
            if ((dirtyFlags & 0x3800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.collectionPrice
                        viewModelCollectionPrice = viewModel.collectionPriceText;
                    }
                    updateLiveDataRegistration(11, viewModelCollectionPrice);


                    if (viewModelCollectionPrice != null) {
                        // read viewModel.collectionPrice.getValue()
                        viewModelCollectionPriceGetValue = viewModelCollectionPrice.getValue();
                    }
            }
        }
        // The write phase repeats the read-phase masks so that a view is written only when its
        // local was actually read in this pass; with a looser mask the still-null local would
        // blank the view.
        if ((dirtyFlags & 0x3001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeAddressEdit, viewModelStoreAddressGetValue);
        }
        // Watchers are installed only on bit 13, that is, from invalidateAll. setViewModel does
        // not reinstall them, and no reinstall is needed because both listeners read mViewModel at
        // the moment the text changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.storeAddressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The submit button and the eight rows share mask 0x3000 because their commands were
            // read together above. Each command is handed to
            // ViewBindingAdapters.bindThrottledClick, even when it is null.
            ViewBindingAdapters.bindThrottledClick(this.submitButton, viewModelSubmitCommand);
            ViewBindingAdapters.bindThrottledClick(this.mboundView10, viewModelModelsCommand1);
            ViewBindingAdapters.bindThrottledClick(this.mboundView11, viewModelVehicleLevelCommand);
            ViewBindingAdapters.bindThrottledClick(this.mboundView3, viewModelProvinceCityCommand);
            ViewBindingAdapters.bindThrottledClick(this.mboundView5, viewModelDealerAttributeCommand);
            ViewBindingAdapters.bindThrottledClick(this.mboundView6, viewModelMonthlySalesCommand);
            ViewBindingAdapters.bindThrottledClick(this.mboundView7, viewModelParkingNumCommand);
            ViewBindingAdapters.bindThrottledClick(this.mboundView8, viewModelCollectionPriceCommand);
            ViewBindingAdapters.bindThrottledClick(this.mboundView9, viewModelVehicleSeriesCommand);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // SelectResultView.setContentText receives the current string, or null when there is
            // no view model or value. Slot order does not follow field order, so mboundView10
            // shows models and mboundView9 shows vehicle series.
            com.ixratia.usedcar.mine.view.SelectResultView.setContentText(this.mboundView10, viewModelModelsGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            com.ixratia.usedcar.mine.view.SelectResultView.setContentText(this.mboundView11, viewModelVehicleLevelGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            com.ixratia.usedcar.mine.view.SelectResultView.setContentText(this.mboundView3, viewModelProvinceCityGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            com.ixratia.usedcar.mine.view.SelectResultView.setContentText(this.mboundView5, viewModelDealerAttributeGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            com.ixratia.usedcar.mine.view.SelectResultView.setContentText(this.mboundView6, viewModelMonthlySalesGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            com.ixratia.usedcar.mine.view.SelectResultView.setContentText(this.mboundView7, viewModelParkingNumGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            com.ixratia.usedcar.mine.view.SelectResultView.setContentText(this.mboundView8, viewModelCollectionPriceGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            com.ixratia.usedcar.mine.view.SelectResultView.setContentText(this.mboundView9, viewModelVehicleSeriesGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // companyNameEdit is written last. As with storeAddressEdit, a value equal to the
            // current text leaves the field unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameEdit, viewModelCompanyNameGetValue);
        }
        // The included bindings run last and on every pass, independent of bits 1 and 10.
        executeBindingsOn(headerBinding);
        executeBindingsOn(authStepBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.storeAddress
        flag 1 (0x2L): header
        flag 2 (0x4L): viewModel.provinceCity
        flag 3 (0x8L): viewModel.vehicleSeries
        flag 4 (0x10L): viewModel.companyName
        flag 5 (0x20L): viewModel.models
        flag 6 (0x40L): viewModel.vehicleLevel
        flag 7 (0x80L): viewModel.parkingNum
        flag 8 (0x100L): viewModel.dealerAttribute
        flag 9 (0x200L): viewModel.monthlySales
        flag 10 (0x400L): authStep
        flag 11 (0x800L): viewModel.collectionPrice
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
