/*
 * Binds one AuctionVehicleViewModel to an item layout of three views: a frame root, a rounded
 * image and a title text. Four LiveData fields are observed in slots 0 to 3. Their callbacks and
 * the view model setter set bits in dirtyFlags under the lock, and executeBindings takes out the
 * mask and refreshes only the views it selects. Status and image URL are read in one block and
 * passed together to ImageBindingAdapter.loadImage, so a change to either one reloads the image.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.BR;
import com.ixratia.usedcar.auction.viewmodels.AuctionVehicleViewModel;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.base.widget.round.RoundedImageView;
import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;

public class ItemAuctionPackageVehicleBindingImpl extends ItemAuctionPackageVehicleBinding  {

    /**
     * With no includes and no id-mapped views, mapBindings finds all three views by tag, in slots
     * 0 to 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final RoundedImageView imageView;
    @NonNull
    private final MiddleBlackTextView titleView;
    /**
     * Every bit starts set, so the binding is pending from construction. Bit 5 (0x20), used by
     * invalidateAll, lies outside the mapping below.
     */
    private long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vehicleViewModel.title
        flag 1 (0x2L): vehicleViewModel.status
        flag 2 (0x4L): vehicleViewModel.imageUrl
        flag 3 (0x8L): vehicleViewModel.visibility
        flag 4 (0x10L): vehicleViewModel
      flag mapping end*/

    public ItemAuctionPackageVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAuctionPackageVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, ids 0 to 3. No views are passed because
        // the abstract base declares none.
        super(bindingComponent, root, 4
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (RoundedImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (MiddleBlackTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings, so this pass reads and writes
                // everything.
                dirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout variable is BR.viewModel even though the field is the vehicle view model.
            // Other ids return false, and a value of another type throws ClassCastException.
            if (BR.viewModel == variableId) {
                setVehicleViewModel((AuctionVehicleViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVehicleViewModel(@Nullable AuctionVehicleViewModel VehicleViewModel) {
        this.mVehicleViewModel = VehicleViewModel;
        synchronized(this) {
            // Bit 4 is in all three masks (0x31, 0x36, 0x38), so a new or null view model
            // re-registers all four observers and rewrites all views.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 3 holds a LiveDataVisibility rather than a MutableLiveData. Any id outside 0 to 3
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onStatusChanged((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onImageUrlChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onVisibilityChanged((LiveDataVisibility) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(MutableLiveData<String> vehicleViewModelTitle, int fieldId) {
        // Only BR.all, the id LiveData changes arrive with, sets a bit. Returning true lets the
        // base class schedule the rebind.
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(MutableLiveData<Integer> vehicleViewModelStatus, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageUrlChanged(MutableLiveData<String> vehicleViewModelImageUrl, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(LiveDataVisibility vehicleViewModelVisibility, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared under the lock, so changes made during binding are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String VehicleViewModelTitleGetValue = null;
        int VehicleViewModelVisibility = 0;
        int VehicleViewModelStatus = 0;
        Integer VehicleViewModelStatusGetValue = null;
        Integer VehicleViewModelVisibilityGetValue = null;
        LiveDataVisibility VehicleViewModelVisibilityLiveData = null;
        MutableLiveData<Integer> VehicleViewModelStatusLiveData = null;
        AuctionVehicleViewModel vehicleViewModel = mVehicleViewModel;
        String VehicleViewModelImageUrlGetValue = null;
        MutableLiveData<String> VehicleViewModelTitle = null;
        MutableLiveData<String> VehicleViewModelImageUrl = null;

        // 0x3f covers bits 0 to 5. A zero result skips every read, and every write block below is
        // skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (vehicleViewModel != null) {
                        // read vehicleViewModel.title
                        VehicleViewModelTitle = vehicleViewModel.title;
                    }
                    updateLiveDataRegistration(0, VehicleViewModelTitle);


                    if (VehicleViewModelTitle != null) {
                        // read vehicleViewModel.title.getValue()
                        VehicleViewModelTitleGetValue = VehicleViewModelTitle.getValue();
                    }
            }
            // 0x36 joins the status bit (0x2) and the image bit (0x4) with bits 4 and 5. For
            // example, if only status emits, dirtyFlags is 0x2, 0x2 & 0x36 is nonzero, both
            // LiveData are re-registered and re-read, and loadImage runs again with the current
            // URL.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (vehicleViewModel != null) {
                        // read vehicleViewModel.status
                        VehicleViewModelStatusLiveData = vehicleViewModel.status;
                        // read vehicleViewModel.imageUrl
                        VehicleViewModelImageUrl = vehicleViewModel.imageUrl;
                    }
                    updateLiveDataRegistration(1, VehicleViewModelStatusLiveData);
                    updateLiveDataRegistration(2, VehicleViewModelImageUrl);


                    // A missing LiveData or a null status value reaches loadImage as 0 after the
                    // safeUnbox below.
                    if (VehicleViewModelStatusLiveData != null) {
                        // read vehicleViewModel.status.getValue()
                        VehicleViewModelStatusGetValue = VehicleViewModelStatusLiveData.getValue();
                    }
                    if (VehicleViewModelImageUrl != null) {
                        // read vehicleViewModel.imageUrl.getValue()
                        VehicleViewModelImageUrlGetValue = VehicleViewModelImageUrl.getValue();
                    }


                    // read safeUnbox(vehicleViewModel.status.getValue())
                    VehicleViewModelStatus = androidx.databinding.ViewDataBinding.safeUnbox(VehicleViewModelStatusGetValue);
            }
            // Visibility has its own mask, 0x38, so it updates the title's visibility without
            // reloading the image.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vehicleViewModel != null) {
                        // read vehicleViewModel.visibility
                        VehicleViewModelVisibilityLiveData = vehicleViewModel.visibility;
                    }
                    updateLiveDataRegistration(3, VehicleViewModelVisibilityLiveData);


                    if (VehicleViewModelVisibilityLiveData != null) {
                        // read vehicleViewModel.visibility.getValue()
                        VehicleViewModelVisibilityGetValue = VehicleViewModelVisibilityLiveData.getValue();
                    }


                    // a missing visibility value falls back to 0
                    VehicleViewModelVisibility = VehicleViewModelVisibilityGetValue != null ? VehicleViewModelVisibilityGetValue : 0;
            }
        }

        // The URL may be null here. What happens with a null URL or a status of 0 is up to
        // ImageBindingAdapter.
        if ((dirtyFlags & 0x36L) != 0) {

                ImageBindingAdapter.loadImage(this.imageView, VehicleViewModelImageUrlGetValue, VehicleViewModelStatus);
        }
        // Title text and title visibility use separate masks, so one can change without rewriting
        // the other.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, VehicleViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A fallback of 0 equals View.VISIBLE, so the title shows when no visibility value
            // exists.
            this.titleView.setVisibility(VehicleViewModelVisibility);
        }
    }
}
