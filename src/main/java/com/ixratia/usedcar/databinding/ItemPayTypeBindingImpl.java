/*
 * Keeps a pay-type item's check box, icon and label in step with a PayTypeViewModel. setViewModel
 * and the three LiveData change handlers each set one bit in mDirtyFlags and lead to a rebind.
 * executeBindings then snapshots and clears the bits under the lock and re-reads only the
 * view-model members whose masks match. While reading, it re-registers an observer on each
 * LiveData, so later value changes come back through onFieldChange by local field id. The bits are
 * 0x1 payImageUrl, 0x2 selectedPayType, 0x4 payIcon, 0x8 view model and 0x10 invalidateAll.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixratia.usedcar.BR;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import app.binding.ViewBindingAdapters;

import com.ixratia.usedcar.createorder.bean.PayTypeBean;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;

import observables.BindingCommand;

import pay.viewmodel.PayTypeViewModel;

public class ItemPayTypeBindingImpl extends ItemPayTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemPayTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: index 0 is the RelativeLayout root, 1 the icon, 2 the pay-way
        // text and 3 the check box. No view is found by id, as sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPayTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared, one per LiveData that executeBindings observes: 0
        // payImageUrl, 1 selectedPayType, 2 payIcon.
        super(bindingComponent, root, 3
            , (CheckBox) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox.setTag(null);
        this.payIcon.setTag(null);
        this.payWayText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings (0x1f, 0x1d, 0x1a, 0x18), so a
            // full invalidate rebinds all views, including the first pass after construction.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BindingIds.viewModelId == variableId) {
            setViewModel((PayTypeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PayTypeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 lies in all three inner masks, so a new view model re-reads every member and
            // moves all three LiveData registrations to the new instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a bit was set and a rebind is needed; unknown local
        // ids and field ids other than BR._all return false and change nothing.
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the payImageUrl LiveData registered in executeBindings, so this
                // handler's bit 0x1 gates the image reload.
                return onChangeTitleData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangePayTypeData((MutableLiveData<PayTypeBean>) object, fieldId);
            case 2 :
                // Local field 2 is the payIcon LiveData; its bit 0x4 also falls in mask 0x1d, the
                // image reload.
                return onChangeCountData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleData(MutableLiveData<String> titleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayTypeData(MutableLiveData<PayTypeBean> payTypeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountData(MutableLiveData<Integer> countData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and then clear dirty flags set higher up the object graph.
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so a change flagged while the pass below
            // runs sets a fresh bit and asks for another rebind rather than being lost.
            mDirtyFlags = 0;
        }
        // Read old values and calculate the changed values.
        LiveData<String> viewModelPayImageUrl = null;
        String viewModelPayImageUrlGetValue = null;
        LiveData<Integer> viewModelPayIcon = null;
        int viewModelPayIconValue = 0;
        LiveData<PayTypeBean> viewModelSelectedPayType = null;
        PayTypeBean viewModelSelectedPayTypeValue = null;
        boolean viewModelSelectedPayTypeSelect = false;
        String viewModelSelectedPayTypeValuePayWay = null;
        BindingCommand viewModelSelectCommand = null;
        PayTypeViewModel viewModel = this.viewModel;
        // Read viewModel livedata values
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x1d is 0x10|0x8|0x4|0x1: invalidate, a new view model, payIcon or payImageUrl.
            // Example: a payIcon change alone gives 0x4, which passes here and skips the 0x1a and
            // 0x18 blocks, so only loadImage reruns.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.payImageUrl
                    viewModelPayImageUrl = viewModel.payImageUrl;
                    // read viewModel.payIcon
                    viewModelPayIcon = viewModel.payIcon;
                }
                // Registration runs even with a null view model, so passing null drops the
                // observers left on the previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelPayImageUrl);
                updateLiveDataRegistration(2, viewModelPayIcon);

                if (viewModelPayImageUrl != null) {
                    // read viewModel.payImageUrl.getValue()
                    viewModelPayImageUrlGetValue = viewModelPayImageUrl.getValue();
                }
                // read safeUnbox(viewModel.payIcon.getValue())
                viewModelPayIconValue = ViewDataBinding.safeUnbox(viewModelPayIcon != null ? viewModelPayIcon.getValue() : null);
            }
            // Mask 0x1a is 0x10|0x8|0x2: invalidate, a new view model or a selectedPayType change.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedPayType
                    viewModelSelectedPayType = viewModel.selectedPayType;
                }
                updateLiveDataRegistration(1, viewModelSelectedPayType);

                if (viewModelSelectedPayType != null) {
                    // read viewModel.selectedPayType.getValue()
                    viewModelSelectedPayTypeValue = viewModelSelectedPayType.getValue();
                }

                // With no selected bean, the check box is unchecked and the label gets null text,
                // from the defaults set above.
                if (viewModelSelectedPayTypeValue != null) {
                    // read viewModel.selectedPayType.getValue().select
                    viewModelSelectedPayTypeSelect = viewModelSelectedPayTypeValue.getSelect();
                    // read viewModel.selectedPayType.getValue().payWay
                    viewModelSelectedPayTypeValuePayWay = viewModelSelectedPayTypeValue.getPayWay();
                }
            }
            // selectCommand is not LiveData, so only invalidate or a new view model (0x18) reads
            // it again.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
                }
            }
        }
        // Update view properties.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.rootLayout, viewModelSelectCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelectedPayTypeSelect);
            TextViewBindingAdapter.setText(this.payWayText, viewModelSelectedPayTypeValuePayWay);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // A null payIcon LiveData or value has been unboxed to 0 by safeUnbox, and that 0 is
            // what loadImage receives as the icon.
            ImageBindingAdapter.loadImage(this.payIcon, viewModelPayImageUrlGetValue, viewModelPayIconValue);
        }
    }
}
