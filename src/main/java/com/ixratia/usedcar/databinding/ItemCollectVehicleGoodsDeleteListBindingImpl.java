/*
 * Binds a CollectGoodsItemViewModel to a collected vehicle row made of a vehicle card, a delete
 * button and a container. One LiveData, the view model's goods, is observed in slot 0 with bit
 * 0x1; bit 0x2 marks a new view model and 0x4 a full refresh. executeBindings snapshots the bits,
 * reads the listener and command fields when the view model changed, re-reads goods on any pending
 * bit, and applies them through the card's static adapters and the throttled click adapter.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.collection.viewmodels.CollectGoodsItemViewModel;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.vehicleSource.widget.VehicleCarCardView;

import app.binding.ViewBindingAdapters;

import observables.BindingCommand;

public class ItemCollectVehicleGoodsDeleteListBindingImpl extends ItemCollectVehicleGoodsDeleteListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // content_bg is resolved by id into index 3, which the constructor passes on as
        // cardContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_bg, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // dirty flag
    private long dirtyFlags = -1L;

    public ItemCollectVehicleGoodsDeleteListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are filled: 0 is the RelativeLayout root, 1 the vehicle card, 2 the
        // delete button and 3 the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
                , sIncludes, sViewsWithIds));
    }

    private ItemCollectVehicleGoodsDeleteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observer slot is needed because goods is the only LiveData read in
        // executeBindings.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[3]
                , (VehicleCarCardView) bindings[1]
                , (Button) bindings[2]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.vehicleCard.setTag(null);
        this.deleteButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies the masks 0x7, 0x6 and 0x4, so every read and adapter call runs,
            // including the fixed card style.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((CollectGoodsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CollectGoodsItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 re-reads the listener and command fields and the goods LiveData, but it does
            // not re-apply the card style.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the goods LiveData; no other slot exists.
                return onGoodsModelChanged((MutableLiveData<GoodsItemModel>) object, fieldId);
        }
        return false;
    }

    private boolean onGoodsModelChanged(MutableLiveData<GoodsItemModel> ViewModelGoods, int fieldId) {
        // Only BindingIds.all notifications set 0x1 and return true to schedule a rebind.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock keeps bits set during this pass for the
            // next one.
            this.dirtyFlags = 0;
        }
        GoodsItemModel viewModelGoodsGet = null;
        CollectGoodsItemViewModel viewModel = this.viewModel;
        LiveData<GoodsItemModel> viewModelGoods = null;
        View.OnClickListener viewModelCartClickListener = null;
        BindingCommand viewModelDeleteCommand = null;
        View.OnClickListener viewModelModelPicClickListener = null;
        BindingCommand viewModelSelectCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // These four references are plain fields with no observer, so they are re-read only
            // when the view model or a full refresh is pending.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cartClickListener
                    viewModelCartClickListener = viewModel.cartClickListener;
                    // read viewModel.videoCommand
                    viewModelDeleteCommand = viewModel.videoCommand;
                    // read viewModel.videoClickListener
                    viewModelModelPicClickListener = viewModel.videoClickListener;
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
                }
            }


                // The goods read has no separate mask: any of the three bits reaches it, so a
                // goods-only change (0x1) still re-registers slot 0 and re-reads the value.
                if (viewModel != null) {
                    // read viewModel.goods
                    viewModelGoods = viewModel.goods;
                }
                // Registering a null source drops the observer on a previous view model's goods.
                updateLiveDataRegistration(0, viewModelGoods);


                if (viewModelGoods != null) {
                    // read viewModel.goods.getValue()
                    viewModelGoodsGet = viewModelGoods.getValue();
                }
        }
        // Click handlers are re-applied only for 0x2 or 0x4, so a goods update leaves them in
        // place.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.vehicleCard, viewModelSelectCommand);
            VehicleCarCardView.setCartOnClick(this.vehicleCard, viewModelCartClickListener);
            VehicleCarCardView.setModelPicOnClick(this.vehicleCard, viewModelModelPicClickListener);
            ViewBindingAdapters.bindThrottledClick(this.deleteButton, viewModelDeleteCommand);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The style argument is a constant that depends on no variable, so it is applied only
            // on a full refresh.
            VehicleCarCardView.setCardStyle(this.vehicleCard, 3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit; a null view model, LiveData or value passes null as the
            // entity.
            VehicleCarCardView.setGoodsEntity(this.vehicleCard, viewModelGoodsGet);
        }
    }
}
