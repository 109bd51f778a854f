/*
 * Keeps a frame, a rounded image and a text view in step with a VenuePicItemViewModel. The
 * description LiveData drives the text, the icon and title LiveData together drive the image load,
 * and the visibility LiveData drives the text view's visibility. setViewModel and the LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose mask matches.
 * Observers sit in local field slots 0 to 3 and are re-registered on each pass, so a swapped or
 * null view model drops the old observer.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.auction.viewmodels.VenuePicItemViewModel;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;

/**
 * Binds VenuePicItemViewModel to a frame, a rounded image and a title. Bits 0-3 track the title,
 * image, status and visibility LiveData, bit 4 tracks the view model and bit 5 forces a full
 * rebind.
 */
public class ItemAuctionVenueVehicleBindingImpl extends ItemAuctionVenueVehicleBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null means no view is located by id alone, so every view in the mapped array comes from a
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout frameLayout;
    private final com.ixratia.usedcar.base.widget.round.RoundedImageView imageView;
    private final TextView titleTextView;

    public ItemAuctionVenueVehicleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The mapped array has three slots: 0 is the frame, 1 the rounded image and 2 the title
        // view. The private constructor casts them by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAuctionVenueVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one per observed LiveData. Their indexes must match the first
        // argument of updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 4
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; the image and title
        // views get the same treatment below.
        this.frameLayout.setTag(null);
        this.imageView = (com.ixratia.usedcar.base.widget.round.RoundedImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleTextView = (TextView) bindings[2];
        this.titleTextView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs only after every view is assigned, so the first pass has all of them. It replaces
        // the all-ones initial flags with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 is set, but every mask in executeBindings includes 0x20, so all three
                // view updates run. Assigning instead of OR-ing drops bits already pending, and
                // the full pass covers them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been bound yet.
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
            setViewModel((VenuePicItemViewModel) variable);
        }
        else {
            // Any id other than viewModel is not a variable of this layout; returning false tells
            // the caller it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(VenuePicItemViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in all three masks, so a new view model refreshes the text, the image and
            // the visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 description, 1 icon, 2
        // title, 3 visibility. Returning true makes the base class request a rebind. An unknown
        // slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeImageLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeStatusLiveData((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeVisibilityLiveData((LiveDataVisibility) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLiveData(MutableLiveData ViewModelTitleLiveData, int fieldId) {
        if (fieldId == BindingIds.title) {
            synchronized(this) {
                // Marks only the description bit. Under mask 0x31 this refreshes the text alone
                // and leaves the image and visibility untouched.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageLiveData(MutableLiveData ViewModelImageLiveData, int fieldId) {
        if (fieldId == BindingIds.title) {
            synchronized(this) {
                // Bit 1 falls only in mask 0x36, so an icon change reloads the image and leaves
                // the text alone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusLiveData(MutableLiveData viewModelStatusLiveData, int fieldId) {
        if (fieldId == BindingIds.title) {
            synchronized(this) {
                // Bit 2 also lands in 0x36. The image load takes both the icon and the title
                // value, so a change to either one reloads it.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityLiveData(LiveDataVisibility viewModelVisibilityLiveData, int fieldId) {
        if (fieldId == BindingIds.title) {
            synchronized(this) {
                // Bit 3 is only in mask 0x38, so a change here re-applies the visibility alone.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A change that arrives during this
        // pass sets fresh bits and starts another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VenuePicItemViewModel viewModel = mViewModel;
        int viewModelImageLiveDataGetValue = 0;
        LiveData viewModelImageLiveData = null;
        String viewModelTitleLiveDataGetValue = null;
        LiveData viewModelTitleLiveData = null;
        String viewModelStatusLiveDataGetValue = null;
        LiveData viewModelStatusLiveData = null;
        int viewModelVisibilityLiveDataGetValue = 0;
        LiveData viewModelVisibilityLiveData = null;

        // 0x3f covers bits 0 to 5; when none is set, nothing is read or registered.
        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x31 is description, view model and full rebind. Example: a description-only
                // change gives flags 0x1, and 0x1 & 0x31 is nonzero, so this block runs while the
                // 0x36 and 0x38 blocks are skipped.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelTitleLiveData = viewModel.description;
                        }
                        // Slot 0 is re-registered on each read. With a null view model the
                        // LiveData is null, and registering null drops the observer on any earlier
                        // description LiveData.
                        updateLiveDataRegistration(0, viewModelTitleLiveData);

                        // read viewModel.description != null ? viewModel.description.getValue() : null
                        viewModelTitleLiveDataGetValue = viewModelTitleLiveData != null ? (String) viewModelTitleLiveData.getValue() : null;
                }
                // Icon and title are read together because the image load at the end needs both
                // values.
                if ((dirtyFlags & 0x36L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.icon
                            viewModelImageLiveData = viewModel.icon;
                            // read viewModel.title
                            viewModelStatusLiveData = viewModel.title;
                        }
                        // The icon value is unboxed with safeUnbox below, so a missing view model
                        // or a null value gives 0 rather than an exception.
                        updateLiveDataRegistration(1, viewModelImageLiveData);
                        updateLiveDataRegistration(2, viewModelStatusLiveData);

                        // read viewModel.icon != null ? viewModel.icon.getValue() : null
                        viewModelImageLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelImageLiveData != null ? (Integer) viewModelImageLiveData.getValue() : null);
                        // read viewModel.title != null ? viewModel.title.getValue() : null
                        viewModelStatusLiveDataGetValue = viewModelStatusLiveData != null ? (String) viewModelStatusLiveData.getValue() : null;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.visibility
                            viewModelVisibilityLiveData = viewModel.visibility;
                        }
                        // A null visibility value unboxes to 0, which is View.VISIBLE, so the text
                        // stays shown when no value is set.
                        updateLiveDataRegistration(3, viewModelVisibilityLiveData);

                        // read viewModel.visibility != null ? viewModel.visibility.getValue() : null
                        viewModelVisibilityLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelVisibilityLiveData != null ? (Integer) viewModelVisibilityLiveData.getValue() : null);
                }
        }
        // Views are written only after all reads, and each write uses the same mask as its read,
        // so no view is set from a value this pass did not read.
        if ((dirtyFlags & 0x36L) != 0) {
            // Passes the title LiveData's String and the icon's int to the image adapter. These
            // are null and 0 when the view model or the value is missing.
            ImageBindingAdapter.loadImage(this.imageView, viewModelStatusLiveDataGetValue, viewModelImageLiveDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Applies the description text, which is null when the view model, the LiveData or its
            // value is null.
            TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The visibility value goes to the title text view, not to the image or the frame.
            this.titleTextView.setVisibility(viewModelVisibilityLiveDataGetValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.visibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
