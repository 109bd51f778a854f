/*
 * Binds ActivitySettingsBinding's views to a SettingViewModel: each of the eight rows and the
 * logout button gets a click command, and versionText shows the appVersion LiveData. Bit 0x1 marks
 * an appVersion change (slot 0), 0x2 a new view model, and 0x4 a full invalidation.
 * executeBindings clears the bits, rereads the commands only when 0x2 or 0x4 is set, and rereads
 * and re-observes appVersion for any bit.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.viewmodels.SettingViewModel;

import app.binding.ViewBindingAdapters;

import observables.BindingCommand;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container has an id and no expression. Views 0–10 are found through layout
        // tags, which is why mapBindings gets 12 slots.
        sViewsWithIds.put(R.id.setting_first_ll, 11);
    }

    private final RelativeLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, appVersion. The indices are not in field order: for example,
        // thirdItemLayout is bindings[9] and logoutButton is bindings[10].
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.Button) bindings[10]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                );
        this.firstItemLayout.setTag(null);
        this.secondItemLayout.setTag(null);
        this.thirdItemLayout.setTag(null);
        this.logoutButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fourthItemLayout.setTag(null);
        this.fifthItemLayout.setTag(null);
        this.sixthItemLayout.setTag(null);
        this.seventhItemLayout.setTag(null);
        this.versionText.setTag(null);
        this.eighthItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both 0x6 and 0x7, so a full invalidation rebinds the commands
                // and the version text.
                mDirtyFlags = 0x4L;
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
        // Any id other than viewModelId returns false. A wrong value type makes the cast throw.
        if (bindingids.BindingIds.viewModelId == variableId) {
            setSettingViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingViewModel(@Nullable SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 selects both the command block and the version block on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(bindingids.BindingIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChanged(MutableLiveData viewModelAppVersion, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and asks for a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        // Covers all three bits. With dirtyFlags = 0x1 only the version text is refreshed, because
        // 0x1 & 0x6 is 0.
        long dirtyFlagsMask = dirtyFlags & 0x7L;
        BindingCommand viewModelEventHCommand = null;
        BindingCommand viewModelEventGCommand = null;
        LiveData<?> viewModelAppVersion = null;
        BindingCommand viewModelEventCCommand = null;
        BindingCommand viewModelEventFCommand = null;
        BindingCommand viewModelEventDCommand = null;
        java.lang.String viewModelAppVersionGet = null;
        BindingCommand viewModelEventACommand = null;
        BindingCommand viewModelEventECommand = null;
        BindingCommand viewModelDeleteAccountCommand = null;
        BindingCommand viewModelEventBCommand = null;

        if (dirtyFlagsMask != 0) {

            // The commands are plain fields, so they are reread only for a new view model or a
            // full invalidation.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deleteAccountCommand
                    viewModelDeleteAccountCommand = viewModel.deleteAccountCommand;
                    // read viewModel.eventECommand
                    viewModelEventECommand = viewModel.eventECommand;
                    // read viewModel.eventGCommand
                    viewModelEventGCommand = viewModel.eventGCommand;
                    // read viewModel.eventBCommand
                    viewModelEventBCommand = viewModel.eventBCommand;
                    // read viewModel.eventHCommand
                    viewModelEventHCommand = viewModel.eventHCommand;
                    // read viewModel.eventCCommand
                    viewModelEventCCommand = viewModel.eventCCommand;
                    // read viewModel.eventFCommand
                    viewModelEventFCommand = viewModel.eventFCommand;
                    // read viewModel.eventACommand
                    viewModelEventACommand = viewModel.eventACommand;
                    // read viewModel.eventDCommand
                    viewModelEventDCommand = viewModel.eventDCommand;
                }
            }

            // appVersion is reread on every pass that has any bit set, including passes started
            // only by a new view model.
            if (viewModel != null) {
                // read viewModel.appVersion
                viewModelAppVersion = viewModel.appVersion;
            }
            // A null LiveData drops the slot 0 observer, so a replaced view model no longer
            // updates versionText.
            updateLiveDataRegistration(0, viewModelAppVersion);

            if (viewModelAppVersion != null) {
                // read viewModel.appVersion.getValue()
                viewModelAppVersionGet = (java.lang.String) viewModelAppVersion.getValue();
            }
        }
        // The rows do not map in name order: thirdItemLayout gets deleteAccountCommand,
        // logoutButton gets eventGCommand, fourthItemLayout eventE, fifthItemLayout eventD,
        // sixthItemLayout eventC, seventhItemLayout eventF and eighthItemLayout eventH.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.bindThrottledClick(this.firstItemLayout, viewModelEventACommand);
            ViewBindingAdapters.bindThrottledClick(this.secondItemLayout, viewModelEventBCommand);
            ViewBindingAdapters.bindThrottledClick(this.thirdItemLayout, viewModelDeleteAccountCommand);
            ViewBindingAdapters.bindThrottledClick(this.logoutButton, viewModelEventGCommand);
            ViewBindingAdapters.bindThrottledClick(this.fourthItemLayout, viewModelEventECommand);
            ViewBindingAdapters.bindThrottledClick(this.fifthItemLayout, viewModelEventDCommand);
            ViewBindingAdapters.bindThrottledClick(this.sixthItemLayout, viewModelEventCCommand);
            ViewBindingAdapters.bindThrottledClick(this.seventhItemLayout, viewModelEventFCommand);
            ViewBindingAdapters.bindThrottledClick(this.eighthItemLayout, viewModelEventHCommand);
        }
        if (dirtyFlagsMask != 0) {

            // Writes the current appVersion string, or null when the view model or its LiveData is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelAppVersionGet);
        }
    }
}
