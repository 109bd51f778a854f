/*
 * Binds one leaf row of a repair detail list. The model's text LiveData drives the TextView in
 * slot 1, and its visibility LiveData drives the plain View in slot 2. The ImageView found under
 * R.id.icon_time is only handed to the superclass. setModel, invalidateAll and the LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the same lock and refreshes only the views whose bits are set: bit 0 is
 * visibility, bit 1 is text, bit 2 is a new model and bit 3 is a full invalidation.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;

public class ItemRepairDetailLeafContentBindingImpl extends ItemRepairDetailLeafContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the icon_time view id to slot 3, so mapBindings puts that ImageView in bindings[3] even
     * though no expression here reads it.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_time, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.view.View mboundView2;

    public ItemRepairDetailLeafContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRepairDetailLeafContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData fields, matching registration ids 0 (visibility)
        // and 1 (text) used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with bit 3 alone. Every
                // mask in executeBindings (0xf, 0xd, 0xe) contains bit 3, so both views refresh.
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
            setModel((repairitems.RepairDetailLeafModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(repairitems.RepairDetailLeafModel Model) {
        // Bit 2 is in both 0xd and 0xe, so a new model re-reads and re-registers both LiveData
        // fields. A null model is accepted and leaves null text and visibility 0.
        this.item = Model;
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
                return onVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VisibilityLiveDataObject, int fieldId) {
        // LiveData changes arrive with the _all field id. Any other id marks nothing and returns
        // false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TextLiveDataObject, int fieldId) {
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
        // Taking a snapshot and clearing the flags under the lock means a change that arrives
        // while views are updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibilityGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibility = null;
        repairitems.RepairDetailLeafModel model = item;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3. For example, a text-only change (0x2) skips this block
            // and leaves the visibility view untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read viewModel.visibility
                        viewModelVisibility = model.visibility;
                    }
                    // Registering even a null LiveData moves the observer off the previous model's
                    // field when the model changes.
                    updateLiveDataRegistration(0, viewModelVisibility);


                if (viewModelVisibility != null) {
                    // read viewModel.visibility.getValue()
                    viewModelVisibilityGet = ViewDataBinding.safeUnbox(viewModelVisibility.getValue());
                }
            }
            // 0xe covers bits 1, 2 and 3: a text change, a new model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read viewModel.text
                        viewModelText = model.text;
                    }
                    updateLiveDataRegistration(1, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.getValue()
                    viewModelTextGet = viewModelText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turned a null value into 0, which is View.VISIBLE, so an unset visibility
            // shows the view.
            this.mboundView2.setVisibility(viewModelVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibility
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
