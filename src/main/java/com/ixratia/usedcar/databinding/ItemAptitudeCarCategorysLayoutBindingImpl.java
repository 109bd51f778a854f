/*
 * Binds one car-category option to its view model. The icon follows viewModel.iconRes, the name
 * label shows the key of viewModel.selectedItem, and a tap on the root runs toggleCommand. Both
 * LiveData values are observed through local fields 0 and 1. A change in either comes back through
 * onFieldChange, sets its own dirty bit and requests a rebind that touches only the affected view.
 * Setting a new view model or invalidating everything reruns all three bindings.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapters;
import app.mine.order.AptitudeMultiChoiceItemViewModel;
import com.ixratia.usedcar.mine.data.ItemKeyValue;
import bindingids.BindingIds;
import com.ixratia.usedcar.R;

/**
 * Binds layout item_aptitude_car_categorys_layout.
 */
public class ItemAptitudeCarCategorysLayoutBindingImpl extends ItemAptitudeCarCategorysLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means iconRes changed, 0x2 selectedItem changed, 0x4 the view model was set and 0x8
     * a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemAptitudeCarCategorysLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAptitudeCarCategorysLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for iconRes and slot 1 for selectedItem.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconIv.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((AptitudeMultiChoiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AptitudeMultiChoiceItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData(0x1L, fieldId);
            case 1 :
                return onChangeLiveData(0x2L, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BindingIds._all) marks the given bit and returns true. Any other
     * field id is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AptitudeMultiChoiceItemViewModel viewModel = this.viewModel;

        // Mask 0xd means iconRes, view model or full rebind. Example: selectedItem emits and
        // raises only 0x2. Since 0x2 & 0xd is 0 the icon is left alone, while 0x2 & 0xe lets the
        // name update.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<?> liveData0 = null;
            if (viewModel != null) {
                // read viewModel.iconRes
                liveData0 = viewModel.iconRes;
            }
            updateLiveDataRegistration(0, liveData0);
            Object value0 = liveData0 != null ? liveData0.getValue() : null;
            // A null value leaves the previous image in place, and a non-null value must be an
            // Integer resource id.
            if (value0 != null) this.iconIv.setImageResource((Integer) value0);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<?> liveData1 = null;
            if (viewModel != null) {
                // read viewModel.selectedItem
                liveData1 = viewModel.selectedItem;
            }
            updateLiveDataRegistration(1, liveData1);
            ItemKeyValue value1 = liveData1 != null ? (ItemKeyValue) liveData1.getValue() : null;
            // With no model, or no value yet, the label is set to null text.
            this.nameTv.setText(value1 != null ? value1.getKey() : null);
        }

        // Mask 0xc leaves out both LiveData bits, so value changes never rebind the click.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.mboundView0, viewModel != null ? viewModel.toggleCommand : null);
        }
    }
}
