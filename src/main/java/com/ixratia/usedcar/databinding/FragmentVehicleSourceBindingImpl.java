/*
 * Binds a VehicleSourceViewModel to the vehicle source layout. The list held in listLiveData is
 * shown through an adapter on the FlatGridView, and jumpCart becomes the click command of tvClick
 * and tvHeadHot. Bit 0x1 marks a listLiveData change, 0x2 a new view model and 0x4 a full
 * invalidation. Setters only set bits and request a rebind; executeBindings then takes and clears
 * the bits and updates only the views those bits guard.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import bindingids.BindingIds;

import app.binding.ViewBindingAdapters;

import com.google.android.material.appbar.AppBarLayout;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.commodity.widget.FlatGridView;
import com.ixratia.usedcar.common.HelpCenterView;
import com.ixratia.usedcar.home.widget.CommonTabLayout;
import com.ixratia.usedcar.vehicleSource.viewmodels.VehicleSourceViewModel;
import com.ixratia.usedcar.vehicleSource.widget.ShoppingCartView;
import com.youth.banner.Banner;

import observables.BindingCommand;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentVehicleSourceBindingImpl extends FragmentVehicleSourceBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final FlatGridView mboundView2;
    /* flag mapping
        flag 0 (0x1L): viewModel.listLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id, with no binding expression, fill slots 4 to 18 of the 19-slot
        // bindings array.
        sViewsWithIds.put(R.id.special_offer_col_layout, 4);
        sViewsWithIds.put(R.id.special_offer_app_bar_layout, 5);
        sViewsWithIds.put(R.id.vehicle_top_bg, 6);
        sViewsWithIds.put(R.id.vehicle_top_search_layout, 7);
        sViewsWithIds.put(R.id.view_help, 8);
        sViewsWithIds.put(R.id.view_block, 9);
        sViewsWithIds.put(R.id.vehicle_banner_image_view, 10);
        sViewsWithIds.put(R.id.place_holder_status_bar, 11);
        sViewsWithIds.put(R.id.vehicle_tab_layout_ll, 12);
        sViewsWithIds.put(R.id.vehicle_tab, 13);
        sViewsWithIds.put(R.id.vehicle_tab_search_iv, 14);
        sViewsWithIds.put(R.id.vehicle_tab_search_title_tv, 15);
        sViewsWithIds.put(R.id.tab_view_help, 16);
        sViewsWithIds.put(R.id.tab_viewpager, 17);
        sViewsWithIds.put(R.id.vehicle_shopping_cart_view, 18);
    }

    public FragmentVehicleSourceBindingImpl(DataBindingComponent $component, View $root) {
        this($component, $root, ViewDataBinding.mapBindings($component, $root, 19, sIncludes,
          sViewsWithIds));
    }

    private FragmentVehicleSourceBindingImpl(final DataBindingComponent $component, final View $root, final Object[] $bindings) {
        // There is one locally observed field: listLiveData, registered as slot 0.
        super($component, $root, 1
          ,(View) $bindings[11]
          ,(TextView) $bindings[1]
          ,(AppBarLayout) $bindings[5]
          ,(CoordinatorLayout) $bindings[4]
          ,(HelpCenterView) $bindings[16]
          ,(ViewPager) $bindings[17]
          ,(Banner) $bindings[10]
          ,(ShoppingCartView) $bindings[18]
          ,(CommonTabLayout) $bindings[13]
          ,(LinearLayout) $bindings[12]
          ,(ImageView) $bindings[14]
          ,(RelativeLayout) $bindings[3]
          ,(TextView) $bindings[15]
          ,(ImageView) $bindings[6]
          ,(LinearLayout) $bindings[7]
          ,(View) $bindings[9]
          ,(HelpCenterView) $bindings[8]
        );
        this.mboundView0 = (ConstraintLayout) $bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FlatGridView) $bindings[2];
        this.mboundView2.setTag(null);
        // Clears the binding tags of the two clickable views once mapBindings has used them.
        this.tvClick.setTag(null);
        this.tvHeadHot.setTag(null);
        setRootTag($root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which both masks in executeBindings
                // include, so the next pass rebinds both the adapter and the click commands.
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
            setViewModel((VehicleSourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(VehicleSourceViewModel ViewModel) {
        // Bit 0x2 reruns both blocks; a null view model leaves the adapter with a null item
        // binding and list, and binds null commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListLiveData(MutableLiveData ViewModelListLiveData, int fieldId) {
        // Only BindingIds._all marks the list dirty. Other field ids return false.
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
        List viewModelListLiveDataValue = null;
        ItemBinding viewModelListItem = null;
        LiveData viewModelListLiveData = null;
        VehicleSourceViewModel viewModel = mViewModel;
        BindingCommand viewModelJumpCart = null;

        // 0x7 covers the list bit, the view model bit and the invalidate bit. Example: if only
        // listLiveData changed, dirtyFlags is 0x1, so this block runs but the 0x6 block does not,
        // and the click commands stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.listItem
                    viewModelListItem = viewModel.listItem;
                    // read viewModel.listLiveData
                    viewModelListLiveData = viewModel.listLiveData;
                }
                // The slot 0 observer moves to the current LiveData, or is removed when viewModel
                // or its listLiveData is null.
                updateLiveDataRegistration(0, viewModelListLiveData);


                if (viewModelListLiveData != null) {
                    // read viewModel.listLiveData.getValue()
                    viewModelListLiveDataValue = (List) viewModelListLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.jumpCart
                    viewModelJumpCart = viewModel.jumpCart;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter gets the list value read in this pass, not the LiveData itself.
            BindingCollectionAdapters.setAdapter(this.mboundView2, viewModelListItem, null, viewModelListLiveDataValue, null, 0, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.tvClick, viewModelJumpCart);
            ViewBindingAdapters.bindThrottledClick(this.tvHeadHot, viewModelJumpCart);
        }
    }
}
