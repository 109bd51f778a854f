/*
 * Binds a title, a subtitle and an icon inside a RelativeLayout. Setters and observer callbacks
 * only OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose bits are set. Each rebind writes
 * fixed values: null for both texts and resource 0 for the icon.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.commodity.viewmodels.EmptyBaseViewModel;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;

public class ItemConfigDetailBindingImpl extends ItemConfigDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout rootLayout;

    public ItemConfigDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: 0 is the root layout, 1 the icon, 2 the subtitle and 3 the title,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemConfigDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, which onFieldChange and
        // updateLiveDataRegistration share by id.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; both masks 0xd and 0xe include it, so the next bind
                // rewrites every view.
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
            setViewModel((EmptyBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The view model is not kept; setting it only requests a rebind.
    public void setViewModel(EmptyBaseViewModel ViewModel) {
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
                return onChangeViewModelLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLiveData2((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(MutableLiveData object, int fieldId) {
        // Only a change reported as _all marks the slot dirty; any other field id returns false
        // and requests nothing.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveData2(MutableLiveData object, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and zeroed in one locked step, so a change arriving mid-bind sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLiveDataGetValueResRes = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // Passing null releases any observer held in slot 0.
                updateLiveDataRegistration(0, null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                updateLiveDataRegistration(1, null);
                // safeUnbox turns the null Integer into 0, so the icon is set from resource id 0.
                viewModelLiveDataGetValueResRes = ViewDataBinding.safeUnbox((Integer) null);
            }
        }
        // Example: a slot 0 change leaves flags 0x1, which hits 0xd but not 0xe, so only the two
        // texts are rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, null);
            TextViewBindingAdapter.setText(this.subtitleText, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageBindingAdapter.setImageResource(this.iconImage, viewModelLiveDataGetValueResRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
