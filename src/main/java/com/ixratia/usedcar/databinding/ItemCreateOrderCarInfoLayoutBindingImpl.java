/*
 * Binds the car-info block of an order confirmation to a ConfirmOrderDetailViewModel2. The vehicle
 * bean fills four text views, summary fills summaryView, items drive the RecyclerView through an
 * ItemBinding, and imageUrl together with count loads carImageView. The observed fields set bits 0
 * to 4 of mDirtyFlags, setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings copies
 * and clears the flags under the lock, reads only the dirty groups, then writes the matching
 * views. items is an ObservableList registered with updateRegistration, and the other four are
 * LiveData registered with updateLiveDataRegistration.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderDetailViewModel2;
import com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderItemViewModel;

import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemCreateOrderCarInfoLayoutBindingImpl extends ItemCreateOrderCarInfoLayoutBinding {

    /**
     * Both are null: there are no included layouts and no id-only views, so every view comes from
     * its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView titleView;

    public ItemCreateOrderCarInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: index 0 is the root, index 1 is titleView, and the six base-class views occupy
        // indices 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCreateOrderCarInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the local field ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.ixratia.usedcar.base.widget.round.RoundedImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.summaryView.setTag(null);
        this.nameView.setTag(null);
        this.itemsRecyclerView.setTag(null);
        this.pickView.setTag(null);
        // These two can only be assigned after super returns, because the base constructor does
        // not take them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.carImageView.setTag(null);
        this.vinView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind through the 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 appears in every group mask and is the only bit that reaches the layout-manager
            // write, so a full invalidation resets the layout manager while setViewModel (0x20)
            // does not.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false; a null view model is still stored, and the next
        // pass binds defaults.
        boolean variableSet = true;
        // 3 is the variable id of the bound view model
        if (3 == variableId) {
            setViewModel((com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderDetailViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderDetailViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every group mask except the layout-manager one, so a new model re-reads
            // and re-registers all five observed fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handlers appear in a different order than their ids, but each sets bit 1<<id: count
        // 0x1, summary 0x2, items 0x4, vehicle 0x8, imageUrl 0x10.
        switch (localFieldId) {
            case 0:
                return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onSummaryChanged((androidx.lifecycle.MutableLiveData<java.lang.StringBuilder>) object, fieldId);
            case 2:
                // The list is cast as an ObservableList because id 2 is registered with
                // updateRegistration, not as LiveData.
                return onItemsChanged((androidx.databinding.ObservableList<com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderItemViewModel>) object, fieldId);
            case 3:
                return onVehicleChanged((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.createorder.bean.VehicleBean>) object, fieldId);
            case 4:
                return onImageUrlChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onSummaryChanged(androidx.lifecycle.MutableLiveData<java.lang.StringBuilder> liveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the view as dirty; any other id
        // returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onVehicleChanged(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.createorder.bean.VehicleBean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onImageUrlChanged(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemsChanged(androidx.databinding.ObservableList<com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderItemViewModel> list, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during this pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.StringBuilder> viewModelSummaryLiveData = null;
        java.lang.String viewModelImageUrlValue = null;
        java.lang.StringBuilder viewModelSummaryValue = null;
        java.lang.String viewModelVehicleVinNumForUI = null;
        int viewModelCountValue = 0;
        java.lang.String viewModelVehicleGoodsName = null;
        // The model is read once, so all groups in this pass read from the same instance.
        com.ixratia.usedcar.createorder.viewmodels.confirmorderdetail.ConfirmOrderDetailViewModel2 viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCountLiveData = null;
        ItemBinding<ConfirmOrderItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<ConfirmOrderItemViewModel> viewModelItems = null;
        com.ixratia.usedcar.createorder.bean.VehicleBean viewModelVehicleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageUrlLiveData = null;
        androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.createorder.bean.VehicleBean> viewModelVehicleLiveData = null;
        java.lang.String viewModelVehiclePick = null;
        java.lang.String viewModelVehicleTitle = null;

        // 0x7f covers bits 0 to 6; with none set, every read and write below is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x71 is 0x40 | 0x20 | 0x10 | 0x1. Example: a count change alone (0x1) still re-reads
            // imageUrl, because the image adapter needs both values in one call.
            if ((dirtyFlags & 0x71L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCountLiveData = viewModel.count;
                    // read viewModel.imageUrl
                    viewModelImageUrlLiveData = viewModel.imageUrl;
                }
                // Registering a null LiveData drops the observer that id 0 held on a previous
                // model; the same applies to id 4 below.
                updateLiveDataRegistration(0, viewModelCountLiveData);

                updateLiveDataRegistration(4, viewModelImageUrlLiveData);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.count.value)
                viewModelCountValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountLiveData != null ? viewModelCountLiveData.getValue() : null);
                if (viewModelImageUrlLiveData != null) {
                    // read viewModel.imageUrl.value
                    viewModelImageUrlValue = viewModelImageUrlLiveData.getValue();
                }
            }
            // 0x64 is triggered by a change to the list's contents (0x4) or by a new model.
            // itemBinding is a plain field and is only re-read alongside the list.
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // An ObservableList is watched through updateRegistration, so list changes arrive
                // at onItemsChanged under id 2.
                updateRegistration(2, viewModelItems);
            }
            // 0x62 depends only on summary plus the model and invalidate bits.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.summary
                    viewModelSummaryLiveData = viewModel.summary;
                }
                updateLiveDataRegistration(1, viewModelSummaryLiveData);


                if (viewModelSummaryLiveData != null) {
                    // read viewModel.summary.value
                    viewModelSummaryValue = viewModelSummaryLiveData.getValue();
                }
            }
            // 0x68 depends only on the vehicle bean plus the model and invalidate bits.
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.vehicle
                    viewModelVehicleLiveData = viewModel.vehicle;
                }
                updateLiveDataRegistration(3, viewModelVehicleLiveData);


                if (viewModelVehicleLiveData != null) {
                    // read viewModel.vehicle.value
                    viewModelVehicleValue = viewModelVehicleLiveData.getValue();
                }


                // When the bean is null, all four strings stay null, and the four text views are
                // set to null.
                if (viewModelVehicleValue != null) {
                    // read viewModel.vehicle.value.vinNumForUI
                    viewModelVehicleVinNumForUI = viewModelVehicleValue.getVinNumForUI();
                    // read viewModel.vehicle.value.title
                    viewModelVehicleTitle = viewModelVehicleValue.getTitle();
                    // read viewModel.vehicle.value.pick
                    viewModelVehiclePick = viewModelVehicleValue.getPick();
                    // read viewModel.vehicle.value.goodsName
                    viewModelVehicleGoodsName = viewModelVehicleValue.getGoodsName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // summary holds a StringBuilder, and setText takes it as a CharSequence.
            TextViewBindingAdapter.setText(this.summaryView, viewModelSummaryValue);
        }
        // One vehicle bean feeds all four text views, so they always refresh together.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, viewModelVehicleGoodsName);
            TextViewBindingAdapter.setText(this.pickView, viewModelVehiclePick);
            TextViewBindingAdapter.setText(this.titleView, viewModelVehicleTitle);
            TextViewBindingAdapter.setText(this.vinView, viewModelVehicleVinNumForUI);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This runs only on a full invalidation, so the layout manager is not reset when the
            // model or the list changes.
            ViewAdapter.setLayoutManager(this.itemsRecyclerView, LayoutManagers.defaultLayout());
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The adapter receives the current ItemBinding and list, both null when the model is
            // null, and null for the remaining optional arguments.
            BindingRecyclerViewAdapters.setAdapter(this.itemsRecyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter.setImageUrl(this.carImageView, viewModelImageUrlValue, viewModelCountValue);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.summary
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.vehicle
        flag 4 (0x10L): viewModel.imageUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
