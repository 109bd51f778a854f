/*
 * Binds a layout's text, colours, icons, visibility, click commands and three RecyclerViews to
 * fields of a SalesActivityVehicleListViewModel through Android data binding. The constructor
 * picks the views out of the inflated hierarchy, and its closing invalidateAll call schedules a
 * first full pass. Each LiveData or ObservableList on the view model is registered under a local
 * field id. When one reports a change, onFieldChange sends it to a handler that ORs one bit into
 * mDirtyFlags, and setViewModel sets a bit of its own. executeBindings later takes and clears
 * those bits under the instance lock, re-reads only the sources whose bit is set, and pushes their
 * values onto the views.
 */
package com.ixratia.usedcar.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.cart.viewmodels.SalesActivityVehicleListViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import app.binding.ViewBindingAdapters;
import app.ui.view.ViewHelper;

import observables.BindingCommand;

import util.StringUtils;

import java.util.List;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityStairsBuyListLayoutBindingImpl extends ActivityStairsBuyListLayoutBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings gets no include table to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by resource id, rather than by binding tag, to slots 26 to 29 of the
     * bindings array. The constructor passes those slots as the first, third, seventh and ninth
     * views it hands to the superclass, so a slot number here must match its position there.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each mboundViewN is the view held at slot N of the bindings array. executeBindings writes to
     * these fields directly.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.ImageView mboundView11;
    private final android.widget.TextView mboundView13;
    private final android.widget.ImageView mboundView14;
    private final android.widget.TextView mboundView16;
    private final android.widget.ImageView mboundView17;
    private final android.widget.TextView mboundView19;
    private final com.ixratia.usedcar.base.widget.MiddleBlackTextView mboundView2;
    private final android.widget.ImageView mboundView20;
    private final android.widget.RelativeLayout mboundView21;
    private final android.widget.ImageView mboundView3;
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    private final android.widget.TextView mboundView8;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_btn_layout, 26);
        sViewsWithIds.put(R.id.search_ll, 27);
        sViewsWithIds.put(R.id.conditions_layout, 28);
        sViewsWithIds.put(R.id.smart_refresh, 29);
    }

    /**
     * Starts with all 64 bits set, so the binding counts as pending from the moment it exists
     * until invalidateAll in the constructor narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityStairsBuyListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 30 slots, 0 to 29. The highest slot used is 29, which is
        // R.id.smart_refresh, so this size must grow if a higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityStairsBuyListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of local observable fields. It must match ids 0 to 14, which
        // executeBindings registers and onFieldChange dispatches.
        super(bindingComponent, root, 15
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.TextView) bindings[22]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[15]
                );
        // Clearing each view's tag removes the binding tag that mapBindings used to find it, once
        // the view has been placed in its field.
        this.clearSearchImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.actionText.setTag(null);
        this.actionImage.setTag(null);
        this.searchText.setTag(null);
        this.tabRecyclerView.setTag(null);
        this.statusLayout.setTag(null);
        this.tipLayout.setTag(null);
        this.priceLayout.setTag(null);
        this.listRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.labelLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, because the pass it schedules writes to all of
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the -1 set at construction. Bit 16 is in
                // every section mask in executeBindings, so all views are set, and it is the only
                // bit that installs the layout managers.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, meaning an observable change or a new view model
            // has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BindingIds.viewModel. Any other id returns false, which tells the caller that
     * this layout has no variable of that name.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BindingIds.viewModel == variableId) {
                setViewModel((com.ixratia.usedcar.cart.viewmodels.SalesActivityVehicleListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.ixratia.usedcar.cart.viewmodels.SalesActivityVehicleListViewModel ViewModel) {
        // The reference is stored before the bit is set, so a pass that sees bit 15 also reads the
        // new model. executeBindings reads mViewModel only after it has taken the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 (0x8000) is part of every section mask. A new model therefore re-reads every
            // source, and each updateLiveDataRegistration call moves its listener from the old
            // model's LiveData to the new one.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies callbacks registered on this binding that its viewModel property changed,
        // before the rebind is requested.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration or
        // updateRegistration, so cases 0 to 14 must stay aligned with those calls. A true return
        // marks the binding dirty and makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIconDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLabelColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStatusColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangePriceColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeAdapterList((androidx.databinding.ObservableList) object, fieldId);
            case 6 :
                return onChangeBadgeIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeCountIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeRecyclerItems((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeHintText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeBannerIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 12 :
                return onChangeTagColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeTipText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeGridItems((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        // An id outside 0 to 14 changes no bits and triggers no rebind.
        return false;
    }
    /**
     * Every handler below follows the same pattern. Its bit is 1 shifted left by its local field
     * id. For example, id 9 (goodsList) gives 1<<9 = 0x200, and id 14 gives 0x4000.
     */
    private boolean onChangeIconDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> P_Value, int fieldId) {
        // LiveData changes are reported with the _all field id. Any other id is ignored, and the
        // false return means no rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> P_Value, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> P_Value, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> P_Value, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> P_Value, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The one handler for an ObservableList rather than a LiveData. It fires when the
     * selectedConditions list is changed, because that list was registered with
     * updateRegistration.
     */
    private boolean onChangeAdapterList(androidx.databinding.ObservableList P_Value, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> P_Value, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> P_Value, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> P_Value, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses raw MutableLiveData because goodsList is read as an untyped List and handed straight to
     * the list adapter.
     */
    private boolean onChangeRecyclerItems(androidx.lifecycle.MutableLiveData P_Value, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintText(androidx.lifecycle.MutableLiveData<java.lang.String> P_Value, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> P_Value, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> P_Value, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipText(androidx.lifecycle.MutableLiveData<java.lang.String> P_Value, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 covers ladderDescList, which feeds the adapter of mboundView6.
     */
    private boolean onChangeGridItems(androidx.lifecycle.MutableLiveData P_Value, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the same lock the change handlers
        // use. A change that arrives during this pass sets fresh bits and causes another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every section of this pass uses the same model even if
        // setViewModel runs partway through.
        SalesActivityVehicleListViewModel viewModel = mViewModel;
        // Every local starts as null or 0. With a null view model, the views receive null
        // commands, null drawables, null lists and colour 0.
        BindingCommand clearSearchCommand = null;
        BindingCommand titleCommand = null;
        BindingCommand searchCommand = null;
        BindingCommand statusCommand = null;
        BindingCommand tipCommand = null;
        BindingCommand priceCommand = null;
        BindingCommand tagCommand = null;
        BindingCommand labelCommand = null;
        BindingCommand actionCommand = null;
        BindingCommand finishCommand = null;
        RecyclerView.ItemDecoration itemDecoration = null;
        ItemBinding recyclerItemBinding = null;
        List recyclerItemsValue = null;
        ItemBinding adapterItemBinding = null;
        ObservableList adapterList = null;
        ItemBinding gridItemBinding = null;
        List gridItemsValue = null;
        Drawable iconDrawableValue = null;
        Drawable badgeIconValue = null;
        Drawable countIconValue = null;
        Drawable bannerIconValue = null;
        CharSequence subtitleValue = null;
        String hintTextValue = null;
        String tipTextValue = null;
        int visibleVisibility = 0;
        int hintTextVisibility = 0;
        int labelColorValue = 0;
        int statusColorValue = 0;
        int priceColorValue = 0;
        int tagColorValue = 0;

        // 0x1ffff covers bits 0 to 16, which are every bit that can require re-reading a source.
        // The conditional bits 17 to 20 are only added to the local copy inside this block.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Each mask combines one source's bit with bits 15 and 16. For example, 0x18001 is 0x1
            // (screenArrowIcon) plus 0x8000 (view model) plus 0x10000 (full refresh). A change to
            // screenArrowIcon alone, which leaves dirtyFlags at 0x1, re-reads only this source and
            // updates only mboundView20.
            if ((dirtyFlags & 0x18001L) != 0) {
                LiveData iconDrawable = null;
                if (viewModel != null) {
                    iconDrawable = viewModel.screenArrowIcon;
                }
                // Registering under id 0 observes the current LiveData and replaces any earlier
                // registration for that id. A null LiveData, as with a null view model, drops the
                // observer.
                updateLiveDataRegistration(0, iconDrawable);
                if (iconDrawable != null) {
                    iconDrawableValue = (Drawable) iconDrawable.getValue();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                LiveData visible = null;
                if (viewModel != null) {
                    visible = viewModel.loadingState;
                }
                updateLiveDataRegistration(1, visible);
                // A null LiveData or an unset value unboxes to false. So mboundView21 is GONE
                // unless loadingState holds true, in which case it is VISIBLE.
                boolean visibleValue = ViewDataBinding.safeUnbox(visible != null ? (Boolean) visible.getValue() : null);
                if ((dirtyFlags & 0x18002L) != 0) {
                    // Marks the branch taken in the local copy only. mDirtyFlags never receives
                    // bits 17 and 18.
                    dirtyFlags |= visibleValue ? 0x40000L : 0x20000L;
                }
                visibleVisibility = visibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                LiveData labelColor = null;
                if (viewModel != null) {
                    labelColor = viewModel.levelTextColor;
                }
                updateLiveDataRegistration(2, labelColor);
                // A missing colour unboxes to 0, and text colour 0 is fully transparent. The same
                // rule holds for the other three colour sources below.
                labelColorValue = ViewDataBinding.safeUnbox(labelColor != null ? (Integer) labelColor.getValue() : null);
            }
            // The commands and the item decoration are plain fields rather than observables. They
            // are read only when the model or a full refresh is pending, so later reassignment of
            // these fields on the same model is not picked up.
            if ((dirtyFlags & 0x18000L) != 0) {
                if (viewModel != null) {
                    itemDecoration = viewModel.itemDecoration;
                    priceCommand = viewModel.priceCommand;
                    labelCommand = viewModel.levelCommand;
                    searchCommand = viewModel.searchCommand;
                    statusCommand = viewModel.brandCommand;
                    titleCommand = viewModel.resetCommand;
                    clearSearchCommand = viewModel.resetCommand2;
                    finishCommand = viewModel.finishCommand;
                    tipCommand = viewModel.cityCommand;
                    tagCommand = viewModel.screenCommand;
                    actionCommand = viewModel.cartCommand;
                }
            }
            // The item binding is read together with goodsList because both are passed to the same
            // setAdapter call for listRecyclerView.
            if ((dirtyFlags & 0x18200L) != 0) {
                LiveData recyclerItems = null;
                if (viewModel != null) {
                    recyclerItemBinding = viewModel.commonItemBinding;
                    recyclerItems = viewModel.goodsList;
                }
                updateLiveDataRegistration(9, recyclerItems);
                if (recyclerItems != null) {
                    recyclerItemsValue = (List) recyclerItems.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                LiveData statusColor = null;
                if (viewModel != null) {
                    statusColor = viewModel.brandTextColor;
                }
                updateLiveDataRegistration(3, statusColor);
                statusColorValue = ViewDataBinding.safeUnbox(statusColor != null ? (Integer) statusColor.getValue() : null);
            }
            // No getValue call here, because the ObservableList itself goes to the adapter.
            // Registering it under id 5 means changes to the list set bit 0x20.
            if ((dirtyFlags & 0x18020L) != 0) {
                if (viewModel != null) {
                    adapterItemBinding = viewModel.conditionItemBinding;
                    adapterList = viewModel.selectedConditions;
                }
                updateRegistration(5, adapterList);
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                LiveData priceColor = null;
                if (viewModel != null) {
                    priceColor = viewModel.priceTextColor;
                }
                updateLiveDataRegistration(4, priceColor);
                priceColorValue = ViewDataBinding.safeUnbox(priceColor != null ? (Integer) priceColor.getValue() : null);
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                LiveData badgeIcon = null;
                if (viewModel != null) {
                    badgeIcon = viewModel.brandArrowIcon;
                }
                updateLiveDataRegistration(6, badgeIcon);
                if (badgeIcon != null) {
                    badgeIconValue = (Drawable) badgeIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                LiveData subtitle = null;
                if (viewModel != null) {
                    subtitle = viewModel.activityRemind;
                }
                updateLiveDataRegistration(7, subtitle);
                if (subtitle != null) {
                    subtitleValue = (CharSequence) subtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                LiveData countIcon = null;
                if (viewModel != null) {
                    countIcon = viewModel.levelArrowIcon;
                }
                updateLiveDataRegistration(8, countIcon);
                if (countIcon != null) {
                    countIconValue = (Drawable) countIcon.getValue();
                }
            }
            // One sortType value drives two things: the text of searchText and the visibility of
            // the clear-search icon.
            if ((dirtyFlags & 0x18400L) != 0) {
                LiveData hintText = null;
                if (viewModel != null) {
                    hintText = viewModel.sortType;
                }
                updateLiveDataRegistration(10, hintText);
                if (hintText != null) {
                    hintTextValue = (String) hintText.getValue();
                }
                // Whether the text counts as empty is decided by StringUtils.isEmpty, including a
                // null value when the LiveData or the model is missing.
                boolean hintTextEmpty = StringUtils.isEmpty(hintTextValue);
                if ((dirtyFlags & 0x18400L) != 0) {
                    dirtyFlags |= hintTextEmpty ? 0x100000L : 0x80000L;
                }
                // An empty sort text hides the clear icon (GONE), and any other text shows it.
                // This is the reverse of the loadingState rule above.
                hintTextVisibility = hintTextEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                LiveData bannerIcon = null;
                if (viewModel != null) {
                    bannerIcon = viewModel.priceArrowIcon;
                }
                updateLiveDataRegistration(11, bannerIcon);
                if (bannerIcon != null) {
                    bannerIconValue = (Drawable) bannerIcon.getValue();
                }
            }
            // 0x19000 is 0x1000 (screenTextColor) combined with bits 15 and 16. Likewise 0x1a000
            // below adds 0x2000 (cityName) and 0x1c000 adds 0x4000 (ladderDescList).
            if ((dirtyFlags & 0x19000L) != 0) {
                LiveData tagColor = null;
                if (viewModel != null) {
                    tagColor = viewModel.screenTextColor;
                }
                updateLiveDataRegistration(12, tagColor);
                tagColorValue = ViewDataBinding.safeUnbox(tagColor != null ? (Integer) tagColor.getValue() : null);
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                LiveData tipText = null;
                if (viewModel != null) {
                    tipText = viewModel.cityName;
                }
                updateLiveDataRegistration(13, tipText);
                if (tipText != null) {
                    tipTextValue = (String) tipText.getValue();
                }
            }
            // itemBinding is read together with ladderDescList because both feed the adapter of
            // mboundView6.
            if ((dirtyFlags & 0x1c000L) != 0) {
                LiveData gridItems = null;
                if (viewModel != null) {
                    gridItems = viewModel.ladderDescList;
                    gridItemBinding = viewModel.itemBinding;
                }
                updateLiveDataRegistration(14, gridItems);
                if (gridItems != null) {
                    gridItemsValue = (List) gridItems.getValue();
                }
            }
        }
        // Click commands are rebound only when the model changes or on a full refresh.
        // actionCommand is attached to both actionText and actionImage, so tapping either one runs
        // the same command.
        if ((dirtyFlags & 0x18000L) != 0) {
            ViewBindingAdapters.onClickCommand(this.clearSearchImage, clearSearchCommand);
            ViewBindingAdapters.onClickCommand(this.mboundView2, titleCommand);
            ViewBindingAdapters.onClickCommand(this.mboundView3, finishCommand);
            ViewBindingAdapters.onClickCommand(this.actionText, actionCommand);
            ViewBindingAdapters.onClickCommand(this.actionImage, actionCommand);
            ViewBindingAdapters.onClickCommand(this.searchText, searchCommand);
            ViewBindingAdapters.onClickCommand(this.statusLayout, statusCommand);
            ViewBindingAdapters.onClickCommand(this.tipLayout, tipCommand);
            ViewBindingAdapters.onClickCommand(this.priceLayout, priceCommand);
            // Applies the model's item decoration to listRecyclerView, the view whose adapter is
            // fed by goodsList.
            ViewHelper.setItemDecoration(this.listRecyclerView, itemDecoration);
            // The screen-filter command goes on the 筛选 cell that holds its words and arrow.
            ViewBindingAdapters.onClickCommand(this.view18, tagCommand);
            ViewBindingAdapters.onClickCommand(this.labelLayout, labelCommand);
        }
        // The clear icon's visibility and the search text are set in one block from the same
        // sortType snapshot, so they always match.
        if ((dirtyFlags & 0x18400L) != 0) {
            this.clearSearchImage.setVisibility(hintTextVisibility);
            TextViewBindingAdapter.setText(this.searchText, hintTextValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, subtitleValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // mboundView10 takes its colour from brandTextColor, and mboundView11 beside it takes
            // its background from brandArrowIcon. The same text-and-arrow pairing holds for 13/14
            // (price), 16/17 (level) and 19/20 (screen).
            this.mboundView10.setTextColor(statusColorValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView11, badgeIconValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            this.mboundView13.setTextColor(priceColorValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView14, bannerIconValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.mboundView16.setTextColor(labelColorValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView17, countIconValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            this.mboundView19.setTextColor(tagColorValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView20, iconDrawableValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // mboundView21 is the only view whose visibility follows loadingState.
            this.mboundView21.setVisibility(visibleVisibility);
        }
        // Layout managers depend on nothing in the model, so only the full-refresh bit installs
        // them. They are set earlier in the pass than the adapters below, so each RecyclerView has
        // a manager before its first adapter arrives.
        if ((dirtyFlags & 0x10000L) != 0) {
            ViewAdapter.setLayoutManager(this.mboundView6, LayoutManagers.linear());
            ViewAdapter.setLayoutManager(this.tabRecyclerView, LayoutManagers.orientedLinear(0, false));
            ViewAdapter.setLayoutManager(this.listRecyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // Re-runs when ladderDescList reports a new value, when the model changes, or on a
            // full refresh.
            RecyclerViewAdapterBindings.setAdapter(this.mboundView6, gridItemBinding, gridItemsValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, tipTextValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // tabRecyclerView shows selectedConditions. A change to that list sets bit 0x20 and
            // runs this call again with the same list.
            RecyclerViewAdapterBindings.setAdapter(this.tabRecyclerView, adapterItemBinding, adapterList, null, null, null, null, null, null, null);
        }
        // listRecyclerView shows goodsList using commonItemBinding. A new value posted to
        // goodsList sets bit 0x200 and runs this call again.
        if ((dirtyFlags & 0x18200L) != 0) {
            RecyclerViewAdapterBindings.setAdapter(this.listRecyclerView, recyclerItemBinding, recyclerItemsValue, null, null, null, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.screenArrowIcon
        flag 1 (0x2L): viewModel.loadingState
        flag 2 (0x4L): viewModel.levelTextColor
        flag 3 (0x8L): viewModel.brandTextColor
        flag 4 (0x10L): viewModel.priceTextColor
        flag 5 (0x20L): viewModel.selectedConditions
        flag 6 (0x40L): viewModel.brandArrowIcon
        flag 7 (0x80L): viewModel.activityRemind
        flag 8 (0x100L): viewModel.levelArrowIcon
        flag 9 (0x200L): viewModel.goodsList
        flag 10 (0x400L): viewModel.sortType
        flag 11 (0x800L): viewModel.priceArrowIcon
        flag 12 (0x1000L): viewModel.screenTextColor
        flag 13 (0x2000L): viewModel.cityName
        flag 14 (0x4000L): viewModel.ladderDescList
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidate all
        flag 17 (0x20000L): viewModel.loadingState is false
        flag 18 (0x40000L): viewModel.loadingState is true
        flag 19 (0x80000L): viewModel.sortType is not empty
        flag 20 (0x100000L): viewModel.sortType is empty
    flag mapping end*/
}
