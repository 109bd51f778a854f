/*
 * Connects an auction vehicle list screen's views to an AuctionVehicleListViewModel. The
 * constructor unpacks 22 mapped views. Each change is recorded as a bit in mDirtyFlags:
 * setViewModel and invalidateAll set the model and full-refresh bits, and the observer callbacks
 * routed through onFieldChange set one bit per observed value. executeBindings then copies and
 * clears those bits, reads only the model values whose bits are set, re-registers observers on
 * them, and pushes the results into text colours, backgrounds, visibility, click commands and two
 * RecyclerView adapters. Bits are written under the object's lock, and view updates run later
 * through requestRebind.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;

public class FragmentAuctionVehicleListBindingImpl extends FragmentAuctionVehicleListBinding  {

    /**
     * No layouts are included inside this one, so mapBindings gets no include table.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by tag, each keyed to the slot in the bindings
     * array where mapBindings places it; slots 19 to 21 are handed on to the superclass
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conditions_layout, 19);
        sViewsWithIds.put(R.id.reset_conditions, 20);
        sViewsWithIds.put(R.id.smart_refresh, 21);
    }
    /**
     * Private references to views from the bindings array; all but layoutRoot receive a text
     * colour, a background or text in executeBindings.
     */
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView priceTextView;
    private final android.widget.ImageView priceIcon;
    private final android.widget.TextView countTextView;
    private final android.widget.ImageView filterIcon;
    private final android.widget.TextView titleTextView;
    private final android.widget.TextView statusTextView;
    private final android.widget.ImageView sortIcon;
    private final android.widget.TextView timeTextView;
    private final android.widget.ImageView timeIcon;

    public FragmentAuctionVehicleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 22-slot array, indexed by tag
        // number or by the sViewsWithIds table, which the private constructor then unpacks into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAuctionVehicleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of observed local fields; the ids 0 to 11 used by the
        // registration calls in executeBindings and the cases in onFieldChange stay within it.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Each mapped view's tag is cleared once the view has been captured in a field, so the
        // tags used to find views during mapBindings do not remain on them.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.priceTextView = (android.widget.TextView) bindings[10];
        this.priceTextView.setTag(null);
        this.priceIcon = (android.widget.ImageView) bindings[11];
        this.priceIcon.setTag(null);
        this.countTextView = (android.widget.TextView) bindings[13];
        this.countTextView.setTag(null);
        this.filterIcon = (android.widget.ImageView) bindings[14];
        this.filterIcon.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[2];
        this.titleTextView.setTag(null);
        this.statusTextView = (android.widget.TextView) bindings[4];
        this.statusTextView.setTag(null);
        this.sortIcon = (android.widget.ImageView) bindings[5];
        this.sortIcon.setTag(null);
        this.timeTextView = (android.widget.TextView) bindings[7];
        this.timeTextView.setTag(null);
        this.timeIcon = (android.widget.ImageView) bindings[8];
        this.timeIcon.setTag(null);
        // The superclass fields are cleared the same way; conditions_layout, reset_conditions and
        // smart_refresh are not, since they were found by id.
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.vehicleRecyclerView.setTag(null);
        this.emptyLayout.setTag(null);
        this.filterLayout.setTag(null);
        this.sortLayout.setTag(null);
        this.secondaryRecyclerView.setTag(null);
        this.footerLayout.setTag(null);
        this.bottomLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Without this call nothing would be bound until an observed value or the view model
        // changed.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every mask tested in
                // executeBindings includes 0x2000 (for example 0x3001 & 0x2000 is nonzero), so
                // this one bit forces every section, including the layout-manager section that
                // tests 0x2000 alone.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several calls
        // made before it runs share one pass.
        requestRebind();
    }

    /**
     * Any set bit, including the all-ones starting value, means a pass is still owed;
     * executeBindings clears the bits as it starts, so this turns false once that pass has begun.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for when the variable id is only known at run time. Only BindingIds.viewModel is
     * accepted; any other id returns false and leaves the binding untouched. A value of the wrong
     * type for viewModel throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.auction.viewmodels.AuctionVehicleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1000, which every model section's mask includes, so the next pass rereads every
     * member of the new model and moves all observers from the old model's LiveData to the new
     * one. Null is accepted: executeBindings then drops every registration and binds null
     * drawables, text and commands, colour 0, and GONE for contentLayout.
     */
    public void setViewModel(com.ixratia.usedcar.auction.viewmodels.AuctionVehicleListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged lets observers of this binding's own viewModel property hear of
        // the swap; super.requestRebind then schedules the view update.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a value registered under localFieldId reports a change. The ids are the ones
     * given to updateLiveDataRegistration and updateRegistration in executeBindings: 0 is
     * mileageIcon, 1 hasSelectedConditions, 5 selectedConditions, 7 items, 11 cityName, and so on.
     * Changing a registration id means changing its case here too. Returning true asks for a
     * rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelPage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelHeader((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelVehicles((androidx.databinding.ObservableList) object, fieldId);
            case 6 :
                return onChangeViewModelSort((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelFilter((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelRefresh((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the twelve handlers sets one bit, from 0x1 for slot 0 up to 0x800 for slot 11, and
     * only when fieldId is BindingIds._all, the id a whole-value change arrives with. Any other
     * fieldId returns false, so no rebind follows. Example: slot 9 sets 0x200, which
     * executeBindings tests with mask 0x3200 to reread brandIcon and reset timeIcon's background.
     */
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData ViewModelVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.MutableLiveData ViewModelEmpty, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData ViewModelCount, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPage(androidx.lifecycle.MutableLiveData ViewModelPage, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.lifecycle.MutableLiveData ViewModelHeader, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the ObservableList selectedConditions, registered with updateRegistration rather
     * than the LiveData variant. Its change callbacks arrive here as well, and 0x20 makes the next
     * pass hand the list to vehicleRecyclerView's adapter again.
     */
    private boolean onChangeViewModelVehicles(androidx.databinding.ObservableList ViewModelVehicles, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSort(androidx.lifecycle.MutableLiveData ViewModelSort, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilter(androidx.lifecycle.MutableLiveData ViewModelFilter, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefresh(androidx.lifecycle.MutableLiveData ViewModelRefresh, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData ViewModelTotal, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled update. Each section tests dirtyFlags against its own bit plus 0x3000
     * (model swap or full invalidation) and reads from viewModel only what it needs; the view
     * writes follow in a second group with the same masks. Example: a new mileageIcon value sets
     * 0x1. Since 0x1 & 0x3001 is nonzero, mileageIcon is reread and filterIcon's background is
     * updated, while 0x1 & 0x3100 is zero, so priceTextView is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock before any reads, so a change arriving
        // mid-pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against a single model reference, even if
        // setViewModel runs meanwhile.
        com.ixratia.usedcar.auction.viewmodels.AuctionVehicleListViewModel viewModel = this.mViewModel;
        // All locals start as null, false or 0 and keep those values when their section is
        // skipped; they are only written to views in a pass where their section also ran.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding2 = null;
        android.graphics.drawable.Drawable viewModelTypeIconGetValue = null;
        observables.BindingCommand viewModelLevelCommand = null;
        android.graphics.drawable.Drawable viewModelScaleIconGetValue = null;
        java.lang.String viewModelCityNameGetValue = null;
        android.graphics.drawable.Drawable viewModelMileageIconGetValue = null;
        android.graphics.drawable.Drawable viewModelBrandIconGetValue = null;
        int viewModelTypeTextColorGetValue = 0;
        int viewModelBrandTextColorGetValue = 0;
        int viewModelScaleTextColorGetValue = 0;
        int viewModelMileageTextColorGetValue = 0;
        boolean hasSelectedConditionsValue = false;
        androidx.databinding.ObservableList viewModelSelectedConditions = null;
        observables.BindingCommand viewModelBrandCommand = null;
        observables.BindingCommand viewModelResetCommand = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> hasSelectedConditions = null;
        observables.BindingCommand viewModelMultiCommand = null;
        observables.BindingCommand viewModelCityCommand = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMileageTextColor = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelTypeIcon = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBrandTextColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTypeTextColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCityName = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelBrandIcon = null;
        int viewModelSizeHundredViewVISIBLEViewVISIBLE = 0;
        com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.ItemBindCallback viewModelItemClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelScaleTextColor = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelScaleIcon = null;
        observables.BindingCommand viewModelAuctionTypeCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelMileageIcon = null;
        androidx.lifecycle.LiveData<? extends java.util.List> viewModelItems = null;
        java.util.List viewModelItemsGetValue = null;

        // Skips every read when none of bits 0 to 13 is set.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mileageIcon
                        viewModelMileageIcon = viewModel.mileageIcon;
                    }
                    // Moves slot 0's observer to the current mileageIcon LiveData, or drops it
                    // when the model or field is null; this comes before getValue so later
                    // emissions reach onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelMileageIcon);
                if (viewModelMileageIcon != null) {
                    // read viewModel.mileageIcon.getValue()
                    viewModelMileageIconGetValue = viewModelMileageIcon.getValue();
                }
            }
            // Slot 1, hasSelectedConditions, decides contentLayout's visibility. safeUnbox maps a
            // null model, LiveData or value to false, so the layout is VISIBLE only for TRUE and
            // GONE otherwise.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSelectedConditions
                        hasSelectedConditions = viewModel.hasSelectedConditions;
                    }
                    updateLiveDataRegistration(1, hasSelectedConditions);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSelectedConditions.getValue())
                hasSelectedConditionsValue = androidx.databinding.ViewDataBinding.safeUnbox(hasSelectedConditions != null ? hasSelectedConditions.getValue() : null);
            if ((dirtyFlags & 0x3002L) != 0) {
                if(hasSelectedConditionsValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSelectedConditions.getValue()) ? View.VISIBLE : View.GONE
            viewModelSizeHundredViewVISIBLEViewVISIBLE = ((hasSelectedConditionsValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The commands and the item decoration are plain members rather than observed values,
            // so they are reread only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.itemDecoration;
                    // read viewModel.levelCommand
                    viewModelLevelCommand = viewModel.levelCommand;
                    // read viewModel.brandCommand
                    viewModelBrandCommand = viewModel.brandCommand;
                    // read viewModel.cityCommand
                    viewModelCityCommand = viewModel.cityCommand;
                    // read viewModel.multiCommand
                    viewModelMultiCommand = viewModel.multiCommand;
                    // read viewModel.resetCommand
                    viewModelResetCommand = viewModel.resetCommand;
                    // read viewModel.auctionTypeCommand
                    viewModelAuctionTypeCommand = viewModel.auctionTypeCommand;
                }
            }

            // Colour sections like this one unbox through safeUnbox, so a null model, LiveData or
            // value gives colour 0 to setTextColorValue; here slot 2 feeds statusTextView.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeTextColor
                        viewModelTypeTextColor = viewModel.typeTextColor;
                    }
                    updateLiveDataRegistration(2, viewModelTypeTextColor);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.typeTextColor.getValue())
                viewModelTypeTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeTextColor != null ? viewModelTypeTextColor.getValue() : null);
            }
            // selectedConditions is an ObservableList registered under slot 5; itemBinding2 is
            // read alongside it because both go to the single setAdapter call for
            // vehicleRecyclerView.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding2
                        viewModelItemBinding2 = viewModel.itemBinding2;
                        // read viewModel.selectedConditions
                        viewModelSelectedConditions = viewModel.selectedConditions;
                    }
                    updateRegistration(5, viewModelSelectedConditions);
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandTextColor
                        viewModelBrandTextColor = viewModel.brandTextColor;
                    }
                    updateLiveDataRegistration(3, viewModelBrandTextColor);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.brandTextColor.getValue())
                viewModelBrandTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBrandTextColor != null ? viewModelBrandTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scaleIcon
                        viewModelScaleIcon = viewModel.scaleIcon;
                    }
                    updateLiveDataRegistration(4, viewModelScaleIcon);
                if (viewModelScaleIcon != null) {
                    // read viewModel.scaleIcon.getValue()
                    viewModelScaleIconGetValue = viewModelScaleIcon.getValue();
                }
            }
            // items, itemBinding and itemTagCallback are read together because
            // secondaryRecyclerView's setAdapter needs all three. Only items is observed (slot 7),
            // and its current value, possibly null, is what gets passed.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTagCallback
                        viewModelItemClickListener = viewModel.itemTagCallback;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateLiveDataRegistration(7, viewModelItems);
                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeIcon
                        viewModelTypeIcon = viewModel.typeIcon;
                    }
                    updateLiveDataRegistration(6, viewModelTypeIcon);
                if (viewModelTypeIcon != null) {
                    // read viewModel.typeIcon.getValue()
                    viewModelTypeIconGetValue = viewModelTypeIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scaleTextColor
                        viewModelScaleTextColor = viewModel.scaleTextColor;
                    }
                    updateLiveDataRegistration(8, viewModelScaleTextColor);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scaleTextColor.getValue())
                viewModelScaleTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScaleTextColor != null ? viewModelScaleTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandIcon
                        viewModelBrandIcon = viewModel.brandIcon;
                    }
                    updateLiveDataRegistration(9, viewModelBrandIcon);
                if (viewModelBrandIcon != null) {
                    // read viewModel.brandIcon.getValue()
                    viewModelBrandIconGetValue = viewModelBrandIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mileageTextColor
                        viewModelMileageTextColor = viewModel.mileageTextColor;
                    }
                    updateLiveDataRegistration(10, viewModelMileageTextColor);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mileageTextColor.getValue())
                viewModelMileageTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMileageTextColor != null ? viewModelMileageTextColor.getValue() : null);
            }
            // cityName in slot 11 supplies titleTextView's text; a null model or value passes null
            // text to TextViewBindingAdapter.setText.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityName
                        viewModelCityName = viewModel.cityName;
                    }
                    updateLiveDataRegistration(11, viewModelCityName);
                if (viewModelCityName != null) {
                    // read viewModel.cityName.getValue()
                    viewModelCityNameGetValue = viewModelCityName.getValue();
                }
            }
        }

        // Second group: each write is guarded by the same mask as the read that produced its
        // value, so a view is touched only when its own source, the model or everything changed.
        if ((dirtyFlags & 0x3100L) != 0) {

            app.ui.view.ViewHelper.setTextColorValue(this.priceTextView, viewModelScaleTextColorGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            app.ui.view.ViewHelper.setBackgroundDrawable(this.priceIcon, viewModelScaleIconGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            app.ui.view.ViewHelper.setTextColorValue(this.countTextView, viewModelMileageTextColorGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            app.ui.view.ViewHelper.setBackgroundDrawable(this.filterIcon, viewModelMileageIconGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelCityNameGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            app.ui.view.ViewHelper.setTextColorValue(this.statusTextView, viewModelTypeTextColorGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            app.ui.view.ViewHelper.setBackgroundDrawable(this.sortIcon, viewModelTypeIconGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            app.ui.view.ViewHelper.setTextColorValue(this.timeTextView, viewModelBrandTextColorGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            app.ui.view.ViewHelper.setBackgroundDrawable(this.timeIcon, viewModelBrandIconGetValue);
        }
        // Click commands are rebound on every model swap or invalidation; with a null model each
        // layout gets a null command. The decoration for secondaryRecyclerView follows the same
        // 0x3000 rule.
        if ((dirtyFlags & 0x3000L) != 0) {

            app.binding.ViewBindingAdapters.bindThrottledClick(this.headerLayout, viewModelResetCommand);
            app.binding.ViewBindingAdapters.bindThrottledClick(this.emptyLayout, viewModelBrandCommand);
            app.binding.ViewBindingAdapters.bindThrottledClick(this.filterLayout, viewModelCityCommand);
            app.binding.ViewBindingAdapters.bindThrottledClick(this.sortLayout, viewModelLevelCommand);
            app.ui.view.ViewHelper.addRecyclerDecoration(this.secondaryRecyclerView, viewModelItemDecoration);
            app.binding.ViewBindingAdapters.bindThrottledClick(this.footerLayout, viewModelMultiCommand);
            app.binding.ViewBindingAdapters.bindThrottledClick(this.bottomLayout, viewModelAuctionTypeCommand);
        }
        // Applies the visibility computed in the slot 1 section from hasSelectedConditions.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.contentLayout.setVisibility(viewModelSizeHundredViewVISIBLEViewVISIBLE);
        }
        // Tested against 0x2000 alone, so layout managers are set only by invalidateAll, including
        // the call from the constructor, and not when setViewModel replaces the model.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.vehicleRecyclerView, com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers.linear(0, false));
            com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.secondaryRecyclerView, com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // vehicleRecyclerView shows selectedConditions through itemBinding2; the list reference
        // itself is passed, and its later changes come back through slot 5.
        if ((dirtyFlags & 0x3020L) != 0) {

            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.vehicleRecyclerView, viewModelItemBinding2, viewModelSelectedConditions, null, null, null, null, null, null, null);
        }
        // secondaryRecyclerView gets the value items held when read, with itemTagCallback in the
        // fifth position; each new value of items arrives through slot 7 and is passed here again.
        if ((dirtyFlags & 0x3080L) != 0) {

            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.secondaryRecyclerView, viewModelItemBinding, viewModelItemsGetValue, null, viewModelItemClickListener, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mileageIcon
        flag 1 (0x2L): viewModel.hasSelectedConditions
        flag 2 (0x4L): viewModel.typeTextColor
        flag 3 (0x8L): viewModel.brandTextColor
        flag 4 (0x10L): viewModel.scaleIcon
        flag 5 (0x20L): viewModel.selectedConditions
        flag 6 (0x40L): viewModel.typeIcon
        flag 7 (0x80L): viewModel.items
        flag 8 (0x100L): viewModel.scaleTextColor
        flag 9 (0x200L): viewModel.brandIcon
        flag 10 (0x400L): viewModel.mileageTextColor
        flag 11 (0x800L): viewModel.cityName
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L): viewModel.hasSelectedConditions.getValue() is false
        flag 15 (0x8000L): viewModel.hasSelectedConditions.getValue() is true
    flag mapping end*/
}
