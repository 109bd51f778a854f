/*
 * Binds a ChangePickVehicleListViewModel to the vehicle-list layout. Nine LiveData fields of the
 * view model feed title text and colour, a subtitle, the confirm button's enabled state, several
 * visibilities, a check icon and the RecyclerView's list. Setting the view model, or a change in
 * any observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits, re-registers observers on each LiveData it reads, and writes only to
 * the views whose bits are set. Bits 0x200 and 0x400 are in every mask, so a new view model or
 * invalidateAll refreshes every bound view.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BR;

import com.ixratia.usedcar.R;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;
import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The superclass supplies middleBlackTextView, imageView and the mViewModel field this class
 * reads. This subclass holds the other bound views and the dirty bits.
 */
public class FragmentChangePickVehicleListLayoutBindingImpl extends FragmentChangePickVehicleListLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id: bottom_layout lands in slot 9 of the
        // bindings array and home_empty_tip_tv in slot 10. No included layouts are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.home_empty_tip_tv, 10);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    // dirty flag: 0x1-0x100 mark the view model's observed fields, 0x200 the view model, 0x400 a full rebind
    private  long mDirtyFlags = -1L;
    public FragmentChangePickVehicleListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an 11-slot array. Slots 0 to 8 are views that
        // carry expressions, and slots 9 and 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private FragmentChangePickVehicleListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed LiveData slots, matching onFieldChange cases 0 to 8. Slots
        // 9, 6, 10 and 1 become the four views the superclass exposes.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[9]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.middleBlackTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.imageView.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll marks a full rebind so
        // the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 alone already enters every branch of
                // executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a change has been recorded but not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel variable id is taken; any other id returns false so the caller can
        // tell the variable was not used.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.mine.viewmodels.ChangePickVehicleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ixratia.usedcar.mine.viewmodels.ChangePickVehicleListViewModel ViewModel) {
        // Stores the new model and sets 0x200. Every mask in executeBindings contains 0x200, so
        // the next pass re-reads all LiveData from this model and moves every observer onto it.
        // requestRebind schedules that pass; it does not bind here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateLiveDataRegistration in executeBindings. An
        // unknown slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBottomVisibility((com.ixratia.usedcar.base.mvvm.LiveDataVisibility) object, fieldId);
            case 3 :
                return onChangeViewModelCheckIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelListVisibility((com.ixratia.usedcar.base.mvvm.LiveDataVisibility) object, fieldId);
            case 5 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTipVisibility((com.ixratia.usedcar.base.mvvm.LiveDataVisibility) object, fieldId);
            case 8 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitleColor, int fieldId) {
        // Only BR._all counts as a change of the whole LiveData value. It sets 0x1 and returns
        // true so a rebind is requested; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x602, which re-reads titleText and sets it on
                    // middleBlackTextView.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomVisibility(com.ixratia.usedcar.base.mvvm.LiveDataVisibility ViewModelBottomVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 7 registers the same bottomVisibility LiveData, so one change can set
                    // both 0x4, for mboundView8, and 0x80, for the three text views.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCheckIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reaches only imageView's icon through mask 0x608.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListVisibility(com.ixratia.usedcar.base.mvvm.LiveDataVisibility ViewModelListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 drives only middleBlackTextView's enabled state through mask 0x620.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipVisibility(com.ixratia.usedcar.base.mvvm.LiveDataVisibility ViewModelTipVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 re-reads the items list and re-sends it, with the item binding, to
                    // the RecyclerView through mask 0x700.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being written then sets fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a LiveData value is null: null for text, list and
        // commands, 0 for ints, false for the enabled flag.
        java.lang.String viewModelTitleTextGet = null;
        com.ixratia.usedcar.mine.viewmodels.ChangePickVehicleListViewModel viewModel = mViewModel;
        int viewModelTitleColorInt = 0;
        int viewModelBottomVisibilityGetValue = 0;
        int viewModelCheckIconGet = 0;
        int viewModelListVisibilityGetValue = 0;
        int viewModelTipVisibilityGetValue = 0;
        boolean viewModelEnabledGetValueBoolean = false;
        java.lang.String viewModelSubtitleGetValue = null;
        BindingCommand viewModelConfirmClick = null;
        BindingCommand viewModelSelectAllClick = null;
        ItemBinding viewModelItemsGetValueItemBindingOfItemViewModel = null;
        java.util.List viewModelItemsGetValue = null;
        androidx.lifecycle.LiveData viewModelTitleColor = null;
        androidx.lifecycle.LiveData viewModelTitleText = null;
        androidx.lifecycle.LiveData viewModelItems = null;
        androidx.lifecycle.LiveData viewModelBottomVisibility = null;
        androidx.lifecycle.LiveData viewModelCheckIcon = null;
        androidx.lifecycle.LiveData viewModelListVisibility = null;
        androidx.lifecycle.LiveData viewModelEnabled = null;
        androidx.lifecycle.LiveData viewModelSubtitle = null;
        androidx.lifecycle.LiveData viewModelTipVisibility = null;

        // 0x7ff is all eleven bits, so the reads run only when some bit is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Example: 0x601 = 0x400 | 0x200 | 0x1, so the colour is re-read on a full rebind, on
            // a new view model or on a titleColor change alone.
            if ((dirtyFlags & 0x601L) != 0) {
                    viewModelTitleColor = ((viewModel) != null) ? viewModel.titleColor : null;

                    // Moves slot 0's observer onto this LiveData, or drops it when the LiveData is
                    // null. Later changes come back as onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelTitleColor);

                    // safeUnbox turns a missing value into 0.
                    viewModelTitleColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleColor != null ? (java.lang.Integer) viewModelTitleColor.getValue() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    viewModelTitleText = ((viewModel) != null) ? viewModel.titleText : null;

                    updateLiveDataRegistration(1, viewModelTitleText);

                    if (viewModelTitleText != null) {
                        viewModelTitleTextGet = (java.lang.String) viewModelTitleText.getValue();
                    }
            }
            // The list and its item binding are read in the same branch, so the adapter call at
            // the end always gets a pair from the same model.
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        viewModelItemsGetValueItemBindingOfItemViewModel = viewModel.itemBinding;
                        viewModelItems = viewModel.items;
                    }

                    updateLiveDataRegistration(8, viewModelItems);

                    if (viewModelItems != null) {
                        viewModelItemsGetValue = (java.util.List) viewModelItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    viewModelBottomVisibility = ((viewModel) != null) ? viewModel.bottomVisibility : null;

                    updateLiveDataRegistration(2, viewModelBottomVisibility);

                    viewModelBottomVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomVisibility != null ? (java.lang.Integer) viewModelBottomVisibility.getValue() : null);
            }
            // The commands are plain fields, not LiveData, so only a new model or a full rebind
            // (0x600) re-reads them.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                    viewModelConfirmClick = viewModel.confirmCommand;
                    viewModelSelectAllClick = viewModel.selectAllCommand;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    viewModelCheckIcon = ((viewModel) != null) ? viewModel.checkIcon : null;

                    updateLiveDataRegistration(3, viewModelCheckIcon);

                    viewModelCheckIconGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckIcon != null ? (java.lang.Integer) viewModelCheckIcon.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    viewModelListVisibility = ((viewModel) != null) ? viewModel.listVisibility : null;

                    updateLiveDataRegistration(4, viewModelListVisibility);

                    viewModelListVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListVisibility != null ? (java.lang.Integer) viewModelListVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    viewModelEnabled = ((viewModel) != null) ? viewModel.confirmEnabled : null;

                    updateLiveDataRegistration(5, viewModelEnabled);

                    viewModelEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabled != null ? (java.lang.Boolean) viewModelEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    viewModelSubtitle = ((viewModel) != null) ? viewModel.selectedCountText : null;

                    updateLiveDataRegistration(6, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGetValue = (java.lang.String) viewModelSubtitle.getValue();
                    }
            }
            // Slot 7 reads bottomVisibility again under its own bit. A null LiveData or value
            // keeps 0, which is View.VISIBLE, the same result safeUnbox gives in the other
            // branches.
            if ((dirtyFlags & 0x680L) != 0) {
                    viewModelTipVisibility = ((viewModel) != null) ? viewModel.bottomVisibility : null;

                    updateLiveDataRegistration(7, viewModelTipVisibility);

                    java.lang.Integer viewModelTipVisibilityValue = null;
                    if (viewModelTipVisibility != null) {
                        viewModelTipVisibilityValue = (java.lang.Integer) viewModelTipVisibility.getValue();
                    }
                    if (viewModelTipVisibilityValue != null) {
                        viewModelTipVisibilityGetValue = viewModelTipVisibilityValue;
                    }
            }
        }
        // The three click targets are re-bound together because all their commands come from the
        // 0x600 branch.
        if ((dirtyFlags & 0x600L) != 0) {
            // mboundView2 and imageView share selectAllCommand, so tapping either runs the same
            // command.
            ViewBindingAdapters.onThrottleClickCommand(this.middleBlackTextView, viewModelConfirmClick);
            ViewBindingAdapters.onThrottleClickCommand(this.mboundView2, viewModelSelectAllClick);
            ViewBindingAdapters.onThrottleClickCommand(this.imageView, viewModelSelectAllClick);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // A null confirmEnabled unboxes to false, which leaves the view disabled.
            this.middleBlackTextView.setEnabled(viewModelEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.middleBlackTextView, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // A null titleColor gives 0, a fully transparent colour.
            this.mboundView2.setTextColor(viewModelTitleColorInt);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // One bottomVisibility value drives three text views; mboundView4 also shows the
            // subtitle.
            this.mboundView3.setVisibility(viewModelTipVisibilityGetValue);
            this.mboundView4.setVisibility(viewModelTipVisibilityGetValue);
            this.mboundView5.setVisibility(viewModelTipVisibilityGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Runs after the visibility block, so mboundView4's text and visibility can refresh in
            // the same pass from separate bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // A null listVisibility gives 0, View.VISIBLE.
            this.mboundView7.setVisibility(viewModelListVisibilityGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // With no view model, both the item binding and the list are passed as null.
            RecyclerViewAdapterBindings.setAdapter(this.mboundView7, viewModelItemsGetValueItemBindingOfItemViewModel, viewModelItemsGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // mboundView8 reads bottomVisibility through slot 2, separately from the slot 7 read
            // used by the text views.
            this.mboundView8.setVisibility(viewModelBottomVisibilityGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // A null checkIcon passes resource id 0.
            ImageBindingAdapter.setImageResource(this.imageView, viewModelCheckIconGet);
        }
    }
}
