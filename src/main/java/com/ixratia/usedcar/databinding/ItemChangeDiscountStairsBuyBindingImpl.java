/*
 * Binds a list-row layout to a ChangeLadderViewModel. The layout holds an icon ImageView, a title
 * TextView, a clickable FrameLayout and a RecyclerView of discount items. Setting the view model,
 * or a change in one of its three observed LiveData fields (iconRes, discountItems, tagName), ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose inputs are marked. invalidateAll, called at
 * the end of construction, marks a full rebind, and only a full rebind installs the RecyclerView
 * layout manager.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

import bindingids.BindingIds;

import usedcar.discount.ChangeLadderViewModel;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;

import java.util.List;

import observables.BindingCommand;

public class ItemChangeDiscountStairsBuyBindingImpl extends ItemChangeDiscountStairsBuyBinding {

    /**
     * Both tables stay null: this layout includes no other layouts and has no views found only by
     * id, so mapBindings locates all five views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the current value of viewModel.tagName.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * List fed from viewModel.discountItems, with rows described by viewModel.itemBinding.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    public ItemChangeDiscountStairsBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, indexes 0 to 4, one per tagged view, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChangeDiscountStairsBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots this binding observes: 0 for iconRes, 1 for
        // discountItems and 2 for tagName. Slot indexes passed to updateLiveDataRegistration and
        // onFieldChange must stay below it. bindings[3] becomes ivInfo and bindings[2] becomes
        // llClick.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.ivInfo.setTag(null);
        this.llClick.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, so the first executeBindings finds them
        // all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x10 alone passes every mask in executeBindings, including the
        // layout-manager step that only this bit enables.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for any id other than viewModel, telling the caller this layout has no such
     * variable. A value of another type under the viewModel id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ChangeLadderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every per-field mask, so swapping view models re-reads all fields and moves
     * the three LiveData registrations to the new instance. A null view model leaves every local
     * null and clears the registrations.
     */
    public void setViewModel(@Nullable ChangeLadderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a slot index back to its dirty bit. Slot 0 is registered with viewModel.iconRes, 1
        // with discountItems and 2 with tagName. Returning true makes the framework schedule a
        // rebind; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStairsCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStairsData((androidx.lifecycle.MutableLiveData<List>) object, fieldId);
            case 2 :
                return onChangeStairsTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStairsCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStairsCount, int fieldId) {
        // LiveData changes arrive with the catch-all id as fieldId, so only that id marks the field
        // dirty.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStairsData(androidx.lifecycle.MutableLiveData<List> ViewModelStairsData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStairsTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStairsTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing under the lock means a notice that arrives during this pass
        // sets a fresh bit and gets its own later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.LiveData viewModelStairsData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStairsTitle = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelClickCommand = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStairsCount = null;
        java.lang.String viewModelStairsTitleGetValue = null;
        ChangeLadderViewModel viewModel = mViewModel;
        List viewModelStairsDataGetValue = null;
        java.lang.Integer viewModelStairsCountGetValue = null;

        // 0x1f is the union of all five bits. Each inner mask is one field's own bit plus 0x8
        // (view model replaced) and 0x10 (full rebind). Example: a new tagName value sets only
        // 0x4, so only the 0x1c branch runs, and only the title text is reset.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.stairsData
                        viewModelStairsData = viewModel.discountItems;
                    }
                    // Runs even when viewModel is null, so passing null drops any earlier observer
                    // held in slot 1.
                    updateLiveDataRegistration(1, viewModelStairsData);

                    // getValue() is null before the LiveData is first set; the adapter then
                    // receives a null list.
                    if (viewModelStairsData != null) {
                        // read viewModel.stairsData.getValue()
                        viewModelStairsDataGetValue = (List) viewModelStairsData.getValue();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stairsCount
                        viewModelStairsCount = viewModel.iconRes;
                    }
                    // Slot 0 follows viewModel.iconRes, whose value becomes the icon resource.
                    updateLiveDataRegistration(0, viewModelStairsCount);

                    if (viewModelStairsCount != null) {
                        // read viewModel.stairsCount.getValue()
                        viewModelStairsCountGetValue = viewModelStairsCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stairsTitle
                        viewModelStairsTitle = viewModel.tagName;
                    }
                    updateLiveDataRegistration(2, viewModelStairsTitle);

                    if (viewModelStairsTitle != null) {
                        // read viewModel.stairsTitle.getValue()
                        viewModelStairsTitleGetValue = viewModelStairsTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // safeUnbox turns a null Integer into 0, so a missing iconRes value passes resource id
            // 0.
            ImageBindingAdapter.setImageResource(this.ivInfo, androidx.databinding.ViewDataBinding.safeUnbox(viewModelStairsCountGetValue));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Gated by 0x18 only, because clickCommand is read as a plain field rather than
            // observed.
            ViewBindingAdapters.bindThrottledClick(this.llClick, viewModelClickCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStairsTitleGetValue);
        }
        // Only a full rebind (0x10) reaches this, so the layout manager is set at construction and
        // after invalidateAll, but not on view-model swaps.
        if ((dirtyFlags & 0x10L) != 0) {
            com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView4, com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers.defaultLayout());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs on discountItems changes, view-model swaps and full rebinds. The item binding
            // and the current list are passed together, and the remaining adapter arguments are
            // left null.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.mboundView4, viewModelItemBinding, viewModelStairsDataGetValue, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stairsCount
        flag 1 (0x2L): viewModel.stairsData
        flag 2 (0x4L): viewModel.stairsTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
