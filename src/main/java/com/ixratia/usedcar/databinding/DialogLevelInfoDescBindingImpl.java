/*
 * Binds a LevelInfoDescViewModel to the level-description dialog: the level text goes into
 * contentTv, and the finish command becomes a throttled click on both confirmTv and the image view
 * in slot 1. Changes arrive by two routes, setViewModel and a change to the observed levelDesc
 * LiveData. Each route sets a bit in mDirtyFlags and schedules a rebind. executeBindings then
 * snapshots and clears those bits under the lock and reapplies only the views whose mask matches,
 * so several changes made before the pending rebind runs collapse into one pass.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;

public class DialogLevelInfoDescBindingImpl extends DialogLevelInfoDescBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to its slot in the bindings array: slots 4 to 6 hold views that have
     * ids but no bound expression, while mapBindings locates slots 0 to 3 without this table.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.content_rl, 5);
        sViewsWithIds.put(R.id.rl_bottom, 6);
    }
    // views
    private final android.widget.ImageView mboundView1;

    public DialogLevelInfoDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots in all: 0 to 3 are the root and the bound views, 4 to 6 come from
        // sViewsWithIds; the private constructor unpacks the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLevelInfoDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, index 0, which executeBindings
        // fills with viewModel.levelDesc. Each cast picks a parent field out of the array by slot,
        // so the indices must stay in step with sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags that mapBindings used to find these bound views.
        this.confirmTv.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.contentTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the initial state, even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable and falls inside every mask in executeBindings
                // (0x7 and 0x6), so it forces a full rebind; plain assignment is enough because
                // this bit already covers the other two.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the lock matches every writer of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller learns this
        // layout has no such variable.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.commodity.viewmodels.LevelInfoDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ixratia.usedcar.commodity.viewmodels.LevelInfoDescViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both the text mask and the click mask, so a new view model rebinds
            // every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Index 0 is the observer slot that executeBindings registers for levelDesc.
            case 0 :
                return onChangeViewModelLevelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLevelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLevelDesc, int fieldId) {
        // Only the _all field id marks the text dirty; any other id leaves the flags untouched and
        // returns false.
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
            // Copying and clearing in one locked step means a change landing during this pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixratia.usedcar.commodity.viewmodels.LevelInfoDescViewModel viewModel = mViewModel;
        java.lang.String viewModelLevelDescGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLevelDesc = null;
        observables.BindingCommand viewModelFinishCommand = null;

        // Mask 0x7 covers levelDesc, viewModel and the full-rebind bit, so any dirty state
        // re-reads the view model fields.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.levelDesc
                    viewModelLevelDesc = viewModel.levelDesc;
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.finishCommand;
                }
                // Re-registering with the current LiveData, or with null when there is no view
                // model, moves the slot 0 observer off any previous source.
                updateLiveDataRegistration(0, viewModelLevelDesc);


                // With a null view model or LiveData the value stays null, and null is what
                // contentTv is given.
                if (viewModelLevelDesc != null) {
                    // read viewModel.levelDesc.getValue()
                    viewModelLevelDescGetValue = viewModelLevelDesc.getValue();
                }
        }
        // Mask 0x6 leaves out bit 0x1 because finishCommand is a plain field: a levelDesc change
        // alone (dirtyFlags 0x1, and 0x1 & 0x6 = 0) skips the clicks but still updates the text
        // below.
        if ((dirtyFlags & 0x6L) != 0) {

            app.binding.ViewBindingAdapters.bindThrottledClick(this.confirmTv, viewModelFinishCommand);
            app.binding.ViewBindingAdapters.bindThrottledClick(this.mboundView1, viewModelFinishCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, viewModelLevelDescGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.levelDesc
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
