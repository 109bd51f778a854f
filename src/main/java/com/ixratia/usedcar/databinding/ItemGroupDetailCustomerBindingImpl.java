/*
 * Binds one customer layout to a CustomerViewModel: five LiveData fields of the model drive the
 * role tag, member name, pay status text and its visibility, a count text, the title view's
 * visibility and the vehicle picture list. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * just the affected LiveData, re-registers their observers and pushes the values into the views.
 * The flag mapping at the end names each bit.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import imagebinding.ImageBindingAdapters;

import groupdetail.CustomerViewModel;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.group.model.bean.CustomerInfo;

import java.util.List;

public class ItemGroupDetailCustomerBindingImpl extends ItemGroupDetailCustomerBinding {

    /**
     * No included layouts are used, so sIncludes stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here so mapBindings can still
        // place them; title_layout goes to slot 6 of the bindings array, which the constructor
        // hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 6);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Shows the customer's pay status text; its visibility comes from viewModel.payVisibility.
     */
    private final android.widget.TextView payStatusText;
    /**
     * Shows viewModel.titleText as plain text.
     */
    private final android.widget.TextView countText;

    /**
     * One bit per source as listed in the flag mapping; the -1 start value is replaced right away
     * by invalidateAll in the constructor, and every read or write goes through synchronized(this)
     * so setters, change callbacks and executeBindings see a consistent value.
     */
    private long mDirtyFlags = -1L;
    public ItemGroupDetailCustomerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns an array of 7 slots, indexed by the tags
        // the layout assigned plus the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGroupDetailCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the superclass is the number of LiveData slots this binding can observe,
        // matching local field ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.sz.ucar.library.uploadimage.UploadImageView) bindings[5]
            );
        // Slots 0, 3 and 4 hold views only this class uses; each setTag(null) clears the tag the
        // layout used so mapBindings could find the view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payStatusText = (android.widget.TextView) bindings[3];
        this.payStatusText.setTag(null);
        this.countText = (android.widget.TextView) bindings[4];
        this.countText.setTag(null);
        // titleView, nameView and uploadImageView are superclass fields set by the super call
        // above; their tags are cleared the same way.
        this.titleView.setTag(null);
        this.nameView.setTag(null);
        this.uploadImageView.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit with flag 6 alone; executeBindings includes 0x40 in each of
        // its masks, so one pass refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has work to do; zero means the views match
            // the last values read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel variable id is accepted; any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setCustomer((CustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model in the superclass field and sets flag 5, which is in every mask in
     * executeBindings, so all LiveData slots are re-read and re-registered against the new model.
     * The bit is set before requestRebind so the scheduled pass sees it.
     */
    public void setCustomer(CustomerViewModel Customer) {
        this.mViewModel = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells any observer of this binding that the viewModel variable changed.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibilityState((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangePayVisibility((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeImageLimit((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeCustomerInfo((MutableLiveData<CustomerInfo>) object, fieldId);
            case 4 :
                return onChangeTitleText((MutableLiveData<CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes are reported under the _all field id, so only that id sets bit 0 and counts
     * as a change; the four handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeVisibilityState(MutableLiveData<Integer> VisibilityState, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayVisibility(MutableLiveData<Integer> PayVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageLimit(MutableLiveData<Integer> ImageLimit, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerInfo(MutableLiveData<CustomerInfo> CustomerInfo, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(MutableLiveData<CharSequence> TitleText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any view is touched, so a change
        // that arrives during this pass sets fresh bits and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel may be null; every read below is guarded and leaves its local at the null,
        // zero or false default.
        CustomerViewModel viewModel = this.mViewModel;
        java.lang.CharSequence titleTextTitleText = null;
        int viewModelVisibilityStateShow = 0;
        int safeUnboxViewModelPayVisibilityShow = 0;
        java.lang.String viewModelCustomerInfoPayStatusStr = null;
        java.lang.String viewModelCustomerInfoMemberName = null;
        com.ixratia.usedcar.group.model.bean.CustomerInfo viewModelCustomerInfoValue = null;
        java.lang.String viewModelCustomerInfoRoleTag = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPayVisibility = null;
        List viewModelCustomerInfoVehiclePicUrlList = null;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.group.model.bean.CustomerInfo> viewModelCustomerInfo = null;
        int viewModelImageLimitShow = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelTitleText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibilityState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelImageLimit = null;

        // 0x7f covers all seven flags; each inner block then tests its own mask, always including
        // bits 5 and 6 so a new model or invalidateAll refreshes everything.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is visibilityState, viewModel or invalidateAll.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibilityState
                        viewModelVisibilityState = viewModel.visibilityState;
                    }
                    // Registers an observer on the current LiveData in slot 0; passing null, as
                    // when viewModel is null, drops any earlier observer in that slot. LiveData is
                    // only observed while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelVisibilityState);

                    java.lang.Integer viewModelVisibilityStateValue = null;
                    if (viewModelVisibilityState != null) {
                        // read viewModel.visibilityState.getValue()
                        viewModelVisibilityStateValue = viewModelVisibilityState.getValue();
                    }
                    // safeUnbox turns a null Integer into 0, so with no model or no value the
                    // title view gets visibility 0, which is View.VISIBLE.
                    viewModelVisibilityStateShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityStateValue);
            }
            // 0x62 is payVisibility, viewModel or invalidateAll.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payVisibility
                        viewModelPayVisibility = viewModel.payVisibility;
                    }
                    updateLiveDataRegistration(1, viewModelPayVisibility);

                    java.lang.Integer viewModelPayVisibilityValue = null;
                    if (viewModelPayVisibility != null) {
                        // read viewModel.payVisibility.getValue()
                        viewModelPayVisibilityValue = viewModelPayVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.payVisibility.getValue())
                    safeUnboxViewModelPayVisibilityShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPayVisibilityValue);
            }
            // 0x6c is imageLimit, customerInfo, viewModel or invalidateAll; both LiveData are read
            // together because setImageUrls needs the picture list and the limit in one call.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageLimit
                        viewModelImageLimit = viewModel.imageLimit;
                        // read viewModel.customerInfo
                        viewModelCustomerInfo = viewModel.customerInfo;
                    }
                    updateLiveDataRegistration(2, viewModelImageLimit);
                    updateLiveDataRegistration(3, viewModelCustomerInfo);

                    java.lang.Integer viewModelImageLimitValue = null;
                    if (viewModelImageLimit != null) {
                        // read viewModel.imageLimit.getValue()
                        viewModelImageLimitValue = viewModelImageLimit.getValue();
                    }
                    if (viewModelCustomerInfo != null) {
                        // read viewModel.customerInfo.getValue()
                        viewModelCustomerInfoValue = viewModelCustomerInfo.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageLimit.getValue())
                    viewModelImageLimitShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageLimitValue);

                    if (viewModelCustomerInfoValue != null) {
                        // read viewModel.customerInfo.getValue().getVehiclePicUrlList()
                        viewModelCustomerInfoVehiclePicUrlList = viewModelCustomerInfoValue.getVehiclePicUrlList();
                    }

                    // 0x68 leaves out the imageLimit bit, so a change to imageLimit alone (flags
                    // 0x4) refreshes the pictures but skips these three reads, since 0x4 & 0x68 is
                    // 0.
                    if ((dirtyFlags & 0x68L) != 0 && viewModelCustomerInfoValue != null) {
                        // read viewModel.customerInfo.getValue().getPayStatusStr()
                        viewModelCustomerInfoPayStatusStr = viewModelCustomerInfoValue.getPayStatusStr();
                        // read viewModel.customerInfo.getValue().getRoleTag()
                        viewModelCustomerInfoRoleTag = viewModelCustomerInfoValue.getRoleTag();
                        // read viewModel.customerInfo.getValue().getMemberName()
                        viewModelCustomerInfoMemberName = viewModelCustomerInfoValue.getMemberName();
                    }
            }
            // 0x70 is titleText, viewModel or invalidateAll.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateLiveDataRegistration(4, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        titleTextTitleText = viewModelTitleText.getValue();
                    }
            }
        }
        // Example: customerInfo changing alone gives flags 0x8; 0x8 & 0x68 is 0x8, so the pay
        // status, role tag and member name texts are set, and 0x8 & 0x6c is 0x8, so the pictures
        // are set too. A null customer value writes null to all three texts.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.payStatusText, viewModelCustomerInfoPayStatusStr);
            TextViewBindingAdapter.setText(this.titleView, viewModelCustomerInfoRoleTag);
            TextViewBindingAdapter.setText(this.nameView, viewModelCustomerInfoMemberName);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The raw int goes straight to setVisibility, so the model's values have to be View
            // visibility constants.
            this.payStatusText.setVisibility(safeUnboxViewModelPayVisibilityShow);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // countText shows viewModel.titleText, not a value from customerInfo.
            TextViewBindingAdapter.setText(this.countText, titleTextTitleText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // titleView takes its text from the role tag above and its visibility from
            // visibilityState.
            this.titleView.setVisibility(viewModelVisibilityStateShow);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            // Called with a null list when there is no model or no customer value; the limit is 0
            // in that case.
            ImageBindingAdapters.setImageUrls(this.uploadImageView, viewModelCustomerInfoVehiclePicUrlList, viewModelImageLimitShow);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.visibilityState
        flag 1 (0x2L): viewModel.payVisibility
        flag 2 (0x4L): viewModel.imageLimit
        flag 3 (0x8L): viewModel.customerInfo
        flag 4 (0x10L): viewModel.titleText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
