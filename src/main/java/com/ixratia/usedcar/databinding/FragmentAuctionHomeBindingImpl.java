/*
 * Binds an auction home view model to its layout, feeding a grid view its column count and its
 * list of slogan items. The constructor maps the layout's views into a 17-slot array, hands the
 * id-mapped ones to the parent and marks everything dirty. setViewModel, the two LiveData change
 * callbacks and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, rereads only the view-model values whose bits are set,
 * re-registers the LiveData observers and pushes the results to the grid. Every read and write of
 * mDirtyFlags is synchronized on the binding.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentAuctionHomeBindingImpl extends FragmentAuctionHomeBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the slots 2 to 16 here match the casts
     * passed to the parent constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1, the root and the grid, are not listed because they are located by their
        // data-binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.top_bg, 3);
        sViewsWithIds.put(R.id.location_search_layout, 4);
        sViewsWithIds.put(R.id.location_tv, 5);
        sViewsWithIds.put(R.id.search_tv, 6);
        sViewsWithIds.put(R.id.view_help, 7);
        sViewsWithIds.put(R.id.view_block, 8);
        sViewsWithIds.put(R.id.banner_image_view, 9);
        sViewsWithIds.put(R.id.ll_slogan, 10);
        sViewsWithIds.put(R.id.place_holder_status_bar, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.home_tab, 13);
        sViewsWithIds.put(R.id.tab_search_layout, 14);
        sViewsWithIds.put(R.id.tab_view_help, 15);
        sViewsWithIds.put(R.id.tab_viewpager, 16);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The only view this class updates: executeBindings sets its column count and its adapter.
     */
    private final com.ixratia.usedcar.commodity.widget.FlatGridView mboundView1;

    public FragmentAuctionHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indices 0 to 16, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAuctionHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 (slogans) and 1 (columns), matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.youth.banner.Banner) bindings[9]
            , (com.ixratia.usedcar.home.widget.CommonTabLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.sz.ucar.commonsdk.widget.BoldTextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.ixratia.usedcar.common.HelpCenterView) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (com.ixratia.usedcar.common.HelpCenterView) bindings[7]
            );
        // The mapping tags on the root and grid are cleared once the views are captured.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixratia.usedcar.commodity.widget.FlatGridView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Starts with every block dirty so the first executeBindings pass fills the grid.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 is contained in both masks tested later (0xd
                // and 0xe), so it already forces every update.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch-free 0x8, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BindingIds.viewModel == variableId) {
            // An object of another type fails this cast with a ClassCastException.
            setViewModel((com.ixratia.usedcar.auction.viewmodels.AuctionHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ixratia.usedcar.auction.viewmodels.AuctionHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model reruns both the column count and
            // the adapter.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's own properties see that viewModel changed.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0 for
        // slogansLiveData, 1 for columnsLiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSlogansLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelColumnsLiveData((MutableLiveData) object, fieldId);
        }
        // Unknown ids return false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelSlogansLiveData(MutableLiveData ViewModelSlogansLiveData, int fieldId) {
        // Any other field id is ignored; returning true below is what asks for a rebind.
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 appears only in mask 0xd, so a slogans change reruns the adapter but not the
            // column count.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelColumnsLiveData(MutableLiveData ViewModelColumnsLiveData, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 appears only in mask 0xe, so a columns change resets only the column count.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the view model fixed for this pass even if setViewModel runs
        // meanwhile.
        com.ixratia.usedcar.auction.viewmodels.AuctionHomeViewModel ViewModel = mViewModel;
        // With a null view model or null LiveData these defaults stand: 0 columns, a null item
        // binding and a null list.
        int viewModelColumnsLiveDataGetValueViewModelColumnsLiveDataUnboxed = 0;
        ItemBinding viewModelItemBinding = null;
        LiveData viewModelColumnsLiveData = null;
        LiveData viewModelSlogansLiveData = null;
        List viewModelSlogansLiveDataGetValue = null;

        // 0xf covers all four flags, so this is false only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: slogans changed, view model replaced, or everything
            // invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = ViewModel.itemBinding;
                        // read viewModel.slogansLiveData
                        viewModelSlogansLiveData = ViewModel.slogansLiveData;
                    }
                    // Registering under id 0 ties later value changes to onFieldChange case 0;
                    // passing null drops any observer on the previous LiveData.
                    updateLiveDataRegistration(0, viewModelSlogansLiveData);


                    if (viewModelSlogansLiveData != null) {
                        // read viewModel.slogansLiveData.getValue()
                        viewModelSlogansLiveDataGetValue = (List) viewModelSlogansLiveData.getValue();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8: columns changed, view model replaced, or everything
            // invalidated.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (ViewModel != null) {
                        // read viewModel.columnsLiveData
                        viewModelColumnsLiveData = ViewModel.columnsLiveData;
                    }
                    // Re-registers under id 1 so column changes reach onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelColumnsLiveData);


                    // read viewModel.columnsLiveData.getValue()
                    viewModelColumnsLiveDataGetValueViewModelColumnsLiveDataUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColumnsLiveData != null ? (Integer) viewModelColumnsLiveData.getValue() : null);
            }
        }
        // Views are written only after all values are read, using the same masks as the reads.
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model, LiveData or value is unboxed to 0 before it reaches
            // setNumColumns.
            this.mboundView1.setNumColumns(viewModelColumnsLiveDataGetValueViewModelColumnsLiveDataUnboxed);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The item binding and slogan list are always applied together, since both are read
            // under the same 0xd mask.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.mboundView1, viewModelItemBinding, null, viewModelSlogansLiveDataGetValue, null, 0, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.slogansLiveData
        flag 1 (0x2L): viewModel.columnsLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
