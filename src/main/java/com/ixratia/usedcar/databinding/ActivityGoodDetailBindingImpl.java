/*
 * Binds a GoodDetailViewModel to a goods detail screen, covering text, colours, visibility, a
 * background, click commands, a tag layout and three grid adapters. The constructor maps the
 * layout's views and calls invalidateAll. After that, setViewModel and each observed LiveData only
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the same lock and re-reads only the view-model values whose bits are set. It re-registers the
 * LiveData observers in 23 numbered slots and then pushes the values to the views. Every bit a
 * LiveData slot sets is 1 << slot, bit 23 (0x800000) means the view model was replaced, and bit 24
 * (0x1000000) means invalidate everything.
 */
package com.ixratia.usedcar.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.commodity.data.GoodsDetail;
import com.ixratia.usedcar.commodity.viewmodels.CarItem;
import com.ixratia.usedcar.commodity.viewmodels.GoodDetailViewModel;
import com.ixratia.usedcar.commodity.viewmodels.SpecGroup;
import com.ixratia.usedcar.commodity.viewmodels.SpecItem;
import com.ixratia.usedcar.commodity.widget.FlatGridView;
import com.ixratia.usedcar.common.widget.flexbox.AutoLinefeedTagLayout;
import com.ixratia.usedcar.home.data.GoodsTag;
import com.ixratia.usedcar.home.widget.tag.GoodsTagBindingAdapters;
import com.ixratia.usedcar.home.widget.state.StateBindingAdapters;
import observables.BindingCommand;

import com.youth.banner.Banner;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * DataBinder impl for com.ixratia.usedcar.databinding.ActivityGoodDetailBinding
 */
public class ActivityGoodDetailBindingImpl extends ActivityGoodDetailBinding {

    // Included layouts
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    // View ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry tells mapBindings to store the view with that id at the given index of the
        // 40-slot bindings array; indices 27 to 39 are all id-only views, and the lower indices
        // are filled from the views' binding tags.
        sViewsWithIds.put(R.id.vehicle_picture_banner, 27);
        sViewsWithIds.put(R.id.indicator_tv, 28);
        sViewsWithIds.put(R.id.price_layout, 29);
        sViewsWithIds.put(R.id.location_img, 30);
        sViewsWithIds.put(R.id.level_info_title, 31);
        sViewsWithIds.put(R.id.level_info_label, 32);
        sViewsWithIds.put(R.id.level_layout, 33);
        sViewsWithIds.put(R.id.repair_title, 34);
        sViewsWithIds.put(R.id.bottom_layout, 35);
        sViewsWithIds.put(R.id.call_tv, 36);
        sViewsWithIds.put(R.id.cart_tv, 37);
        sViewsWithIds.put(R.id.icon_empty, 38);
        sViewsWithIds.put(R.id.popup_frag_container, 39);
    }

    // View fields
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Like rootLayout, these views are held only by this class, taken from fixed slots of the
     * bindings array in the constructor, and each is written by exactly one block of
     * executeBindings.
     */
    @NonNull
    private final TextView saleLevelNameView;
    @NonNull
    private final TextView saleLevelDescView;
    @NonNull
    private final LinearLayout levelLayout;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final RelativeLayout repairLayout;

    // Dirty flags: one bit per observed LiveData, plus the view model
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns an array of 40 views indexed as described
     * for sViewsWithIds; no included layouts are mapped because sIncludes is null.
     */
    public ActivityGoodDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ActivityGoodDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 23 is the count of local observable slots, matching cases 0 to 22 in onFieldChange and
        // the slot arguments given to updateLiveDataRegistration; the casts depend on each
        // bindings index holding a view of exactly that type.
        super(component, root, 23,
                (LinearLayout) bindings[21],
                (TextView) bindings[22],
                (LinearLayout) bindings[35],
                (LinearLayout) bindings[23],
                (RelativeLayout) bindings[18],
                (TextView) bindings[36],
                (RelativeLayout) bindings[19],
                (TextView) bindings[37],
                (ImageView) bindings[17],
                (FlatGridView) bindings[16],
                (ImageView) bindings[14],
                (RelativeLayout) bindings[25],
                (TextView) bindings[26],
                (ImageView) bindings[38],
                (ImageView) bindings[9],
                (TextView) bindings[28],
                (FlatGridView) bindings[13],
                (RelativeLayout) bindings[32],
                (TextView) bindings[31],
                (RelativeLayout) bindings[33],
                (ImageView) bindings[30],
                (FrameLayout) bindings[39],
                (RelativeLayout) bindings[29],
                (TextView) bindings[34],
                (AutoLinefeedTagLayout) bindings[3],
                (TextView) bindings[20],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (FlatGridView) bindings[7],
                (TextView) bindings[6],
                (Banner) bindings[27],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[10]);

        // Clearing the binding tags after mapping leaves each view's tag unset, so the tags read
        // by mapBindings do not stay on the views.
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceLayout.setTag(null);
        this.serviceLayout.setTag(null);
        this.imageLayout.setTag(null);
        this.backButton.setTag(null);
        this.specGrid.setTag(null);
        this.shareButton.setTag(null);
        this.bottomBar.setTag(null);
        this.priceText.setTag(null);
        this.favoriteIcon.setTag(null);
        this.configGrid.setTag(null);

        // Index 0 is the root RelativeLayout, which is also tagged here even though no expression
        // writes to it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.saleLevelNameView = (TextView) bindings[11];
        this.saleLevelNameView.setTag(null);

        this.saleLevelDescView = (TextView) bindings[12];
        this.saleLevelDescView.setTag(null);

        this.levelLayout = (LinearLayout) bindings[15];
        this.levelLayout.setTag(null);

        this.priceView = (TextView) bindings[24];
        this.priceView.setTag(null);

        this.repairLayout = (RelativeLayout) bindings[8];
        this.repairLayout.setTag(null);

        this.tagLayout.setTag(null);
        this.brandText.setTag(null);
        this.modelText.setTag(null);
        this.mileageText.setTag(null);
        this.serviceGrid.setTag(null);
        this.dealerText.setTag(null);
        this.callText.setTag(null);
        this.bookText.setTag(null);
        this.buyText.setTag(null);

        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must run last in the constructor: it replaces the initial all-ones mDirtyFlags with the
        // full-invalidation bit and schedules the first executeBindings, which registers every
        // LiveData slot.
        invalidateAll();
    }

    /**
     * Sets only bit 24 rather than OR-ing. Every mask tested in executeBindings contains
     * 0x1000000, so the next pass recomputes and rewrites all values.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings, including the initial
     * state before the first pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable id 3, the view model; any other id is left unhandled and
     * reported with false so the caller can tell it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (3 == variableId) {
            setViewModel((GoodDetailViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * The field is assigned before the dirty bit is set, so the rebind that follows reads the new
     * view model. Passing null is allowed: executeBindings then registers null in every slot and
     * writes default values.
     */
    public void setViewModel(@Nullable GoodDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 23 (0x800000) appears in every mask in executeBindings, so a new view model
            // refreshes every value and moves every LiveData observer to the new model's
            // instances.
            mDirtyFlags |= 0x800000L;
        }
        // Notifies listeners on this binding that property 3 (the id accepted by setVariable) has
        // changed, then queues a rebind instead of binding immediately.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when the LiveData registered in slot localFieldId emits. Each case marks bit 1 <<
     * localFieldId and returns true so a rebind is scheduled. For example, slot 10 sets 0x400,
     * which only the blocks masked with 0x1800400 pick up.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0:
                return observeSpecGroups((MutableLiveData<List<SpecGroup>>) object, fieldId);
            case 1:
                return observeTabIndex((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return observeCounter((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return observeStockCount((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return observeBadgeVisibility((MutableLiveData<Integer>) object, fieldId);
            case 5:
                return observeEmptyVisibility((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return observeLoadingVisibility((MutableLiveData<Integer>) object, fieldId);
            case 7:
                return observeBannerVisibility((MutableLiveData<Integer>) object, fieldId);
            case 8:
                return observeFavoriteState((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return observeTextColor((MutableLiveData<Integer>) object, fieldId);
            case 10:
                return observeCarList((MutableLiveData<List<CarItem>>) object, fieldId);
            case 11:
                return observeTitle((MutableLiveData<String>) object, fieldId);
            case 12:
                return observeTagVisibility((MutableLiveData<Integer>) object, fieldId);
            case 13:
                return observeBrandName((MutableLiveData<String>) object, fieldId);
            case 14:
                return observeParkDeptVisibility((MutableLiveData<Integer>) object, fieldId);
            case 15:
                return observeBackground((MutableLiveData<Drawable>) object, fieldId);
            case 16:
                return observeSubTitle((MutableLiveData<String>) object, fieldId);
            case 17:
                return observeIconVisibility((MutableLiveData<Integer>) object, fieldId);
            case 18:
                return observeSpecList((MutableLiveData<List<SpecItem>>) object, fieldId);
            case 19:
                return observeFinalPriceColor((MutableLiveData<Integer>) object, fieldId);
            case 20:
                return observeSubtitle((MutableLiveData<String>) object, fieldId);
            case 21:
                return observeCityName((MutableLiveData<String>) object, fieldId);
            case 22:
                return observeGoodsDetail((MutableLiveData<GoodsDetail>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 denotes a change of the whole object, the only kind a LiveData reports. Any other
     * fieldId leaves the flags alone and returns false. The same pattern repeats for all 23 slots
     * below.
     */
    private boolean observeSpecGroups(MutableLiveData<List<SpecGroup>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 marks bit 0x2; the slot is registered by executeBindings with the view model's
     * backButtonResource LiveData.
     */
    private boolean observeTabIndex(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 marks bit 0x4, tested by the backButton visibility block.
     */
    private boolean observeCounter(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 marks bit 0x8, tested by the bookText visibility block.
     */
    private boolean observeStockCount(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean observeBadgeVisibility(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean observeEmptyVisibility(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean observeLoadingVisibility(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean observeBannerVisibility(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds a Boolean LiveData; bit 0x100 drives the StateBindingAdapters call on bookText.
     */
    private boolean observeFavoriteState(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean observeTextColor(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean observeCarList(MutableLiveData<List<CarItem>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean observeTitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean observeTagVisibility(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean observeBrandName(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean observeParkDeptVisibility(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 carries a Drawable; bit 0x8000 re-applies the priceLayout background.
     */
    private boolean observeBackground(MutableLiveData<Drawable> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean observeSubTitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean observeIconVisibility(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean observeSpecList(MutableLiveData<List<SpecItem>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean observeFinalPriceColor(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean observeSubtitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean observeCityName(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 is the GoodsDetail LiveData; bit 0x400000 refreshes all six views derived from that
     * single object together.
     */
    private boolean observeGoodsDetail(MutableLiveData<GoodsDetail> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first resolves values for each dirty group, re-registering that
     * group's LiveData slot. It then writes to views only under the same masks, so a value is only
     * written if it was recomputed in this pass.
     */
    @Override
    protected void executeBindings() {
        long currentFlags;
        // The flags are copied and zeroed under the lock, so a LiveData change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            currentFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once so both phases use the same view model even if setViewModel runs meanwhile.
        GoodDetailViewModel vm = this.viewModel;

        // Data binding fields
        ItemBinding itemBindingSpecItem = null;
        // Locals start as null, 0 or false. When the view model or its LiveData is null these
        // defaults are what gets written; for visibility an int of 0 equals View.VISIBLE.
        List<SpecItem> specListValue = null;
        ItemBinding itemBindingCarItem = null;
        List<CarItem> carListValue = null;
        ItemBinding itemBindingSpecGroup = null;
        List<SpecGroup> specGroupsValue = null;
        BindingCommand headerLayoutCommand = null;
        BindingCommand priceLayoutCommand = null;
        BindingCommand serviceLayoutCommand = null;
        BindingCommand imageLayoutCommand = null;
        BindingCommand backButtonCommand = null;
        BindingCommand shareButtonCommand = null;
        BindingCommand bottomBarCommand = null;
        BindingCommand favoriteIconCommand = null;
        BindingCommand buyTextCommand = null;
        int backButtonResource = 0;
        int backButtonVisibility = 0;
        int bookTextVisibility = 0;
        int bottomBarVisibility = 0;
        int repairLayoutVisibility = 0;
        int shareButtonResource = 0;
        int shareButtonVisibility = 0;
        boolean bookTextState = false;
        int titleTextColor = 0;
        String brandTextValue = null;
        int levelLayoutVisibility = 0;
        String bookTextValue = null;
        int buyTextVisibility = 0;
        Drawable priceLayoutBackground = null;
        String callTextValue = null;
        int brandTextVisibility = 0;
        int priceViewTextColor = 0;
        String titleTextValue = null;
        String priceTextValue = null;
        String detailSaleLevelName = null;
        String detailSaleLevelDesc = null;
        List<GoodsTag> detailGoodsTagList = null;
        String detailName = null;
        String detailVehicleCityShow = null;
        String detailParkDeptName = null;

        // Resolve data binding fields from view model
        if ((currentFlags & 0x1840000L) != 0) {
            // The mask 0x1840000 is 0x1000000 | 0x800000 | 0x40000 (slot 18), so this block runs
            // on invalidateAll, on a new view model or when slot 18 emits.
            LiveData<List<SpecItem>> dataSpecList = null;
            if (vm != null) {
                itemBindingSpecItem = vm.specItemBinding;
                dataSpecList = vm.specItems;
            }
            // Moves slot 18's observer to the current LiveData, or drops it when the view model or
            // its field is null; without this a replaced view model's list would keep driving the
            // grid.
            updateLiveDataRegistration(18, dataSpecList);
            if (dataSpecList != null) {
                specListValue = dataSpecList.getValue();
            }
        }

        // Click commands are plain fields, not LiveData, so their mask holds only the invalidate
        // and view-model bits and they are re-read only then.
        if ((currentFlags & 0x1800000L) != 0) {
            if (vm != null) {
                serviceLayoutCommand = vm.serviceLayoutCommand;
                imageLayoutCommand = vm.imageLayoutCommand;
                priceLayoutCommand = vm.priceLayoutCommand;
                backButtonCommand = vm.backButtonCommand;
                favoriteIconCommand = vm.favoriteIconCommand;
                headerLayoutCommand = vm.headerLayoutCommand;
                buyTextCommand = vm.buyTextCommand;
                shareButtonCommand = vm.shareButtonCommand;
                bottomBarCommand = vm.bottomBarCommand;
            }
        }

        // Bit 0x400 (slot 10) selects the car-item list and its item binding, later given to
        // configGrid.
        if ((currentFlags & 0x1800400L) != 0) {
            LiveData<List<CarItem>> dataCarList = null;
            if (vm != null) {
                itemBindingCarItem = vm.carItemBinding;
                dataCarList = vm.carItems;
            }
            updateLiveDataRegistration(10, dataCarList);
            if (dataCarList != null) {
                carListValue = dataCarList.getValue();
            }
        }

        // Bit 0x1 (slot 0) selects the spec-group list and its item binding, later given to
        // serviceGrid.
        if ((currentFlags & 0x1800001L) != 0) {
            LiveData<List<SpecGroup>> dataSpecGroups = null;
            if (vm != null) {
                dataSpecGroups = vm.specGroups;
                itemBindingSpecGroup = vm.specGroupItemBinding;
            }
            updateLiveDataRegistration(0, dataSpecGroups);
            if (dataSpecGroups != null) {
                specGroupsValue = dataSpecGroups.getValue();
            }
        }

        if ((currentFlags & 0x1800002L) != 0) {
            LiveData<Integer> dataBackButtonResource = null;
            if (vm != null) {
                dataBackButtonResource = vm.backButtonResource;
            }
            updateLiveDataRegistration(1, dataBackButtonResource);
            // safeUnbox turns a null Integer into 0, so a LiveData with no value yet yields
            // resource id 0 instead of throwing on unboxing.
            backButtonResource = ViewDataBinding.safeUnbox(
                    dataBackButtonResource != null ? dataBackButtonResource.getValue() : null);
        }

        // The same resolve pattern repeats for each Integer LiveData below: pick the field from
        // the view model, register it in its slot, unbox its current value with null becoming 0.
        if ((currentFlags & 0x1800004L) != 0) {
            LiveData<Integer> dataBackButtonVisibility = null;
            if (vm != null) {
                dataBackButtonVisibility = vm.backButtonVisibility;
            }
            updateLiveDataRegistration(2, dataBackButtonVisibility);
            backButtonVisibility = ViewDataBinding.safeUnbox(
                    dataBackButtonVisibility != null ? dataBackButtonVisibility.getValue() : null);
        }

        if ((currentFlags & 0x1800008L) != 0) {
            LiveData<Integer> dataBookTextVisibility = null;
            if (vm != null) {
                dataBookTextVisibility = vm.bookTextVisibility;
            }
            updateLiveDataRegistration(3, dataBookTextVisibility);
            bookTextVisibility = ViewDataBinding.safeUnbox(
                    dataBookTextVisibility != null ? dataBookTextVisibility.getValue() : null);
        }

        if ((currentFlags & 0x1800010L) != 0) {
            LiveData<Integer> dataBottomBarVisibility = null;
            if (vm != null) {
                dataBottomBarVisibility = vm.bottomBarVisibility;
            }
            updateLiveDataRegistration(4, dataBottomBarVisibility);
            bottomBarVisibility = ViewDataBinding.safeUnbox(
                    dataBottomBarVisibility != null ? dataBottomBarVisibility.getValue() : null);
        }

        // Slot 5 (bit 0x20) supplies the visibility for repairLayout.
        if ((currentFlags & 0x1800020L) != 0) {
            LiveData<Integer> dataRepairLayoutVisibility = null;
            if (vm != null) {
                dataRepairLayoutVisibility = vm.repairLayoutVisibility;
            }
            updateLiveDataRegistration(5, dataRepairLayoutVisibility);
            repairLayoutVisibility = ViewDataBinding.safeUnbox(
                    dataRepairLayoutVisibility != null ? dataRepairLayoutVisibility.getValue() : null);
        }

        if ((currentFlags & 0x1800040L) != 0) {
            LiveData<Integer> dataShareButtonResource = null;
            if (vm != null) {
                dataShareButtonResource = vm.shareButtonResource;
            }
            updateLiveDataRegistration(6, dataShareButtonResource);
            shareButtonResource = ViewDataBinding.safeUnbox(
                    dataShareButtonResource != null ? dataShareButtonResource.getValue() : null);
        }

        if ((currentFlags & 0x1800080L) != 0) {
            LiveData<Integer> dataShareButtonVisibility = null;
            if (vm != null) {
                dataShareButtonVisibility = vm.shareButtonVisibility;
            }
            updateLiveDataRegistration(7, dataShareButtonVisibility);
            shareButtonVisibility = ViewDataBinding.safeUnbox(
                    dataShareButtonVisibility != null ? dataShareButtonVisibility.getValue() : null);
        }

        // A null Boolean unboxes to false, so bookText gets state false until slot 8's LiveData
        // holds a value.
        if ((currentFlags & 0x1800100L) != 0) {
            LiveData<Boolean> dataBookTextState = null;
            if (vm != null) {
                dataBookTextState = vm.bookTextState;
            }
            updateLiveDataRegistration(8, dataBookTextState);
            bookTextState = ViewDataBinding.safeUnbox(
                    dataBookTextState != null ? dataBookTextState.getValue() : null);
        }

        if ((currentFlags & 0x1800200L) != 0) {
            LiveData<Integer> dataTitleTextColor = null;
            if (vm != null) {
                dataTitleTextColor = vm.titleTextColor;
            }
            updateLiveDataRegistration(9, dataTitleTextColor);
            titleTextColor = ViewDataBinding.safeUnbox(
                    dataTitleTextColor != null ? dataTitleTextColor.getValue() : null);
        }

        // String LiveData are read directly with no unboxing, so a missing value stays null and
        // clears the text.
        if ((currentFlags & 0x1800800L) != 0) {
            LiveData<String> dataBrandText = null;
            if (vm != null) {
                dataBrandText = vm.brandText;
            }
            updateLiveDataRegistration(11, dataBrandText);
            if (dataBrandText != null) {
                brandTextValue = dataBrandText.getValue();
            }
        }

        // Slot 12 (bit 0x1000) supplies levelLayout's visibility.
        if ((currentFlags & 0x1801000L) != 0) {
            LiveData<Integer> dataLevelLayoutVisibility = null;
            if (vm != null) {
                dataLevelLayoutVisibility = vm.levelLayoutVisibility;
            }
            updateLiveDataRegistration(12, dataLevelLayoutVisibility);
            levelLayoutVisibility = ViewDataBinding.safeUnbox(
                    dataLevelLayoutVisibility != null ? dataLevelLayoutVisibility.getValue() : null);
        }

        if ((currentFlags & 0x1802000L) != 0) {
            LiveData<String> dataBookText = null;
            if (vm != null) {
                dataBookText = vm.bookText;
            }
            updateLiveDataRegistration(13, dataBookText);
            if (dataBookText != null) {
                bookTextValue = dataBookText.getValue();
            }
        }

        if ((currentFlags & 0x1804000L) != 0) {
            LiveData<Integer> dataBuyTextVisibility = null;
            if (vm != null) {
                dataBuyTextVisibility = vm.buyTextVisibility;
            }
            updateLiveDataRegistration(14, dataBuyTextVisibility);
            buyTextVisibility = ViewDataBinding.safeUnbox(
                    dataBuyTextVisibility != null ? dataBuyTextVisibility.getValue() : null);
        }

        // Slot 15 (bit 0x8000) gives the Drawable for priceLayout; null removes its background.
        if ((currentFlags & 0x1808000L) != 0) {
            LiveData<Drawable> dataPriceLayoutBackground = null;
            if (vm != null) {
                dataPriceLayoutBackground = vm.priceLayoutBackground;
            }
            updateLiveDataRegistration(15, dataPriceLayoutBackground);
            if (dataPriceLayoutBackground != null) {
                priceLayoutBackground = dataPriceLayoutBackground.getValue();
            }
        }

        if ((currentFlags & 0x1810000L) != 0) {
            LiveData<String> dataCallText = null;
            if (vm != null) {
                dataCallText = vm.callText;
            }
            updateLiveDataRegistration(16, dataCallText);
            if (dataCallText != null) {
                callTextValue = dataCallText.getValue();
            }
        }

        if ((currentFlags & 0x1820000L) != 0) {
            LiveData<Integer> dataBrandTextVisibility = null;
            if (vm != null) {
                dataBrandTextVisibility = vm.brandTextVisibility;
            }
            updateLiveDataRegistration(17, dataBrandTextVisibility);
            brandTextVisibility = ViewDataBinding.safeUnbox(
                    dataBrandTextVisibility != null ? dataBrandTextVisibility.getValue() : null);
        }

        // Slot 19 (bit 0x80000) gives the text colour for priceView.
        if ((currentFlags & 0x1880000L) != 0) {
            LiveData<Integer> dataPriceViewTextColor = null;
            if (vm != null) {
                dataPriceViewTextColor = vm.priceViewTextColor;
            }
            updateLiveDataRegistration(19, dataPriceViewTextColor);
            priceViewTextColor = ViewDataBinding.safeUnbox(
                    dataPriceViewTextColor != null ? dataPriceViewTextColor.getValue() : null);
        }

        if ((currentFlags & 0x1900000L) != 0) {
            LiveData<String> dataTitleText = null;
            if (vm != null) {
                dataTitleText = vm.titleText;
            }
            updateLiveDataRegistration(20, dataTitleText);
            if (dataTitleText != null) {
                titleTextValue = dataTitleText.getValue();
            }
        }

        // Mask 0x1a00000 is 0x1000000 | 0x800000 | 0x200000, the bit of slot 21, which supplies
        // priceText.
        if ((currentFlags & 0x1a00000L) != 0) {
            LiveData<String> dataPriceText = null;
            if (vm != null) {
                dataPriceText = vm.priceText;
            }
            updateLiveDataRegistration(21, dataPriceText);
            if (dataPriceText != null) {
                priceTextValue = dataPriceText.getValue();
            }
        }

        // Mask 0x1c00000 adds bit 0x400000 (slot 22) to the invalidate and view-model bits.
        if ((currentFlags & 0x1c00000L) != 0) {
            LiveData<GoodsDetail> dataGoodsDetail = null;
            if (vm != null) {
                dataGoodsDetail = vm.goodsDetail;
            }
            // Only the GoodsDetail LiveData itself is observed; changing fields inside the same
            // object does not set slot 22's bit, so a new object must be posted to refresh these
            // views.
            updateLiveDataRegistration(22, dataGoodsDetail);

            GoodsDetail detail = null;
            if (dataGoodsDetail != null) {
                detail = dataGoodsDetail.getValue();
            }

            // With no GoodsDetail, all six derived values stay null, so the matching text views
            // and the tag layout are cleared rather than keeping old content.
            if (detail != null) {
                detailName = detail.getName();
                detailSaleLevelDesc = detail.saleLevelDesc;
                detailParkDeptName = detail.getParkDeptName();
                detailGoodsTagList = detail.getGoodsTagList();
                detailVehicleCityShow = detail.getVehicleCityShow();
                detailSaleLevelName = detail.saleLevelName;
            }
        }

        // Push the resolved values to the views

        if ((currentFlags & 0x1800000L) != 0) {
            // Bind click commands to the views
            app.binding.ViewBindingAdapters.bindLayoutClick(this.headerLayout, headerLayoutCommand);
            // Each view is handed its command through the same adapter; when the view model is
            // null the commands are null.
            app.binding.ViewBindingAdapters.bindLayoutClick(this.priceLayout, priceLayoutCommand);
            app.binding.ViewBindingAdapters.bindLayoutClick(this.serviceLayout, serviceLayoutCommand);
            app.binding.ViewBindingAdapters.bindLayoutClick(this.imageLayout, imageLayoutCommand);
            app.binding.ViewBindingAdapters.bindLayoutClick(this.backButton, backButtonCommand);
            app.binding.ViewBindingAdapters.bindLayoutClick(this.shareButton, shareButtonCommand);
            app.binding.ViewBindingAdapters.bindLayoutClick(this.bottomBar, bottomBarCommand);
            app.binding.ViewBindingAdapters.bindLayoutClick(this.favoriteIcon, favoriteIconCommand);
            app.binding.ViewBindingAdapters.bindLayoutClick(this.buyText, buyTextCommand);
        }

        // Bit 0x100000 comes from slot 20, so the title text updates independently of its colour,
        // which depends on slot 9.
        if ((currentFlags & 0x1900000L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }

        // titleTextColor is an int from safeUnbox, so a missing value applies colour 0.
        if ((currentFlags & 0x1800200L) != 0) {
            this.titleText.setTextColor(titleTextColor);
        }

        // Writes priceLayout's background, or clears it when the resolved Drawable is null.
        if ((currentFlags & 0x1808000L) != 0) {
            ViewBindingAdapter.setBackground(this.priceLayout, priceLayoutBackground);
        }

        if ((currentFlags & 0x1800004L) != 0) {
            this.backButton.setVisibility(backButtonVisibility);
        }

        // The resource id comes from slot 1; backButton's visibility is written separately under
        // slot 2's mask just above.
        if ((currentFlags & 0x1800002L) != 0) {
            com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter.setResourceId(this.backButton, backButtonResource);
        }

        // Rebinds specGrid with the item binding and list resolved for slot 18; the other adapter
        // arguments are passed as null or 0.
        if ((currentFlags & 0x1840000L) != 0) {
            BindingCollectionAdapters.setAdapter(this.specGrid, itemBindingSpecItem, null, specListValue,
                    null, 0, null, null);
        }

        if ((currentFlags & 0x1800080L) != 0) {
            this.shareButton.setVisibility(shareButtonVisibility);
        }

        if ((currentFlags & 0x1800040L) != 0) {
            com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter.setResourceId(this.shareButton, shareButtonResource);
        }

        if ((currentFlags & 0x1800010L) != 0) {
            this.bottomBar.setVisibility(bottomBarVisibility);
        }

        if ((currentFlags & 0x1a00000L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceTextValue);
        }

        // configGrid receives the slot 10 list; a null list or item binding comes from a null view
        // model or LiveData.
        if ((currentFlags & 0x1800400L) != 0) {
            BindingCollectionAdapters.setAdapter(this.configGrid, itemBindingCarItem, null, carListValue,
                    null, 0, null, null);
        }

        // The six GoodsDetail-derived values are written together since they share slot 22's bit;
        // for example, the mileageText view shows the detail's vehicle city value and dealerText
        // its park department name.
        if ((currentFlags & 0x1c00000L) != 0) {
            TextViewBindingAdapter.setText(this.saleLevelNameView, detailSaleLevelName);
            TextViewBindingAdapter.setText(this.saleLevelDescView, detailSaleLevelDesc);
            // The tag list from GoodsDetail goes to the custom adapter for tagLayout, receiving
            // null when no detail is present.
            GoodsTagBindingAdapters.setGoodsTags(this.tagLayout, detailGoodsTagList);
            TextViewBindingAdapter.setText(this.modelText, detailName);
            TextViewBindingAdapter.setText(this.mileageText, detailVehicleCityShow);
            TextViewBindingAdapter.setText(this.dealerText, detailParkDeptName);
        }

        // These views are private fields of this class; their values come from slots 12, 19 and 5
        // respectively.
        if ((currentFlags & 0x1801000L) != 0) {
            this.levelLayout.setVisibility(levelLayoutVisibility);
        }

        if ((currentFlags & 0x1880000L) != 0) {
            this.priceView.setTextColor(priceViewTextColor);
        }

        // repairLayout is the view at bindings index 8 and takes slot 5's value.
        if ((currentFlags & 0x1800020L) != 0) {
            this.repairLayout.setVisibility(repairLayoutVisibility);
        }

        if ((currentFlags & 0x1800800L) != 0) {
            TextViewBindingAdapter.setText(this.brandText, brandTextValue);
        }

        // brandText has both text (slot 11) and visibility (slot 17), each updated only when its
        // own slot or a full refresh marks it.
        if ((currentFlags & 0x1820000L) != 0) {
            this.brandText.setVisibility(brandTextVisibility);
        }

        // serviceGrid gets the slot 0 spec-group list and item binding resolved earlier.
        if ((currentFlags & 0x1800001L) != 0) {
            BindingCollectionAdapters.setAdapter(this.serviceGrid, itemBindingSpecGroup, null, specGroupsValue,
                    null, 0, null, null);
        }

        if ((currentFlags & 0x1810000L) != 0) {
            TextViewBindingAdapter.setText(this.callText, callTextValue);
        }

        if ((currentFlags & 0x1802000L) != 0) {
            TextViewBindingAdapter.setText(this.bookText, bookTextValue);
        }

        // bookText is driven by four independent slots: text (13), visibility (3), state (8), and
        // its call text sibling uses slot 16.
        if ((currentFlags & 0x1800008L) != 0) {
            this.bookText.setVisibility(bookTextVisibility);
        }

        // The unboxed Boolean from slot 8 is applied through StateBindingAdapters, defaulting to
        // false when absent.
        if ((currentFlags & 0x1800100L) != 0) {
            StateBindingAdapters.setState(this.bookText, bookTextState);
        }

        // buyText's visibility comes from slot 14; its click command is bound only in the command
        // block above.
        if ((currentFlags & 0x1804000L) != 0) {
            this.buyText.setVisibility(buyTextVisibility);
        }

    }
}
