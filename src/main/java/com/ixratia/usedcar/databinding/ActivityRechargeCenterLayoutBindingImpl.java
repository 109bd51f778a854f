/*
 * Binds the recharge-center screen's views to a RechargeCenterViewModel. The view model's LiveData
 * fields and observable lists drive text, visibility, enabled state and two list adapters, and the
 * amount EditText writes its text back into the view model's amountInput. Each observed field has
 * a local id from 0 to 7 and a dirty bit. onFieldChange and setViewModel set bits and request a
 * rebind, and executeBindings later snapshots the bits and updates only the views whose inputs
 * changed. invalidateAll sets the full-rebind bit, which every mask in executeBindings includes,
 * so the first pass after construction writes every bound view and attaches the text watcher and
 * layout manager.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.sz.ucar.commonsdk.widget.CommonButton;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.createorder.data.PayListInfo;
import com.ixratia.usedcar.createorder.data.RechargeObjectEntity;
import com.ixratia.usedcar.mine.viewmodels.RechargeCenterViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;
import app.ui.view.ViewHelper;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityRechargeCenterLayoutBindingImpl extends ActivityRechargeCenterLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings put the views that carry these ids into slots 11 to 18 of the 19-slot
     * bindings array that the private constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subject_title_tv, 11);
        sViewsWithIds.put(R.id.divider1, 12);
        sViewsWithIds.put(R.id.subject_type_label, 13);
        sViewsWithIds.put(R.id.subject_name_label, 14);
        sViewsWithIds.put(R.id.amount_input_layout, 15);
        sViewsWithIds.put(R.id.amount_title_tv, 16);
        sViewsWithIds.put(R.id.money_rmb_tv, 17);
        sViewsWithIds.put(R.id.pay_btn_layout, 18);
    }
    /**
     * Slot 0 of the bindings array; it is used only so that its tag can be cleared in the
     * constructor.
     */
    private final RelativeLayout rootLayout;
    // Two-way binding: pushes the edited amount text back into viewModel.inputText
    private InverseBindingListener amountInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String. If no view model is set, or its
            // amountInput is null, the edit is dropped and not stored.
            String text = TextViewBindingAdapter.getTextString(amountInput);
            RechargeCenterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelInputText = viewModel.amountInput;
                if (viewModelInputText != null) {
                    viewModelInputText.setValue(text);
                }
            }
        }
    };
    // Bits 0x1..0x80: observed view model fields, 0x100: view model, 0x200: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Public entry point. mapBindings walks the inflated root and fills a 19-slot array of views,
     * which the private constructor casts into the typed fields.
     */
    public ActivityRechargeCenterLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeCenterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields. It matches case ids 0 to 7 in
        // onFieldChange and the registration ids used in executeBindings, so changing one without
        // the others breaks change tracking.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[16]
            , (RecyclerView) bindings[8]
            , (View) bindings[7]
            , (View) bindings[12]
            , (EditText) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[18]
            , (CommonButton) bindings[10]
            , (RecyclerView) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, which frees each view's tag
        // slot.
        this.amountList.setTag(null);
        this.amountListDivider.setTag(null);
        this.amountInput.setTag(null);
        this.amountTipText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.availableAmountText.setTag(null);
        this.submitButton.setTag(null);
        this.payTypeList.setTag(null);
        this.loadingText.setTag(null);
        this.subjectNameText.setTag(null);
        this.subjectTypeText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. Nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x200 alone already matches every mask in executeBindings, so
        // other bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including the 0x200 the constructor leaves before the
        // first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel id is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((RechargeCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RechargeCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every per-field mask (0x301, 0x302 and so on). A new view model,
            // even a null one, therefore re-reads all eight fields and re-registers their
            // observers against the new objects.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Ids outside 0 to 7 return false, so no rebind is queued.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputText((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelRechargeInfo((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisibility((LiveDataVisibility) object, fieldId);
            case 3 :
                return onChangeViewModelAmountListVisibility((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelAmountTipVisibility((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelPayList((ObservableList) object, fieldId);
            case 6 :
                return onChangeViewModelItems((ObservableList) object, fieldId);
            case 7 :
                return onChangeViewModelSubmitEnabled((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputText(MutableLiveData ViewModelInputText, int fieldId) {
        // Only a whole-object notification (BindingIds._all) marks the field dirty; other property
        // ids return false and are ignored. The other seven handlers follow the same pattern, each
        // with its own bit from 0x2 to 0x80.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRechargeInfo(MutableLiveData ViewModelRechargeInfo, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(LiveDataVisibility ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountListVisibility(MutableLiveData ViewModelAmountListVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountTipVisibility(MutableLiveData ViewModelAmountTipVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayList(ObservableList ViewModelPayList, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(MutableLiveData ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the dirty bits under the lock. Changes that arrive while views are
        // being updated then set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model, even if setViewModel runs
        // meanwhile.
        RechargeCenterViewModel viewModel = mViewModel;
        String viewModelInputTextGetValue = null;
        RecyclerView.ItemDecoration viewModelDividerDecoration = null;
        BindingCommand viewModelSubmitCommand = null;
        String viewModelRechargeInfoAvailableAmountDesc = null;
        String viewModelRechargeInfoCustomerName = null;
        String viewModelRechargeInfoCustomerTypeDesc = null;
        int viewModelLoadingVisibilityGetValue = 0;
        int viewModelAmountListVisibilityGetValue = 0;
        int viewModelAmountTipVisibilityGetValue = 0;
        boolean viewModelSubmitEnabledGetValue = false;
        ItemBinding viewModelPayListItemBinding = null;
        ObservableList viewModelPayList = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelItems = null;

        // 0x3ff is the union of all ten bits. This first phase reads values from the view model,
        // and the second phase below writes them to the views.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is the amountInput bit 0x1 plus the view-model bit 0x100 plus the full-rebind
            // bit 0x200; every group uses this pattern with its own field bit. Example: a change
            // to payListInfo alone sets 0x2, so only the 0x302 groups run and only the three
            // recharge-info TextViews are rewritten.
            if ((dirtyFlags & 0x301L) != 0) {
                    LiveData viewModelInputText = null;
                    if (viewModel != null) {
                        viewModelInputText = viewModel.amountInput;
                    }
                    // Re-registers local field 0 on the current LiveData, or drops the
                    // registration when it is null, so onFieldChange tracks whichever object the
                    // view model now holds. LiveData updates reach this binding only after a
                    // lifecycle owner is set on it.
                    updateLiveDataRegistration(0, viewModelInputText);

                    if (viewModelInputText != null) {
                        viewModelInputTextGetValue = (String) viewModelInputText.getValue();
                    }
            }
            // itemDecoration and submitCommand are plain fields with no observer. They are re-read
            // only when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        viewModelDividerDecoration = viewModel.itemDecoration;
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    LiveData viewModelRechargeInfo = null;
                    if (viewModel != null) {
                        viewModelRechargeInfo = viewModel.payListInfo;
                    }
                    updateLiveDataRegistration(1, viewModelRechargeInfo);

                    PayListInfo viewModelRechargeInfoGetValue = null;
                    if (viewModelRechargeInfo != null) {
                        viewModelRechargeInfoGetValue = (PayListInfo) viewModelRechargeInfo.getValue();
                    }

                    // Nulls fall through at each level. A missing PayListInfo or recharge object
                    // leaves the three strings null, and the TextViews then show no text.
                    RechargeObjectEntity viewModelRechargeInfoGetRechargeObj = null;
                    if (viewModelRechargeInfoGetValue != null) {
                        viewModelRechargeInfoAvailableAmountDesc = viewModelRechargeInfoGetValue.getAvailableAmountDesc();
                        viewModelRechargeInfoGetRechargeObj = viewModelRechargeInfoGetValue.getRechargeObj();
                    }

                    if (viewModelRechargeInfoGetRechargeObj != null) {
                        viewModelRechargeInfoCustomerName = viewModelRechargeInfoGetRechargeObj.getCustomerName();
                        viewModelRechargeInfoCustomerTypeDesc = viewModelRechargeInfoGetRechargeObj.getCustomerTypeDesc();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    LiveData viewModelLoadingVisibility = null;
                    if (viewModel != null) {
                        viewModelLoadingVisibility = viewModel.loadingVisibility;
                    }
                    updateLiveDataRegistration(2, viewModelLoadingVisibility);

                    // safeUnbox turns a missing LiveData or a null value into 0, which is
                    // View.VISIBLE, so the loading text shows until the view model posts a value.
                    viewModelLoadingVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelLoadingVisibility != null ? (Integer) viewModelLoadingVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    LiveData viewModelAmountListVisibility = null;
                    if (viewModel != null) {
                        viewModelAmountListVisibility = viewModel.amountListVisibility;
                    }
                    updateLiveDataRegistration(3, viewModelAmountListVisibility);

                    viewModelAmountListVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelAmountListVisibility != null ? (Integer) viewModelAmountListVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        viewModelPayListItemBinding = viewModel.payTypeBinding;
                        viewModelPayList = viewModel.payTypeItems;
                    }
                    // Observes the ObservableList as local field 5. Any mutation of the list sets
                    // 0x20 and re-runs setAdapter on payTypeList.
                    updateRegistration(5, viewModelPayList);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    LiveData viewModelAmountTipVisibility = null;
                    if (viewModel != null) {
                        viewModelAmountTipVisibility = viewModel.amountTipVisibility;
                    }
                    updateLiveDataRegistration(4, viewModelAmountTipVisibility);

                    viewModelAmountTipVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelAmountTipVisibility != null ? (Integer) viewModelAmountTipVisibility.getValue() : null);
            }
            // Same scheme as the pay-type list, using local field 6 and bit 0x40 for the amount
            // items.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        viewModelItems = viewModel.amountItems;
                        viewModelItemBinding = viewModel.amountItemBinding;
                    }
                    updateRegistration(6, viewModelItems);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    LiveData viewModelSubmitEnabled = null;
                    if (viewModel != null) {
                        viewModelSubmitEnabled = viewModel.submitEnabled;
                    }
                    updateLiveDataRegistration(7, viewModelSubmitEnabled);

                    // A null submitEnabled value unboxes to false, which leaves the submit button
                    // disabled.
                    viewModelSubmitEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? (Boolean) viewModelSubmitEnabled.getValue() : null);
            }
        }

        // The amount list and its divider share one visibility value, so they show and hide
        // together.
        if ((dirtyFlags & 0x308L) != 0) {
            this.amountList.setVisibility(viewModelAmountListVisibilityGetValue);
            this.amountListDivider.setVisibility(viewModelAmountListVisibilityGetValue);
        }
        // The decoration and the throttled click command are applied only when the view model
        // changes or on a full rebind.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewHelper.addRecyclerDecoration(this.amountList, viewModelDividerDecoration);
            ViewBindingAdapters.bindThrottledClick(this.submitButton, viewModelSubmitCommand);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            RecyclerViewAdapterBindings.setAdapter(this.amountList, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null);
        }
        // TextViewBindingAdapter.setText skips the write when the text already matches. This keeps
        // the inverse listener's update of amountInput from looping back into the EditText and
        // resetting the cursor.
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, viewModelInputTextGetValue);
        }
        // Attached only on a full rebind, first from the constructor's invalidateAll, and not on
        // view-model swaps. The listener reads mViewModel on each change, so it follows a replaced
        // view model without being re-attached.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountInputListener);
            ViewAdapter.bindLayoutManager(this.payTypeList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.amountTipText.setVisibility(viewModelAmountTipVisibilityGetValue);
        }
        // All three texts come from one payListInfo snapshot, so they always change together.
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.availableAmountText, viewModelRechargeInfoAvailableAmountDesc);
            TextViewBindingAdapter.setText(this.subjectNameText, viewModelRechargeInfoCustomerName);
            TextViewBindingAdapter.setText(this.subjectTypeText, viewModelRechargeInfoCustomerTypeDesc);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.submitButton.setEnabled(viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            RecyclerViewAdapterBindings.setAdapter(this.payTypeList, viewModelPayListItemBinding, viewModelPayList, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.loadingText.setVisibility(viewModelLoadingVisibilityGetValue);
        }
    }
}
