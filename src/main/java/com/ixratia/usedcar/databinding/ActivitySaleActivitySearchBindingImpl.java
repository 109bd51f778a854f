/*
 * Binds the sales-activity search screen to a SalesActivitySearchViewModel. One observed
 * LiveData<Boolean> controls the clear button's visibility, and three commands are wired to the
 * back button's click and to the search input's editor action and text changes. The
 * clear-visibility LiveData is local field 0. Its change sets bit 0x1, a new view model sets 0x2
 * and invalidateAll sets 0x4, and each is followed by a rebind in which executeBindings recomputes
 * what those bits cover.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.cart.viewmodels.SalesActivitySearchViewModel;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;
import textinput.EditorEvents;

public class ActivitySaleActivitySearchBindingImpl extends ActivitySaleActivitySearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table: mapBindings fills all four slots from the layout's bound views, with the root
     * layout in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    /**
     * Slot 1; it is used only as the target of the finish command's throttled click.
     */
    private final ImageView backButton;
    // Bit 0x1: clear button flag, 0x2: view model, 0x4: full rebind, 0x8/0x10: flag false/true
    private long mDirtyFlags = -1L;
    public ActivitySaleActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySaleActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (EditText) bindings[2]
            );
        this.clearButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks used in executeBindings (0x7 and 0x6), so the next pass
                // rebinds everything.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((SalesActivitySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SalesActivitySearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model re-reads the three commands and
            // re-registers the clear-visibility observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowClearButton((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowClearButton(MutableLiveData<Boolean> ViewModelShowClearButton, int fieldId) {
        // Only whole-object notifications set bit 0x1; other property ids are ignored.
        if (fieldId == BindingIds._all) {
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
        // Snapshot and clear under the lock, so changes made during the pass trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelTextChangedCommand = null;
        BindingCommand viewModelSearchCommand = null;
        SalesActivitySearchViewModel viewModel = mViewModel;
        int viewModelShowClearButtonViewVISIBLEViewGONE = 0;
        BindingCommand viewModelFinishCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The commands are plain fields, re-read only on a new view model or a full rebind.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        viewModelSearchCommand = viewModel.searchActionCommand;
                        viewModelTextChangedCommand = viewModel.textChangedCommand;
                        viewModelFinishCommand = viewModel.finishCommand;
                    }
            }

                    // Runs on any dirty bit within 0x7, so every pass that does work refreshes the
                    // LiveData registration and the visibility value.
                    LiveData viewModelShowClearButton = null;
                    if (viewModel != null) {
                        viewModelShowClearButton = viewModel.clearVisible;
                    }
                    updateLiveDataRegistration(0, viewModelShowClearButton);

                    // A missing LiveData or a null value counts as false, which hides the button.
                    boolean viewModelShowClearButtonGetValue = ViewDataBinding.safeUnbox(viewModelShowClearButton != null ? (Boolean) viewModelShowClearButton.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowClearButtonGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // View.GONE when the flag is false, otherwise View.VISIBLE
            if (!viewModelShowClearButtonGetValue) {
                viewModelShowClearButtonViewVISIBLEViewGONE = 8;
            }
        }
        // Always true when the block above ran. It applies the computed value, which stays 0
        // (View.VISIBLE) when the flag is true.
        if ((dirtyFlags & 0x7L) != 0) {
            this.clearButton.setVisibility(viewModelShowClearButtonViewVISIBLEViewGONE);
        }
        // The back click, editor action and text watcher are re-bound together whenever the
        // commands may have changed.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.backButton, viewModelFinishCommand);
            EditorEvents.bindEditorAction(this.searchInput, viewModelSearchCommand);
            EditorEvents.bindTextWatcher(this.searchInput, null, viewModelTextChangedCommand);
        }
    }
}
