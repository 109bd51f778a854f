/*
 * Binds the auction-deposit screen's views to an AuctionDepositViewModel and keeps them in step
 * with it. Setting the view model, or a change in one of the five observed fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock. It re-reads only the view-model members whose bits are set, re-registers observers for
 * them, and writes the results into the views. The agreement checkbox is two-way: checkedListener
 * copies each user toggle back into agreementChecked, which in turn drives the enabled state of
 * the charge view.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapters;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.mine.data.DepositDetailResponse;
import com.ixratia.usedcar.mine.viewmodels.AuctionDepositViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import observables.BindingCommand;

import java.util.List;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityAuctionDepositLayoutBindingImpl extends ActivityAuctionDepositLayoutBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the array that mapBindings fills, so title lands at 10 and
     * deposit_rule at 11, matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.deposit_rule, 11);
    }
    // views
    private final NestedScrollView mboundView0;
    /**
     * Holds the frozen-amount text, which also carries the record click command.
     */
    private final TextView mboundView2;
    /**
     * Holds the charge click command; it is enabled only while the agreement value is true.
     */
    private final MiddleBlackTextView mboundView5;
    /**
     * The agreement checkbox, whose changes checkedListener reads back.
     */
    private final CheckBox mboundView6;
    /**
     * Holds the pay click command.
     */
    private final TextView mboundView7;
    /**
     * Shares its visibility with depositList through questionVisibility.
     */
    private final TextView mboundView8;
    // Writes the checkbox state back into viewModel.agreementChecked
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the state from the view at the moment of the change, after the user has
            // toggled it.
            boolean checked = mboundView6.isChecked();
            AuctionDepositViewModel viewModel = mViewModel;
            // With no view model, or a null agreementChecked, the toggle is stored nowhere and the
            // checkbox keeps only its own state.
            if (viewModel != null) {
                MutableLiveData viewModelAgreementChecked = viewModel.agreementChecked;
                if (viewModelAgreementChecked != null) {
                    // MutableLiveData.setValue must run on the main thread; the change then
                    // reaches slot 3, so the next pass also updates mboundView5's enabled state.
                    viewModelAgreementChecked.setValue(checked);
                }
            }
        }
    };
    // bit 0..4: observed live data, bit 5: viewModel, bit 6: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityAuctionDepositLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sizes the array at 12 so that indices 0 through 11 match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAuctionDepositLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observer slots 0 to 4, the ones used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[10]
            );
        // Clears the layout tag that mapBindings used to find each bound view.
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (MiddleBlackTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recordList.setTag(null);
        this.depositList.setTag(null);
        // Links the root view to this binding so that it can be looked up from the view.
        setRootTag(root);
        // Schedules the first pass, which binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 lies inside every mask executeBindings
                // tests, so the next pass rereads all members anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports false for any id other than viewModel, telling the caller that this layout has
        // no such variable.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((AuctionDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AuctionDepositViewModel ViewModel) {
        // The field is written outside the lock, and only the 0x20 bit is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        // The next pass registers observers on the new view model's LiveData;
        // updateLiveDataRegistration drops whatever a slot held before.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow executeBindings: 0 depositRights, 1 questionList, 2 questionVisibility, 3
        // agreementChecked, 4 depositDetail. Returning true makes ViewDataBinding request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed((MutableLiveData) object, fieldId);
            case 1 :
                return onLiveData1Changed((MutableLiveData) object, fieldId);
            case 2 :
                return onVisibilityChanged((LiveDataVisibility) object, fieldId);
            case 3 :
                return onLiveData3Changed((MutableLiveData) object, fieldId);
            case 4 :
                return onLiveData4Changed((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onLiveData0Changed(MutableLiveData ViewModelRightData, int fieldId) {
        // LiveData changes arrive with the _all field id; any other id is ignored and causes no
        // rebind.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveData1Changed(MutableLiveData ViewModelQuestionAdapter, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(LiveDataVisibility ViewModelQuestionVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveData3Changed(MutableLiveData ViewModelAgreementChecked, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveData4Changed(MutableLiveData ViewModelDetailData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the bits and clears them under the lock. A change that arrives during this
        // pass therefore sets fresh bits for another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionDepositViewModel viewModel = mViewModel;
        BindingCommand viewModelInfoCommand;
        BindingCommand viewModelPayCommand;
        BindingCommand viewModelChargeCommand;
        ItemBinding viewModelRightBinding;
        List viewModelRightDataGetValue;
        int viewModelQuestionVisibilityValue;
        boolean viewModelAgreementCheckedValue;
        String viewModelDetailDataAvailableAmount;
        String viewModelDetailDataFrozenAmount;
        List viewModelQuestionAdapterGetValue;
        ItemBinding viewModelQuestionBinding;

        // Every later block tests bits within 0x7f, so with none set the defaults in the else
        // branch are never written to any view.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The three commands are reread only when the view model changes or everything is
            // invalidated; a null view model yields null commands.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelInfoCommand = viewModel.recordCommand;
                viewModelPayCommand = viewModel.agreementCommand;
                viewModelChargeCommand = viewModel.rechargeCommand;
            } else {
                viewModelInfoCommand = null;
                viewModelPayCommand = null;
                viewModelChargeCommand = null;
            }
            // Each mask below is 0x60 plus that field's own bit, e.g. 0x61 for depositRights in slot
            // 0.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelRightData;
                if (viewModel != null) {
                    viewModelRightData = viewModel.depositRights;
                    viewModelRightBinding = viewModel.rightItemBinding;
                } else {
                    viewModelRightData = null;
                    viewModelRightBinding = null;
                }
                // Re-registers slot 0 on the current LiveData. After setViewModel(null), bit 0x20
                // makes this null, so the observer is removed and the list receives null items.
                updateLiveDataRegistration(0, viewModelRightData);
                viewModelRightDataGetValue = viewModelRightData != null ? (List) viewModelRightData.getValue() : null;
            } else {
                viewModelRightDataGetValue = null;
                viewModelRightBinding = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelQuestionAdapter;
                if (viewModel != null) {
                    viewModelQuestionAdapter = viewModel.questionList;
                    viewModelQuestionBinding = viewModel.questionItemBinding;
                } else {
                    viewModelQuestionAdapter = null;
                    viewModelQuestionBinding = null;
                }
                updateLiveDataRegistration(1, viewModelQuestionAdapter);
                if (viewModelQuestionAdapter != null) {
                    viewModelQuestionAdapterGetValue = (List) viewModelQuestionAdapter.getValue();
                } else {
                    viewModelQuestionAdapterGetValue = null;
                }
            } else {
                viewModelQuestionAdapterGetValue = null;
                viewModelQuestionBinding = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelQuestionVisibility;
                if (viewModel != null) {
                    viewModelQuestionVisibility = viewModel.questionVisibility;
                } else {
                    viewModelQuestionVisibility = null;
                }
                updateLiveDataRegistration(2, viewModelQuestionVisibility);
                // safeUnbox turns null into 0, which is View.VISIBLE, so an unset
                // questionVisibility shows mboundView8 and depositList.
                viewModelQuestionVisibilityValue = ViewDataBinding.safeUnbox(viewModelQuestionVisibility != null ? (Integer) viewModelQuestionVisibility.getValue() : null);
            } else {
                viewModelQuestionVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewModelAgreementChecked;
                if (viewModel != null) {
                    viewModelAgreementChecked = viewModel.agreementChecked;
                } else {
                    viewModelAgreementChecked = null;
                }
                updateLiveDataRegistration(3, viewModelAgreementChecked);
                // A null value unboxes to false, so the charge view stays disabled and the box
                // unchecked until agreementChecked holds true.
                viewModelAgreementCheckedValue = ViewDataBinding.safeUnbox(viewModelAgreementChecked != null ? (Boolean) viewModelAgreementChecked.getValue() : null);
            } else {
                viewModelAgreementCheckedValue = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData viewModelDetailData;
                if (viewModel != null) {
                    viewModelDetailData = viewModel.depositDetail;
                } else {
                    viewModelDetailData = null;
                }
                updateLiveDataRegistration(4, viewModelDetailData);
                DepositDetailResponse viewModelDetailDataGetValue;
                if (viewModelDetailData != null) {
                    viewModelDetailDataGetValue = (DepositDetailResponse) viewModelDetailData.getValue();
                } else {
                    viewModelDetailDataGetValue = null;
                }
                // A detail that is missing or not yet loaded sets both amount texts to null.
                if (viewModelDetailDataGetValue != null) {
                    viewModelDetailDataAvailableAmount = viewModelDetailDataGetValue.getAvailableAmount();
                    viewModelDetailDataFrozenAmount = viewModelDetailDataGetValue.getFrozenAmount();
                } else {
                    viewModelDetailDataFrozenAmount = null;
                    viewModelDetailDataAvailableAmount = null;
                }
            } else {
                viewModelDetailDataFrozenAmount = null;
                viewModelDetailDataAvailableAmount = null;
            }
        } else {
            viewModelDetailDataFrozenAmount = null;
            viewModelInfoCommand = null;
            viewModelPayCommand = null;
            viewModelQuestionVisibilityValue = 0;
            viewModelAgreementCheckedValue = false;
            viewModelDetailDataAvailableAmount = null;
            viewModelChargeCommand = null;
            viewModelRightDataGetValue = null;
            viewModelRightBinding = null;
            viewModelQuestionBinding = null;
            viewModelQuestionAdapterGetValue = null;
        }

        if ((dirtyFlags & 0x70L) != 0) {
            // amountText shows the available amount and mboundView2 the frozen amount.
            TextViewBindingAdapter.setText(this.amountText, viewModelDetailDataAvailableAmount);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailDataFrozenAmount);
        }
        // Click commands are rebound only on a view-model change or a full invalidation, not on
        // LiveData changes.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelInfoCommand);
            ViewBindingAdapters.onClickCommand(this.mboundView5, viewModelChargeCommand);
            ViewBindingAdapters.onClickCommand(this.mboundView7, viewModelPayCommand);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // One value drives both views, so unchecking the box disables mboundView5 on the
                // same pass.
                this.mboundView5.setEnabled(viewModelAgreementCheckedValue);
                CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelAgreementCheckedValue);
        }
        // Bit 0x40 alone guards this block, so the listener and recordList's layout manager are
        // attached on the first pass and after each invalidateAll, not on view-model swaps.
        if ((dirtyFlags & 0x40L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, null, checkedListener);
            ViewAdapter.setLayoutManager(this.recordList, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x64L) != 0) {
                // Both views always receive the same visibility value.
                this.mboundView8.setVisibility(viewModelQuestionVisibilityValue);
                this.depositList.setVisibility(viewModelQuestionVisibilityValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Bit 0x62 means questionList changed, the view model changed, or everything was
            // invalidated; each of these rebinds depositList with questionItemBinding.
            RecyclerViewAdapterBindings.setAdapter(this.depositList, viewModelQuestionBinding, viewModelQuestionAdapterGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            RecyclerViewAdapterBindings.setAdapter(this.recordList, viewModelRightBinding, viewModelRightDataGetValue, null, null, null, null, null, null, null);
        }
    }
}
