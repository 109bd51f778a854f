/*
 * Keeps four LiveData values of the view model on screen and wires two click commands. Each
 * LiveData takes one local field slot, 0 to 3, and owns one dirty bit, 0x1 to 0x8. A new model
 * sets 0x10 and invalidateAll sets 0x20. A change from any LiveData comes back through
 * onFieldChange and sets its bit. executeBindings then snapshots the bits and re-reads only the
 * blocks whose mask hits a set bit, so one changed value updates one view.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapters;
import bindingids.BindingIds;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.createorder.data.ConfirmOrderDetail;
import com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderDetailViewModel;

/**
 * Binds ConfirmOrderDetailViewModel: the order items list, the protocol check icon and its text colour, the amount to
 * pay (detailLiveData's needPayAmount) and the submit button.
 */
public class ActivityConfirmOrderDetailLayoutBindingImpl extends ActivityConfirmOrderDetailLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id. mapBindings fills slots 0 to 9 from the layout's tagged
        // views, and the constructor casts slots 1 to 9 into the parent's fields.
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityConfirmOrderDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityConfirmOrderDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one slot for each LiveData registered in executeBindings.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once mapped, each view's tag is reset to null. setRootTag then tags the root with this
        // binding.
        this.imageView.setTag(null);
        this.titleTextView.setTag(null);
        this.recyclerView.setTag(null);
        this.containerLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.bottomLayout.setTag(null);
        this.fourthTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34, 0x38 and 0x30), so
            // a full invalidation rebinds all five blocks.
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
        if (BindingIds.viewModel == variableId) {
            setViewModel((ConfirmOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ConfirmOrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Every mask also includes 0x10. Switching models therefore re-reads all four LiveData
            // and moves each slot's registration to the new model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Maps a slot to its bit. For example, a change in slot 2 (detailLiveData) sets 0x4, so the
     * next pass runs only the 0x34 block and updates the amount text.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

    /**
     * Marks the slot dirty only when fieldId is BindingIds._all. Any other id leaves the flags
     * untouched and returns false.
     */
    private boolean onChangeLiveData(long flag, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that lands while bindings run
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmOrderDetailViewModel viewModel = this.viewModel;

        // Example: only the item list changed, so dirtyFlags is 0x1. Since 0x1 & 0x31 is nonzero,
        // this block runs, while the 0x32, 0x34, 0x38 and 0x30 blocks are skipped.
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<?> liveData0 = null;
            if (viewModel != null) {
                // read viewModel.itemsLiveData
                liveData0 = viewModel.itemsLiveData;
            }
            // Registering slot 0 makes later list changes arrive through onFieldChange with id 0.
            // With a null model, null is registered here instead.
            updateLiveDataRegistration(0, liveData0);
            Object value0 = liveData0 != null ? liveData0.getValue() : null;
            // Skipped entirely when viewModel is null, so recyclerView keeps whatever adapter it
            // had. value0 may still be null if the LiveData holds no value yet.
            if (viewModel != null) me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel.itemBinding, (java.util.List) value0, null, null, null, null);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<?> liveData1 = null;
            if (viewModel != null) {
                // read viewModel.checkIconLiveData
                liveData1 = viewModel.checkIconLiveData;
            }
            updateLiveDataRegistration(1, liveData1);
            Object value1 = liveData1 != null ? liveData1.getValue() : null;
            // A null icon value leaves the image unchanged rather than clearing it. A value that
            // is not an Integer throws ClassCastException at the cast.
            if (value1 != null) this.imageView.setImageResource((Integer) value1);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<?> liveData2 = null;
            if (viewModel != null) {
                // read viewModel.detailLiveData
                liveData2 = viewModel.detailLiveData;
            }
            updateLiveDataRegistration(2, liveData2);
            Object value2 = liveData2 != null ? liveData2.getValue() : null;
            // A null model, or a detailLiveData with no value, passes null text to the adapter.
            TextViewBindingAdapter.setText(this.secondTextView, value2 == null ? null : ((ConfirmOrderDetail) value2).getNeedPayAmount());
        }

        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<?> liveData3 = null;
            if (viewModel != null) {
                // read viewModel.checkColorLiveData
                liveData3 = viewModel.checkColorLiveData;
            }
            updateLiveDataRegistration(3, liveData3);
            Object value3 = liveData3 != null ? liveData3.getValue() : null;
            // As with the icon, a null colour value keeps the current text colour.
            if (value3 != null) this.titleTextView.setTextColor((Integer) value3);
        }

        // Runs only for a new model or a full invalidation, because the commands are plain fields,
        // not LiveData. A null model passes null commands to bindThrottledClick.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.imageView, viewModel != null ? viewModel.protocolCommand : null);
            ViewBindingAdapters.bindThrottledClick(this.fourthTextView, viewModel != null ? viewModel.submitCommand : null);
        }
    }
}
