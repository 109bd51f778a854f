/*
 * Attaches two click commands from a TestKtViewMode to two buttons. Dirty bit 0x1 means the view
 * model changed, and 0x2 means a full invalidation. setViewModel and invalidateAll set these bits
 * and request a rebind. executeBindings takes a snapshot of the bits, clears them, reads both
 * commands and passes them to ViewBindingAdapters.onClickCommand. When the view model is null,
 * both buttons receive null commands.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.BR;
import com.ixratia.usedcar.testkt.TestKtViewMode;
import observables.BindingCommand;

public class ActivityTestktBindingImpl extends ActivityTestktBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no includes and no id map, mapBindings finds all three views through the tags
        // written in the layout.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityTestktBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // Three slots: the root LinearLayout at 0, testButton at 1 and the second button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityTestktBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing registered to report.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
        );
        // Clearing the lookup tags leaves the views' tag property free for other use.
        this.testButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed, so a pending 0x1 is dropped. executeBindings tests
            // the mask 0x3, though, so the commands are still read again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidation until executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((TestKtViewMode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TestKtViewMode viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings to apply the new
        // commands.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (_localFieldCount is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock. A setViewModel call
            // racing with the bind then sets a fresh bit and gets another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelToastCommand = null;
        TestKtViewMode viewModel = this.viewModel;
        BindingCommand viewModelEmptyCommand = null;

        // Either bit (0x1 | 0x2 = 0x3) leads to reading both commands. With a null view model both
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getToastCommand()
                    viewModelToastCommand = viewModel.getToastCommand();
                    // read viewModel.getEmptyCommand()
                    viewModelEmptyCommand = viewModel.getEmptyCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // testButton gets the empty command and the second button gets the toast command. Both
            // are reattached whenever either bit is set.
            app.binding.ViewBindingAdapters.onClickCommand(this.testButton, viewModelEmptyCommand);
            app.binding.ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelToastCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
