/*
 * Binds a single TextView, which is also the layout root, to the tabTitle LiveData of an
 * OrderListTabViewModel. Bit 0x1 marks a tabTitle change, 0x2 a new view model and 0x4 a full
 * rebind. executeBindings reads and clears these bits under the lock, re-registers the observer at
 * slot 0 and writes the current title.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixratia.usedcar.BR;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import app.mine.order.OrderListTabViewModel;

public class ItemOrderListWaitPayLayoutBindingImpl extends ItemOrderListWaitPayLayoutBinding {

    private static final IncludedLayouts includedLayouts = null;
    /**
     * Null because no view needs an id-only slot; mapBindings is given a single view.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;
    private final TextView textView;

    public ItemOrderListWaitPayLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }

    private ItemOrderListWaitPayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because slot 0, holding tabTitle, is the only observed
        // LiveData.
        super(bindingComponent, root, 1);
        // bindings[0] is the root itself, so the root view and textView are the same object.
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which replaces the -1 start value with the full-rebind
            // bit.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModelId == variableId) {
            setViewModel((OrderListTabViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OrderListTabViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Any of the three bits satisfies mask 0x7, so a new view model re-reads tabTitle and
            // moves the observer to the new model's LiveData.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered LiveData, so any other slot returns false.
            case 0 :
                return onTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTextChanged(MutableLiveData<String> objects, int fieldId) {
        // A change under the all-fields id or titleTextId marks the text dirty; other ids return false.
        if (fieldId == BR._all || fieldId == BindingIds.titleTextId) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderListTabViewModel viewModel = this.viewModel;
        String textViewGetValueOrderListTabViewModel = null;
        LiveData tabTitle = null;

        // All three bits take the same path. A null view model or a null value leaves the text
        // null, and a null LiveData clears the slot 0 registration.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                tabTitle = viewModel.tabTitle;
            }
            updateLiveDataRegistration(0, tabTitle);
            if (tabTitle != null) {
                textViewGetValueOrderListTabViewModel = (String) tabTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, textViewGetValueOrderListTabViewModel);
        }
    }
}
