/*
 * Binds a PickPersonDialogViewModel to the pick-person dialog: the persons list fills personRv
 * through an ItemBinding, confirmCommand goes to an image and a text, and nextCommand goes to a
 * second text. Only the persons LiveData is observed, in slot 0 with bit 0x1; setViewModel owns
 * 0x2 and invalidateAll owns 0x4. executeBindings reads and clears the bits, then re-reads every
 * view model field on any bit. It reapplies the list on any bit, but rebinds the click commands
 * only when the view model changed or everything was invalidated.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;

public class DialogPickPersonBindingImpl extends DialogPickPersonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are id-only views; slots 0 to 4 hold the root, the bound image and texts,
        // and personRv.
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.bottom_btn_layout, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public DialogPickPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 4 for the root and bound views, 5 to 7 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPickPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, index 0, for viewModel.persons.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.personRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x7 and 0x6, so it forces a full rebind.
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
            setViewModel((com.ixratia.usedcar.mine.ui.order.dialog.PickPersonDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ixratia.usedcar.mine.ui.order.dialog.PickPersonDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is also in both masks, so a new view model re-registers the list and rebinds
            // every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 matches the updateLiveDataRegistration call for persons.
                return onChangeViewModelPersons((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPersons(androidx.lifecycle.MutableLiveData ViewModelPersons, int fieldId) {
        // Only the _all id sets 0x1; any other id returns false and requests nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelPersons = null;
        java.util.List viewModelPersonsGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.ixratia.usedcar.mine.ui.order.dialog.PickPersonDialogViewModel viewModel = mViewModel;
        observables.BindingCommand viewModelNextCommand = null;
        observables.BindingCommand viewModelConfirmCommand = null;

        // Any bit re-reads all four view model fields, including both commands, even when only the
        // list changed.
        if ((dirtyFlags & 0x7L) != 0) {


                // The persons property reads the personItems field; the list and its ItemBinding
                // come from the same view model, so they stay paired.
                if (viewModel != null) {
                    // read viewModel.persons
                    viewModelPersons = viewModel.personItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.nextCommand
                    viewModelNextCommand = viewModel.nextCommand;
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.confirmCommand;
                }
                // Passing null when there is no view model detaches slot 0 from any previous
                // LiveData.
                updateLiveDataRegistration(0, viewModelPersons);


                if (viewModelPersons != null) {
                    // read viewModel.persons.getValue()
                    viewModelPersonsGetValue = (java.util.List) viewModelPersons.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on every bit, so a persons change (0x1) rebuilds the adapter input; the
            // other seven adapter arguments are null.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.personRv, viewModelItemBinding, viewModelPersonsGetValue, null, null, null, null, null, null, null);
        }
        // Example: a persons change sets 0x1, and 0x1 & 0x6 = 0, so the clicks are skipped and
        // only the list above is reapplied.
        if ((dirtyFlags & 0x6L) != 0) {

            app.binding.ViewBindingAdapters.bindThrottledClick(this.mboundView1, viewModelConfirmCommand);
            app.binding.ViewBindingAdapters.bindThrottledClick(this.mboundView3, viewModelConfirmCommand);
            app.binding.ViewBindingAdapters.bindThrottledClick(this.mboundView4, viewModelNextCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.persons
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
