/*
 * Binds a SingleSourceViewModel to the single-source list layout. It drives LiveData colors,
 * drawables, title text and an empty-state visibility, plus two RecyclerView adapters, a
 * decoration and click commands. Each observed value has its own dirty bit in mDirtyFlags. Bit
 * 0x1000 marks a new view model and 0x2000 marks a full invalidation. Setters and observer
 * callbacks only set bits under the object lock and ask for a rebind; executeBindings later takes
 * and clears the bits, reads only the values whose bits are set, re-registers their observers and
 * pushes the values to the views. The constructor runs invalidateAll, so the first pass binds
 * everything, including the layout managers.
 */
package com.ixratia.usedcar.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import app.binding.ViewBindingAdapters;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;
import com.ixratia.usedcar.vehicleSource.viewmodels.SingleSourceViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import observables.BindingCommand;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;

import app.ui.view.ViewHelper;

public class FragmentVehicleSingleSourceListBindingImpl extends FragmentVehicleSingleSourceListBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bound views with no public field are held here; the views the superclass exposes are handed
     * to its constructor instead.
     */
    private final LinearLayout mboundView0;
    private final ImageView mboundView11;
    private final ImageView mboundView14;
    private final ImageView mboundView5;
    private final ImageView mboundView8;
    private final TextView mboundView10;
    private final TextView mboundView13;
    private final TextView mboundView2;
    private final TextView mboundView4;
    private final TextView mboundView7;
    private final RelativeLayout mboundView15;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardImage
        flag 1 (0x2L): viewModel.emptyVisible
        flag 2 (0x4L): viewModel.nameColor
        flag 3 (0x8L): viewModel.countColor
        flag 4 (0x10L): viewModel.tagColor
        flag 5 (0x20L): viewModel.listItems
        flag 6 (0x40L): viewModel.iconLiveData
        flag 7 (0x80L): viewModel.badgeImage
        flag 8 (0x100L): viewModel.listData
        flag 9 (0x200L): viewModel.statusImage
        flag 10 (0x400L): viewModel.subtitleColor
        flag 11 (0x800L): viewModel.titleLiveData
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    static {
        // This layout has no included layouts to bind.
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 20 and 21 of the
        // bindings array, so mapBindings can still find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conditions_layout, 20);
        sViewsWithIds.put(R.id.smart_refresh, 21);
    }

    /**
     * Collects the 22 views of the inflated root, slots 0 to 21, by their binding tags and the id
     * table above, and passes the array on.
     */
    public FragmentVehicleSingleSourceListBindingImpl(DataBindingComponent $component, View $root) {
        this($component, $root, ViewDataBinding.mapBindings($component, $root, 22, sIncludes,
          sViewsWithIds));
    }

    private FragmentVehicleSingleSourceListBindingImpl(final DataBindingComponent $component, final View $root, final Object[] $bindings) {
        // The 12 is the count of locally observed fields: one per localFieldId 0 to 11, as used by
        // onFieldChange and by the registration calls in executeBindings.
        super($component, $root, 12
          ,(LinearLayout) $bindings[20]
          ,(TextView) $bindings[16]
          ,(ImageView) $bindings[17]
          ,(RecyclerView) $bindings[18]
          ,(ZRefreshLayout) $bindings[21]
          ,(LinearLayout) $bindings[3]
          ,(LinearLayout) $bindings[1]
          ,(LinearLayout) $bindings[6]
          ,(RecyclerView) $bindings[19]
          ,(LinearLayout) $bindings[12]
          ,(LinearLayout) $bindings[9]
        );
        // Each bound view has its tag cleared once mapBindings has used that tag to locate the
        // view.
        this.mboundView0 = (LinearLayout) $bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) $bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) $bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) $bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) $bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (RelativeLayout) $bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) $bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) $bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) $bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) $bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) $bindings[8];
        this.mboundView8.setTag(null);
        // The superclass fields also carried binding tags, so their tags are cleared the same way.
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.sourceList.setTag(null);
        this.filterLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.secondaryList.setTag(null);
        this.actionLayout.setTag(null);
        this.bottomLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag($root);
        // Replaces the initial all-ones mDirtyFlags with 0x2000 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped. Bit 0x2000
                // alone is enough: every mask tested in executeBindings includes it, so every view
                // is rebound and the layout managers, which only this bit controls, are set.
                mDirtyFlags = 0x2000L;
        }
        // Only schedules executeBindings; no view is touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observer after the last pass, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BindingIds.viewModel is handled; any other id leaves the binding untouched and
        // returns false.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            // A value of another type fails the cast with ClassCastException, while null passes
            // through to setViewModel.
            setViewModel((SingleSourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SingleSourceViewModel ViewModel) {
        // Only the reference is stored here; its LiveData fields are read and observed on the next
        // executeBindings.
        this.singleSourceViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every value mask, so a new view model, or null, makes every
            // value, command and adapter be re-read. The layout managers are not re-read, since
            // only bit 0x2000 controls them.
            mDirtyFlags |= 0x1000L;
        }
        // Listeners of this binding are told first, and the pass is then scheduled.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings, so case n matches flag n in the mapping. An id outside 0 to 11 is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardImage((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisible((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelNameColor((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelCountColor((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelTagColor((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelListItems((ObservableList) object, fieldId);
            case 6 :
                return onChangeViewModelIconLiveData((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelBadgeImage((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelListData((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelStatusImage((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelSubtitleColor((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelTitleLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler from here to onChangeViewModelTitleLiveData sets only its own bit, and only
     * when fieldId equals BindingIds.titleText. Any other fieldId returns false and leaves
     * mDirtyFlags unchanged, so no rebind is requested. Example: a slot 0 change with that id ORs
     * in 0x1, and the next pass then rebinds only the background of mboundView14.
     */
    private boolean onChangeViewModelCardImage(MutableLiveData ViewModelCardImage, int fieldId) {
        if (fieldId == BindingIds.titleText) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(MutableLiveData ViewModelEmptyVisible, int fieldId) {
        if (fieldId == BindingIds.titleText) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameColor(MutableLiveData ViewModelNameColor, int fieldId) {
        if (fieldId == BindingIds.titleText) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountColor(MutableLiveData ViewModelCountColor, int fieldId) {
        if (fieldId == BindingIds.titleText) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagColor(MutableLiveData ViewModelTagColor, int fieldId) {
        if (fieldId == BindingIds.titleText) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds an ObservableList rather than a LiveData and is registered with
     * updateRegistration. It uses the same fieldId test and sets 0x20, which rebinds the
     * sourceList adapter.
     */
    private boolean onChangeViewModelListItems(ObservableList ViewModelListItems, int fieldId) {
        if (fieldId == BindingIds.titleText) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconLiveData(MutableLiveData ViewModelIconLiveData, int fieldId) {
        if (fieldId == BindingIds.titleText) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeImage(MutableLiveData ViewModelBadgeImage, int fieldId) {
        if (fieldId == BindingIds.titleText) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListData(MutableLiveData ViewModelListData, int fieldId) {
        if (fieldId == BindingIds.titleText) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusImage(MutableLiveData ViewModelStatusImage, int fieldId) {
        if (fieldId == BindingIds.titleText) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleColor(MutableLiveData ViewModelSubtitleColor, int fieldId) {
        if (fieldId == BindingIds.titleText) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLiveData(MutableLiveData ViewModelTitleLiveData, int fieldId) {
        if (fieldId == BindingIds.titleText) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives during this pass therefore sets a fresh bit and is handled by a later pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        SingleSourceViewModel viewModel = singleSourceViewModel;
        int viewModelEmptyVisibleVisibility;
        int viewModelNameColorValue;
        int viewModelSubtitleColorValue;
        BindingCommand viewModelPriceCommand;
        RecyclerView.ItemDecoration viewModelMTagDecoration;
        BindingCommand viewModelLevelCommand;
        BindingCommand viewModelShowFilterCommand;
        List viewModelListDataValue;
        ItemBinding viewModelSecondaryItemBinding;
        RecyclerViewAdapterBindings.ItemBindCallback viewModelSecondaryItemIds;
        ItemBinding viewModelItemBinding;
        int viewModelTagColorValue;
        Drawable viewModelStatusImageValue;
        String viewModelTitleLiveDataValue;
        BindingCommand viewModelResetCommand;
        int viewModelCountColorValue;
        ObservableList viewModelListItems;
        Drawable viewModelCardImageValue;
        BindingCommand viewModelBrandCommand;
        Drawable viewModelIconLiveDataValue;
        Drawable viewModelBadgeImageValue;
        BindingCommand viewModelCityCommand;

        // 0x3fff covers every flag from 0 to 13, and each later mask is a subset of it. When this
        // test fails, the defaults in the else branch are never applied to any view.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Mask 0x3001 is the cardImage bit plus the viewModel and invalidate bits; each value
            // block below follows this pattern with its own bit. Example: if only cardImage
            // changed, dirtyFlags is 0x1, so only this block and the mboundView14 background
            // setter run.
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData viewModelCardImage;
                if (viewModel != null) {
                    // read viewModel.cardImage
                    viewModelCardImage = viewModel.cardImage;
                } else {
                    viewModelCardImage = null;
                }
                // Moves the slot 0 observer onto the current LiveData, or drops it when that
                // LiveData is null, so later changes to it reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelCardImage);
                if (viewModelCardImage != null) {
                    viewModelCardImageValue = (Drawable) viewModelCardImage.getValue();
                } else {
                    viewModelCardImageValue = null;
                }
            } else {
                // Placeholders such as this null are never shown, because the view setter for each
                // value is guarded by the same mask that computes it.
                viewModelCardImageValue = null;
            }
            long emptyVisibleFlags = dirtyFlags & 0x3002L;
            if (emptyVisibleFlags != 0) {
                LiveData viewModelEmptyVisible;
                if (viewModel != null) {
                    // read viewModel.emptyVisible
                    viewModelEmptyVisible = viewModel.emptyVisible;
                } else {
                    viewModelEmptyVisible = null;
                }
                updateLiveDataRegistration(1, viewModelEmptyVisible);
                // safeUnbox turns a missing LiveData or a null value into false, which hides
                // mboundView15 with GONE.
                boolean viewModelEmptyVisibleValue = ViewDataBinding.safeUnbox(viewModelEmptyVisible != null ? (Boolean) viewModelEmptyVisible.getValue() : null);
                if (emptyVisibleFlags != 0) {
                    // records which side of the visibility expression was taken
                    dirtyFlags |= viewModelEmptyVisibleValue ? 0x8000L : 0x4000L;
                }
                if (!viewModelEmptyVisibleValue) {
                    viewModelEmptyVisibleVisibility = View.GONE;
                } else {
                    viewModelEmptyVisibleVisibility = View.VISIBLE;
                }
            } else {
                viewModelEmptyVisibleVisibility = 0;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData viewModelNameColor;
                if (viewModel != null) {
                    // read viewModel.nameColor
                    viewModelNameColor = viewModel.nameColor;
                } else {
                    viewModelNameColor = null;
                }
                updateLiveDataRegistration(2, viewModelNameColor);
                // A null Integer becomes 0 through safeUnbox, and setTextColor(0) then applies a
                // fully transparent color.
                viewModelNameColorValue = ViewDataBinding.safeUnbox(viewModelNameColor != null ? (Integer) viewModelNameColor.getValue() : null);
            } else {
                viewModelNameColorValue = 0;
            }
            // The commands and the tag decoration are plain fields, not observed ones. They are
            // read only when the view model is set or everything is invalidated, and they stay
            // null when viewModel is null.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                viewModelMTagDecoration = viewModel.mTagDecoration;
                viewModelLevelCommand = viewModel.levelCommand;
                viewModelPriceCommand = viewModel.priceCommand;
                viewModelBrandCommand = viewModel.brandCommand;
                viewModelCityCommand = viewModel.cityCommand;
                viewModelShowFilterCommand = viewModel.showFilterCommand;
                viewModelResetCommand = viewModel.resetCommand;
            } else {
                viewModelResetCommand = null;
                viewModelPriceCommand = null;
                viewModelBrandCommand = null;
                viewModelMTagDecoration = null;
                viewModelLevelCommand = null;
                viewModelCityCommand = null;
                viewModelShowFilterCommand = null;
            }
            // secondaryListItem and secondaryItemIds are re-read together with listData, so a
            // listData change also refreshes the item binding used for secondaryList.
            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData viewModelListData;
                if (viewModel != null) {
                    // read viewModel.secondaryListItem
                    viewModelSecondaryItemBinding = viewModel.secondaryListItem;
                    viewModelSecondaryItemIds = viewModel.secondaryItemIds;
                    // read viewModel.listData
                    viewModelListData = viewModel.listData;
                } else {
                    viewModelListData = null;
                    viewModelSecondaryItemIds = null;
                    viewModelSecondaryItemBinding = null;
                }
                updateLiveDataRegistration(8, viewModelListData);
                if (viewModelListData != null) {
                    // The adapter only ever sees the list returned by getValue in this pass, not
                    // the LiveData.
                    viewModelListDataValue = (List) viewModelListData.getValue();
                } else {
                    viewModelListDataValue = null;
                }
            } else {
                viewModelListDataValue = null;
                viewModelSecondaryItemIds = null;
                viewModelSecondaryItemBinding = null;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData viewModelCountColor;
                if (viewModel != null) {
                    // read viewModel.countColor
                    viewModelCountColor = viewModel.countColor;
                } else {
                    viewModelCountColor = null;
                }
                updateLiveDataRegistration(3, viewModelCountColor);
                viewModelCountColorValue = ViewDataBinding.safeUnbox(viewModelCountColor != null ? (Integer) viewModelCountColor.getValue() : null);
            } else {
                viewModelCountColorValue = 0;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                // listItem and listItems are read together; when viewModel is null both are null,
                // and the slot 5 registration is removed.
                if (viewModel != null) {
                    // read viewModel.listItem
                    viewModelItemBinding = viewModel.listItem;
                    // read viewModel.listItems
                    viewModelListItems = viewModel.listItems;
                } else {
                    viewModelListItems = null;
                    viewModelItemBinding = null;
                }
                updateRegistration(5, viewModelListItems);
            } else {
                viewModelListItems = null;
                viewModelItemBinding = null;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData viewModelTagColor;
                if (viewModel != null) {
                    // read viewModel.tagColor
                    viewModelTagColor = viewModel.tagColor;
                } else {
                    viewModelTagColor = null;
                }
                updateLiveDataRegistration(4, viewModelTagColor);
                viewModelTagColorValue = ViewDataBinding.safeUnbox(viewModelTagColor != null ? (Integer) viewModelTagColor.getValue() : null);
            } else {
                viewModelTagColorValue = 0;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData viewModelIconLiveData;
                if (viewModel != null) {
                    // read viewModel.iconLiveData
                    viewModelIconLiveData = viewModel.iconLiveData;
                } else {
                    viewModelIconLiveData = null;
                }
                updateLiveDataRegistration(6, viewModelIconLiveData);
                if (viewModelIconLiveData != null) {
                    viewModelIconLiveDataValue = (Drawable) viewModelIconLiveData.getValue();
                } else {
                    viewModelIconLiveDataValue = null;
                }
            } else {
                viewModelIconLiveDataValue = null;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData viewModelBadgeImage;
                if (viewModel != null) {
                    // read viewModel.badgeImage
                    viewModelBadgeImage = viewModel.badgeImage;
                } else {
                    viewModelBadgeImage = null;
                }
                updateLiveDataRegistration(7, viewModelBadgeImage);
                if (viewModelBadgeImage != null) {
                    viewModelBadgeImageValue = (Drawable) viewModelBadgeImage.getValue();
                } else {
                    viewModelBadgeImageValue = null;
                }
            } else {
                viewModelBadgeImageValue = null;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData viewModelStatusImage;
                if (viewModel != null) {
                    // read viewModel.statusImage
                    viewModelStatusImage = viewModel.statusImage;
                } else {
                    viewModelStatusImage = null;
                }
                updateLiveDataRegistration(9, viewModelStatusImage);
                if (viewModelStatusImage != null) {
                    viewModelStatusImageValue = (Drawable) viewModelStatusImage.getValue();
                } else {
                    viewModelStatusImageValue = null;
                }
            } else {
                viewModelStatusImageValue = null;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData viewModelSubtitleColor;
                if (viewModel != null) {
                    // read viewModel.subtitleColor
                    viewModelSubtitleColor = viewModel.subtitleColor;
                } else {
                    viewModelSubtitleColor = null;
                }
                updateLiveDataRegistration(10, viewModelSubtitleColor);
                viewModelSubtitleColorValue = ViewDataBinding.safeUnbox(viewModelSubtitleColor != null ? (Integer) viewModelSubtitleColor.getValue() : null);
            } else {
                viewModelSubtitleColorValue = 0;
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                LiveData viewModelTitleLiveData;
                if (viewModel != null) {
                    // read viewModel.titleLiveData
                    viewModelTitleLiveData = viewModel.titleLiveData;
                } else {
                    viewModelTitleLiveData = null;
                }
                updateLiveDataRegistration(11, viewModelTitleLiveData);
                if (viewModelTitleLiveData != null) {
                    viewModelTitleLiveDataValue = (String) viewModelTitleLiveData.getValue();
                } else {
                    viewModelTitleLiveDataValue = null;
                }
            } else {
                viewModelTitleLiveDataValue = null;
            }
        } else {
            viewModelCountColorValue = 0;
            viewModelSubtitleColorValue = 0;
            viewModelTagColorValue = 0;
            viewModelBadgeImageValue = null;
            viewModelCardImageValue = null;
            viewModelEmptyVisibleVisibility = 0;
            viewModelNameColorValue = 0;
            viewModelTitleLiveDataValue = null;
            viewModelIconLiveDataValue = null;
            viewModelStatusImageValue = null;
            viewModelResetCommand = null;
            viewModelBrandCommand = null;
            viewModelCityCommand = null;
            viewModelItemBinding = null;
            viewModelListItems = null;
            viewModelLevelCommand = null;
            viewModelMTagDecoration = null;
            viewModelShowFilterCommand = null;
            viewModelPriceCommand = null;
            viewModelSecondaryItemBinding = null;
            viewModelListDataValue = null;
            viewModelSecondaryItemIds = null;
        }
        // Each setter below runs under the same mask that computed its value, so a view is written
        // only when its source, the view model or the invalidate bit changed.
        if ((dirtyFlags & 0x3004L) != 0) {
            this.mboundView10.setTextColor(viewModelNameColorValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // The drawable is set as the view background, not as the image source, and a null
            // value is passed on as null.
            ViewBindingAdapter.setBackground(this.mboundView11, viewModelBadgeImageValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.mboundView13.setTextColor(viewModelSubtitleColorValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView14, viewModelCardImageValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.mboundView15.setVisibility(viewModelEmptyVisibleVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // A null title, from a missing view model or LiveData, is passed to the text view as
            // null.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleLiveDataValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.mboundView4.setTextColor(viewModelCountColorValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView5, viewModelIconLiveDataValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.mboundView7.setTextColor(viewModelTagColorValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView8, viewModelStatusImageValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // titleText and iconView share resetCommand. Each command, null included when
            // viewModel is null, is handed to ViewBindingAdapters.bindThrottledClick.
            ViewBindingAdapters.bindThrottledClick(this.titleText, viewModelResetCommand);
            ViewBindingAdapters.bindThrottledClick(this.iconView, viewModelResetCommand);
            ViewBindingAdapters.bindThrottledClick(this.filterLayout, viewModelBrandCommand);
            ViewBindingAdapters.bindThrottledClick(this.contentLayout, viewModelCityCommand);
            ViewBindingAdapters.bindThrottledClick(this.stateLayout, viewModelLevelCommand);
            // Only secondaryList gets the decoration, through ViewHelper.setDecoration; sourceList
            // gets none here.
            ViewHelper.setDecoration(this.secondaryList, viewModelMTagDecoration);
            ViewBindingAdapters.bindThrottledClick(this.actionLayout, viewModelShowFilterCommand);
            ViewBindingAdapters.bindThrottledClick(this.bottomLayout, viewModelPriceCommand);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Layout managers are set only under 0x2000, that is, on the first pass and after
            // invalidateAll, so a new view model keeps the existing managers. sourceList gets
            // linearWithOrientation with 0 and false, while secondaryList gets the plain linear
            // one.
            ViewAdapter.setLayoutManager(this.sourceList, LayoutManagers.linearWithOrientation(0, false));
            ViewAdapter.setLayoutManager(this.secondaryList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // sourceList gets listItems directly as an ObservableList. secondaryList below gets a
            // plain List snapshot taken from listData.getValue().
            RecyclerViewAdapterBindings.setAdapter(this.sourceList, viewModelItemBinding, viewModelListItems, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // Runs after the layout-manager block in the same pass, so on the first pass
            // secondaryList has its manager before its items are set.
            RecyclerViewAdapterBindings.setAdapter(this.secondaryList, viewModelSecondaryItemBinding, viewModelListDataValue, null, viewModelSecondaryItemIds, null, null, null, null, null);
        }
    }
}
