/*
 * Binds the mark-price bid input dialog to a MarkBidCustomPriceViewModel. Six LiveData fields
 * (customPriceInput, hourText, inputInvalid, validateData, minuteText and secondText) drive text,
 * visibility and the enabled state. Edits in the price EditText are pushed back into
 * customPriceInput. Every change ORs a bit into mDirtyFlags: bits 0x1 to 0x20 stand for the six
 * observed LiveData slots, 0x40 for a new view model and 0x80 for a full invalidation.
 * executeBindings then takes and clears the mask under the lock and refreshes only the views whose
 * test mask overlaps it.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import bindingids.BR;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.bid.data.MarkBidRefreshResponse;
import com.ixratia.usedcar.bid.viewmodels.MarkBidCustomPriceViewModel;

import app.binding.ViewBindingAdapters;

import observables.BindingCommand;

import util.StringUtils;

/**
 * 标价出价输入弹窗布局的DataBinder
 */
public class DialogAuctionMarkPriceBidInputBindingImpl extends DialogAuctionMarkPriceBidInputBinding 
{

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 of the bindings array; the root view itself.
     */
    @NonNull
    private final FrameLayout rootLayout;

    static 
    {
        sIncludes = null;
        // Slots 0 to 9 are the views found through their binding tags, and these six id-only views
        // take slots 10 to 15, which is why the constructor asks mapBindings for 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_cl, 10);

        sViewsWithIds.put(R.id.title_tv, 11);
        sViewsWithIds.put(R.id.input_cl, 12);

        sViewsWithIds.put(R.id.tv_unit, 13);
        sViewsWithIds.put(R.id.item_auction_ing_ll, 14);
        sViewsWithIds.put(R.id.rl_bottom, 15);
    }

    /**
     * Slot 1; clicks are wired to the view model's finishCommand.
     */
    @NonNull
    private final ImageView closeImage;

    /**
     * Slot 2; its visibility follows whether the price input text is empty, not the content of any
     * error field.
     */
    @NonNull
    private final TextView errorTextView;
    // 输入框文字变化时回写到 ViewModel
    private InverseBindingListener textChangeListener = new InverseBindingListener() 
    {
        // Runs on each text change in etPrice and copies the current text into customPriceInput.
        // Nothing happens when no view model is set or its LiveData is null. setValue must run on
        // the main thread, which holds because the text watcher fires there. The write then comes
        // back through slot 0 as bit 0x1.
        @Override
        public void onChange() 
        {

            String inputText = TextViewBindingAdapter.getTextString(etPrice);
            MarkBidCustomPriceViewModel viewModel = DialogAuctionMarkPriceBidInputBindingImpl.this.mViewModel;
            if ((viewModel != null) != false) 
            {

                MutableLiveData<String> inputTextLiveData = viewModel.customPriceInput;
                if ((inputTextLiveData != null) != false) 
                {
                    inputTextLiveData.setValue(inputText);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true at once; the constructor's
     * invalidateAll then replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 4; shows the tipsTitle of validateData.
     */
    @NonNull
    private final MiddleBlackTextView titleTextView;

    /**
     * Slot 9; clicks go to confirmCommand and its enabled state comes from inputInvalid.
     */
    @NonNull
    private final MiddleBlackTextView confirmTextView;

    public DialogAuctionMarkPriceBidInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) 
    {
        // mapBindings walks the root view once and fills a 16-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogAuctionMarkPriceBidInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        // The 6 is the number of LiveData slots (0 to 5) that updateLiveDataRegistration may use,
        // and the casts must match the base class's parameter order, so slot indexes and argument
        // positions have to change together.
        super(bindingComponent, root, 6
                , (EditText) bindings[3]
                , (MiddleBlackTextView) bindings[6]
                , (ConstraintLayout) bindings[12]
                , (LinearLayout) bindings[14]
                , (MiddleBlackTextView) bindings[7]
                , (RelativeLayout) bindings[15]
                , (ConstraintLayout) bindings[10]
                , (MiddleBlackTextView) bindings[8]
                , (MiddleBlackTextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
        );
        // Clears the binding tags that mapBindings used to locate these views, so they do not stay
        // attached to the views.
        this.etPrice.setTag(null);
        this.tvUnit.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImage = (ImageView) bindings[1];
        this.closeImage.setTag(null);
        this.errorTextView = (TextView) bindings[2];
        this.errorTextView.setTag(null);
        this.titleTextView = (MiddleBlackTextView) bindings[4];
        this.titleTextView.setTag(null);
        this.confirmTextView = (MiddleBlackTextView) bindings[9];
        this.confirmTextView.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvFooter.setTag(null);
        this.tvFirstTip.setTag(null);
        setRootTag(root);

        // Must come after every field is assigned, because the pass it schedules reads all of
        // them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() 
    {
        synchronized (this) 
        {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) 
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() 
    {
        synchronized (this) 
        {
            // Assigns rather than ORs, leaving 0x80 alone. Every test mask in executeBindings
            // contains 0x80, so a full invalidation refreshes every view and also reinstalls the
            // text watcher.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  
    {
        // Only BR.viewModel is accepted, and false tells the caller the variable was not taken. A
        // wrong object type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) 
        {
            setViewModel((MarkBidCustomPriceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MarkBidCustomPriceViewModel viewModel) 
    {
        // Bit 0x40 is in every view mask except 0x80's own, so a new view model refreshes all
        // views and LiveData registrations but does not reinstall the text watcher.
        this.mViewModel = viewModel;
        synchronized (this) 
        {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) 
    {
        // localFieldId is the slot given to updateLiveDataRegistration. Slot 0 holds
        // customPriceInput, 1 hourText, 2 inputInvalid, 3 validateData, 4 minuteText and 5
        // secondText, whatever the handler names say. Returning true asks the base class to
        // schedule a rebind.
        switch (localFieldId) 
        {
            case 0 :
                return onInputTextChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onUnitChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onBidAmountChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onTipsChanged((MutableLiveData<MarkBidRefreshResponse>) object, fieldId);
            case 4 :
                return onTipsTitleChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onErrorChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onInputTextChanged(MutableLiveData<String> inputText, int fieldId) 
    {
        // A LiveData change reports BR._all as its field id, so any other id returns false and
        // does not mark or rebind anything.
        if (fieldId == BR._all) 
        {
            synchronized (this) 
            {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUnitChanged(MutableLiveData<String> unit, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized (this) 
            {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBidAmountChanged(MutableLiveData<Boolean> bidAmount, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized (this) 
            {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTipsChanged(MutableLiveData<MarkBidRefreshResponse> tips, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized (this) 
            {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTipsTitleChanged(MutableLiveData<String> tipsTitle, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized (this) 
            {
                // Bit 0x10 drives the minuteText to tvSubtitle refresh through mask 0xd0.
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorChanged(MutableLiveData<String> error, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized (this) 
            {
                // Bit 0x20 drives the secondText to tvFooter refresh through mask 0xE0.
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() 
    {
        // The mask is copied and zeroed under the lock, and the views are updated outside it. A
        // change that arrives during the pass therefore sets fresh bits for the next pass instead
        // of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) 
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null, false or 0, so when mViewModel is null the views receive
        // null text, GONE, disabled and null commands.
        java.lang.String hintGetValue = null;
        java.lang.Boolean viewModelInputInvalidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInputInvalid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputText = null;
        int viewModelErrorIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelInputTextGetValue = null;
        java.lang.String viewModelTipsTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMinute = null;
        com.ixratia.usedcar.bid.viewmodels.MarkBidCustomPriceViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHour = null;
        java.lang.String viewModelMinuteGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInputInvalidGetValue = false;
        java.lang.String viewModelHourGetValue = null;
        com.ixratia.usedcar.bid.data.MarkBidRefreshResponse viewModelTipsGetValue = null;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.bid.data.MarkBidRefreshResponse> viewModelTips = null;
        boolean viewModelErrorIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondText = null;
        java.lang.String viewModelSecondTextGetValue = null;
        BindingCommand viewModelFinishCommand = null;
        BindingCommand viewModelConfirmCommand = null;

        // 0xff covers all eight bits; with none set there is nothing to read.
        if ((dirtyFlags & 0xffL) != 0) 
        {


            // 0xc1 is 0x80, 0x40 and 0x1. Typing gives dirty 0x1, and 0x1 & 0xc1 is nonzero, so
            // this branch and its etPrice/errorTextView update run. A secondText change alone
            // (0x20) skips them.
            if ((dirtyFlags & 0xc1L) != 0) 
            {
                if (viewModel != null) 
                {

                    viewModelInputText = viewModel.customPriceInput;
                }
                // Moves slot 0's observer onto the current LiveData, or drops it when null;
                // LiveData is only observed once a LifecycleOwner is set on the binding.
                updateLiveDataRegistration(0, viewModelInputText);


                if (viewModelInputText != null) 
                {
                    viewModelInputTextGetValue = viewModelInputText.getValue();
                }


                // The result chooses VISIBLE for errorTextView when the input text counts as
                // empty, and GONE otherwise.
                viewModelErrorIsEmpty = StringUtils.isEmpty(viewModelInputTextGetValue);
                if((dirtyFlags & 0xc1L) != 0) 
                {
                    if(viewModelErrorIsEmpty) {
                        dirtyFlags |= 0x200L;
                    }
                    else 
                    {
                        dirtyFlags |= 0x100L;
                    }
                }


                viewModelErrorIsEmptyViewVISIBLEViewGONE = ((viewModelErrorIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The commands are plain fields, not LiveData, so they are re-read only for a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) 
            {

                if (viewModel != null) 
                {
                    viewModelFinishCommand = viewModel.finishCommand;
                    viewModelConfirmCommand = viewModel.confirmCommand;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) 
            {
                if (viewModel != null) 
                {

                    viewModelHour = viewModel.hourText;
                }
                // Slot 1's value is shown in tvUnit.
                updateLiveDataRegistration(1, viewModelHour);


                if (viewModelHour != null) 
                {
                    viewModelHourGetValue = viewModelHour.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) 
            {

                if (viewModel != null) 
                {
                    viewModelInputInvalid = viewModel.inputInvalid;
                }
                updateLiveDataRegistration(2, viewModelInputInvalid);


                if (viewModelInputInvalid != null) 
                {
                    viewModelInputInvalidGetValue = viewModelInputInvalid.getValue();
                }


                // safeUnbox turns a null Boolean into false, so confirm stays disabled until
                // inputInvalid holds true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelInputInvalidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputInvalidGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) 
            {

                if (viewModel != null) 
                {
                    viewModelTips = viewModel.validateData;
                }
                updateLiveDataRegistration(3, viewModelTips);


                if (viewModelTips != null) 
                {
                    viewModelTipsGetValue = viewModelTips.getValue();
                }


                // When validateData holds null, both titleTextView and tvFirstTip get null text.
                if (viewModelTipsGetValue != null) 
                {


                    hintGetValue = viewModelTipsGetValue.getTips();
                    viewModelTipsTitleGetValue = viewModelTipsGetValue.getTipsTitle();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) 
            {
                if (viewModel != null) 
                {

                    viewModelMinute = viewModel.minuteText;
                }
                // Slot 4's value is shown in tvSubtitle.
                updateLiveDataRegistration(4, viewModelMinute);


                if (viewModelMinute != null) 
                {
                    viewModelMinuteGetValue = viewModelMinute.getValue();
                }
            }
            if ((dirtyFlags & 0xE0L) != 0) 
            {
                if (viewModel != null) 
                {

                    viewModelSecondText = viewModel.secondText;
                }
                // Slot 5's value is shown in tvFooter.
                updateLiveDataRegistration(5, viewModelSecondText);


                if (viewModelSecondText != null) 
                {
                    viewModelSecondTextGetValue = viewModelSecondText.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xc1L) != 0) 
        {


            // TextViewBindingAdapter.setText leaves the view alone when the content is unchanged.
            // That keeps the watcher's write-back from resetting the text and cursor on every
            // keystroke.
            TextViewBindingAdapter.setText(this.etPrice, viewModelInputTextGetValue);
            this.errorTextView.setVisibility(viewModelErrorIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) 
        {


            // Installed only on bit 0x80, at construction or after invalidateAll. Passing
            // textChangeListener as the last argument makes every text change call it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) 
        {
            TextViewBindingAdapter.setText(this.tvUnit, viewModelHourGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) 
        {


            // With a null view model both views get null commands.
            ViewBindingAdapters.bindThrottledClick(this.closeImage, viewModelFinishCommand);
            ViewBindingAdapters.bindThrottledClick(this.confirmTextView, viewModelConfirmCommand);
        }
        if ((dirtyFlags & 0xc8L) != 0) 
        {


            TextViewBindingAdapter.setText(this.titleTextView, viewModelTipsTitleGetValue);


            TextViewBindingAdapter.setText(this.tvFirstTip, hintGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) 
        {


            // Enabled exactly when inputInvalid holds true.
            this.confirmTextView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelInputInvalidGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) 
        {


            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelMinuteGetValue);
        }
        if ((dirtyFlags & 0xE0L) != 0) 
        {


            TextViewBindingAdapter.setText(this.tvFooter, viewModelSecondTextGetValue);
        }
    }

}
