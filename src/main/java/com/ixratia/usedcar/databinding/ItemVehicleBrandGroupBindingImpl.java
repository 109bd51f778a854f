/*
 * Keeps one brand-group row in step with its BrandGroupViewModel. The selected brand's name goes
 * to groupNameText, the checkedIcon resource to arrowIcon, and brandItems to brandList through the
 * view model's itemBinding; groupCommand becomes a throttled click on headerView. Setting the view
 * model, or any of its three watched LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and reruns only the blocks whose masks they
 * hit.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapters;
import app.viewmodel.item.BrandGroupViewModel;
import bindingids.BindingIds;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.bean.BrandSelectedItemBean;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

/**
 * Binds one brand group: its name, the arrow icon, the series list; the header toggles the group.
 */
public class ItemVehicleBrandGroupBindingImpl extends ItemVehicleBrandGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 selectedBrand, 0x2 checkedIcon, 0x4 brandItems, 0x8 the view model, 0x10 full
     * invalidation. The -1 start value is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemVehicleBrandGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemVehicleBrandGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each LiveData slot 0 to 2 that executeBindings registers.
        super(bindingComponent, root, 3
            , (View) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerView.setTag(null);
        this.contentLayout.setTag(null);
        this.arrowIcon.setTag(null);
        this.groupNameText.setTag(null);
        this.brandList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((BrandGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BrandGroupViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            // Marks only 0x8. Every mask in executeBindings except the layout-manager one includes
            // 0x8, so a new view model rereads all three LiveData and the click command but leaves
            // the layout manager alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData emission arrives here with the slot it was registered under; returning false
        // for unknown slots tells the framework nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData(0x1L, fieldId);
            case 1 :
                return onChangeLiveData(0x2L, fieldId);
            case 2 :
                return onChangeLiveData(0x4L, fieldId);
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
            // Taking and zeroing the flags under the lock means a change that lands during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandGroupViewModel mViewModel = this.mViewModel;

        // Example: a selectedBrand emission gives dirtyFlags 0x1, which hits 0x19 but not 0x1a,
        // 0x10, 0x1c or 0x18, so only the name text is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<?> liveData0 = null;
            if (mViewModel != null) {
                // read mViewModel.selectedBrand
                liveData0 = mViewModel.selectedBrand;
            }
            // Registering even a null LiveData drops any observer left in this slot on a previous
            // view model's LiveData.
            updateLiveDataRegistration(0, liveData0);
            BrandSelectedItemBean value0 = liveData0 != null ? (BrandSelectedItemBean) liveData0.getValue() : null;
            TextViewBindingAdapter.setText(this.groupNameText, value0 == null ? null : value0.getName());
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<?> liveData1 = null;
            if (mViewModel != null) {
                // read mViewModel.checkedIcon
                liveData1 = mViewModel.checkedIcon;
            }
            updateLiveDataRegistration(1, liveData1);
            Object value1 = liveData1 != null ? liveData1.getValue() : null;
            // A null icon value leaves the previous image in place; a non-null value must be an
            // Integer resource id for the cast to succeed.
            if (value1 != null) this.arrowIcon.setImageResource((Integer) value1);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Only 0x10 reaches this block, so the linear layout manager is set on a full
            // invalidation and never on a view model change.
            ViewAdapter.setLayoutManager(this.brandList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<?> liveData2 = null;
            if (mViewModel != null) {
                // read mViewModel.brandItems
                liveData2 = mViewModel.brandItems;
            }
            updateLiveDataRegistration(2, liveData2);
            Object value2 = liveData2 != null ? liveData2.getValue() : null;
            // With no view model the adapter is not touched at all, so the old list stays even
            // though slot 2 was unregistered.
            if (mViewModel != null) me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.brandList, mViewModel.itemBinding, (java.util.List) value2, null, null, null, null);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.headerView, mViewModel != null ? mViewModel.groupCommand : null);
        }
    }
}
