/*
 * Binds a personal-data screen's views to a PersonalDataViewModel. Six LiveData values from the
 * view model are observed through numbered registration slots, and a change to any of them sets
 * one bit in mDirtyFlags through onFieldChange and its per-slot handler. setViewModel and
 * invalidateAll set the view-model bit and the full-rebind bit. executeBindings takes and clears
 * the flags under the lock, re-reads only the values whose bits are set, re-registers those
 * LiveData, and then writes only the views that depend on them. Click commands come from plain
 * getters, so they refresh only when the view model is set or everything is rebound.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapters;
import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.data.BasicInfo;
import com.ixratia.usedcar.mine.data.MemberInfoResponse;
import com.ixratia.usedcar.userProfile.personal.viewmodels.PersonalDataViewModel;

import observables.BindingCommand;

import app.ui.view.ViewHelper;

public class FragmentPersonalDataBindingImpl extends FragmentPersonalDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views that have an id but no binding expression to slots 8 to 13 of the bindings
        // array, after the tagged views in slots 0 to 7; mapBindings uses it to find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basic_info_layout, 8);
        sViewsWithIds.put(R.id.name_title_tv, 9);
        sViewsWithIds.put(R.id.phone_title_tv, 10);
        sViewsWithIds.put(R.id.id_no_title_tv, 11);
        sViewsWithIds.put(R.id.address_title_tv, 12);
        sViewsWithIds.put(R.id.email_title_tv, 13);
    }
    /**
     * Root ConstraintLayout from slot 0, kept only so its tag can be cleared; no binding writes to
     * it.
     */
    private final ConstraintLayout mboundView0;
    // one bit per observed LiveData (0x1..0x20), the view model (0x40) and a full rebind (0x80)
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 14-slot array (indices 0 to 13), which the private
     * constructor then casts into the typed fields.
     */
    public FragmentPersonalDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field slots, one per LiveData registered in
        // executeBindings. The view arguments must stay in the superclass constructor's order, and
        // each index must match that view's slot.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Clearing tags removes the markers mapBindings used to locate these views; the title
        // views and basic_info_layout, found through sViewsWithIds, are not cleared here.
        this.mailAddressView.setTag(null);
        this.editView.setTag(null);
        this.emailView.setTag(null);
        this.idView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        this.viewImg.setTag(null);
        // Associates this binding with root so the library can later look it up from the view.
        setRootTag(root);
        // Schedules the first pass; this overwrites the initial -1L flags with the full-rebind bit
        // alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough because every mask tested in
                // executeBindings contains 0x80, so every read and write runs.
                mDirtyFlags = 0x80L;
        }
        // requestRebind defers executeBindings to a later frame instead of running it inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero from any change until executeBindings copies and clears the flags, so
            // this reports true across that whole window.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing,
        // telling the caller the layout has no such variable.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.userProfile.personal.viewmodels.PersonalDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ixratia.usedcar.userProfile.personal.viewmodels.PersonalDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every per-value mask, so a new view model, null included, re-reads
            // all six LiveData and both commands and moves every observer to the new objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateLiveDataRegistration calls in executeBindings: 0
        // visibility, 1 count, 2 phoneText, 3 nameText, 4 secondaryText, 5 memberInfo. An unknown
        // slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((com.ixratia.usedcar.base.mvvm.LiveDataVisibility) object, fieldId);
            case 1 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSecondaryText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMemberInfo((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.MemberInfoResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(com.ixratia.usedcar.base.mvvm.LiveDataVisibility ViewModelVisibility, int fieldId) {
        // Only a change reported as BindingIds._all marks the bit; true tells the library to
        // request a rebind, while false drops the event. The five handlers below follow the same
        // pattern, each with its own bit.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the 0xc2 branches test, so a count change redoes just the viewImg
     * background.
     */
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, tested only by the 0xc4 read and write branches.
     */
    private boolean onChangeViewModelPhoneText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondaryText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20; the 0xe0 branches re-walk the whole member-info chain and rewrite both nameView
     * and phoneView together.
     */
    private boolean onChangeViewModelMemberInfo(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.MemberInfoResponse> ViewModelMemberInfo, int fieldId) {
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
        // Copying and zeroing under the lock means a LiveData change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model. With a null view model,
        // every value below keeps its default of null or 0.
        PersonalDataViewModel viewModel = mViewModel;
        int viewModelVisibilityGetValue = 0;
        int viewModelCountGetValue = 0;
        BindingCommand viewModelEditClickCommand = null;
        BindingCommand viewModelImageClickCommand = null;
        String viewModelPhoneTextGetValue = null;
        String viewModelNameTextGetValue = null;
        String viewModelSecondaryTextGetValue = null;
        String viewModelMemberInfoCustomerName = null;
        String viewModelMemberInfoCustomerMobile = null;

        // 0xff covers every bit; when none is set, no value is read, and every write below is
        // skipped too.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: visibility posts a value, so onFieldChange(0) sets 0x1. Only this branch
            // and the setVisibility write then run, because 0x1 appears in no other mask.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData viewModelVisibility = null;
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                }
                // Re-registering on each read moves the observer if the view model now returns a
                // different LiveData; passing null drops the old registration.
                updateLiveDataRegistration(0, viewModelVisibility);
                // safeUnbox turns a null view model, LiveData or value into 0, which setVisibility
                // treats as View.VISIBLE.
                viewModelVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelVisibility != null ? (Integer) viewModelVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }
                updateLiveDataRegistration(1, viewModelCount);
                viewModelCountGetValue = ViewDataBinding.safeUnbox(viewModelCount != null ? (Integer) viewModelCount.getValue() : null);
            }
            // Commands are not observed, so they are fetched only for a new view model (0x40) or a
            // full rebind (0x80).
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelEditClickCommand = viewModel.getEditClickCommand();
                viewModelImageClickCommand = viewModel.getImageClickCommand();
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelPhoneText = null;
                if (viewModel != null) {
                    // read viewModel.phoneText
                    viewModelPhoneText = viewModel.getPhoneText();
                }
                updateLiveDataRegistration(2, viewModelPhoneText);
                if (viewModelPhoneText != null) {
                    viewModelPhoneTextGetValue = (String) viewModelPhoneText.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData viewModelNameText = null;
                if (viewModel != null) {
                    // read viewModel.nameText
                    viewModelNameText = viewModel.getNameText();
                }
                updateLiveDataRegistration(3, viewModelNameText);
                if (viewModelNameText != null) {
                    viewModelNameTextGetValue = (String) viewModelNameText.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelSecondaryText = null;
                if (viewModel != null) {
                    // read viewModel.secondaryText
                    viewModelSecondaryText = viewModel.getSecondaryText();
                }
                updateLiveDataRegistration(4, viewModelSecondaryText);
                if (viewModelSecondaryText != null) {
                    viewModelSecondaryTextGetValue = (String) viewModelSecondaryText.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData viewModelMemberInfo = null;
                if (viewModel != null) {
                    // read viewModel.memberInfo
                    viewModelMemberInfo = viewModel.getMemberInfo();
                }
                updateLiveDataRegistration(5, viewModelMemberInfo);
                // Each hop can be null: if the response or its base info is missing, name and
                // mobile both stay null and both text views are set to null.
                MemberInfoResponse viewModelMemberInfoGetValue = null;
                if (viewModelMemberInfo != null) {
                    viewModelMemberInfoGetValue = (MemberInfoResponse) viewModelMemberInfo.getValue();
                }
                BasicInfo viewModelMemberInfoBaseInfo = null;
                if (viewModelMemberInfoGetValue != null) {
                    viewModelMemberInfoBaseInfo = viewModelMemberInfoGetValue.getBaseInfo();
                }
                if (viewModelMemberInfoBaseInfo != null) {
                    viewModelMemberInfoCustomerMobile = viewModelMemberInfoBaseInfo.getCustomerMobile();
                    viewModelMemberInfoCustomerName = viewModelMemberInfoBaseInfo.getCustomerName();
                }
            }
        }
        // Every write comes after all reads and uses the same mask as its read branch, so a view
        // is touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mailAddressView, viewModelNameTextGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both click targets are updated together, since both commands are read under the same
            // 0xc0 condition.
            ViewBindingAdapters.setClickEvent(this.editView, viewModelEditClickCommand);
            ViewBindingAdapters.setClickEvent(this.viewImg, viewModelImageClickCommand);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.emailView, viewModelSecondaryTextGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.idView, viewModelPhoneTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelMemberInfoCustomerName);
            TextViewBindingAdapter.setText(this.phoneView, viewModelMemberInfoCustomerMobile);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // viewImg gets its visibility here and its background below, each driven by its own
            // bit, so one can change without redoing the other.
            this.viewImg.setVisibility(viewModelVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The count value is passed as the resource argument; with no view model or no value
            // it is 0.
            ViewHelper.setBackgroundResource(this.viewImg, viewModelCountGetValue);
        }
    }

}
