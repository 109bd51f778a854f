/*
 * Binds a MyBidViewModel to a layout whose root RelativeLayout holds a RecyclerView and a
 * ZRefreshLayout. Setting the view model, or a change in its items LiveData, sets bits in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits, then pushes
 * the layout manager, decoration and adapter onto the RecyclerView. The bits are 0x1 for the items
 * LiveData, 0x2 for the view model and 0x4 for a full invalidation, and each view update runs only
 * when its bits are set.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;
import com.ixratia.usedcar.bidmine.viewmodels.MyBidViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import java.util.List;

import app.ui.view.ViewHelper;
import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityMyBidListBindingImpl extends ActivityMyBidListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the refresh layout is mapped by id, to slot 2 of the bindings array. Slots 0 and 1
        // are found through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh, 2);
    }
    private final RelativeLayout rootLayout;

    // runtime dirtyFlags member to store the values
    private long dirtyFlags = -1;

    public ActivityMyBidListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root layout, the RecyclerView and the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyBidListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and it is used to observe the items LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (ZRefreshLayout) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone makes executeBindings refresh
                // everything, since every mask tested there includes 0x4.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((MyBidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than viewModel, so the caller learns that this layout
            // does not use the variable.
            return variableSet;
    }

    public void setViewModel(MyBidViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Any change notification from the observed list LiveData sets bit 0x1, and returning true
     * makes the base binding schedule a rebind.
     */
    private boolean onLiveDataChanged(MutableLiveData LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change that arrives during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List liveDataItems = null;
        RecyclerView.ItemDecoration viewModelDecoration = null;
        LiveData LiveData = null;
        MyBidViewModel viewModel = this.viewModel;
        ItemBinding viewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemList
                    LiveData = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-registers slot 0 on every pass that reads the items, so a new view model
                // swaps which LiveData is observed. With a null view model the slot is registered
                // with null and nothing is observed.
                updateLiveDataRegistration(0, LiveData);


                if (LiveData != null) {
                    // read viewModel.itemList.getValue()
                    liveDataItems = (List) LiveData.getValue();
                }
            // The decoration is read only when the view model changed or everything was
            // invalidated. For example, a pass with flags 0x1 from a new item list skips this read
            // and also skips adding a decoration below, so list updates do not add it again.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemDecoration
                        viewModelDecoration = viewModel.itemDecoration;
                    }
            }
        }
        if ((0x4L & dirtyFlags) != 0) {

            // The layout manager is set only on a full invalidation, which happens once at
            // construction unless invalidateAll is called again.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.defaultLayout());
        }
        if ((0x6L & dirtyFlags) != 0) {

            ViewHelper.addRecyclerDecoration(this.recyclerView, viewModelDecoration);
        }
        if ((0x7L & dirtyFlags) != 0) {

            // Runs on any of the three bits and hands the adapter binding the item binding and the
            // current list value. The list is null when there is no view model or no value.
            RecyclerViewAdapterBindings.setAdapter(this.recyclerView, viewModelItemBinding, liveDataItems, null, null, null, null, null, null, null);
        }
    }
}
