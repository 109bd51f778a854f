/*
 * Binds a HomeViewModel to the home layout. The layout has a horizontal RecyclerView for slogan
 * items, a FlatGridView for brands, and two click targets that share a search command. Four dirty
 * bits track the state: 0x1 for slogan LiveData changes, 0x2 for brand LiveData changes, 0x4 for a
 * new view model and 0x8 for full invalidation. onFieldChange turns LiveData notifications into
 * bits 0x1 and 0x2. executeBindings then uses masks so that each list is rebuilt only when its own
 * LiveData, the view model or an invalidation is dirty.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.BR;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.commodity.widget.FlatGridView;
import com.ixratia.usedcar.home.viewmodels.CategoryItem;
import com.ixratia.usedcar.home.viewmodels.HomeViewModel;
import com.ixratia.usedcar.home.viewmodels.HotBrandViewModel;
import observables.BindingCommand;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views located by id are mapped to slots 5 to 18. Slots 0 to 4 are found through layout
        // tags and are the only views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.top_bg, 6);
        sViewsWithIds.put(R.id.location_search_layout, 7);
        sViewsWithIds.put(R.id.location_tv, 8);
        sViewsWithIds.put(R.id.message_layout, 9);
        sViewsWithIds.put(R.id.message_red_dot, 10);
        sViewsWithIds.put(R.id.banner_image_view, 11);
        sViewsWithIds.put(R.id.place_holder_status_bar, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.home_tab, 14);
        sViewsWithIds.put(R.id.tab_message_layout, 15);
        sViewsWithIds.put(R.id.home_tab_msg_iv, 16);
        sViewsWithIds.put(R.id.tab_message_red_dot, 17);
        sViewsWithIds.put(R.id.tab_viewpager, 18);
    }

    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final FlatGridView mboundView3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // Nineteen slots cover indexes 0 to 18 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Two observable slots: 0 for sloganLiveData and 1 for brandLiveData. These match the
        // updateLiveDataRegistration ids and the onFieldChange cases.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (com.youth.banner.Banner) bindings[11]
                , (com.ixratia.usedcar.home.widget.OperaTabLayout) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (androidx.viewpager.widget.ViewPager) bindings[18]
                , (android.widget.ImageView) bindings[6]
        );
        // Clears the lookup tags on the four tag-found views: the location icon, the root, the two
        // list views and the title.
        this.locationIcon.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ixratia.usedcar.commodity.widget.FlatGridView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set only here. Every mask in executeBindings (0xf, 0xd, 0xe, 0xc)
                // includes it, so an invalidation redoes all bindings, including the one-time
                // layout manager setup.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 belongs to all three view-model branches, so a new view model re-reads both
            // lists and the search command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. A slot with nothing
        // registered falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSloganLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.ixratia.usedcar.home.viewmodels.CategoryItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelBrandLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.ixratia.usedcar.home.viewmodels.HotBrandViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSloganLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.ixratia.usedcar.home.viewmodels.CategoryItem>> ViewModelSloganLiveData, int fieldId) {
        // Only a LiveData change, reported with field id _all (0), marks the slogan list dirty.
        // Other field ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.ixratia.usedcar.home.viewmodels.HotBrandViewModel>> ViewModelBrandLiveData, int fieldId) {
        // Works the same way as the slogan handler, but marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        List<CategoryItem> viewModelSloganLiveDataGetValue = null;
        ItemBinding<HotBrandViewModel> viewModelBrandItemBinding = null;
        BindingCommand viewModelSearchCommand = null;
        ItemBinding<CategoryItem> viewModelSloganItemBinding = null;
        MutableLiveData<List<HotBrandViewModel>> viewModelBrandLiveData = null;
        MutableLiveData<List<CategoryItem>> viewModelSloganLiveData = null;
        List<HotBrandViewModel> viewModelBrandLiveDataGetValue = null;

        // 0xf skips all reads when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8. For example, a brandLiveData post sets only 0x2, and 0x2 &
            // 0xd = 0, so the slogan list is not read again.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.sloganItemBinding
                    viewModelSloganItemBinding = viewModel.sloganItemBinding;
                    // read viewModel.sloganLiveData
                    viewModelSloganLiveData = viewModel.sloganLiveData;
                }
                // Registers the current LiveData in slot 0, or null when there is no view model.
                // Future value changes then come back through onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelSloganLiveData);
                if (viewModelSloganLiveData != null) {
                    // read viewModel.sloganLiveData.getValue()
                    viewModelSloganLiveDataGetValue = viewModelSloganLiveData.getValue();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, so a slogan-only change (0x1) leaves the brand grid alone.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.brandItemBinding
                    viewModelBrandItemBinding = viewModel.brandItemBinding;
                    // read viewModel.brandLiveData
                    viewModelBrandLiveData = viewModel.brandLiveData;
                }
                // Slot 1 watches brandLiveData the same way slot 0 watches the slogans.
                updateLiveDataRegistration(1, viewModelBrandLiveData);
                if (viewModelBrandLiveData != null) {
                    // read viewModel.brandLiveData.getValue()
                    viewModelBrandLiveDataGetValue = viewModelBrandLiveData.getValue();
                }
            }
            // 0xc is 0x4 | 0x8. The search command depends only on the view model, so LiveData
            // posts never reattach the click listeners.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.searchCommand;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The location icon and the title text share one search command.
            app.binding.ViewBindingAdapters.onClickCommand(this.locationIcon, viewModelSearchCommand);
            app.binding.ViewBindingAdapters.onClickCommand(this.titleText, viewModelSearchCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on invalidation (0x8), so the horizontal linear layout manager is
            // installed once and is not replaced on every data change.
            ViewAdapter.setLayoutManager(this.mboundView2, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passing nulls for the adapter, ids, holder factory and differ config leaves those
            // choices to the library's defaults. A null list with a null item binding is passed
            // along as it is.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelSloganItemBinding, viewModelSloganLiveDataGetValue, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The brand grid uses the list-style adapter path with a zero value in the
            // position-related argument and no enabled-state callback. It is rebuilt under the
            // same 0xe mask that read its data.
            BindingCollectionAdapters.setAdapter(this.mboundView3, viewModelBrandItemBinding, (Integer) null, viewModelBrandLiveDataGetValue, (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sloganLiveData
        flag 1 (0x2L): viewModel.brandLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
