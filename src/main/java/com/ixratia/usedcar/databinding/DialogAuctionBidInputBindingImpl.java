/*
 * Binds the bid-input dialog to a BidInputViewModel. Seven LiveData on the model are observed in
 * local slots 0 to 6; their changes, setViewModel and invalidateAll each set bits in mDirtyFlags,
 * and executeBindings takes those bits and, block by block, reads only the values whose own bit
 * (or the model or invalidate bit) is set and pushes them to the views. The price EditText is
 * two-way: bidPrice is shown in it, and etInputandroidTextAttrChanged writes each edit back into
 * bidPrice. Taps on the close image and on the bid button go to finishCommand and reloadCommand
 * through a throttled-click adapter.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapters;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;

import observables.BindingCommand;

import util.StringUtils;

public class DialogAuctionBidInputBindingImpl extends DialogAuctionBidInputBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no bindings. Indices 10 to 14 follow the 10 tagged views 0 to 9, and
        // the tagged hours view is 15, so mapBindings needs 16 slots.
        sViewsWithIds.put(R.id.root_cl, 10);
        sViewsWithIds.put(R.id.title_tv, 11);
        sViewsWithIds.put(R.id.input_cl, 12);
        sViewsWithIds.put(R.id.item_auction_ing_ll, 13);
        sViewsWithIds.put(R.id.rl_bottom, 14);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Close image; a tap runs finishCommand.
     */
    private final android.widget.ImageView mboundView1;
    /**
     * Visible only while the bid price text is empty.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Shows bidInfo's tipsTitle.
     */
    private final com.ixratia.usedcar.base.widget.MiddleBlackTextView mboundView4;
    /**
     * Shows bidInfo's tips.
     */
    private final android.widget.TextView mboundView5;
    /**
     * The bid button: bidInfo's bidButtonName as its text, bidButtonEnabled as its enabled state,
     * and reloadCommand as its click.
     */
    private final com.ixratia.usedcar.base.widget.MiddleBlackTextView mboundView9;
    /**
     * Shows countHours.
     */
    private final com.ixratia.usedcar.base.widget.MiddleBlackTextView mboundView15;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches, on each text change. It reads
        // mViewModel at call time, so it follows whichever model setViewModel last set.
        @Override
        public void onChange() {
            // Inverse of viewModel.input.getValue()
            //         is viewModel.input.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // viewModel
            com.ixratia.usedcar.bid.viewmodels.BidInputViewModel viewModel = mViewModel;
            // viewModel.input
            androidx.lifecycle.MutableLiveData viewModelInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.input != null
            boolean viewModelInputJavaLangObjectNull = false;



            // With no model, or no bidPrice LiveData, the typed text is not stored anywhere and
            // the field keeps showing it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInput = viewModel.bidPrice;

                viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {




                    // If this change is flagged through onInputChanged, the next pass calls
                    // setText with the same text; TextViewBindingAdapter skips text whose contents
                    // match, so the caret is not reset while typing.
                    viewModelInput.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * The local field order 0 to 6 must match the updateLiveDataRegistration indices and the flags
     * 0x1 to 0x20, then 0x400.
     */
    private boolean onInputChanged(final androidx.lifecycle.MutableLiveData object, final int fieldId) {
        // As in every handler below, only a fieldId equal to BindingIds.titleTextId marks the
        // handler's bit and returns true.
        if (fieldId == BindingIds.titleTextId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, viewModel.unit: bit 0x2, which refreshes tvUnit in the 0xc2 blocks.
     */
    private boolean onUnitChanged(final androidx.lifecycle.MutableLiveData object, final int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bidButtonEnabled: bit 0x4, which refreshes the bid button's enabled state.
     */
    private boolean onEnabledChanged(final androidx.lifecycle.MutableLiveData object, final int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bidInfo: bit 0x8, which refreshes the tips title, the tips and the bid button label.
     */
    private boolean onRefreshResponseChanged(final androidx.lifecycle.MutableLiveData object, final int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, countMinutes: bit 0x10, which refreshes tvSubtitle.
     */
    private boolean onSubtitleChanged(final androidx.lifecycle.MutableLiveData object, final int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, countSeconds: bit 0x20, which refreshes tvFooter.
     */
    private boolean onFooterChanged(final androidx.lifecycle.MutableLiveData object, final int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, countHours, gets 0x400 rather than the next bit because 0x40 and 0x80 belong to the
     * model and to invalidateAll, and 0x100 and 0x200 to the empty-input outcome.
     */
    private boolean onHoursChanged(final androidx.lifecycle.MutableLiveData object, final int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public DialogAuctionBidInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogAuctionBidInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12, 13, 10, 11 and 14 reach the superclass as clInput, llAuctionIng, clRoot,
        // tvTitle and rlBottom; the other slots are tagged views bound below.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[3]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[8]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[11]
            );
        this.etInput.setTag(null);
        this.tvUnit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView15 = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvFooter.setTag(null);
        setRootTag(root);
        // Sets 0x80, which every mask in executeBindings includes, so the first pass sets all
        // texts, clicks and registrations and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x80 alone; nothing is lost, because 0x80
                // already selects every block.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.viewModel is accepted; any other id returns false, and a value of
        // another type fails the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.bid.viewmodels.BidInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ixratia.usedcar.bid.viewmodels.BidInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask except the 0x80-only text-watcher block, so a new model
            // re-registers all seven LiveData and refreshes every view but does not attach the
            // watcher again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 bidPrice,
        // 1 unit, 2 bidButtonEnabled, 3 bidInfo, 4 countMinutes, 5 countSeconds, 6 countHours.
        switch (localFieldId) {
            case 0 :
                return onInputChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onUnitChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onRefreshResponseChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onFooterChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onHoursChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made during this pass gets
        // its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelUnit = null;
        java.lang.String tipsTitleField = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBidButtonEnabledGetValue = false;
        java.lang.String tipsField = null;
        BindingCommand viewModelFinishCommand = null;
        LiveData viewModelBidButtonEnabled = null;
        boolean viewModelInputGetValueEmpty = false;
        java.lang.String viewModelUnitGetValue = null;
        java.lang.String viewModelCountSecondsGetValue = null;
        java.lang.String bidButtonNameField = null;
        java.lang.Boolean viewModelBidButtonEnabledGetValue = null;
        BindingCommand viewModelReloadCommand = null;
        com.ixratia.usedcar.bid.viewmodels.BidInputViewModel viewModel = mViewModel;
        LiveData viewModelInput = null;
        com.ixratia.usedcar.bid.data.MarkBidRefreshResponse viewModelBidInfoGetValue = null;
        java.lang.String viewModelInputGetValue = null;
        LiveData viewModelBidInfo = null;
        LiveData viewModelCountSeconds = null;
        LiveData viewModelCountMinutes = null;
        int viewModelInputGetValueAndroidVISIBLEAndroidGONE = 0;
        java.lang.String viewModelCountMinutesGetValue = null;
        LiveData viewModelCountHours = null;
        java.lang.String viewModelCountHoursGetValue = null;

        // 0x4ff covers bits 0x1 to 0x80 plus 0x400, which is every source bit; 0x100 and 0x200 are
        // set only inside this method.
        if ((dirtyFlags & 0x4ffL) != 0) {


            // Each mask below is one source bit plus 0x40 and 0x80; here 0xc1 means bidPrice
            // changed, the model changed, or everything was invalidated.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.input
                        viewModelInput = viewModel.bidPrice;
                    }
                    // Slot 0 observes the model's bidPrice LiveData; with no model the slot is
                    // left unobserved.
                    updateLiveDataRegistration(0, viewModelInput);


                    if (viewModelInput != null) {
                        // read viewModel.input.getValue()
                        viewModelInputGetValue = (java.lang.String) viewModelInput.getValue();
                    }


                    // read StringUtils.isEmpty(viewModel.input.getValue())
                    viewModelInputGetValueEmpty = StringUtils.isEmpty(viewModelInputGetValue);
                // Records the isEmpty outcome in the local copy as 0x200 when empty and 0x100
                // otherwise, per the flag mapping below.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelInputGetValueEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read StringUtils.isEmpty(viewModel.input.getValue()) ? View.VISIBLE : View.GONE
                    viewModelInputGetValueAndroidVISIBLEAndroidGONE = ((viewModelInputGetValueEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            // The commands are read only when the model changes or everything is invalidated; no
            // LiveData bit reaches them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                        // read viewModel.reloadCommand
                        viewModelReloadCommand = viewModel.reloadCommand;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unit
                        viewModelUnit = viewModel.unit;
                    }
                    updateLiveDataRegistration(1, viewModelUnit);


                    if (viewModelUnit != null) {
                        // read viewModel.unit.getValue()
                        viewModelUnitGetValue = (java.lang.String) viewModelUnit.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bidButtonEnabled
                        viewModelBidButtonEnabled = viewModel.bidButtonEnabled;
                    }
                    updateLiveDataRegistration(2, viewModelBidButtonEnabled);


                    // A missing LiveData or a null value leaves the Boolean null, which
                    // ViewDataBinding.safeUnbox turns into false, so the bid button is disabled.
                    if (viewModelBidButtonEnabled != null) {
                        // read viewModel.bidButtonEnabled.getValue()
                        viewModelBidButtonEnabledGetValue = (java.lang.Boolean) viewModelBidButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bidButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBidButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBidButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bidInfo
                        viewModelBidInfo = viewModel.bidInfo;
                    }
                    updateLiveDataRegistration(3, viewModelBidInfo);


                    if (viewModelBidInfo != null) {
                        // read viewModel.bidInfo.getValue()
                        viewModelBidInfoGetValue = (com.ixratia.usedcar.bid.data.MarkBidRefreshResponse) viewModelBidInfo.getValue();
                    }


                    // With no bidInfo value all three strings stay null, so the tips and the
                    // button label are cleared.
                    if (viewModelBidInfoGetValue != null) {
                        // read viewModel.bidInfo.getValue().tips
                        tipsField = viewModelBidInfoGetValue.getTips();
                        // read viewModel.bidInfo.getValue().tipsTitle
                        tipsTitleField = viewModelBidInfoGetValue.getTipsTitle();
                        // read viewModel.bidInfo.getValue().bidButtonName
                        bidButtonNameField = viewModelBidInfoGetValue.getBidButtonName();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countMinutes
                        viewModelCountMinutes = viewModel.countMinutes;
                    }
                    updateLiveDataRegistration(4, viewModelCountMinutes);


                    if (viewModelCountMinutes != null) {
                        // read viewModel.countMinutes.getValue()
                        viewModelCountMinutesGetValue = (java.lang.String) viewModelCountMinutes.getValue();
                    }
            }
            // 0xe0 is 0x20 together with 0xc0: countSeconds changed, the model changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countSeconds
                        viewModelCountSeconds = viewModel.countSeconds;
                    }
                    updateLiveDataRegistration(5, viewModelCountSeconds);


                    if (viewModelCountSeconds != null) {
                        // read viewModel.countSeconds.getValue()
                        viewModelCountSecondsGetValue = (java.lang.String) viewModelCountSeconds.getValue();
                    }
            }
            // 0x4c0 combines countHours' 0x400 with the model and invalidate bits.
            if ((dirtyFlags & 0x4c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countHours
                        viewModelCountHours = viewModel.countHours;
                    }
                    updateLiveDataRegistration(6, viewModelCountHours);


                    if (viewModelCountHours != null) {
                        // read viewModel.countHours.getValue()
                        viewModelCountHoursGetValue = (java.lang.String) viewModelCountHours.getValue();
                    }
            }
        }
        // Example: a bidPrice of "1500" fills etInput and hides mboundView2 with GONE; a value
        // that StringUtils.isEmpty reports as empty makes mboundView2 visible.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.etInput, viewModelInputGetValue);
            this.mboundView2.setVisibility(viewModelInputGetValueAndroidVISIBLEAndroidGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attaches etInputandroidTextAttrChanged only on the invalidate bit; a later
            // setViewModel need not repeat this, because the listener reads mViewModel at each
            // change.
            TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.tvUnit, viewModelUnitGetValue);
        }
        // finishCommand goes to the close image and reloadCommand to the bid button, both through
        // ViewBindingAdapters.bindThrottledClick.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindingAdapters.bindThrottledClick(this.mboundView1, viewModelFinishCommand);
            ViewBindingAdapters.bindThrottledClick(this.mboundView9, viewModelReloadCommand);
        }
        // mboundView9 gets its label here and its enabled state in the 0xc4 block, so a bidInfo
        // update alone (0x8) leaves the enabled state as it was.
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, tipsTitleField);
            TextViewBindingAdapter.setText(this.mboundView5, tipsField);
            TextViewBindingAdapter.setText(this.mboundView9, bidButtonNameField);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView9.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelBidButtonEnabledGetValue);
        }
        // countMinutes feeds tvSubtitle, and in the next block countSeconds feeds tvFooter.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelCountMinutesGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.tvFooter, viewModelCountSecondsGetValue);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, viewModelCountHoursGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.input
        flag 1 (0x2L): viewModel.unit
        flag 2 (0x4L): viewModel.bidButtonEnabled
        flag 3 (0x8L): viewModel.bidInfo
        flag 4 (0x10L): viewModel.countMinutes
        flag 5 (0x20L): viewModel.countSeconds
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): StringUtils.isEmpty(viewModel.input.getValue()) is false
        flag 9 (0x200L): StringUtils.isEmpty(viewModel.input.getValue()) is true
        flag 10 (0x400L): viewModel.countHours
    flag mapping end*/
}
