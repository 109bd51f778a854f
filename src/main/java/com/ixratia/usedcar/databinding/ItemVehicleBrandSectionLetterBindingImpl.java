/*
 * Shows a BrandTitleViewModel's title LiveData in brandLetter, converted with String.valueOf.
 * Setting the view model sets bit 0x2, a title emission sets bit 0x1 and invalidateAll sets bit
 * 0x4; each of these requests a rebind. executeBindings then takes and clears the bits and
 * rewrites the text when any of the three is set.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.viewmodel.item.BrandTitleViewModel;
import bindingids.BindingIds;
import com.ixratia.usedcar.R;

/**
 * Binds layout item_vehicle_brand_section_letter.
 */
public class ItemVehicleBrandSectionLetterBindingImpl extends ItemVehicleBrandSectionLetterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // brandLetter is located by its id and placed at index 1 of the bindings array, which the
        // constructor hands to the superclass; the root LinearLayout is index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_letter, 1);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemVehicleBrandSectionLetterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemVehicleBrandSectionLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them, so the -1 initial value is gone
            // after the constructor; 0x4 lies inside the 0x7 mask used by executeBindings.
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
            setViewModel((BrandTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BrandTitleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; a title emission with the whole-object id sets 0x1, and anything
        // else returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData(0x1L, fieldId);
        }
        return false;
    }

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
            // Snapshot and clear under the lock, so a change during the pass sets new bits for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandTitleViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<?> liveData0 = null;
            if (viewModel != null) {
                // read viewModel.title
                liveData0 = viewModel.title;
            }
            // Re-registering on each pass moves the observer to the current view model's title and
            // drops the old one; a null view model leaves the slot empty.
            updateLiveDataRegistration(0, liveData0);
            Object value0 = liveData0 != null ? liveData0.getValue() : null;
            // Example: a title value of B becomes the text B; a null title or a null view model
            // sets null text.
            TextViewBindingAdapter.setText(this.brandLetter, value0 == null ? null : String.valueOf(value0));
        }
    }
}
