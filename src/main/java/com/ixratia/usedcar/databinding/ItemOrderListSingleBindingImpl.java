/*
 * Binds one single-vehicle order list row to a SingleVehicleOrderItemViewModel. It copies
 * seventeen of the model's LiveData values, plus the plain singleVehicle field, into text, colour,
 * visibility, image and RecyclerView adapters. Each observed LiveData owns a local field slot from
 * 0 to 16, and a change reported through onFieldChange sets that slot's bit in dirtyFlags.
 * setViewModel sets 0x20000 and invalidateAll sets 0x40000. executeBindings then takes and clears
 * the flags under the object lock, re-reads only the LiveData whose mask matches, re-registers
 * their observers and writes the results to the views. The locked dirtyFlags value is the only
 * state shared between the change callbacks and the binding pass.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.base.widget.round.RoundedImageView;
import com.ixratia.usedcar.common.widget.FlexboxLayoutManagers;
import com.ixratia.usedcar.createorder.bean.VehicleBean;
import com.ixratia.usedcar.mine.data.OrderListItem;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import java.util.List;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.mine.order.SingleVehicleOrderItemViewModel;
import app.ui.view.ViewHelper;
import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;

public class ItemOrderListSingleBindingImpl extends ItemOrderListSingleBinding {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so that
     * mapBindings places those views at indexes 21 to 25.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 21 to 25 follow the 21 bound views at 0 to 20, giving the total of 26 that the
        // constructor passes to mapBindings.
        sViewsWithIds.put(R.id.order_header, 21);
        sViewsWithIds.put(R.id.state_after_divider, 22);
        sViewsWithIds.put(R.id.line_1, 23);
        sViewsWithIds.put(R.id.picture_layout, 24);
        sViewsWithIds.put(R.id.line_3, 25);
    }

    // One bit per observed LiveData, 0x20000 for the view model, 0x40000 for a full rebind
    private long dirtyFlags = -1L;
    /**
     * The root row and the three MiddleBlackTextViews below are held only by this class; the text
     * views at indexes 3, 5 and 7 receive nothing but the status colour in executeBindings.
     */
    private final RelativeLayout rootLayout;
    private final MiddleBlackTextView headerTextView;
    private final MiddleBlackTextView subtitleTextView;
    private final MiddleBlackTextView priceTextView;

    public ItemOrderListSingleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an array of 26 views, laid out in
        // the order the private constructor's casts expect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includedLayouts, sViewsWithIds));
    }

    private ItemOrderListSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local field slots, one per observed LiveData, matching cases 0 to 16
        // in onFieldChange; every cast depends on the index layout produced with sViewsWithIds.
        super(bindingComponent, root, 17,
            (RecyclerView) bindings[20],
            (TextView) bindings[19],
            (RecyclerView) bindings[16],
            (LinearLayout) bindings[15],
            (MiddleBlackTextView) bindings[4],
            (View) bindings[23],
            (View) bindings[14],
            (View) bindings[25],
            (MiddleBlackTextView) bindings[6],
            (RelativeLayout) bindings[21],
            (MiddleBlackTextView) bindings[1],
            (LinearLayout) bindings[2],
            (TextView) bindings[9],
            (RelativeLayout) bindings[24],
            (RecyclerView) bindings[18],
            (LinearLayout) bindings[17],
            (MiddleBlackTextView) bindings[8],
            (TextView) bindings[22],
            (TextView) bindings[11],
            (TextView) bindings[13],
            (RoundedImageView) bindings[10],
            (TextView) bindings[12]);
        // Each bound view's tag is cleared once mapBindings has located it, which leaves the tag
        // free for use at runtime.
        this.bottomRecyclerView.setTag(null);
        this.bottomTextView.setTag(null);
        this.firstTagRecyclerView.setTag(null);
        this.firstTagLayout.setTag(null);
        this.headerValueTextView.setTag(null);
        this.dividerView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerTextView = (MiddleBlackTextView) bindings[3];
        this.headerTextView.setTag(null);
        this.subtitleTextView = (MiddleBlackTextView) bindings[5];
        this.subtitleTextView.setTag(null);
        this.priceTextView = (MiddleBlackTextView) bindings[7];
        this.priceTextView.setTag(null);
        this.subtitleValueTextView.setTag(null);
        this.orderStatusTextView.setTag(null);
        this.infoLayout.setTag(null);
        this.packageOrderNameTextView.setTag(null);
        this.secondTagRecyclerView.setTag(null);
        this.secondTagLayout.setTag(null);
        this.priceValueTextView.setTag(null);
        this.goodsNameTextView.setTag(null);
        this.vinNumTextView.setTag(null);
        this.goodsPictureImageView.setTag(null);
        this.vehicleInfoTextView.setTag(null);
        // setRootTag attaches this binding to the root view so the data binding framework can look
        // it up from that view later.
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, so every LiveData is read and the
        // layout managers are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, which replaces the -1 start value and any pending bits with
        // the full-rebind bit; every mask in executeBindings includes 0x40000.
        synchronized (this) {
            dirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, and there are no included bindings to consult.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (BindingIds.viewModelId == variableId) {
            setViewModel((SingleVehicleOrderItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SingleVehicleOrderItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20000 is part of every per-field mask, so the next pass re-reads every LiveData
            // from the new model and moves each observer off the old one; it is not in the
            // 0x40000-only mask, so the layout managers are kept.
            dirtyFlags |= 0x20000L;
        }
        // Notifies callbacks registered on this binding that the viewModel property changed,
        // before the rebind is requested.
        notifyPropertyChanged(BindingIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateLiveDataRegistration, so case N must handle
        // the LiveData registered at slot N in executeBindings (slot 1 carries statusColor, slot
        // 12 carries waitFeeItems). An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onOrderListChanged((MutableLiveData<List<Object>>) object, fieldId);
            case 1 :
                return onGoodsNameChanged((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onTextColorChanged((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onSubtitleTextChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onHeaderTextChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onHeaderVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onGoodsListChanged((MutableLiveData<List<Object>>) object, fieldId);
            case 7 :
                return onDividerVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onOrderStatusChanged((MutableLiveData<OrderListItem>) object, fieldId);
            case 9 :
                return onGoodsPicChanged((MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onFooterVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onPackageTextChanged((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onGoodsCountChanged((MutableLiveData<List<Object>>) object, fieldId);
            case 13 :
                return onVinTextChanged((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onPriceTextChanged((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onWidthVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 16 :
                return onLiveDataFlagA((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 only when fieldId equals titleTextId, and that bit re-reads buttonItems and
     * resets the bottom RecyclerView adapter under mask 0x60001. Any other fieldId returns false
     * and marks nothing.
     */
    private boolean onOrderListChanged(MutableLiveData<List<Object>> objects, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives the 0x60002 blocks, which re-read statusColor and apply it to seven text
     * views.
     */
    private boolean onGoodsNameChanged(MutableLiveData<Integer> objects, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 re-reads paidVisibility and sets the visibility of firstTagLayout.
     */
    private boolean onTextColorChanged(MutableLiveData<Integer> objects, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 re-reads secondText into priceValueTextView.
     */
    private boolean onSubtitleTextChanged(MutableLiveData<String> objects, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 re-reads feeDesc into bottomTextView.
     */
    private boolean onHeaderTextChanged(MutableLiveData<String> objects, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 re-reads feeDescVisibility and applies it to bottomTextView.
     */
    private boolean onHeaderVisibilityChanged(MutableLiveData<Integer> objects, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 re-reads paidFeeItems and rebinds the first tag list's adapter.
     */
    private boolean onGoodsListChanged(MutableLiveData<List<Object>> objects, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 re-reads feeListVisibility and applies it to dividerView.
     */
    private boolean onDividerVisibilityChanged(MutableLiveData<Integer> objects, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 re-reads orderItem and refreshes both the status text and the package order name.
     */
    private boolean onOrderStatusChanged(MutableLiveData<OrderListItem> objects, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 re-reads vehicleImage and reloads goodsPictureImageView; it does not refresh the
     * goods name or VIN, whose reads need 0x20000 or 0x40000.
     */
    private boolean onGoodsPicChanged(MutableLiveData<Integer> objects, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 re-reads waitVisibility and applies it to secondTagLayout.
     */
    private boolean onFooterVisibilityChanged(MutableLiveData<Integer> objects, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 re-reads hourText into headerValueTextView.
     */
    private boolean onPackageTextChanged(MutableLiveData<String> objects, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 re-reads waitFeeItems and rebinds the second tag list's adapter.
     */
    private boolean onGoodsCountChanged(MutableLiveData<List<Object>> objects, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 re-reads vehicleInfoText into vehicleInfoTextView.
     */
    private boolean onVinTextChanged(MutableLiveData<String> objects, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 re-reads minuteText into subtitleValueTextView.
     */
    private boolean onPriceTextChanged(MutableLiveData<String> objects, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 re-reads cancelTimerVisibility and applies it to infoLayout.
     */
    private boolean onWidthVisibilityChanged(MutableLiveData<Integer> objects, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000, the highest field bit, re-reads buttonListVisibility and applies it to
     * bottomRecyclerView.
     */
    private boolean onLiveDataFlagA(MutableLiveData<Integer> objects, int fieldId) {
        if (fieldId == BindingIds.titleTextId) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The local copy keeps one view model reference for the whole pass.
        SingleVehicleOrderItemViewModel viewModel = this.viewModel;
        // These defaults stand when the view model or a LiveData value is null: null for lists and
        // strings, and 0 for ints. As a visibility, 0 is View.VISIBLE.
        List bottomItemsValue = null;
        ItemBinding bottomItemBinding = null;
        int statusColorValue = 0;
        int firstTagVisibilityValue = 0;
        String priceTextValue = null;
        String bottomTextValue = null;
        int bottomTextVisibilityValue = 0;
        List firstTagItemsValue = null;
        ItemBinding firstTagItemBinding = null;
        int dividerVisibilityValue = 0;
        List secondTagItemsValue = null;
        ItemBinding secondTagItemBinding = null;
        String orderStatusDesc = null;
        String packageOrderName = null;
        int vehicleImageValue = 0;
        String goodsPicUrl = null;
        String goodsName = null;
        String vinNumForUI = null;
        int secondTagVisibilityValue = 0;
        String headerTextValue = null;
        String vehicleInfoTextValue = null;
        String subtitleTextValue = null;
        int infoVisibilityValue = 0;
        int bottomListVisibilityValue = 0;

        // 0x7ffff covers field bits 0 to 16 plus 0x20000 and 0x40000. Each inner mask is one field
        // bit ORed with 0x60000, so a field change refreshes one value, while a new view model or
        // a full rebind refreshes all of them. Example: if setViewModel runs after the constructor
        // but before the first pass, the flags are 0x60000 and every block runs. A later
        // statusColor change alone gives 0x2, and only the 0x60002 blocks run.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            if ((dirtyFlags & 0x60001L) != 0) {
                LiveData bottomItems = null;
                if (viewModel != null) {
                    bottomItems = viewModel.buttonItems;
                    bottomItemBinding = viewModel.bottomButtonBinding;
                }
                // Registering at a slot replaces any observer held for that slot, and a null
                // LiveData clears it, so a null view model leaves no stale observer.
                updateLiveDataRegistration(0, bottomItems);
                if (bottomItems != null) {
                    bottomItemsValue = (List) bottomItems.getValue();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                LiveData statusColor = null;
                if (viewModel != null) {
                    statusColor = viewModel.statusColor;
                }
                updateLiveDataRegistration(1, statusColor);
                // safeUnbox turns a null colour value into 0.
                statusColorValue = ViewDataBinding.safeUnbox(statusColor != null ? (Integer) statusColor.getValue() : null);
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                LiveData firstTagVisibility = null;
                if (viewModel != null) {
                    firstTagVisibility = viewModel.paidVisibility;
                }
                updateLiveDataRegistration(2, firstTagVisibility);
                firstTagVisibilityValue = ViewDataBinding.safeUnbox(firstTagVisibility != null ? (Integer) firstTagVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                LiveData priceText = null;
                if (viewModel != null) {
                    priceText = viewModel.secondText;
                }
                updateLiveDataRegistration(3, priceText);
                if (priceText != null) {
                    priceTextValue = (String) priceText.getValue();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                LiveData bottomText = null;
                if (viewModel != null) {
                    bottomText = viewModel.feeDesc;
                }
                updateLiveDataRegistration(4, bottomText);
                if (bottomText != null) {
                    bottomTextValue = (String) bottomText.getValue();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                LiveData bottomTextVisibility = null;
                if (viewModel != null) {
                    bottomTextVisibility = viewModel.feeDescVisibility;
                }
                updateLiveDataRegistration(5, bottomTextVisibility);
                bottomTextVisibilityValue = ViewDataBinding.safeUnbox(bottomTextVisibility != null ? (Integer) bottomTextVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                LiveData firstTagItems = null;
                if (viewModel != null) {
                    firstTagItems = viewModel.paidFeeItems;
                    firstTagItemBinding = viewModel.paidFeeBinding;
                }
                updateLiveDataRegistration(6, firstTagItems);
                if (firstTagItems != null) {
                    firstTagItemsValue = (List) firstTagItems.getValue();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                LiveData dividerVisibility = null;
                if (viewModel != null) {
                    dividerVisibility = viewModel.feeListVisibility;
                }
                updateLiveDataRegistration(7, dividerVisibility);
                dividerVisibilityValue = ViewDataBinding.safeUnbox(dividerVisibility != null ? (Integer) dividerVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                LiveData secondTagItems = null;
                if (viewModel != null) {
                    secondTagItemBinding = viewModel.waitFeeBinding;
                    secondTagItems = viewModel.waitFeeItems;
                }
                // waitFeeItems uses slot 12 even though it is read among slots 7 and 8, so its
                // dirty bit is 0x1000.
                updateLiveDataRegistration(12, secondTagItems);
                if (secondTagItems != null) {
                    secondTagItemsValue = (List) secondTagItems.getValue();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                LiveData orderItem = null;
                if (viewModel != null) {
                    orderItem = viewModel.orderItem;
                }
                updateLiveDataRegistration(8, orderItem);
                OrderListItem orderStatusValue = null;
                if (orderItem != null) {
                    orderStatusValue = (OrderListItem) orderItem.getValue();
                }
                // With no OrderListItem, both strings stay null and are still written to their
                // views.
                if (orderStatusValue != null) {
                    orderStatusDesc = orderStatusValue.getOrderStatusDesc();
                    packageOrderName = orderStatusValue.getPackageOrderName();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                LiveData vehicleImage = null;
                VehicleBean singleVehicle = null;
                if (viewModel != null) {
                    vehicleImage = viewModel.vehicleImage;
                    // singleVehicle is a plain field, not LiveData, so no observer watches it; it
                    // is re-read only when this block runs.
                    singleVehicle = viewModel.singleVehicle;
                }
                updateLiveDataRegistration(9, vehicleImage);
                Integer vehicleImageBoxed = vehicleImage != null ? (Integer) vehicleImage.getValue() : null;
                if (singleVehicle != null) {
                    goodsPicUrl = singleVehicle.getGoodsPicUrl();
                }
                vehicleImageValue = ViewDataBinding.safeUnbox(vehicleImageBoxed);
                // Name and VIN are read only on a view model change or a full rebind. A
                // vehicleImage change alone (0x200) leaves them null, and the matching write below
                // is gated on 0x60000 too, so the views keep their text.
                if (((dirtyFlags & 0x60000L) != 0) && (singleVehicle != null)) {
                    goodsName = singleVehicle.getGoodsName();
                    vinNumForUI = singleVehicle.getVinNumForUI();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                LiveData secondTagVisibility = null;
                if (viewModel != null) {
                    secondTagVisibility = viewModel.waitVisibility;
                }
                updateLiveDataRegistration(10, secondTagVisibility);
                secondTagVisibilityValue = ViewDataBinding.safeUnbox(secondTagVisibility != null ? (Integer) secondTagVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                LiveData headerText = null;
                if (viewModel != null) {
                    headerText = viewModel.hourText;
                }
                updateLiveDataRegistration(11, headerText);
                if (headerText != null) {
                    headerTextValue = (String) headerText.getValue();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                LiveData vehicleInfoText = null;
                if (viewModel != null) {
                    vehicleInfoText = viewModel.vehicleInfoText;
                }
                updateLiveDataRegistration(13, vehicleInfoText);
                if (vehicleInfoText != null) {
                    vehicleInfoTextValue = (String) vehicleInfoText.getValue();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                LiveData subtitleText = null;
                if (viewModel != null) {
                    subtitleText = viewModel.minuteText;
                }
                updateLiveDataRegistration(14, subtitleText);
                if (subtitleText != null) {
                    subtitleTextValue = (String) subtitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                LiveData infoVisibility = null;
                if (viewModel != null) {
                    infoVisibility = viewModel.cancelTimerVisibility;
                }
                updateLiveDataRegistration(15, infoVisibility);
                // The null check is written out instead of calling safeUnbox, with the same
                // result: a null value leaves 0.
                Integer infoVisibilityBoxed = null;
                if (infoVisibility != null) {
                    infoVisibilityBoxed = (Integer) infoVisibility.getValue();
                }
                if (infoVisibilityBoxed != null) {
                    infoVisibilityValue = infoVisibilityBoxed;
                }
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                LiveData bottomListVisibility = null;
                if (viewModel != null) {
                    bottomListVisibility = viewModel.buttonListVisibility;
                }
                updateLiveDataRegistration(16, bottomListVisibility);
                Integer bottomListVisibilityBoxed = null;
                if (bottomListVisibility != null) {
                    bottomListVisibilityBoxed = (Integer) bottomListVisibility.getValue();
                }
                if (bottomListVisibilityBoxed != null) {
                    bottomListVisibilityValue = bottomListVisibilityBoxed;
                }
            }
        }
        // Views are written only after every value has been read, each one under the same mask
        // that was used to read it.
        if ((dirtyFlags & 0x70000L) != 0) {
            this.bottomRecyclerView.setVisibility(bottomListVisibilityValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            RecyclerViewAdapterBindings.setAdapter(this.bottomRecyclerView, bottomItemBinding, bottomItemsValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            TextViewBindingAdapter.setText(this.bottomTextView, bottomTextValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            this.bottomTextView.setVisibility(bottomTextVisibilityValue);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // Layout managers are installed only on a full rebind (0x40000), so swapping the view
            // model keeps the existing Flexbox managers.
            ViewAdapter.setLayoutManager(this.firstTagRecyclerView, FlexboxLayoutManagers.create());
            ViewAdapter.setLayoutManager(this.secondTagRecyclerView, FlexboxLayoutManagers.create());
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            RecyclerViewAdapterBindings.setAdapter(this.firstTagRecyclerView, firstTagItemBinding, firstTagItemsValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            this.firstTagLayout.setVisibility(firstTagVisibilityValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            TextViewBindingAdapter.setText(this.headerValueTextView, headerTextValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // Seven text views share statusColor. orderStatusTextView takes it through
            // TextView.setTextColor directly, and the other six take it through
            // ViewHelper.setTextColorValue.
            ViewHelper.setTextColorValue(this.headerValueTextView, statusColorValue);
            ViewHelper.setTextColorValue(this.headerTextView, statusColorValue);
            ViewHelper.setTextColorValue(this.subtitleTextView, statusColorValue);
            ViewHelper.setTextColorValue(this.priceTextView, statusColorValue);
            ViewHelper.setTextColorValue(this.subtitleValueTextView, statusColorValue);
            this.orderStatusTextView.setTextColor(statusColorValue);
            ViewHelper.setTextColorValue(this.priceValueTextView, statusColorValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            this.dividerView.setVisibility(dividerVisibilityValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleValueTextView, subtitleTextValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            TextViewBindingAdapter.setText(this.orderStatusTextView, orderStatusDesc);
            TextViewBindingAdapter.setText(this.packageOrderNameTextView, packageOrderName);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            this.infoLayout.setVisibility(infoVisibilityValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            RecyclerViewAdapterBindings.setAdapter(this.secondTagRecyclerView, secondTagItemBinding, secondTagItemsValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            this.secondTagLayout.setVisibility(secondTagVisibilityValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.priceValueTextView, priceTextValue);
        }
        // The mask is 0x60000 rather than a field bit because goodsName and vinNumForUI come from
        // singleVehicle, which only changes with the view model.
        if ((dirtyFlags & 0x60000L) != 0) {
            TextViewBindingAdapter.setText(this.goodsNameTextView, goodsName);
            TextViewBindingAdapter.setText(this.vinNumTextView, vinNumForUI);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // Passes goodsPicUrl from singleVehicle and the unboxed vehicleImage int, which is 0
            // when null; this runs on bit 0x200 as well as on a view model change.
            ImageBindingAdapter.loadImage(this.goodsPictureImageView, goodsPicUrl, vehicleImageValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            TextViewBindingAdapter.setText(this.vehicleInfoTextView, vehicleInfoTextValue);
        }
    }
}
