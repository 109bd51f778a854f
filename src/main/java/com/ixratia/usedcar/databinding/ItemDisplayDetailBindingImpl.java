/*
 * Binds a DisplayItemViewModel to a ConstraintLayout row holding two text views and two image
 * views. setViewModel and the six LiveData listeners only set bits in dirtyFlags and ask for a
 * rebind. executeBindings later takes a snapshot of those bits, re-reads only the LiveData whose
 * bits are set, re-registers observers for them, and pushes the values into the matching views.
 * Bits 0x1 to 0x20 belong to local fields 0 to 5, 0x40 to the view model and 0x80 to a full
 * invalidation. Every view mask includes 0xc0, so every view refreshes whenever the model is
 * replaced or everything is invalidated.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.commodity.data.DisplayItem;
import com.ixratia.usedcar.commodity.viewmodels.DisplayItemViewModel;

import observables.BindingCommand;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;

import app.binding.ViewBindingAdapters;

import app.ui.view.ViewHelper;

public class ItemDisplayDetailBindingImpl extends ItemDisplayDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; the constructor's invalidateAll then narrows it to 0x80.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ItemDisplayDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects five tagged views, the root plus four children, into the array
        // whose slots the private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private ItemDisplayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots, which must match local field ids 0 to 5 handled
        // in onFieldChange.
        super(bindingComponent, root, 6
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.subtitleText.setTag(null);
        this.actionIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is part of every view mask in
                // executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0xc0), so it alone forces a
                // full rebind.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial -1, means executeBindings has not consumed
            // it yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.viewModel is accepted; any other id returns false without touching
        // state, and a value that is not a DisplayItemViewModel fails the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((DisplayItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DisplayItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view mask, so replacing the model, even with null, refreshes
            // all views on the next executeBindings.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each case must stay paired with it: 0 repairIcon, 1 displayItem, 2 repairCountText, 3
        // repairCountVisibility, 4 backgroundRes, 5 emptyViewVisibility; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onDisplayItemChanged((MutableLiveData<DisplayItem>) object, fieldId);
            case 2 :
                return onTextChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onSecondaryVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onStateChanged((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onCountChanged(MutableLiveData<Integer> ViewModelCount, int fieldId) {
        // Only a notification whose fieldId equals BindingIds._all marks bit 0x1 and returns true;
        // any other fieldId returns false and changes nothing. The five handlers below follow the
        // same pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayItemChanged(MutableLiveData<DisplayItem> ViewModelDisplayItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(MutableLiveData<String> ViewModelText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondaryVisibilityChanged(MutableLiveData<Integer> ViewModelSecondaryVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged(MutableLiveData<Integer> ViewModelState, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(MutableLiveData<Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives while views are being
            // updated set fresh bits and trigger another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DisplayItemViewModel viewModel = mViewModel;
        int viewModelCountValue;
        String viewModelDisplayItemDisplayName;
        int viewModelSubtitleVisibilityValue;
        int viewModelBgResValue;
        BindingCommand viewModelClickCommand;
        String viewModelSubtitleValue;
        int viewModelVisibilityValue;

        // Example: a change to repairCountText sets only 0x4, so just the 0xc4 block re-reads it
        // and only subtitleText's text is reset. The other locals fall to 0 or null, but their
        // setters below are gated by the same masks and are skipped.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Integer> viewModelCount = null;
                // With a null model the LiveData stays null, updateLiveDataRegistration drops any
                // observer on slot 0, and safeUnbox turns the missing value into 0.
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.repairIcon;
                }
                updateLiveDataRegistration(0, viewModelCount);
                viewModelCountValue = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.getValue() : null);
            } else {
                viewModelCountValue = 0;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<DisplayItem> viewModelDisplayItem = null;
                if (viewModel != null) {
                    // read viewModel.displayItem
                    viewModelDisplayItem = viewModel.displayItem;
                }
                updateLiveDataRegistration(1, viewModelDisplayItem);

                DisplayItem viewModelDisplayItemValue = null;
                if (viewModelDisplayItem != null) {
                    viewModelDisplayItemValue = viewModelDisplayItem.getValue();
                }

                if (viewModelDisplayItemValue != null) {
                    // A null LiveData or a null DisplayItem value leaves the title text null.
                    viewModelDisplayItemDisplayName = viewModelDisplayItemValue.displayName;
                } else {
                    viewModelDisplayItemDisplayName = null;
                }
            } else {
                viewModelDisplayItemDisplayName = null;
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.repairCountText;
                }
                updateLiveDataRegistration(2, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = viewModelSubtitle.getValue();
                } else {
                    viewModelSubtitleValue = null;
                }
            } else {
                viewModelSubtitleValue = null;
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Integer> viewModelSubtitleVisibility = null;
                if (viewModel != null) {
                    // read viewModel.subtitleVisibility
                    viewModelSubtitleVisibility = viewModel.repairCountVisibility;
                }
                updateLiveDataRegistration(3, viewModelSubtitleVisibility);
                viewModelSubtitleVisibilityValue = ViewDataBinding.safeUnbox(viewModelSubtitleVisibility != null ? viewModelSubtitleVisibility.getValue() : null);
            } else {
                viewModelSubtitleVisibilityValue = 0;
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Integer> viewModelBgRes = null;
                if (viewModel != null) {
                    // read viewModel.bgRes
                    viewModelBgRes = viewModel.backgroundRes;
                }
                updateLiveDataRegistration(4, viewModelBgRes);
                viewModelBgResValue = ViewDataBinding.safeUnbox(viewModelBgRes != null ? viewModelBgRes.getValue() : null);
            } else {
                viewModelBgResValue = 0;
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Integer> viewModelVisibility = null;
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.emptyViewVisibility;
                }
                updateLiveDataRegistration(5, viewModelVisibility);
                viewModelVisibilityValue = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.getValue() : null);
            } else {
                viewModelVisibilityValue = 0;
            }

            // clickCommand is a plain field, not LiveData, so it has no observer slot and is
            // re-read only when bit 0x40 or 0x80 is set.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.clickCommand
                viewModelClickCommand = viewModel.clickCommand;
            } else {
                viewModelClickCommand = null;
            }
        } else {
            viewModelSubtitleValue = null;
            viewModelCountValue = 0;
            viewModelDisplayItemDisplayName = null;
            viewModelVisibilityValue = 0;
            viewModelSubtitleVisibilityValue = 0;
            viewModelClickCommand = null;
            viewModelBgResValue = 0;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelDisplayItemDisplayName);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // emptyViewVisibility drives coverImage, so a null model or null value passes 0, which
            // is View.VISIBLE.
            this.coverImage.setVisibility(viewModelVisibilityValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.subtitleText.setVisibility(viewModelSubtitleVisibilityValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The integer read from repairIcon is handed to actionIcon as an image resource.
            ImageBindingAdapter.setImageResource(this.actionIcon, viewModelCountValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // backgroundRes sets the root layout's background, and clicks on that same root go
            // through bindThrottledClick with clickCommand.
            ViewHelper.setBackgroundResource(this.rootLayout, viewModelBgResValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.rootLayout, viewModelClickCommand);
        }
    }
}
