/*
 * Binds one auction venue card to a VenueItemViewModel. It uses seventeen observable slots, 0 to
 * 16: sixteen are registered through updateLiveDataRegistration and one, slot 3 (picItems),
 * through updateRegistration. Each slot n sets dirty bit 1<<n, from 0x1 to 0x10000; 0x20000 marks
 * a new view model and 0x40000 a full invalidation. Change handlers only set bits. executeBindings
 * takes and clears the bits under the lock; for each group whose mask hits, it re-registers that
 * slot on the current model, reads the value and writes the matching views. Each per-slot mask
 * also contains 0x60000, so a new model or invalidation refreshes every value, while one LiveData
 * change touches just its own views.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.VenueItemBean;
import com.ixratia.usedcar.auction.viewmodels.VenueItemViewModel;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.common.widget.NoTouchRecyclerView;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import app.binding.ViewBindingAdapters;

import app.ui.view.ViewHelper;

import observables.BindingCommand;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemAuctionVenueBindingImpl extends ItemAuctionVenueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.divider and R.id.state_divider carry no binding expressions, so mapBindings places them
     * by id at indices 18 and 19. They become dividerView and lineDividerView, and are left out of
     * the setTag(null) calls below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.state_divider, 19);
    }

    // views
    private final ConstraintLayout mboundView0;
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public ItemAuctionVenueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the size of the bindings array: the tagged views at indices 0 to 17 plus the two
        // id-only dividers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemAuctionVenueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 must equal the number of slots used by onFieldChange and executeBindings. Index order
        // follows the layout; for example, bindings[1] is cardLayout and bindings[0] is the root,
        // kept as mboundView0.
        super(bindingComponent, root, 17
            , (TextView) bindings[18]
            , (MiddleBlackTextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (MiddleBlackTextView) bindings[11]
            , (MiddleBlackTextView) bindings[4]
            , (MiddleBlackTextView) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (MiddleBlackTextView) bindings[2]
            , (MiddleBlackTextView) bindings[16]
            , (MiddleBlackTextView) bindings[15]
            , (MiddleBlackTextView) bindings[7]
            , (ImageView) bindings[14]
            , (MiddleBlackTextView) bindings[8]
            , (TextView) bindings[3]
            , (View) bindings[19]
            , (NoTouchRecyclerView) bindings[17]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            );
        this.descriptionView.setTag(null);
        this.statusLayout.setTag(null);
        this.secondaryLayout.setTag(null);
        this.auctionTypeView.setTag(null);
        this.tagView.setTag(null);
        this.stateTextView.setTag(null);
        this.cardLayout.setTag(null);
        this.venueTitleView.setTag(null);
        this.venuePriceView.setTag(null);
        this.venueNameView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.venueDetailView.setTag(null);
        this.venueIconView.setTag(null);
        this.venueSubtitleView.setTag(null);
        this.venueStatusView.setTag(null);
        this.venueRecyclerView.setTag(null);
        this.bottomLayout.setTag(null);
        this.descTextView.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which is also the only pass that installs the 4-column grid
        // layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x40000 passes every per-slot mask and the
                // layout-manager check, so the next pass rewrites all views and resets the grid.
                mDirtyFlags = 0x40000L;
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
            setViewModel((VenueItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(VenueItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20000 passes every mask except the bare 0x40000 check, so a new model refreshes
            // all values, observers and click commands but keeps the current layout manager.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration indices in executeBindings. A new observed field
        // would need an unused slot and bit, its own mask, and a larger field count in the super
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onVenueNameTextChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onVenueTitleChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onVenueStateChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onVenueListChanged((ObservableList) object, fieldId);
            case 4 :
                return onVenueTagChanged((MutableLiveData) object, fieldId);
            case 5 :
                return onVenueTypeChanged((MutableLiveData) object, fieldId);
            case 6 :
                return onSecondaryVisibilityChanged((LiveDataVisibility) object, fieldId);
            case 7 :
                return onVenueNameChanged((MutableLiveData) object, fieldId);
            case 8 :
                return onStateIconChanged((MutableLiveData) object, fieldId);
            case 9 :
                return onTagVisibilityChanged((LiveDataVisibility) object, fieldId);
            case 10 :
                return onVenuePriceChanged((MutableLiveData) object, fieldId);
            case 11 :
                return onVenueMaxWidthChanged((MutableLiveData) object, fieldId);
            case 12 :
                return onVenueSubtitleChanged((MutableLiveData) object, fieldId);
            case 13 :
                return onVenueDescChanged((MutableLiveData) object, fieldId);
            case 14 :
                return onVenueDetailChanged((MutableLiveData) object, fieldId);
            case 15 :
                return onVenueStatusChanged((MutableLiveData) object, fieldId);
            case 16 :
                return onVenueVisibilityChanged((LiveDataVisibility) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this reacts only to BindingIds._all and sets one bit. That bit,
     * ORed with 0x60000, forms the mask that guards the matching view update.
     */
    private boolean onVenueVisibilityChanged(LiveDataVisibility LiveData, int fieldId) {
        // Slot 16, registered with viewModel.liveVisibility; its bit drives statusLayout
        // visibility.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondaryVisibilityChanged(LiveDataVisibility LiveData, int fieldId) {
        // Slot 6, registered with viewModel.previewVisibility; bit 0x40 drives secondaryLayout
        // visibility.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTagVisibilityChanged(LiveDataVisibility LiveData, int fieldId) {
        // Slot 9, registered with viewModel.alreadyBidVisibility; bit 0x200 drives tagView
        // visibility.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onVenuePriceChanged(MutableLiveData LiveData, int fieldId) {
        // Slot 10, registered with viewModel.picWidth; bit 0x400 drives the maximum width of
        // descTextView.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onVenueSubtitleChanged(MutableLiveData LiveData, int fieldId) {
        // Slot 12, registered with viewModel.hours; bit 0x1000 drives the descriptionView text.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVenueDetailChanged(MutableLiveData LiveData, int fieldId) {
        // Slot 14, registered with viewModel.minutes; bit 0x4000 drives the venueDetailView text.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVenueStateChanged(MutableLiveData LiveData, int fieldId) {
        // Slot 2, registered with viewModel.seconds; bit 0x4 drives the venueSubtitleView text.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateIconChanged(MutableLiveData LiveData, int fieldId) {
        // Slot 8, registered with viewModel.stateText; bit 0x100 drives the stateTextView text.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onVenueTitleChanged(MutableLiveData LiveData, int fieldId) {
        // Slot 1, registered with viewModel.stateColor; bit 0x2 drives the venueStatusView text
        // color.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVenueStatusChanged(MutableLiveData LiveData, int fieldId) {
        // Slot 15, registered with viewModel.bidButtonVisibility; bit 0x8000 drives
        // venueStatusView visibility.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVenueNameChanged(MutableLiveData LiveData, int fieldId) {
        // Slot 7, registered with viewModel.stateBackground; bit 0x80 drives the cardLayout
        // background.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onVenueDescChanged(MutableLiveData LiveData, int fieldId) {
        // Slot 13, registered with viewModel.startTimeText; bit 0x2000 drives the venueTitleView
        // text.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVenueTypeChanged(MutableLiveData LiveData, int fieldId) {
        // Slot 5, registered with viewModel.textColor; bit 0x20 drives the text color of both
        // tagView and venueTitleView.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onVenueNameTextChanged(MutableLiveData LiveData, int fieldId) {
        // Slot 0, registered with viewModel.vehicleCountText; bit 0x1 drives the venuePriceView
        // text.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVenueListChanged(ObservableList ObservableList, int fieldId) {
        // Slot 3, registered with viewModel.picItems; bit 0x8 rebinds the recycler adapter.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVenueMaxWidthChanged(MutableLiveData LiveData, int fieldId) {
        // Slot 11, registered with viewModel.descVisibility; bit 0x800 drives venueIconView
        // visibility.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onVenueTagChanged(MutableLiveData LiveData, int fieldId) {
        // Slot 4, registered with viewModel.venueItem; bit 0x10 drives three texts taken from the
        // VenueItemBean.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step; a bit set while the views are being
            // written survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VenueItemViewModel viewModel = this.viewModel;
        CharSequence viewModelPriceTextValue = null;
        int viewModelStatusTextColorValue = 0;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelItems = null;
        String viewModelSubtitleTextValue = null;
        BindingCommand viewModelItemClickCommand = null;
        BindingCommand viewModelBottomClickCommand = null;
        String viewModelVenueName = null;
        String viewModelVenueAuctionTypeName = null;
        String viewModelVenueDesc = null;
        int viewModelTagTextColorValue = 0;
        int viewModelSecondaryVisibilityValue = 0;
        int viewModelCardBackgroundValue = 0;
        String viewModelStateTextValue = null;
        int viewModelTagVisibilityValue = 0;
        int viewModelDescMaxWidthValue = 0;
        int viewModelIconVisibilityValue = 0;
        String viewModelDescriptionTextValue = null;
        String viewModelTitleTextValue = null;
        String viewModelDetailTextValue = null;
        int viewModelStatusVisibilityValue = 0;
        int viewModelStatusLayoutVisibilityValue = 0;

        // 0x7ffff covers all nineteen bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Example: stateColor posts a value, slot 1 sets 0x2. 0x2 & 0x60001 is 0, so this
            // group is skipped; 0x2 & 0x60002 is not 0, so only stateColor is reread and only
            // venueStatusView is recolored.
            if ((dirtyFlags & 0x60001L) != 0) {
                LiveData viewModelPriceText = null;
                if (viewModel != null) {
                    // read viewModel.vehicleCountText
                    viewModelPriceText = viewModel.vehicleCountText;
                }
                // Registration runs even with a null model. Passing null drops the observer on the
                // old LiveData, so a previous model's changes no longer reach onFieldChange.
                updateLiveDataRegistration(0, viewModelPriceText);
                if (viewModelPriceText != null) {
                    viewModelPriceTextValue = (CharSequence) viewModelPriceText.getValue();
                }
            }

            if ((dirtyFlags & 0x60002L) != 0) {
                LiveData viewModelStatusTextColor = null;
                if (viewModel != null) {
                    // read viewModel.stateColor
                    viewModelStatusTextColor = viewModel.stateColor;
                }
                updateLiveDataRegistration(1, viewModelStatusTextColor);
                // safeUnbox turns a null model, LiveData or value into 0, which is then passed
                // unchanged to ViewHelper.setTextColorValue.
                viewModelStatusTextColorValue = ViewDataBinding.safeUnbox(
                        viewModelStatusTextColor != null ? (Integer) viewModelStatusTextColor.getValue() : null);
            }

            // picItemBinding is read along with picItems but is not observed. A different item
            // binding takes effect only when slot 3 fires, the model is set again or all is
            // invalidated.
            if ((dirtyFlags & 0x60008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.picItemBinding
                    viewModelItemBinding = viewModel.picItemBinding;
                    // read viewModel.picItems
                    viewModelItems = viewModel.picItems;
                }
                // The list goes through updateRegistration rather than the LiveData variant, so
                // list changes arrive as slot 3.
                updateRegistration(3, viewModelItems);
            }

            if ((dirtyFlags & 0x60004L) != 0) {
                LiveData viewModelSubtitleText = null;
                if (viewModel != null) {
                    // read viewModel.seconds
                    viewModelSubtitleText = viewModel.seconds;
                }
                updateLiveDataRegistration(2, viewModelSubtitleText);
                if (viewModelSubtitleText != null) {
                    viewModelSubtitleTextValue = (String) viewModelSubtitleText.getValue();
                }
            }

            // The two click commands are not observed. They are reread only on 0x20000 or 0x40000,
            // and stay null when the model is null.
            if ((dirtyFlags & 0x60000L) != 0 && viewModel != null) {
                // read viewModel.refreshCommand
                viewModelItemClickCommand = viewModel.refreshCommand;
                // read viewModel.descClickCommand
                viewModelBottomClickCommand = viewModel.descClickCommand;
            }

            if ((dirtyFlags & 0x60010L) != 0) {
                LiveData viewModelVenue = null;
                if (viewModel != null) {
                    // read viewModel.venueItem
                    viewModelVenue = viewModel.venueItem;
                }
                updateLiveDataRegistration(4, viewModelVenue);
                VenueItemBean viewModelVenueValue = null;
                if (viewModelVenue != null) {
                    viewModelVenueValue = (VenueItemBean) viewModelVenue.getValue();
                }
                // A null VenueItemBean leaves all three texts null, and the 0x60010 update below
                // then writes null to auctionTypeView, venueNameView and descTextView.
                if (viewModelVenueValue != null) {
                    viewModelVenueName = viewModelVenueValue.getVenueName();
                    viewModelVenueAuctionTypeName = viewModelVenueValue.getAuctionTypeName();
                    viewModelVenueDesc = viewModelVenueValue.getVenueDesc();
                }
            }

            if ((dirtyFlags & 0x60020L) != 0) {
                LiveData viewModelTagTextColor = null;
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTagTextColor = viewModel.textColor;
                }
                updateLiveDataRegistration(5, viewModelTagTextColor);
                viewModelTagTextColorValue = ViewDataBinding.safeUnbox(
                        viewModelTagTextColor != null ? (Integer) viewModelTagTextColor.getValue() : null);
            }

            if ((dirtyFlags & 0x60040L) != 0) {
                LiveData viewModelSecondaryVisibility = null;
                if (viewModel != null) {
                    // read viewModel.previewVisibility
                    viewModelSecondaryVisibility = viewModel.previewVisibility;
                }
                updateLiveDataRegistration(6, viewModelSecondaryVisibility);
                Integer secondaryVisibility = null;
                if (viewModelSecondaryVisibility != null) {
                    secondaryVisibility = (Integer) viewModelSecondaryVisibility.getValue();
                }
                // A null visibility value keeps 0, which is View.VISIBLE, so a missing value
                // leaves secondaryLayout shown; the tag and status-layout groups below behave the
                // same way.
                if (secondaryVisibility != null) {
                    viewModelSecondaryVisibilityValue = secondaryVisibility;
                }
            }

            if ((dirtyFlags & 0x60080L) != 0) {
                LiveData viewModelCardBackground = null;
                if (viewModel != null) {
                    // read viewModel.stateBackground
                    viewModelCardBackground = viewModel.stateBackground;
                }
                updateLiveDataRegistration(7, viewModelCardBackground);
                viewModelCardBackgroundValue = ViewDataBinding.safeUnbox(
                        viewModelCardBackground != null ? (Integer) viewModelCardBackground.getValue() : null);
            }

            if ((dirtyFlags & 0x60100L) != 0) {
                LiveData viewModelStateText = null;
                if (viewModel != null) {
                    // read viewModel.stateText
                    viewModelStateText = viewModel.stateText;
                }
                updateLiveDataRegistration(8, viewModelStateText);
                if (viewModelStateText != null) {
                    viewModelStateTextValue = (String) viewModelStateText.getValue();
                }
            }

            if ((dirtyFlags & 0x60200L) != 0) {
                LiveData viewModelTagVisibility = null;
                if (viewModel != null) {
                    // read viewModel.alreadyBidVisibility
                    viewModelTagVisibility = viewModel.alreadyBidVisibility;
                }
                updateLiveDataRegistration(9, viewModelTagVisibility);
                Integer tagVisibility = null;
                if (viewModelTagVisibility != null) {
                    tagVisibility = (Integer) viewModelTagVisibility.getValue();
                }
                if (tagVisibility != null) {
                    viewModelTagVisibilityValue = tagVisibility;
                }
            }

            if ((dirtyFlags & 0x60400L) != 0) {
                LiveData viewModelDescMaxWidth = null;
                if (viewModel != null) {
                    // read viewModel.picWidth
                    viewModelDescMaxWidth = viewModel.picWidth;
                }
                updateLiveDataRegistration(10, viewModelDescMaxWidth);
                // A null picWidth becomes 0 and is applied as descTextView's maximum width.
                viewModelDescMaxWidthValue = ViewDataBinding.safeUnbox(
                        viewModelDescMaxWidth != null ? (Integer) viewModelDescMaxWidth.getValue() : null);
            }

            if ((dirtyFlags & 0x60800L) != 0) {
                LiveData viewModelIconVisibility = null;
                if (viewModel != null) {
                    // read viewModel.descVisibility
                    viewModelIconVisibility = viewModel.descVisibility;
                }
                updateLiveDataRegistration(11, viewModelIconVisibility);
                // Unlike the three visibility groups with explicit null checks, this one relies on
                // safeUnbox, but a null value gives the same 0.
                viewModelIconVisibilityValue = ViewDataBinding.safeUnbox(
                        viewModelIconVisibility != null ? (Integer) viewModelIconVisibility.getValue() : null);
            }

            if ((dirtyFlags & 0x61000L) != 0) {
                LiveData viewModelDescriptionText = null;
                if (viewModel != null) {
                    // read viewModel.hours
                    viewModelDescriptionText = viewModel.hours;
                }
                updateLiveDataRegistration(12, viewModelDescriptionText);
                if (viewModelDescriptionText != null) {
                    viewModelDescriptionTextValue = (String) viewModelDescriptionText.getValue();
                }
            }

            if ((dirtyFlags & 0x62000L) != 0) {
                LiveData viewModelTitleText = null;
                if (viewModel != null) {
                    // read viewModel.startTimeText
                    viewModelTitleText = viewModel.startTimeText;
                }
                updateLiveDataRegistration(13, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextValue = (String) viewModelTitleText.getValue();
                }
            }

            if ((dirtyFlags & 0x64000L) != 0) {
                LiveData viewModelDetailText = null;
                if (viewModel != null) {
                    // read viewModel.minutes
                    viewModelDetailText = viewModel.minutes;
                }
                updateLiveDataRegistration(14, viewModelDetailText);
                if (viewModelDetailText != null) {
                    viewModelDetailTextValue = (String) viewModelDetailText.getValue();
                }
            }

            if ((dirtyFlags & 0x68000L) != 0) {
                LiveData viewModelStatusVisibility = null;
                if (viewModel != null) {
                    // read viewModel.bidButtonVisibility
                    viewModelStatusVisibility = viewModel.bidButtonVisibility;
                }
                updateLiveDataRegistration(15, viewModelStatusVisibility);
                viewModelStatusVisibilityValue = ViewDataBinding.safeUnbox(
                        viewModelStatusVisibility != null ? (Integer) viewModelStatusVisibility.getValue() : null);
            }

            if ((dirtyFlags & 0x70000L) != 0) {
                LiveData viewModelStatusLayoutVisibility = null;
                if (viewModel != null) {
                    // read viewModel.liveVisibility
                    viewModelStatusLayoutVisibility = viewModel.liveVisibility;
                }
                updateLiveDataRegistration(16, viewModelStatusLayoutVisibility);
                Integer statusLayoutVisibility = null;
                if (viewModelStatusLayoutVisibility != null) {
                    statusLayoutVisibility = (Integer) viewModelStatusLayoutVisibility.getValue();
                }
                if (statusLayoutVisibility != null) {
                    viewModelStatusLayoutVisibilityValue = statusLayoutVisibility;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61000L) != 0) {
            // Each write uses the same mask as its read, so a view only receives a value read in
            // this pass; a view whose bits are clear keeps its previous value.
            TextViewBindingAdapter.setText(this.descriptionView, viewModelDescriptionTextValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            this.statusLayout.setVisibility(viewModelStatusLayoutVisibilityValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            this.secondaryLayout.setVisibility(viewModelSecondaryVisibilityValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            TextViewBindingAdapter.setText(this.auctionTypeView, viewModelVenueAuctionTypeName);
            TextViewBindingAdapter.setText(this.venueNameView, viewModelVenueName);
            TextViewBindingAdapter.setText(this.descTextView, viewModelVenueDesc);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // venueTitleView gets its color from textColor (0x20) and its text from startTimeText
            // (0x2000), so those two aspects of the view update independently.
            ViewHelper.setTextColorValue(this.tagView, viewModelTagTextColorValue);
            ViewHelper.setTextColorValue(this.venueTitleView, viewModelTagTextColorValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            this.tagView.setVisibility(viewModelTagVisibilityValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            TextViewBindingAdapter.setText(this.stateTextView, viewModelStateTextValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            ViewHelper.setBackgroundValue(this.cardLayout, viewModelCardBackgroundValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            TextViewBindingAdapter.setText(this.venueTitleView, viewModelTitleTextValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            TextViewBindingAdapter.setText(this.venuePriceView, viewModelPriceTextValue);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // Example: setViewModel sets 0x20000, and 0x20000 & 0x60000 is not 0, so the root and
            // bottomLayout receive refreshCommand and descClickCommand; a null model passes null
            // for both.
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelItemClickCommand);
            ViewBindingAdapters.onClickCommand(this.bottomLayout, viewModelBottomClickCommand);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            TextViewBindingAdapter.setText(this.venueDetailView, viewModelDetailTextValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            this.venueIconView.setVisibility(viewModelIconVisibilityValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            TextViewBindingAdapter.setText(this.venueSubtitleView, viewModelSubtitleTextValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            this.venueStatusView.setVisibility(viewModelStatusVisibilityValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            ViewHelper.setTextColorValue(this.venueStatusView, viewModelStatusTextColorValue);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // Only 0x40000 passes this check; setViewModel's 0x20000 & 0x40000 is 0, so the
            // 4-column grid is installed at construction and on invalidateAll, not for each new
            // model.
            ViewAdapter.setLayoutManager(this.venueRecyclerView, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // Runs on a picItems change or a model change; with a null model both the item binding
            // and the list passed are null.
            RecyclerViewAdapterBindings.setAdapter(this.venueRecyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            this.descTextView.setMaxWidth(viewModelDescMaxWidthValue);
        }
    }
}
