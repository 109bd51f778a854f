/*
 * Drives a single TextView button from an OrderButtonViewModel. Three dirty bits feed
 * executeBindings: 0x1 when the observed buttonBgDrawable LiveData changes, 0x2 when setViewModel
 * is called and 0x4 from invalidateAll. The background is rebound on any of the three. The text
 * and click handler are rebound only for 0x2 or 0x4, because they come from plain fields rather
 * than from the LiveData.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapters;
import app.mine.order.OrderButtonViewModel;
import bindingids.BindingIds;
import com.ixratia.usedcar.R;

/**
 * Binds layout view_order_detail_bottom_button.
 */
public class ViewOrderDetailBottomButtonBindingImpl extends ViewOrderDetailBottomButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * The root view of the layout is the button itself; it fills slot 0 of the bindings array.
     */
    private final TextView buttonView;
    private long mDirtyFlags = -1L;

    public ViewOrderDetailBottomButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewOrderDetailBottomButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, reserved for the buttonBgDrawable LiveData.
        super(bindingComponent, root, 1
            );
        this.buttonView = (TextView) bindings[0];
        this.buttonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // A value that is not an OrderButtonViewModel makes this cast throw
            // ClassCastException; any other id returns false.
            setViewModel((OrderButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OrderButtonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, and a change to it
                // maps to dirty bit 0x1.
                return onChangeLiveData(0x1L, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveData(long flag, int fieldId) {
        // Only the _all field id marks the binding dirty. Returning true makes ViewDataBinding
        // schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderButtonViewModel viewModel = this.viewModel;

        // The 0x7 mask covers all three bits. For example, when the LiveData posts a new drawable,
        // dirty is 0x1: 0x1 & 0x7 is non-zero, so the background updates, while 0x1 & 0x6 is 0, so
        // the text block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<?> liveData0 = null;
            if (viewModel != null) {
                // read viewModel.buttonBgDrawable
                liveData0 = viewModel.buttonBgDrawable;
            }
            // The registration runs each time this block runs. It moves the observer to the
            // LiveData of a new view model, or drops it when the view model is null. Updates
            // arrive only once a lifecycle owner has been set on the binding.
            updateLiveDataRegistration(0, liveData0);
            // The value must be a Drawable or null, because it is cast before setBackground. It is
            // null when the view model or its LiveData is absent.
            Object value0 = liveData0 != null ? liveData0.getValue() : null;
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonView, (android.graphics.drawable.Drawable) value0);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.button.getName()
            TextViewBindingAdapter.setText(this.buttonView, viewModel != null && viewModel.button != null ? viewModel.button.getName() : null);
            // The view model's clickCommand, or null when there is no view model, is handed to
            // ViewBindingAdapters.bindThrottledClick for this button.
            ViewBindingAdapters.bindThrottledClick(this.buttonView, viewModel != null ? viewModel.clickCommand : null);
        }
    }
}
