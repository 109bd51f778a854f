/*
 * Binds one goods-package list item to a GoodsPackageViewModel. It fills in the countdown hour,
 * minute and second texts, the package name, prices and vehicle count, several visibility
 * switches, click and touch handlers, and a grid of package pictures. setViewModel, or a change in
 * one of eight observed LiveData fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views tied to them. It
 * registers each LiveData under local field ids 0 to 7, and onFieldChange maps the same ids back
 * to bits, so the two methods must keep matching ids.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.vehicleSource.data.GoodsPackageItemEntity;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import app.binding.ViewBindingAdapters;
import app.ui.view.ViewHelper;
import observables.BindingCommand;
import jalmeren.GoodsPackageViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;

/**
 * Bits of mDirtyFlags: 0x1 hoursText, 0x2 minutesText, 0x4 goodsEntity, 0x8 countdownVisible, 0x10
 * secondsText, 0x20 hasVehiclesVisible, 0x40 picItems, 0x80 distributionPriceVisible, 0x100 the
 * view model itself, and 0x200 a full invalidation. Each mask in executeBindings joins one field
 * bit with 0x300, so a new view model or a full rebind refreshes every view.
 */
public class ItemGoodsPackageListBindingImpl extends ItemGoodsPackageListBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; mapBindings stores them at slots 15 and 16
     * of the 17-slot bindings array so the constructor can hand them to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.count_down_ll, 15);
        sViewsWithIds.put(R.id.package_count_down_view, 16);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Unnamed view whose visibility follows distributionPriceVisible together with tagText and
     * descriptionText.
     */
    @NonNull
    private final View mboundView13;
    /**
     * Shows secondsText.
     */
    @NonNull
    private final MiddleBlackTextView mboundView2;
    /**
     * Shows minutesText.
     */
    @NonNull
    private final MiddleBlackTextView mboundView3;
    /**
     * Shows hoursText.
     */
    @NonNull
    private final MiddleBlackTextView mboundView4;
    /**
     * Shows the entity's vehicle count as text.
     */
    @NonNull
    private final TextView mboundView6;

    /**
     * Collects the 17 views under root by their layout tags and ids, then delegates to the private
     * constructor.
     */
    public ItemGoodsPackageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemGoodsPackageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields and matches cases 0 to 7 in onFieldChange;
        // the order of the casts must match the base class constructor parameters.
        super(bindingComponent, root, 8
            , (MiddleBlackTextView) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[5]
            , (MiddleBlackTextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[16]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            , (MiddleBlackTextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Clears the tag mapBindings used to find each view, now that the binding holds direct
        // references.
        this.nameText.setTag(null);
        this.secondContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (MiddleBlackTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MiddleBlackTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MiddleBlackTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout.setTag(null);
        this.packageList.setTag(null);
        this.countText.setTag(null);
        this.originalPriceText.setTag(null);
        this.tagText.setTag(null);
        this.descriptionText.setTag(null);
        // Marks root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; the views show nothing bound until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: bit 0x200 alone falls inside every mask in
                // executeBindings, so all views are refreshed and the picture grid's layout
                // manager is set.
                mDirtyFlags = 0x200L;
        }
        // requestRebind defers the work; views change only when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived during a bind, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; returning false for any other id tells the caller the
        // variable does not belong to this layout.
        if (BindingIds.viewModel == variableId) {
            setViewModel((GoodsPackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every executeBindings mask, so a new model, or null, re-reads all LiveData
     * and re-registers observers on the new instances. With null every text becomes null,
     * secondContainer becomes GONE and the vehicle count shows "0".
     */
    public void setViewModel(@Nullable GoodsPackageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration for that LiveData; an id
        // outside 0 to 7 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHoursText((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelMinutesText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelGoodsEntity((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelCountdownVisible((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelSecondsText((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelHasVehiclesVisible((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelPicItems((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelDistributionPriceVisible((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHoursText(MutableLiveData ViewModelHoursText, int fieldId) {
        // LiveData changes arrive with BindingIds._all; only then is bit 0x1 set, and returning
        // true makes the base class schedule a rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinutesText(MutableLiveData ViewModelMinutesText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes all six entity-backed texts together, since they are all read from the
     * same GoodsPackageItemEntity.
     */
    private boolean onChangeViewModelGoodsEntity(MutableLiveData ViewModelGoodsEntity, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownVisible(MutableLiveData ViewModelCountdownVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondsText(MutableLiveData ViewModelSecondsText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasVehiclesVisible(MutableLiveData ViewModelHasVehiclesVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-applies the grid adapter with the new list.
     */
    private boolean onChangeViewModelPicItems(MutableLiveData ViewModelPicItems, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistributionPriceVisible(MutableLiveData ViewModelDistributionPriceVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a change that lands while views
            // are being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block below works on the same instance even if
        // setViewModel runs meanwhile.
        GoodsPackageViewModel viewModel = mViewModel;
        String viewModelHoursTextGetValue = null;
        String viewModelMinutesTextGetValue = null;
        String viewModelSecondsTextGetValue = null;
        BindingCommand viewModelOnFirstAction = null;
        BindingCommand viewModelOnSecondAction = null;
        View.OnTouchListener viewModelTouchListener = null;
        String viewModelGoodsEntityPackageName = null;
        String viewModelGoodsEntityPackagePrice = null;
        String viewModelGoodsEntityPackagePriceUnit = null;
        String viewModelGoodsEntityDistributionPrice = null;
        String viewModelGoodsEntityDistributionPriceUnit = null;
        String viewModelGoodsEntityVehicleCountText = null;
        ItemBinding viewModelPicItemBinding = null;
        List viewModelPicItemsGetValue = null;
        // Visibility values start at 0, which equals View.VISIBLE, when nothing is read.
        int viewModelCountdownVisibleGetValue = 0;
        int viewModelDistributionPriceVisibleGetValue = 0;
        int viewModelHasVehiclesVisibleViewVISIBLEViewGONE = 0;

        // 0x3ff covers every defined bit, and each inner block re-reads only the LiveData its bit
        // names. For example, a minutesText change gives dirtyFlags 0x2, which matches 0x302 but
        // not 0x301, so hoursText is not re-read.
        if ((dirtyFlags & 0x3ffL) != 0) {
                if ((dirtyFlags & 0x301L) != 0) {
                        LiveData viewModelHoursText = null;
                        if (viewModel != null) {
                            viewModelHoursText = viewModel.hoursText;
                        }
                        // Observes this LiveData as field 0 and drops any earlier registration;
                        // null only removes the old one, so a replaced view model stops driving
                        // these views.
                        updateLiveDataRegistration(0, viewModelHoursText);
                        if (viewModelHoursText != null) {
                            viewModelHoursTextGetValue = (String) viewModelHoursText.getValue();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        LiveData viewModelMinutesText = null;
                        if (viewModel != null) {
                            viewModelMinutesText = viewModel.minutesText;
                        }
                        updateLiveDataRegistration(1, viewModelMinutesText);
                        if (viewModelMinutesText != null) {
                            viewModelMinutesTextGetValue = (String) viewModelMinutesText.getValue();
                        }
                }
                // The three handlers are plain fields, not LiveData, so they are read only on a
                // new view model or a full rebind; reassigning them on the same model has no
                // effect until setViewModel is called again.
                if ((dirtyFlags & 0x300L) != 0) {
                        if (viewModel != null) {
                            viewModelOnSecondAction = viewModel.onSecondAction;
                            viewModelTouchListener = viewModel.touchListener;
                            viewModelOnFirstAction = viewModel.onFirstAction;
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        LiveData viewModelGoodsEntity = null;
                        if (viewModel != null) {
                            viewModelGoodsEntity = viewModel.goodsEntity;
                        }
                        // The entity is observed as a whole: changing a property inside the held
                        // object without posting a new value does not refresh these texts.
                        updateLiveDataRegistration(2, viewModelGoodsEntity);
                        GoodsPackageItemEntity viewModelGoodsEntityGetValue = null;
                        if (viewModelGoodsEntity != null) {
                            viewModelGoodsEntityGetValue = (GoodsPackageItemEntity) viewModelGoodsEntity.getValue();
                        }
                        // Stays 0 when the entity or its LiveData is null, so the count text then
                        // reads "0" rather than empty.
                        int viewModelGoodsEntityVehicleCount = 0;
                        if (viewModelGoodsEntityGetValue != null) {
                            viewModelGoodsEntityDistributionPrice = viewModelGoodsEntityGetValue.getDistributionPrice();
                            viewModelGoodsEntityPackagePrice = viewModelGoodsEntityGetValue.getPackagePrice();
                            viewModelGoodsEntityVehicleCount = viewModelGoodsEntityGetValue.getVehicleCount();
                            viewModelGoodsEntityDistributionPriceUnit = viewModelGoodsEntityGetValue.getDistributionPriceUnit();
                            viewModelGoodsEntityPackagePriceUnit = viewModelGoodsEntityGetValue.getPackagePriceUnit();
                            viewModelGoodsEntityPackageName = viewModelGoodsEntityGetValue.getPackageName();
                        }
                        viewModelGoodsEntityVehicleCountText = String.valueOf(viewModelGoodsEntityVehicleCount);
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        LiveData viewModelPicItems = null;
                        if (viewModel != null) {
                            // picItemBinding is a plain field, read here alongside the observed
                            // picItems list.
                            viewModelPicItemBinding = viewModel.picItemBinding;
                            viewModelPicItems = viewModel.picItems;
                        }
                        updateLiveDataRegistration(6, viewModelPicItems);
                        if (viewModelPicItems != null) {
                            viewModelPicItemsGetValue = (List) viewModelPicItems.getValue();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        LiveData viewModelCountdownVisible = null;
                        if (viewModel != null) {
                            viewModelCountdownVisible = viewModel.countdownVisible;
                        }
                        updateLiveDataRegistration(3, viewModelCountdownVisible);
                        // safeUnbox turns a null Integer into 0, which setVisibility treats as
                        // VISIBLE; the held value goes straight to setVisibility, so it must be a
                        // View visibility constant.
                        viewModelCountdownVisibleGetValue = ViewDataBinding.safeUnbox(viewModelCountdownVisible != null ? (Integer) viewModelCountdownVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        LiveData viewModelSecondsText = null;
                        if (viewModel != null) {
                            viewModelSecondsText = viewModel.secondsText;
                        }
                        updateLiveDataRegistration(4, viewModelSecondsText);
                        if (viewModelSecondsText != null) {
                            viewModelSecondsTextGetValue = (String) viewModelSecondsText.getValue();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        LiveData viewModelHasVehiclesVisible = null;
                        if (viewModel != null) {
                            viewModelHasVehiclesVisible = viewModel.hasVehiclesVisible;
                        }
                        updateLiveDataRegistration(5, viewModelHasVehiclesVisible);
                        // Boolean switch: true shows secondContainer, while false or null hides it
                        // with GONE.
                        boolean viewModelHasVehiclesVisibleGetValue = ViewDataBinding.safeUnbox(viewModelHasVehiclesVisible != null ? (Boolean) viewModelHasVehiclesVisible.getValue() : null);
                        if ((dirtyFlags & 0x320L) != 0) {
                            if (viewModelHasVehiclesVisibleGetValue) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        viewModelHasVehiclesVisibleViewVISIBLEViewGONE = viewModelHasVehiclesVisibleGetValue ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        LiveData viewModelDistributionPriceVisible = null;
                        if (viewModel != null) {
                            viewModelDistributionPriceVisible = viewModel.distributionPriceVisible;
                        }
                        updateLiveDataRegistration(7, viewModelDistributionPriceVisible);
                        // Same null-to-0 rule as countdownVisible; the resulting int is applied to
                        // three views below.
                        viewModelDistributionPriceVisibleGetValue = ViewDataBinding.safeUnbox(viewModelDistributionPriceVisible != null ? (Integer) viewModelDistributionPriceVisible.getValue() : null);
                }
        }
        // nameText runs onSecondAction, the item's outer layout runs onFirstAction, and the touch
        // listener goes to the picture list.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewBindingAdapters.bindThrottledClick(this.nameText, viewModelOnSecondAction);
            ViewBindingAdapters.bindThrottledClick(this.mboundView0, viewModelOnFirstAction);
            ViewHelper.setRecyclerTouchListener(this.packageList, viewModelTouchListener);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.secondContainer.setVisibility(viewModelHasVehiclesVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.mboundView13.setVisibility(viewModelDistributionPriceVisibleGetValue);
            this.tagText.setVisibility(viewModelDistributionPriceVisibleGetValue);
            this.descriptionText.setVisibility(viewModelDistributionPriceVisibleGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Seconds go to mboundView2, minutes to mboundView3 and hours to mboundView4.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSecondsTextGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMinutesTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelHoursTextGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The vehicle count goes into mboundView6, the package name into priceText and the
            // package price into countText. The price unit goes into originalPriceText, the
            // distribution price into tagText and its unit into descriptionText.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelGoodsEntityVehicleCountText);
            TextViewBindingAdapter.setText(this.priceText, viewModelGoodsEntityPackageName);
            TextViewBindingAdapter.setText(this.countText, viewModelGoodsEntityPackagePrice);
            TextViewBindingAdapter.setText(this.originalPriceText, viewModelGoodsEntityPackagePriceUnit);
            TextViewBindingAdapter.setText(this.tagText, viewModelGoodsEntityDistributionPrice);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelGoodsEntityDistributionPriceUnit);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // rootLayout's visibility follows countdownVisible; the outer view mboundView0 is
            // never hidden here.
            this.rootLayout.setVisibility(viewModelCountdownVisibleGetValue);
        }
        // Bit 0x200 is set only by invalidateAll, so the layout manager is installed at
        // construction and on explicit full rebinds, not on each data change.
        if ((dirtyFlags & 0x200L) != 0) {
            // four-column grid for the package pictures
            ViewAdapter.setLayoutManager(this.packageList, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Runs on a picItems or view model change; with a null model both the item binding and
            // the list are null, and the seven remaining arguments are passed as null.
            RecyclerViewAdapterBindings.setAdapter(this.packageList, viewModelPicItemBinding, viewModelPicItemsGetValue, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
