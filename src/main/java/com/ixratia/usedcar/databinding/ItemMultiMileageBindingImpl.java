/*
 * Binds a row layout holding a title TextView and a RangeSeekBar to a MileageConditionViewModel.
 * Setting the view model, or a change in its rangeValue or labelText LiveData, raises bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the view-model fields whose mask they touch, and then pushes the values into the views. The
 * constructor must call invalidateAll so that the first pass writes both the title and the seek
 * bar.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.base.widget.seekbar.RangeSeekBar;

import observables.BindingCommand;

import app.viewmodel.item.MileageConditionViewModel;

public class ItemMultiMileageBindingImpl extends ItemMultiMileageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemMultiMileageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's three views, with the root at index 0, the title at 1 and the seek bar
        // at 2, and hands them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMultiMileageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one slot for each observed LiveData: slot 0 is rangeValue
        // and slot 1 is labelText, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixratia.usedcar.base.widget.seekbar.RangeSeekBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root tag and the tags of the two bound views are cleared before setRootTag attaches
        // this binding to root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mileageRange.setTag(null);
        this.mileageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since this resets all pending state; bit 0x8 lies in
                // all three masks (0xd, 0xc, 0xe), so one pass refreshes the range, the commands
                // and the label.
                mDirtyFlags = 0x8L;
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
            setViewModel((MileageConditionViewModel) variable);
        }
        else {
            // Any id other than viewModel is not part of this layout, and returning false tells
            // the caller that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MileageConditionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in every mask in executeBindings, so a new view model re-reads the
            // range, both commands and the label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for rangeValue and 1 for
        // labelText; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMileageSeekBarRange((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.base.widget.seekbar.RangeSeekBar.RangeValue>) object, fieldId);
            case 1 :
                return onChangeMileageSeekBarLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMileageSeekBarRange(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.base.widget.seekbar.RangeSeekBar.RangeValue> viewModelMileageSeekBarRange, int fieldId) {
        // Only a whole-value notification (_all) marks the range dirty; returning true lets the
        // base class schedule a rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMileageSeekBarLabel(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMileageSeekBarLabel, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMileageSeekBarLabelGetValue = null;
        LiveData<java.lang.String> viewModelMileageSeekBarLabel = null;
        LiveData<RangeSeekBar.RangeValue> viewModelMileageSeekBarRange = null;
        RangeSeekBar.RangeValue viewModelMileageSeekBarRangeGetValue = null;
        MileageConditionViewModel viewModel = this.viewModel;
        BindingCommand viewModelMileageSeekBarRangeChangingCommand = null;
        BindingCommand viewModelMileageSeekBarRangeChangeCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a labelText change alone gives dirtyFlags 0x2. Since 0x2 & 0xd is 0 and 0x2
            // & 0xc is 0, the range and commands are skipped, and only the 0xe block re-reads the
            // label.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.rangeValue
                    viewModelMileageSeekBarRange = viewModel.rangeValue;
                }
                // Registers the range LiveData in slot 0 so later changes reach
                // onChangeMileageSeekBarRange. With no view model, null is passed, and the seek
                // bar then receives a null range value.
                updateLiveDataRegistration(0, viewModelMileageSeekBarRange);

                if (viewModelMileageSeekBarRange != null) {
                    // read viewModel.rangeValue.getValue()
                    viewModelMileageSeekBarRangeGetValue = viewModelMileageSeekBarRange.getValue();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                    // The two commands are plain fields, not LiveData, so they are re-read only
                    // when the view model changes (0x4) or on a full invalidate (0x8).
                    if (viewModel != null) {
                        // read viewModel.rangeChangeCommand
                        viewModelMileageSeekBarRangeChangeCommand = viewModel.rangeChangeCommand;
                        // read viewModel.timeStampCommand
                        viewModelMileageSeekBarRangeChangingCommand = viewModel.timeStampCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.labelText
                    viewModelMileageSeekBarLabel = viewModel.labelText;
                }
                updateLiveDataRegistration(1, viewModelMileageSeekBarLabel);

                if (viewModelMileageSeekBarLabel != null) {
                    // read viewModel.labelText.getValue()
                    viewModelMileageSeekBarLabelGetValue = viewModelMileageSeekBarLabel.getValue();
                }
            }
        }

            // Views are written only after all reads, each write guarded by the same mask as its
            // read, so a view is touched only when its source may have changed.
            if ((dirtyFlags & 0xdL) != 0) {
                RangeSeekBar.setRangeValue(this.mileageRange, viewModelMileageSeekBarRangeGetValue);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                RangeSeekBar.setRangeChangeCommands(this.mileageRange, viewModelMileageSeekBarRangeChangingCommand, viewModelMileageSeekBarRangeChangeCommand);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mileageTitle, viewModelMileageSeekBarLabelGetValue);
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rangeValue
        flag 1 (0x2L): viewModel.labelText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
