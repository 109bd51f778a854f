/*
 * Binds a MarkBidPriceViewModel to the auction mark-price bid dialog, pushing 23 LiveData values,
 * nine click commands, an item decoration and a bid-record list into its views and into a nested
 * ItemBidRecordDetailBinding. Each observed LiveData has a local field id from 0 to 22 and a
 * matching bit in mDirtyFlags. Bit 23 marks a new view model and bit 24 a full invalidation.
 * onFieldChange and setViewModel only set bits and request a rebind; executeBindings later takes
 * and clears the bits, re-reads the values whose bits are set, re-registers their observers and
 * writes them to the views.
 */
package com.ixratia.usedcar.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.MaxHeightRecyclerView;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.base.widget.TextWithImageView;
import com.ixratia.usedcar.bid.data.MarkBidRefreshResponse;
import com.ixratia.usedcar.bid.viewmodels.MarkBidPriceViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import app.bid.viewmodel.MarkBidPriceItemViewModel;
import app.binding.ViewBindingAdapters;
import app.ui.view.ViewHelper;

import observables.BindingCommand;

import java.util.List;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;

/**
 * Holds only view references and the dirty bitmask itself. The view model lives in the inherited
 * mViewModel field, and the shared views are handed to the superclass constructor.
 */
public class DialogAuctionMarkPriceBid2BindingImpl extends DialogAuctionMarkPriceBid2Binding  {

    /**
     * Records which binding slot hosts an included layout, so mapBindings can create the nested
     * binding while walking the view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, mapped to slots so mapBindings can
     * still pass them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the size of the slot array that mapBindings fills. It must cover every index used
        // below and in the constructor, which reaches slot 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The included item_bid_record_detail layout sits inside the view at slot 10, which is the
        // FrameLayout passed to super. Its binding object is stored at slot 21, which the
        // constructor reads back as bidRecordDetailBinding.
        sIncludes.setIncludes(10, 
            new String[] {"item_bid_record_detail"},
            new int[] {21},
            new int[] {R.layout.item_bid_record_detail});
        // Slots 0 to 21 come from tagged views and the include. These id-only views take slots 22
        // to 27, and the constructor passes them straight to super without clearing any tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 22);
        sViewsWithIds.put(R.id.title_layout, 23);
        sViewsWithIds.put(R.id.item_auction_ing_ll, 24);
        sViewsWithIds.put(R.id.view_divider, 25);
        sViewsWithIds.put(R.id.left_layout, 26);
        sViewsWithIds.put(R.id.only_start_price_cl, 27);
    }
    // views
    @Nullable
    private final ItemBidRecordDetailBinding bidRecordDetailBinding;
    /**
     * Slot 14. Its text comes from the refresh response's bid tips, its background from
     * tagBackground and its text colour from tagTextColor, each under its own dirty bit.
     */
    @NonNull
    private final TextView bidTipsView;
    /**
     * Slot 15. It has no value binding, only a click binding to the view model's
     * customPriceCommand.
     */
    @NonNull
    private final LinearLayout selectedStepLayout;
    /**
     * Slot 17. Its text comes from firstStep, but its colour and background come from the
     * selectedStepTextColor and selectedStepBackground LiveData. Clicks run firstStepCommand.
     */
    @NonNull
    private final MiddleBlackTextView firstStepView;
    /**
     * Slot 18. Its text, colour and background come from secondStep, secondStepTextColor and
     * secondStepBackground. Clicks run secondStepCommand.
     */
    @NonNull
    private final MiddleBlackTextView secondStepView;
    /**
     * Slot 19. Its text, colour and background come from thirdStep, thirdStepTextColor and
     * thirdStepBackground. Clicks run thirdStepCommand.
     */
    @NonNull
    private final MiddleBlackTextView thirdStepView;
    /**
     * Slot 20. It carries only a click binding, to submitCommand.
     */
    @NonNull
    private final MiddleBlackTextView bidButtonView;
    /**
     * Slot 6. Its only binding is a click that runs finishCommand.
     */
    @NonNull
    private final ImageView closeImageView;

    // fields
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point. mapBindings walks the root view once and fills a 28-slot array with
     * tagged views, the id-only views from sViewsWithIds and the included binding. The private
     * constructor then casts and stores those slots.
     */
    public DialogAuctionMarkPriceBid2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands the shared views to the superclass. A slot whose
     * view type differs from the cast throws ClassCastException, so the layout and these casts
     * must change together.
     */
    private DialogAuctionMarkPriceBid2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the count of local observable field ids, matching the LiveData ids 0 to 22 used in
        // onFieldChange and executeBindings. Adding an observed LiveData means raising this count.
        super(bindingComponent, root, 23
            , (TextView) bindings[16]
            , (FrameLayout) bindings[10]
            , (MaxHeightRecyclerView) bindings[7]
            , (MiddleBlackTextView) bindings[1]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[26]
            , (ConstraintLayout) bindings[22]
            , (MiddleBlackTextView) bindings[2]
            , (ConstraintLayout) bindings[27]
            , (TextView) bindings[11]
            , (MiddleBlackTextView) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (MiddleBlackTextView) bindings[3]
            , (ConstraintLayout) bindings[23]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextWithImageView) bindings[8]
            , (TextWithImageView) bindings[9]
            , (TextView) bindings[13]
            , (View) bindings[25]
            );
        // The layout's binding tags were only needed by mapBindings to locate these views. Each
        // bound view's tag is reset to null once it has been found.
        this.selectedStepView.setTag(null);
        this.bottomLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.countdownHoursView.setTag(null);
        // Slot 21 holds the binding object of the include rather than a view, so it is stored as a
        // child binding instead of a view reference.
        this.bidRecordDetailBinding = (ItemBidRecordDetailBinding) bindings[21];
        // Registering the include as a contained binding makes this binding its parent.
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each then
        // forward to it explicitly.
        setContainedBinding(this.bidRecordDetailBinding);
        this.bidTipsView = (TextView) bindings[14];
        this.bidTipsView.setTag(null);
        this.selectedStepLayout = (LinearLayout) bindings[15];
        this.selectedStepLayout.setTag(null);
        this.firstStepView = (MiddleBlackTextView) bindings[17];
        this.firstStepView.setTag(null);
        this.secondStepView = (MiddleBlackTextView) bindings[18];
        this.secondStepView.setTag(null);
        this.thirdStepView = (MiddleBlackTextView) bindings[19];
        this.thirdStepView.setTag(null);
        this.bidButtonView = (MiddleBlackTextView) bindings[20];
        this.bidButtonView.setTag(null);
        this.closeImageView = (ImageView) bindings[6];
        this.closeImageView.setTag(null);
        this.countdownMinutesView.setTag(null);
        this.latestBidPriceView.setTag(null);
        this.latestBidUnitView.setTag(null);
        this.contentLayout.setTag(null);
        this.countdownSecondsView.setTag(null);
        this.venueNameView.setTag(null);
        this.auctionTypeView.setTag(null);
        this.resetView.setTag(null);
        this.bidRecordView.setTag(null);
        this.latestBidLabelView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets bit 24 and schedules the first executeBindings, so every view gets its initial
        // value. This replaces the -1L the dirty field starts with.
        invalidateAll();
    }

    /**
     * Assigns bit 24 rather than ORing it in. Every mask tested in executeBindings contains
     * 0x1000000, so that single bit already makes every read and write block run, and other
     * pending bits add nothing.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class locks on this object. Setting a bit
        // and the take-and-clear in executeBindings therefore never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        // Otherwise it would keep showing values from its last pass.
        bidRecordDetailBinding.invalidateAll();
        // Schedules the pass rather than running it now, so several invalidations before the next
        // frame lead to one executeBindings.
        requestRebind();
    }

    /**
     * Reports pending work when any of this binding's bits is set or the included binding has
     * pending work. It returns false only when both are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child check runs outside the lock, because the child guards its own state.
        if (bidRecordDetailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id, which is the single variable this layout declares.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not a MarkBidPriceViewModel throws ClassCastException here. A null value
        // is accepted and leads to cleared bindings on the next pass.
        if (BindingIds.viewModel == variableId) {
            setViewModel((MarkBidPriceViewModel) variable);
        }
        else {
            // Any other id leaves all state untouched and returns false, telling the caller that
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model and sets bit 23 (0x800000), which is part of every value mask in
     * executeBindings. All 23 LiveData fields and all commands are therefore re-read and their
     * observers moved to the new instance. With null, colours and backgrounds become 0, texts and
     * Booleans become null, and the old observers are dropped.
     */
    public void setViewModel(@Nullable MarkBidPriceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in rather than assigns, so bits already set by LiveData changes before the next
            // pass are kept.
            mDirtyFlags |= 0x800000L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed.
        // super.requestRebind then schedules executeBindings.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * The superclass uses the owner for this binding's LiveData observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to the included binding too, so its LiveData is observed under
        // the same lifecycle. Without this, the child would not get the owner through this path.
        bidRecordDetailBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered LiveData reports a change. localFieldId is the id passed to
     * updateLiveDataRegistration in executeBindings, and the switch routes it to the handler that
     * sets bit 1L << id. For example, id 22 (countdownSeconds) sets 0x400000. The casts only
     * restate the generic type, and no handler reads the object.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers, the registration ids in executeBindings and the bits in the flag
        // mapping must all agree. Renumbering one without the others would mark the wrong bit and
        // refresh the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThirdStepTextColor((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAuctionTypeName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelThirdStepBackground((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedStepTextColor((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTagTextColor((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBidRecordItemsLive((MutableLiveData<List<?>>) object, fieldId);
            case 6 :
                return onChangeViewModelSecondStep((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelSecondStepBackground((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelVenueName((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelBidRecordVisible((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelSelectedStepBackground((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelSelectedStep((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelSecondStepTextColor((MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelHasBidHistory((MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelThirdStep((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeViewModelFirstStep((MutableLiveData<String>) object, fieldId);
            case 16 :
                return onChangeViewModelBottomBackground((MutableLiveData<Drawable>) object, fieldId);
            case 17 :
                return onChangeViewModelTagBackground((MutableLiveData<Drawable>) object, fieldId);
            case 18 :
                return onChangeViewModelCountdownHours((MutableLiveData<String>) object, fieldId);
            case 19 :
                return onChangeViewModelCurrentRecordItemLive((MutableLiveData<MarkBidPriceItemViewModel>) object, fieldId);
            case 20 :
                return onChangeViewModelRefreshResponse((MutableLiveData<MarkBidRefreshResponse>) object, fieldId);
            case 21 :
                return onChangeViewModelCountdownMinutes((MutableLiveData<String>) object, fieldId);
            case 22 :
                return onChangeViewModelCountdownSeconds((MutableLiveData<String>) object, fieldId);
        }
        // An id outside 0 to 22 marks nothing and returns false, so no rebind is requested.
        return false;
    }
    /**
     * Every handler below has this shape. Only a whole-object notification (BindingIds._all) sets
     * the bit and returns true, which asks the base class to schedule a rebind. Any other field id
     * returns false and changes nothing. Here id 0 maps to bit 0x1.
     */
    private boolean onChangeViewModelThirdStepTextColor(MutableLiveData<Integer> ViewModelThirdStepTextColor, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, bit 0x2. It refreshes only auctionTypeView's text.
     */
    private boolean onChangeViewModelAuctionTypeName(MutableLiveData<String> ViewModelAuctionTypeName, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdStepBackground(MutableLiveData<Integer> ViewModelThirdStepBackground, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedStepTextColor(MutableLiveData<Integer> ViewModelSelectedStepTextColor, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagTextColor(MutableLiveData<Integer> ViewModelTagTextColor, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, bit 0x20. Besides the list value, this bit makes executeBindings re-read
     * viewModel.itemBinding and set the RecyclerView adapter again.
     */
    private boolean onChangeViewModelBidRecordItemsLive(MutableLiveData<List<?>> ViewModelBidRecordItemsLive, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondStep(MutableLiveData<String> ViewModelSecondStep, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondStepBackground(MutableLiveData<Integer> ViewModelSecondStepBackground, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVenueName(MutableLiveData<String> ViewModelVenueName, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, bit 0x200. It drives only bidRecordView's visibility.
     */
    private boolean onChangeViewModelBidRecordVisible(MutableLiveData<Boolean> ViewModelBidRecordVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedStepBackground(MutableLiveData<Integer> ViewModelSelectedStepBackground, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedStep(MutableLiveData<String> ViewModelSelectedStep, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondStepTextColor(MutableLiveData<Integer> ViewModelSecondStepTextColor, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13, bit 0x2000. One change updates the visibility of both the record list and the reset
     * view.
     */
    private boolean onChangeViewModelHasBidHistory(MutableLiveData<Boolean> ViewModelHasBidHistory, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdStep(MutableLiveData<String> ViewModelThirdStep, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstStep(MutableLiveData<String> ViewModelFirstStep, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomBackground(MutableLiveData<Drawable> ViewModelBottomBackground, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagBackground(MutableLiveData<Drawable> ViewModelTagBackground, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18, bit 0x40000. The countdown parts have separate bits, so an hours change rewrites only
     * countdownHoursView.
     */
    private boolean onChangeViewModelCountdownHours(MutableLiveData<String> ViewModelCountdownHours, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19, bit 0x80000. This is the bit that passes a new item view model into the included
     * detail binding.
     */
    private boolean onChangeViewModelCurrentRecordItemLive(MutableLiveData<MarkBidPriceItemViewModel> ViewModelCurrentRecordItemLive, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20, bit 0x100000. One bit covers all four texts taken from the refresh response: bid
     * tips, latest price, unit and label.
     */
    private boolean onChangeViewModelRefreshResponse(MutableLiveData<MarkBidRefreshResponse> ViewModelRefreshResponse, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownMinutes(MutableLiveData<String> ViewModelCountdownMinutes, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22, bit 0x400000. In executeBindings only the mask 0x1c00000 contains this bit, so a
     * seconds tick rewrites countdownSecondsView alone.
     */
    private boolean onChangeViewModelCountdownSeconds(MutableLiveData<String> ViewModelCountdownSeconds, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads every value whose bit (or bit 23 or bit 24) is set and
     * re-registers its observer. Then it writes to each view whose value was re-read, and finally
     * runs the included binding. Each mask is the value's bit plus 0x800000 and 0x1000000; for
     * thirdStepTextColor this gives 0x1 + 0x800000 + 0x1000000 = 0x1800001.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and zeroes the field under the lock. A change that arrives during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass works from the same view model even
        // if setViewModel runs meanwhile. That call sets bit 23, which causes another pass.
        MarkBidPriceViewModel viewModel = mViewModel;
        // Locals start as null or 0, and these defaults reach the views when the view model or a
        // LiveData is null. A missing text is written as null, and a missing colour or background
        // resource as 0.
        int viewModelThirdStepTextColorGetValue = 0;
        String viewModelAuctionTypeNameGetValue = null;
        int viewModelThirdStepBackgroundGetValue = 0;
        int viewModelSelectedStepTextColorGetValue = 0;
        int viewModelTagTextColorGetValue = 0;
        // Written with its fully qualified name; nothing imports this type.
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        List viewModelBidRecordItemsLiveGetValue = null;
        String viewModelSecondStepGetValue = null;
        int viewModelSecondStepBackgroundGetValue = 0;
        String viewModelVenueNameGetValue = null;
        Boolean viewModelBidRecordVisibleGetValue = null;
        int viewModelSelectedStepBackgroundGetValue = 0;
        BindingCommand viewModelThirdStepCommand = null;
        BindingCommand viewModelFinishCommand = null;
        BindingCommand viewModelFirstStepCommand = null;
        BindingCommand viewModelBidRecordCommand = null;
        BindingCommand viewModelSecondStepCommand = null;
        BindingCommand viewModelSelectStepCommand = null;
        BindingCommand viewModelBidCommand = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        BindingCommand viewModelResetCommand = null;
        String viewModelSelectedStepGetValue = null;
        int viewModelSecondStepTextColorGetValue = 0;
        Boolean viewModelHasBidHistoryGetValue = null;
        String viewModelThirdStepGetValue = null;
        String viewModelFirstStepGetValue = null;
        Drawable viewModelBottomBackgroundGetValue = null;
        Drawable viewModelTagBackgroundGetValue = null;
        String viewModelCountdownHoursGetValue = null;
        MarkBidPriceItemViewModel viewModelCurrentRecordItemLiveGetValue = null;
        MarkBidRefreshResponse viewModelRefreshResponseGetValue = null;
        String viewModelRefreshResponseBidTips = null;
        String viewModelRefreshResponseLatestBidPrice = null;
        String viewModelRefreshResponseLatestBidUnit = null;
        String viewModelRefreshResponseLatestBidLabel = null;
        String viewModelCountdownMinutesGetValue = null;
        String viewModelCountdownSecondsGetValue = null;
        LiveData viewModelThirdStepTextColor = null;
        LiveData viewModelAuctionTypeName = null;
        LiveData viewModelThirdStepBackground = null;
        LiveData viewModelSelectedStepTextColor = null;
        LiveData viewModelTagTextColor = null;
        LiveData viewModelBidRecordItemsLive = null;
        LiveData viewModelSecondStep = null;
        LiveData viewModelSecondStepBackground = null;
        LiveData viewModelVenueName = null;
        LiveData viewModelBidRecordVisible = null;
        LiveData viewModelSelectedStepBackground = null;
        LiveData viewModelSelectedStep = null;
        LiveData viewModelSecondStepTextColor = null;
        LiveData viewModelHasBidHistory = null;
        LiveData viewModelThirdStep = null;
        LiveData viewModelFirstStep = null;
        LiveData viewModelBottomBackground = null;
        LiveData viewModelTagBackground = null;
        LiveData viewModelCountdownHours = null;
        LiveData viewModelCurrentRecordItemLive = null;
        LiveData viewModelRefreshResponse = null;
        LiveData viewModelCountdownMinutes = null;
        LiveData viewModelCountdownSeconds = null;

        // 0x1ffffff is all 25 bits. With no bit set, every read is skipped; the write blocks below
        // are guarded by the same masks and skip as well, leaving only the included binding to
        // execute.
        if ((dirtyFlags & 0x1ffffffL) != 0) {


            // Pattern for every LiveData. Fetch the field from the view model, re-register the
            // observer under its fixed local id, then read the current value.
            if ((dirtyFlags & 0x1800001L) != 0) {

                    // A null view model leaves the LiveData local null.
                    if (viewModel != null) {
                        // read viewModel.thirdStepTextColor
                        viewModelThirdStepTextColor = viewModel.thirdStepTextColor;
                    }
                    // Registration runs even when the LiveData local is null. A null registration
                    // drops the observer left from the previous view model, so an old instance can
                    // no longer mark bits here.
                    updateLiveDataRegistration(0, viewModelThirdStepTextColor);


                    // safeUnbox turns a null Integer into 0, so an unset colour arrives as 0
                    // instead of throwing a NullPointerException during unboxing.
                    if (viewModelThirdStepTextColor != null) {
                        // read viewModel.thirdStepTextColor.getValue()
                        viewModelThirdStepTextColorGetValue = safeUnbox((Integer) viewModelThirdStepTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x1800002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.auctionTypeName
                        viewModelAuctionTypeName = viewModel.auctionTypeName;
                    }
                    updateLiveDataRegistration(1, viewModelAuctionTypeName);


                    if (viewModelAuctionTypeName != null) {
                        // read viewModel.auctionTypeName.getValue()
                        viewModelAuctionTypeNameGetValue = (String) viewModelAuctionTypeName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdStepBackground
                        viewModelThirdStepBackground = viewModel.thirdStepBackground;
                    }
                    updateLiveDataRegistration(2, viewModelThirdStepBackground);


                    if (viewModelThirdStepBackground != null) {
                        // read viewModel.thirdStepBackground.getValue()
                        viewModelThirdStepBackgroundGetValue = safeUnbox((Integer) viewModelThirdStepBackground.getValue());
                    }
            }
            if ((dirtyFlags & 0x1800008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedStepTextColor
                        viewModelSelectedStepTextColor = viewModel.selectedStepTextColor;
                    }
                    updateLiveDataRegistration(3, viewModelSelectedStepTextColor);


                    if (viewModelSelectedStepTextColor != null) {
                        // read viewModel.selectedStepTextColor.getValue()
                        viewModelSelectedStepTextColorGetValue = safeUnbox((Integer) viewModelSelectedStepTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x1800010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagTextColor
                        viewModelTagTextColor = viewModel.tagTextColor;
                    }
                    updateLiveDataRegistration(4, viewModelTagTextColor);


                    if (viewModelTagTextColor != null) {
                        // read viewModel.tagTextColor.getValue()
                        viewModelTagTextColorGetValue = safeUnbox((Integer) viewModelTagTextColor.getValue());
                    }
            }
            // itemBinding is a plain field with no observer. It is re-read only when this block
            // runs, on bit 0x20, the view model bit or the invalidation bit.
            if ((dirtyFlags & 0x1800020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bidRecordItemsLive
                        viewModelBidRecordItemsLive = viewModel.bidRecordItemsLive;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Id 5 must match case 5 in onFieldChange and bit 0x20, or list changes would
                    // mark the wrong bit.
                    updateLiveDataRegistration(5, viewModelBidRecordItemsLive);


                    if (viewModelBidRecordItemsLive != null) {
                        // read viewModel.bidRecordItemsLive.getValue()
                        viewModelBidRecordItemsLiveGetValue = (List) viewModelBidRecordItemsLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondStep
                        viewModelSecondStep = viewModel.secondStep;
                    }
                    updateLiveDataRegistration(6, viewModelSecondStep);


                    if (viewModelSecondStep != null) {
                        // read viewModel.secondStep.getValue()
                        viewModelSecondStepGetValue = (String) viewModelSecondStep.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondStepBackground
                        viewModelSecondStepBackground = viewModel.secondStepBackground;
                    }
                    updateLiveDataRegistration(7, viewModelSecondStepBackground);


                    if (viewModelSecondStepBackground != null) {
                        // read viewModel.secondStepBackground.getValue()
                        viewModelSecondStepBackgroundGetValue = safeUnbox((Integer) viewModelSecondStepBackground.getValue());
                    }
            }
            if ((dirtyFlags & 0x1800100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.venueName
                        viewModelVenueName = viewModel.venueName;
                    }
                    updateLiveDataRegistration(8, viewModelVenueName);


                    if (viewModelVenueName != null) {
                        // read viewModel.venueName.getValue()
                        viewModelVenueNameGetValue = (String) viewModelVenueName.getValue();
                    }
            }
            // Booleans stay boxed, so a null value reaches ViewBindingAdapters.setViewVisible as
            // null rather than being unboxed.
            if ((dirtyFlags & 0x1800200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bidRecordVisible
                        viewModelBidRecordVisible = viewModel.bidRecordVisible;
                    }
                    updateLiveDataRegistration(9, viewModelBidRecordVisible);


                    if (viewModelBidRecordVisible != null) {
                        // read viewModel.bidRecordVisible.getValue()
                        viewModelBidRecordVisibleGetValue = (Boolean) viewModelBidRecordVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedStepBackground
                        viewModelSelectedStepBackground = viewModel.selectedStepBackground;
                    }
                    updateLiveDataRegistration(10, viewModelSelectedStepBackground);


                    if (viewModelSelectedStepBackground != null) {
                        // read viewModel.selectedStepBackground.getValue()
                        viewModelSelectedStepBackgroundGetValue = safeUnbox((Integer) viewModelSelectedStepBackground.getValue());
                    }
            }
            // Commands and the item decoration have no observer, so this mask contains only bits
            // 23 and 24. They are read again only for a new view model or a full invalidation. The
            // locals differ from the field names: reloadCommand feeds viewModelBidRecordCommand,
            // customPriceCommand feeds viewModelSelectStepCommand, and submitCommand feeds
            // viewModelBidCommand.
            if ((dirtyFlags & 0x1800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdStepCommand
                        viewModelThirdStepCommand = viewModel.thirdStepCommand;
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                        // read viewModel.firstStepCommand
                        viewModelFirstStepCommand = viewModel.firstStepCommand;
                        // read viewModel.reloadCommand
                        viewModelBidRecordCommand = viewModel.reloadCommand;
                        // read viewModel.secondStepCommand
                        viewModelSecondStepCommand = viewModel.secondStepCommand;
                        // read viewModel.customPriceCommand
                        viewModelSelectStepCommand = viewModel.customPriceCommand;
                        // read viewModel.submitCommand
                        viewModelBidCommand = viewModel.submitCommand;
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.itemDecoration;
                        // read viewModel.resetCommand
                        viewModelResetCommand = viewModel.resetCommand;
                    }
            }
            if ((dirtyFlags & 0x1800800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedStep
                        viewModelSelectedStep = viewModel.selectedStep;
                    }
                    updateLiveDataRegistration(11, viewModelSelectedStep);


                    if (viewModelSelectedStep != null) {
                        // read viewModel.selectedStep.getValue()
                        viewModelSelectedStepGetValue = (String) viewModelSelectedStep.getValue();
                    }
            }
            if ((dirtyFlags & 0x1801000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondStepTextColor
                        viewModelSecondStepTextColor = viewModel.secondStepTextColor;
                    }
                    updateLiveDataRegistration(12, viewModelSecondStepTextColor);


                    if (viewModelSecondStepTextColor != null) {
                        // read viewModel.secondStepTextColor.getValue()
                        viewModelSecondStepTextColorGetValue = safeUnbox((Integer) viewModelSecondStepTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x1802000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasBidHistory
                        viewModelHasBidHistory = viewModel.hasBidHistory;
                    }
                    updateLiveDataRegistration(13, viewModelHasBidHistory);


                    if (viewModelHasBidHistory != null) {
                        // read viewModel.hasBidHistory.getValue()
                        viewModelHasBidHistoryGetValue = (Boolean) viewModelHasBidHistory.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdStep
                        viewModelThirdStep = viewModel.thirdStep;
                    }
                    updateLiveDataRegistration(14, viewModelThirdStep);


                    if (viewModelThirdStep != null) {
                        // read viewModel.thirdStep.getValue()
                        viewModelThirdStepGetValue = (String) viewModelThirdStep.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstStep
                        viewModelFirstStep = viewModel.firstStep;
                    }
                    updateLiveDataRegistration(15, viewModelFirstStep);


                    if (viewModelFirstStep != null) {
                        // read viewModel.firstStep.getValue()
                        viewModelFirstStepGetValue = (String) viewModelFirstStep.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomBackground
                        viewModelBottomBackground = viewModel.bottomBackground;
                    }
                    updateLiveDataRegistration(16, viewModelBottomBackground);


                    if (viewModelBottomBackground != null) {
                        // read viewModel.bottomBackground.getValue()
                        viewModelBottomBackgroundGetValue = (Drawable) viewModelBottomBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagBackground
                        viewModelTagBackground = viewModel.tagBackground;
                    }
                    updateLiveDataRegistration(17, viewModelTagBackground);


                    if (viewModelTagBackground != null) {
                        // read viewModel.tagBackground.getValue()
                        viewModelTagBackgroundGetValue = (Drawable) viewModelTagBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840000L) != 0) {

                    // Hours, minutes and seconds are separate LiveData with ids 18, 21 and 22, so
                    // each part is registered and re-read on its own.
                    if (viewModel != null) {
                        // read viewModel.countdownHours
                        viewModelCountdownHours = viewModel.countdownHours;
                    }
                    updateLiveDataRegistration(18, viewModelCountdownHours);


                    if (viewModelCountdownHours != null) {
                        // read viewModel.countdownHours.getValue()
                        viewModelCountdownHoursGetValue = (String) viewModelCountdownHours.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentRecordItemLive
                        viewModelCurrentRecordItemLive = viewModel.currentRecordItemLive;
                    }
                    updateLiveDataRegistration(19, viewModelCurrentRecordItemLive);


                    if (viewModelCurrentRecordItemLive != null) {
                        // read viewModel.currentRecordItemLive.getValue()
                        viewModelCurrentRecordItemLiveGetValue = (MarkBidPriceItemViewModel) viewModelCurrentRecordItemLive.getValue();
                    }
            }
            // Two null checks follow. The LiveData can be null when the view model is null, and
            // its value can be null before any response is set.
            if ((dirtyFlags & 0x1900000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshResponse
                        viewModelRefreshResponse = viewModel.refreshResponse;
                    }
                    updateLiveDataRegistration(20, viewModelRefreshResponse);


                    if (viewModelRefreshResponse != null) {
                        // read viewModel.refreshResponse.getValue()
                        viewModelRefreshResponseGetValue = (MarkBidRefreshResponse) viewModelRefreshResponse.getValue();
                    }
                    // The four texts are taken only from a non-null response. Otherwise they stay
                    // null, and all four text views receive null on this pass.
                    if(viewModelRefreshResponseGetValue != null) {
                        // read viewModel.refreshResponse.getValue().getBidTips()
                        viewModelRefreshResponseBidTips = viewModelRefreshResponseGetValue.getBidTips();
                        // read viewModel.refreshResponse.getValue().getLatestBidPrice()
                        viewModelRefreshResponseLatestBidPrice = viewModelRefreshResponseGetValue.getLatestBidPrice();
                        // read viewModel.refreshResponse.getValue().getLatestBidUnit()
                        viewModelRefreshResponseLatestBidUnit = viewModelRefreshResponseGetValue.getLatestBidUnit();
                        // read viewModel.refreshResponse.getValue().getLatestBidLabel()
                        viewModelRefreshResponseLatestBidLabel = viewModelRefreshResponseGetValue.getLatestBidLabel();
                    }
            }
            // 0x1a00000 is bit 21 (0x200000) plus bits 23 and 24.
            if ((dirtyFlags & 0x1a00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownMinutes
                        viewModelCountdownMinutes = viewModel.countdownMinutes;
                    }
                    updateLiveDataRegistration(21, viewModelCountdownMinutes);


                    if (viewModelCountdownMinutes != null) {
                        // read viewModel.countdownMinutes.getValue()
                        viewModelCountdownMinutesGetValue = (String) viewModelCountdownMinutes.getValue();
                    }
            }
            // 0x1c00000 is bit 22 (0x400000) plus bits 23 and 24.
            if ((dirtyFlags & 0x1c00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownSeconds
                        viewModelCountdownSeconds = viewModel.countdownSeconds;
                    }
                    updateLiveDataRegistration(22, viewModelCountdownSeconds);


                    if (viewModelCountdownSeconds != null) {
                        // read viewModel.countdownSeconds.getValue()
                        viewModelCountdownSecondsGetValue = (String) viewModelCountdownSeconds.getValue();
                    }
            }
        }
        // Write phase. Each setter is guarded by the same mask as the read block that produced its
        // value, so a view is written only when that value was re-read in this pass.
        if ((dirtyFlags & 0x1800800L) != 0) {
            TextViewBindingAdapter.setText(this.selectedStepView, viewModelSelectedStepGetValue);
        }
        // bottomLayout's background is the Drawable from bottomBackground, and it is null when
        // that LiveData or the view model is null.
        if ((dirtyFlags & 0x1810000L) != 0) {
            ViewBindingAdapter.setBackground(this.bottomLayout, viewModelBottomBackgroundGetValue);
        }
        // One hasBidHistory value controls both the record list and the reset view.
        if ((dirtyFlags & 0x1802000L) != 0) {
            ViewBindingAdapters.setViewVisible(this.recyclerView, viewModelHasBidHistoryGetValue);
            ViewBindingAdapters.setViewVisible(this.resetView, viewModelHasBidHistoryGetValue);
        }
        // Only bit 24 triggers this. The default layout manager is installed by the constructor's
        // invalidation or a later invalidateAll, and not when only the view model changes.
        if ((dirtyFlags & 0x1000000L) != 0) {
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.createDefault());
        }
        // Runs for a new view model or a full invalidation. ViewHelper.addRecyclerDecoration
        // receives the decoration each time, including null when the view model is null.
        if ((dirtyFlags & 0x1800000L) != 0) {
            ViewHelper.addRecyclerDecoration(this.recyclerView, viewModelItemDecoration);
            // Click wiring. selectedStepLayout runs customPriceCommand, and the three step views
            // run their step commands.
            ViewBindingAdapters.bindThrottledClick(this.selectedStepLayout, viewModelSelectStepCommand);
            ViewBindingAdapters.bindThrottledClick(this.firstStepView, viewModelFirstStepCommand);
            ViewBindingAdapters.bindThrottledClick(this.secondStepView, viewModelSecondStepCommand);
            ViewBindingAdapters.bindThrottledClick(this.thirdStepView, viewModelThirdStepCommand);
            // bidButtonView runs submitCommand, closeImageView runs finishCommand, resetView runs
            // resetCommand, and bidRecordView runs reloadCommand.
            ViewBindingAdapters.bindThrottledClick(this.bidButtonView, viewModelBidCommand);
            ViewBindingAdapters.bindThrottledClick(this.closeImageView, viewModelFinishCommand);
            ViewBindingAdapters.bindThrottledClick(this.resetView, viewModelResetCommand);
            ViewBindingAdapters.bindThrottledClick(this.bidRecordView, viewModelBidRecordCommand);
        }
        // 0x1800020 is bit 5 plus the view model and invalidation bits. The item binding and the
        // list are therefore always passed together.
        if ((dirtyFlags & 0x1800020L) != 0) {
            // The adapter gets the item binding and the current list; the remaining arguments are
            // passed as null.
            RecyclerViewAdapterBindings.setAdapter(this.recyclerView, viewModelItemBinding, viewModelBidRecordItemsLiveGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            TextViewBindingAdapter.setText(this.countdownHoursView, viewModelCountdownHoursGetValue);
        }
        // Hands the current record item to the included binding. This gives the child pending
        // work, which executeBindingsOn at the end of this method carries out in the same pass.
        if ((dirtyFlags & 0x1880000L) != 0) {
            this.bidRecordDetailBinding.setViewModel(viewModelCurrentRecordItemLiveGetValue);
        }
        // bidTipsView draws on three independent bits: its background here on tagBackground
        // (0x20000), its text below on refreshResponse (0x100000), and its colour on tagTextColor
        // (0x10).
        if ((dirtyFlags & 0x1820000L) != 0) {
            ViewBindingAdapter.setBackground(this.bidTipsView, viewModelTagBackgroundGetValue);
        }
        // All four response texts share one mask, so a new response rewrites them together even if
        // only one field changed.
        if ((dirtyFlags & 0x1900000L) != 0) {
            TextViewBindingAdapter.setText(this.bidTipsView, viewModelRefreshResponseBidTips);
            TextViewBindingAdapter.setText(this.latestBidPriceView, viewModelRefreshResponseLatestBidPrice);
            TextViewBindingAdapter.setText(this.latestBidUnitView, viewModelRefreshResponseLatestBidUnit);
            TextViewBindingAdapter.setText(this.latestBidLabelView, viewModelRefreshResponseLatestBidLabel);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            this.bidTipsView.setTextColor(viewModelTagTextColorGetValue);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            TextViewBindingAdapter.setText(this.firstStepView, viewModelFirstStepGetValue);
        }
        // firstStepView's colour uses selectedStepTextColor (bit 0x8), not a first-step colour, so
        // it changes together with selectedStepTextColor.
        if ((dirtyFlags & 0x1800008L) != 0) {
            this.firstStepView.setTextColor(viewModelSelectedStepTextColorGetValue);
        }
        // Step backgrounds are passed as resource ints to ViewHelper.setBackgroundResource. A null
        // LiveData value has already become 0 through safeUnbox.
        if ((dirtyFlags & 0x1800400L) != 0) {
            ViewHelper.setBackgroundResource(this.firstStepView, viewModelSelectedStepBackgroundGetValue);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            TextViewBindingAdapter.setText(this.secondStepView, viewModelSecondStepGetValue);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            // secondStepView's colour and background each have their own bit (0x1000 and 0x80),
            // separate from its text bit (0x40).
            this.secondStepView.setTextColor(viewModelSecondStepTextColorGetValue);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            ViewHelper.setBackgroundResource(this.secondStepView, viewModelSecondStepBackgroundGetValue);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            TextViewBindingAdapter.setText(this.thirdStepView, viewModelThirdStepGetValue);
        }
        // thirdStepView follows the same split, with text on 0x4000, colour on 0x1 and background
        // on 0x4.
        if ((dirtyFlags & 0x1800001L) != 0) {
            this.thirdStepView.setTextColor(viewModelThirdStepTextColorGetValue);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            ViewHelper.setBackgroundResource(this.thirdStepView, viewModelThirdStepBackgroundGetValue);
        }
        // Minutes and seconds have separate masks, so a tick that changes only the seconds value
        // leaves countdownMinutesView untouched.
        if ((dirtyFlags & 0x1a00000L) != 0) {
            TextViewBindingAdapter.setText(this.countdownMinutesView, viewModelCountdownMinutesGetValue);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            TextViewBindingAdapter.setText(this.countdownSecondsView, viewModelCountdownSecondsGetValue);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            TextViewBindingAdapter.setText(this.venueNameView, viewModelVenueNameGetValue);
        }
        // auctionTypeView is the only view tied to bit 0x2.
        if ((dirtyFlags & 0x1800002L) != 0) {
            TextViewBindingAdapter.setText(this.auctionTypeView, viewModelAuctionTypeNameGetValue);
        }
        // bidRecordView's visibility comes from bidRecordVisible, and its click from reloadCommand
        // set above.
        if ((dirtyFlags & 0x1800200L) != 0) {
            ViewBindingAdapters.setViewVisible(this.bidRecordView, viewModelBidRecordVisibleGetValue);
        }
        // Runs the included binding's pending work in this same pass, after its view model may
        // have been updated above. It is called every time, even when none of this binding's bits
        // were set, so child-only changes are still applied.
        executeBindingsOn(bidRecordDetailBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.thirdStepTextColor
        flag 1 (0x2L): viewModel.auctionTypeName
        flag 2 (0x4L): viewModel.thirdStepBackground
        flag 3 (0x8L): viewModel.selectedStepTextColor
        flag 4 (0x10L): viewModel.tagTextColor
        flag 5 (0x20L): viewModel.bidRecordItemsLive
        flag 6 (0x40L): viewModel.secondStep
        flag 7 (0x80L): viewModel.secondStepBackground
        flag 8 (0x100L): viewModel.venueName
        flag 9 (0x200L): viewModel.bidRecordVisible
        flag 10 (0x400L): viewModel.selectedStepBackground
        flag 11 (0x800L): viewModel.selectedStep
        flag 12 (0x1000L): viewModel.secondStepTextColor
        flag 13 (0x2000L): viewModel.hasBidHistory
        flag 14 (0x4000L): viewModel.thirdStep
        flag 15 (0x8000L): viewModel.firstStep
        flag 16 (0x10000L): viewModel.bottomBackground
        flag 17 (0x20000L): viewModel.tagBackground
        flag 18 (0x40000L): viewModel.countdownHours
        flag 19 (0x80000L): viewModel.currentRecordItemLive
        flag 20 (0x100000L): viewModel.refreshResponse
        flag 21 (0x200000L): viewModel.countdownMinutes
        flag 22 (0x400000L): viewModel.countdownSeconds
        flag 23 (0x800000L): viewModel
        flag 24 (0x1000000L): null
    flag mapping end*/
}
