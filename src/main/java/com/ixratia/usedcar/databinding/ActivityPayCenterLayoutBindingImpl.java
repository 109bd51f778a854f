/*
 * Binds a PayCenterViewModel to the pay-center layout. Five LiveData fields and one ObservableList
 * set the price and countdown texts, the submit button's text and enabled state, the swap between
 * the pay buttons and a loading layout, and the pay-type list. Triggers only set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings takes and clears those
 * bits and refreshes only the views whose bits were set. Bits 0x1 to 0x20 belong to observer slots
 * 0 to 5, 0x40 to the view model and 0x80 to a full invalidate.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapters;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.createorder.viewmodels.paycenter.PayCenterViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import observables.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;

public class ActivityPayCenterLayoutBindingImpl extends ActivityPayCenterLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These id-only views occupy indices 8 to 14 of the bindings array. Index 0 is the root, and
     * indices 1 to 7 are the views the constructor untags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pay_amount_layout, 8);
        sViewsWithIds.put(R.id.pay_type_title, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.pay_btn_layout, 11);
        sViewsWithIds.put(R.id.loading_layout, 12);
        sViewsWithIds.put(R.id.animation_view, 13);
        sViewsWithIds.put(R.id.pay_back_btn_tv, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // sync lock flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPayCenterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings covers 15 views, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPayCenterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observer slots, matching localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.countdownText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rmbPriceText.setTag(null);
        this.backButton.setTag(null);
        this.submitButton.setTag(null);
        this.payButtonLayout.setTag(null);
        this.loadingLayout.setTag(null);
        this.payTypeList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x80, so the first pass also installs the layout
        // manager, which only that bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone matches every mask in executeBindings, including the 0x80-only check
                // that sets the layout manager.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((PayCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PayCenterViewModel viewModel) {
        // Flagging 0x40 refreshes every slot and re-reads backCommand and submitCommand, but does
        // not reapply the layout manager, which needs 0x80.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from executeBindings: 0 rmbPriceText, 1 loading, 2 countdownText, 3
        // the payTypes ObservableList, 4 payTypeSelected and 5 submitText. Every case sets bit 1
        // << slot only for BindingIds._all.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onPayStatusChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onAmountChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onItemsChanged((ObservableList) object, fieldId);
            case 4 :
                return onEnabledChanged((MutableLiveData) object, fieldId);
            case 5 :
                return onButtonTextChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPayStatusChanged(MutableLiveData ViewModelPayStatus, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAmountChanged(MutableLiveData ViewModelAmount, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * payTypes is an ObservableList registered with updateRegistration rather than
     * updateLiveDataRegistration, and its list changes report through this handler.
     */
    private boolean onItemsChanged(ObservableList ViewModelItems, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(MutableLiveData ViewModelEnabled, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonTextChanged(MutableLiveData ViewModelButtonText, int fieldId) {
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
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. A change arriving after
            // this point sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayCenterViewModel viewModel = mViewModel;
        BindingCommand viewModelBack = null;
        BindingCommand viewModelSubmit = null;
        String viewModelAmountGetValue = null;
        int payButtonLayoutVisibility = 0;
        int loadingLayoutVisibility = 0;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelItems = null;
        CharSequence viewModelCountdownGetValue = null;
        boolean viewModelEnabledSafeUnbox = false;
        String viewModelButtonTextGetValue = null;

        if ((dirtyFlags & 0xffL) != 0) {

            // The commands are plain fields that are read only when the view model is replaced or
            // everything is invalidated. A command replaced on the same view model takes effect
            // only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    viewModelBack = viewModel.backCommand;
                    viewModelSubmit = viewModel.submitCommand;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData viewModelAmount = null;
                if (viewModel != null) {
                    viewModelAmount = viewModel.rmbPriceText;
                }
                updateLiveDataRegistration(0, viewModelAmount);
                if (viewModelAmount != null) {
                    viewModelAmountGetValue = (String) viewModelAmount.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData viewModelPayStatus = null;
                if (viewModel != null) {
                    viewModelPayStatus = viewModel.loading;
                }
                updateLiveDataRegistration(1, viewModelPayStatus);
                Boolean viewModelPayStatusGetValue = null;
                if (viewModelPayStatus != null) {
                    viewModelPayStatusGetValue = (Boolean) viewModelPayStatus.getValue();
                }
                // A null or unset loading value counts as false.
                boolean viewModelPayStatusSafeUnbox = ViewDataBinding.safeUnbox(viewModelPayStatusGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                        // record which branch of the visibility expressions was taken
                        if (viewModelPayStatusSafeUnbox) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                }
                // Worked case: loading true gives payButtonLayout GONE and loadingLayout VISIBLE,
                // while false or null gives the reverse, so exactly one of the two is shown.
                payButtonLayoutVisibility = viewModelPayStatusSafeUnbox ? View.GONE : View.VISIBLE;
                loadingLayoutVisibility = viewModelPayStatusSafeUnbox ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.payTypeItemBinding;
                    // Both fields are read from the same view model, and the ObservableList
                    // itself, rather than its current items, goes to the adapter call below.
                    viewModelItems = viewModel.payTypes;
                }
                // Observes the list for changes; with a null view model the slot is cleared and
                // the adapter receives null.
                updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelCountdown = null;
                if (viewModel != null) {
                    viewModelCountdown = viewModel.countdownText;
                }
                updateLiveDataRegistration(2, viewModelCountdown);
                if (viewModelCountdown != null) {
                    viewModelCountdownGetValue = (CharSequence) viewModelCountdown.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelEnabled = null;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.payTypeSelected;
                }
                updateLiveDataRegistration(4, viewModelEnabled);
                Boolean viewModelEnabledGetValue = null;
                if (viewModelEnabled != null) {
                    viewModelEnabledGetValue = (Boolean) viewModelEnabled.getValue();
                }
                // A null or unset payTypeSelected counts as false and leaves submitButton
                // disabled.
                viewModelEnabledSafeUnbox = ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData viewModelButtonText = null;
                if (viewModel != null) {
                    viewModelButtonText = viewModel.submitText;
                }
                updateLiveDataRegistration(5, viewModelButtonText);
                if (viewModelButtonText != null) {
                    viewModelButtonTextGetValue = (String) viewModelButtonText.getValue();
                }
            }
        }
        // Each write below uses the same mask as the block that computed its value, so views that
        // were not flagged keep their state.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.countdownText, viewModelCountdownGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.rmbPriceText, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Only the two click handlers use 0xc0, so they are rebound on a view-model change or
            // a full invalidate but never on a LiveData change.
            ViewBindingAdapters.bindThrottledClick(this.backButton, viewModelBack);
            ViewBindingAdapters.bindThrottledClick(this.submitButton, viewModelSubmit);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.submitButton.setEnabled(viewModelEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // submitButton takes its enabled state from slot 4 and its text from slot 5, and each
            // is refreshed on its own bit.
            TextViewBindingAdapter.setText(this.submitButton, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.payButtonLayout.setVisibility(payButtonLayoutVisibility);
            this.loadingLayout.setVisibility(loadingLayoutVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // On the first bind this runs before setAdapter in the same pass and gives payTypeList
            // a linear layout manager; a new view model alone does not repeat it.
            ViewAdapter.setLayoutManager(this.payTypeList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The seven trailing adapter arguments are passed as null.
            RecyclerViewAdapterBindings.setAdapter(this.payTypeList, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null);
        }
    }
}
