/*
 * Keeps one bid-record row in step with a MarkBidPriceItemViewModel: four LiveData fields (tips,
 * markupPriceText, time, titleText) feed four text views, and toggleCommand drives clicks on
 * iconTextView. All change tracking goes through the mDirtyFlags bit set. setViewModel and
 * invalidateAll set bits directly, while onFieldChange sets the bit of whichever observed LiveData
 * fired. requestRebind then leads to executeBindings, which takes and clears the bits and
 * refreshes only the views whose mask they hit. Bits 0x1 to 0x8 are LiveData slots 0 to 3, 0x10 is
 * the view model and 0x20 is a full invalidate.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.bid.viewmodel.MarkBidPriceItemViewModel;
import app.binding.ViewBindingAdapters;
import bindingids.BindingIds;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.TextWithImageView;
import com.sz.ucar.commonsdk.widget.BoldTextView;

/**
 * Binds one bid record row of MarkBidPriceItemViewModel: tips, mark-up price, time and title; the icon text toggles the record list.
 */
public class ItemBidRecordDetailBindingImpl extends ItemBidRecordDetailBinding {

    /**
     * With no included layouts and no id-only views, the bindings array holds just the tagged
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20, which every
     * mask in executeBindings still matches.
     */
    private long mDirtyFlags = -1L;

    public ItemBidRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped: the root LinearLayout at index 0 and the five bound views at
        // indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemBidRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observed LiveData slots; slot ids 0 to 3 must agree between
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextWithImageView) bindings[3]
            , (TextView) bindings[4]
            , (BoldTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tags used to find these views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.iconTextView.setTag(null);
        this.subtitleText.setTag(null);
        this.boldTitleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 alone matches every mask (0x31, 0x32, 0x34, 0x38,
            // 0x30), so the next pass refreshes all five views.
            mDirtyFlags = 0x20L;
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
        // Only the viewModel id is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (BindingIds.viewModel == variableId) {
            setViewModel((MarkBidPriceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MarkBidPriceItemViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new view model, or null, makes the next pass re-read all
            // four LiveData fields and the command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to bit 1
        // << n; for example, a change in time (slot 2) sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData(0x1L, fieldId);
            case 1 :
                return onChangeLiveData(0x2L, fieldId);
            case 2 :
                return onChangeLiveData(0x4L, fieldId);
            case 3 :
                return onChangeLiveData(0x8L, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveData(long flag, int fieldId) {
        // Only a whole-object change counts; any other field id leaves the flags unchanged and
        // returns false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change arriving while views
            // are being set marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarkBidPriceItemViewModel mViewModel = this.mViewModel;

        // Mask 0x31 is the tips slot (0x1), the view model (0x10) and a full invalidate (0x20);
        // with dirtyFlags of 0x4, for example, this block is skipped.
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<?> liveData0 = null;
            if (mViewModel != null) {
                // read mViewModel.tips
                liveData0 = mViewModel.tips;
            }
            // Registering even with a null LiveData removes the observer from the previous view
            // model's tips.
            updateLiveDataRegistration(0, liveData0);
            Object value0 = liveData0 != null ? liveData0.getValue() : null;
            // The value is cast to CharSequence, so tips must hold text or null; a null view model
            // or value leaves the label empty.
            TextViewBindingAdapter.setText(this.labelText, (CharSequence) value0);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<?> liveData1 = null;
            if (mViewModel != null) {
                // read mViewModel.markupPriceText
                liveData1 = mViewModel.markupPriceText;
            }
            updateLiveDataRegistration(1, liveData1);
            Object value1 = liveData1 != null ? liveData1.getValue() : null;
            TextViewBindingAdapter.setText(this.valueText, (CharSequence) value1);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<?> liveData2 = null;
            if (mViewModel != null) {
                // read mViewModel.time
                liveData2 = mViewModel.time;
            }
            updateLiveDataRegistration(2, liveData2);
            Object value2 = liveData2 != null ? liveData2.getValue() : null;
            TextViewBindingAdapter.setText(this.subtitleText, (CharSequence) value2);
        }

        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<?> liveData3 = null;
            if (mViewModel != null) {
                // read mViewModel.titleText
                liveData3 = mViewModel.titleText;
            }
            updateLiveDataRegistration(3, liveData3);
            Object value3 = liveData3 != null ? liveData3.getValue() : null;
            TextViewBindingAdapter.setText(this.boldTitleText, (CharSequence) value3);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // toggleCommand is a plain field, not observed, so it is rebound only on 0x10 or 0x20;
            // a null view model passes null here.
            ViewBindingAdapters.bindThrottledClick(this.iconTextView, mViewModel != null ? mViewModel.toggleCommand : null);
        }
    }
}
