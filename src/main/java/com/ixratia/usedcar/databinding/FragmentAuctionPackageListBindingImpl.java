/*
 * Binds a package list view model to its layout: two text colors, two icons, the content area's
 * visibility, three click commands, and the adapters of two RecyclerViews. Eight observed
 * view-model fields, seven LiveData and one ObservableList, each map to a dirty bit, with bit
 * 0x100 for a new view model and 0x200 for a full invalidation. Change callbacks and setters OR in
 * bits and request a rebind; executeBindings takes and clears the bits under the lock, rereads
 * each group of values whose mask matches, re-registers observers and then writes the views. The
 * layout managers are set only under bit 0x200, so a new view model keeps the ones already in
 * place.
 */
package com.ixratia.usedcar.databinding;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.viewmodels.PackageListViewModel;

import observables.BindingCommand;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentAuctionPackageListBindingImpl extends FragmentAuctionPackageListBinding  {

    /**
     * No included binding layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only three views are found by id, in slots 11 to 13; every other slot comes from the views'
     * data-binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conditions_layout, 11);
        sViewsWithIds.put(R.id.reset_conditions, 12);
        sViewsWithIds.put(R.id.smart_refresh, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.LinearLayout mboundView9;

    public FragmentAuctionPackageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots cover indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAuctionPackageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 matches local field ids 0 to 7 handled in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Each view reached by tag has that tag cleared once captured, including the parent's
        // fields cleared below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.sortLayout.setTag(null);
        this.filterLayout.setTag(null);
        this.tagRecyclerView.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view and installs the layout
        // managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is contained in every mask executeBindings tests, so this one bit reruns
                // every block, including the layout-manager block that only it enables.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false and change nothing.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.auction.viewmodels.PackageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ixratia.usedcar.auction.viewmodels.PackageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask except the bare 0x200, so a new view model refreshes every
            // value but leaves the layout managers alone.
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding's own properties see that viewModel changed.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used at registration in executeBindings; case 3 is the
        // ObservableList, all others are LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSelectedConditions((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelScaleIcon((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedConditions((ObservableList) object, fieldId);
            case 4 :
                return onChangeViewModelLevelIcon((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelItemList((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelScaleTextColor((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelLevelTextColor((MutableLiveData) object, fieldId);
        }
        // Unknown ids return false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelSelectedConditions(ObservableList ViewModelSelectedConditions, int fieldId) {
        // Other field ids are ignored; returning true is what asks for a rebind.
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized(this) {
            // 0x8 appears only in mask 0x30a, so a change to the selected conditions reruns just
            // the main list's adapter.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelLoading(MutableLiveData ViewModelLoading, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized(this) {
            // 0x2 is also only in 0x30a, so a loading change reruns the main list's adapter as
            // well.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelHasSelectedConditions(MutableLiveData ViewModelHasSelectedConditions, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized(this) {
            // 0x1 appears only in 0x301, so this change affects only contentLayout's visibility.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelScaleIcon(MutableLiveData ViewModelScaleIcon, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized(this) {
            // 0x4 selects mask 0x304, the scale icon background.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelItemList(MutableLiveData ViewModelItemList, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized(this) {
            // 0x20 selects mask 0x320, the tag list's adapter.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelScaleTextColor(MutableLiveData ViewModelScaleTextColor, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized(this) {
            // 0x40 selects mask 0x340, the scale text color.
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeViewModelLevelTextColor(MutableLiveData ViewModelLevelTextColor, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized(this) {
            // 0x80 selects mask 0x380, the level text color.
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeViewModelLevelIcon(MutableLiveData ViewModelLevelIcon, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized(this) {
            // 0x10 selects mask 0x310, the level icon background.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during this pass set new
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelScaleTextColor = null;
        ItemBinding viewModelItemBinding2UIntStringLayoutResIint = null;
        ItemBinding viewModelItemBinding3 = null;
        // These defaults stand when the view model or its LiveData is null: colors 0, visibility
        // false (GONE), and null drawables, lists and commands.
        int viewModelScaleTextColorGetValueViewModelScaleTextColorUnboxed = 0;
        boolean viewModelHasSelectedConditionsGetValueViewModelHasSelectedConditionsUnboxed = false;
        LiveData viewModelLevelIcon = null;
        Drawable viewModelLevelIconGetValue = null;
        int viewModelVISIBLEViewModelGONE = 0;
        BindingCommand viewModelResetCommand = null;
        BindingCommand viewModelScaleCommand = null;
        LiveData viewModelScaleIcon = null;
        int viewModelLevelTextColorGetValueViewModelLevelTextColorUnboxed = 0;
        // A local copy keeps the view model fixed for the whole pass.
        PackageListViewModel viewModel = mViewModel;
        BindingCommand viewModelAuctionTypeCommand = null;
        RecyclerView.ItemDecoration viewModelItemDecoration2 = null;
        Drawable viewModelScaleIconGetValue = null;
        List viewModelItemListGetValue = null;
        ObservableList viewModelSelectedConditions = null;
        RecyclerViewAdapterBindings.ExposureCallback viewModelExposureCallback = null;
        LiveData viewModelItemList = null;
        LiveData viewModelLevelTextColor = null;
        LiveData viewModelHasSelectedConditions = null;
        Boolean viewModelLoadingGetValue = null;
        LiveData viewModelLoading = null;

        // 0x3ff covers bits 0 to 9, every dirty source; bits 0x400 and 0x800 are set only inside
        // this block on the local copy.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is 0x1 | 0x100 | 0x200: the selection flag changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSelectedConditions
                        viewModelHasSelectedConditions = viewModel.hasSelectedConditions;
                    }
                    // Registration under id 0 routes future changes to onFieldChange case 0; null
                    // drops any observer on the previous LiveData.
                    updateLiveDataRegistration(0, viewModelHasSelectedConditions);


                    // read safeUnbox(viewModel.hasSelectedConditions.getValue())
                    viewModelHasSelectedConditionsGetValueViewModelHasSelectedConditionsUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSelectedConditions != null ? (Boolean) viewModelHasSelectedConditions.getValue() : null);
                if((dirtyFlags & 0x301L) != 0) {
                    // Records the taken branch in the local snapshot only; mDirtyFlags is not
                    // touched.
                    if(viewModelHasSelectedConditionsGetValueViewModelHasSelectedConditionsUnboxed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(viewModel.hasSelectedConditions.getValue()) ? View.VISIBLE : View.GONE
                    viewModelVISIBLEViewModelGONE = ((viewModelHasSelectedConditionsGetValueViewModelHasSelectedConditionsUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x300 has no field bit, so the commands and decoration are reread only when the view
            // model is set or everything is invalidated; later reassignment of these fields in the
            // view model is not picked up until then.
            if ((dirtyFlags & 0x300L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemDecoration2
                        viewModelItemDecoration2 = viewModel.itemDecoration2;
                        // read viewModel.scaleCommand
                        viewModelScaleCommand = viewModel.scaleCommand;
                        // read viewModel.resetCommand
                        viewModelResetCommand = viewModel.resetCommand;
                        // read viewModel.auctionTypeCommand
                        viewModelAuctionTypeCommand = viewModel.auctionTypeCommand;
                    }
            }
            // 0x30a is 0x2 | 0x8 | 0x300; loading, itemBinding2 and selectedConditions are read
            // together because one adapter call needs all three.
            if ((dirtyFlags & 0x30aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read viewModel.itemBinding2
                        viewModelItemBinding2UIntStringLayoutResIint = viewModel.itemBinding2;
                        // read viewModel.selectedConditions
                        viewModelSelectedConditions = viewModel.selectedConditions;
                    }
                    updateLiveDataRegistration(1, viewModelLoading);
                    // The ObservableList uses updateRegistration rather than the LiveData variant;
                    // its changes arrive as onFieldChange case 3.
                    updateRegistration(3, viewModelSelectedConditions);


                    // getValue() may return null here, and the null is passed on unchanged to the
                    // adapter.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = (Boolean) viewModelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.scaleIcon
                        viewModelScaleIcon = viewModel.scaleIcon;
                    }
                    // Registered as field 2, matching onFieldChange case 2.
                    updateLiveDataRegistration(2, viewModelScaleIcon);


                    if (viewModelScaleIcon != null) {
                        // read viewModel.scaleIcon.getValue()
                        viewModelScaleIconGetValue = (Drawable) viewModelScaleIcon.getValue();
                    }
            }
            // The tag list's binding, items and exposure callback are reread together because the
            // tag adapter call uses all three.
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.exposureCallback
                        viewModelExposureCallback = viewModel.exposureCallback;
                        // read viewModel.itemBinding3
                        viewModelItemBinding3 = viewModel.itemBinding3;
                        // read viewModel.itemList
                        viewModelItemList = viewModel.itemList;
                    }
                    updateLiveDataRegistration(5, viewModelItemList);


                    if (viewModelItemList != null) {
                        // read viewModel.itemList.getValue()
                        viewModelItemListGetValue = (List) viewModelItemList.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.levelIcon
                        viewModelLevelIcon = viewModel.levelIcon;
                    }
                    // Registered as field 4, so level icon changes set bit 0x10.
                    updateLiveDataRegistration(4, viewModelLevelIcon);


                    if (viewModelLevelIcon != null) {
                        // read viewModel.levelIcon.getValue()
                        viewModelLevelIconGetValue = (Drawable) viewModelLevelIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.scaleTextColor
                        viewModelScaleTextColor = viewModel.scaleTextColor;
                    }
                    // Registered as field 6; the unboxed value turns a null color into 0.
                    updateLiveDataRegistration(6, viewModelScaleTextColor);


                    // read safeUnbox(viewModel.scaleTextColor.getValue())
                    viewModelScaleTextColorGetValueViewModelScaleTextColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScaleTextColor != null ? (Integer) viewModelScaleTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.levelTextColor
                        viewModelLevelTextColor = viewModel.levelTextColor;
                    }
                    // Registered as field 7; a null color is likewise unboxed to 0.
                    updateLiveDataRegistration(7, viewModelLevelTextColor);


                    // read safeUnbox(viewModel.levelTextColor.getValue())
                    viewModelLevelTextColorGetValueViewModelLevelTextColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLevelTextColor != null ? (Integer) viewModelLevelTextColor.getValue() : null);
            }
        }
        // The view writes follow the reads and reuse the same masks, so a view is written only
        // when one of its inputs may have changed.
        if ((dirtyFlags & 0x340L) != 0) {

            // The scale text color goes to mboundView1, which holds the view from slot 2.
            app.ui.view.ViewHelper.setTextColorValue(this.mboundView1, viewModelScaleTextColorGetValueViewModelScaleTextColorUnboxed);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            app.ui.view.ViewHelper.setBackgroundDrawable(this.mboundView3, viewModelScaleIconGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            app.ui.view.ViewHelper.setTextColorValue(this.mboundView5, viewModelLevelTextColorGetValueViewModelLevelTextColorUnboxed);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            app.ui.view.ViewHelper.setBackgroundDrawable(this.mboundView6, viewModelLevelIconGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Example: hasSelectedConditions holding true gives View.VISIBLE; false or null
            // unboxes to false and gives View.GONE.
            this.contentLayout.setVisibility(viewModelVISIBLEViewModelGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Click commands: mboundView9 runs resetCommand, sortLayout runs scaleCommand and
            // filterLayout runs auctionTypeCommand; null commands come through when the view model
            // is null.
            app.binding.ViewBindingAdapters.bindThrottledClick(this.mboundView9, viewModelResetCommand);
            app.binding.ViewBindingAdapters.bindThrottledClick(this.sortLayout, viewModelScaleCommand);
            app.binding.ViewBindingAdapters.bindThrottledClick(this.filterLayout, viewModelAuctionTypeCommand);
            // The decoration is applied under the same 0x300 mask, so it is added on each new view
            // model or full invalidation.
            app.ui.view.ViewHelper.addRecyclerDecoration(this.tagRecyclerView, viewModelItemDecoration2);
        }
        // Only bit 0x200, set by invalidateAll, reaches this block, so setViewModel alone never
        // replaces the layout managers.
        if ((dirtyFlags & 0x200L) != 0) {

            com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers.linear((int) (0), false));
            com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.tagRecyclerView, com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers.defaultLayout());
        }
        if ((dirtyFlags & 0x30aL) != 0) {

            // The main list is fed from selectedConditions, with the boxed loading value, possibly
            // null, as the last argument.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.recyclerView, viewModelItemBinding2UIntStringLayoutResIint, viewModelSelectedConditions, null, null, null, null, null, null, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The tag list is fed from itemList's current value and receives the view model's
            // exposure callback.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.tagRecyclerView, viewModelItemBinding3, viewModelItemListGetValue, viewModelExposureCallback, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSelectedConditions
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.scaleIcon
        flag 3 (0x8L): viewModel.selectedConditions
        flag 4 (0x10L): viewModel.levelIcon
        flag 5 (0x20L): viewModel.itemList
        flag 6 (0x40L): viewModel.scaleTextColor
        flag 7 (0x80L): viewModel.levelTextColor
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.hasSelectedConditions is false
        flag 11 (0x800L): viewModel.hasSelectedConditions is true
    flag mapping end*/
}
