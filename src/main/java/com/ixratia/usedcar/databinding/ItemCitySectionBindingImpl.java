/*
 * Binds a SectionTitleViewModel to a list section header and shows the current value of the view
 * model's title LiveData in a single TextView. The constructor maps the two views, then calls
 * invalidateAll so the first executeBindings pass runs every step. After that, changes arrive
 * either through setCityViewModel or as LiveData notifications routed through onFieldChange; each
 * ORs a bit into dirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the object lock, re-registers the observer on the current view model's title LiveData, and
 * pushes its value into the TextView.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import city.SectionTitleViewModel;

public class ItemCitySectionBindingImpl extends ItemCitySectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout containerLayout;

    // dirty flag
    private long dirtyFlags = -1L;

    public ItemCitySectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a two-slot array: index 0 is the LinearLayout
        // root and index 1 the title TextView. No included layouts or id-only views exist, so both
        // lookup tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2
                , sIncludes, sViewsWithIds));
    }

    private ItemCitySectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots; slot 0 holds the title LiveData and must match
        // the only case in onFieldChange.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.title.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, but 0x4 alone is enough: executeBindings tests the mask
            // 0x7, which covers this full-refresh bit, 0x1 (title LiveData changed) and 0x2 (view
            // model replaced).
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BindingIds.viewModel == variableId) {
            setCityViewModel((SectionTitleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCityViewModel(@Nullable SectionTitleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the title LiveData registered in executeBindings; no other slot
                // exists, so any other id returns false.
                return onCityNameChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onCityNameChanged(MutableLiveData<String> ViewModelName, int fieldId) {
        // Only BindingIds.all notifications set bit 0x1; returning true lets the base class
        // schedule a rebind, and false ignores the event.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a bit set by a notification during this
            // pass survives for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelCityNameGet = null;
        LiveData<String> viewModelName = null;
        SectionTitleViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.title
                viewModelName = viewModel.title;
            }
            // Runs even when viewModel is null; registering null drops the observer on the
            // previous title, so an old view model stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelName);

            if (viewModelName != null) {
                // read viewModel.title.getValue()
                viewModelCityNameGet = viewModelName.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model or a null LiveData value, viewModelCityNameGet stays null,
            // and that null is passed as the text.
            TextViewBindingAdapter.setText(this.title, viewModelCityNameGet);
        }
    }
}
