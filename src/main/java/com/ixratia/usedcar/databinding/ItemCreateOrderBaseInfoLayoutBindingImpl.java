/*
 * Binds a row of two lists and three text views to a view model with eight observed properties:
 * lists of buy types and buyers, Boolean LiveData flags for having several of each or a single
 * goods type, and LiveData holding the single choice of each. For buy types and for buyers, a flag
 * picks between the list and a text view naming the single item, so one is hidden when the other
 * shows. Each observed property owns one observer slot and one dirty bit, and executeBindings
 * re-reads only properties whose bits are set and writes only the matching views. As with any
 * ViewDataBinding, LiveData slots deliver changes only after a lifecycle owner is set on the
 * binding.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import com.ixratia.usedcar.createorder.bean.BuyTypeBean;
import com.ixratia.usedcar.createorder.bean.OrderGoodsType;
import com.ixratia.usedcar.createorder.bean.VehicleBuyerBean;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;

import app.createorder.select.CreateOrderBuyerViewModel;

public class ItemCreateOrderBaseInfoLayoutBindingImpl extends ItemCreateOrderBaseInfoLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;

    public ItemCreateOrderBaseInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root LinearLayout, 1 textViewFirst, 2 recyclerViewSecond, 3 textViewThird,
        // 4 recyclerViewFirst, 5 textViewSecond; the casts below follow this index order, not the
        // field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCreateOrderBaseInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observer slots, ids 0 to 7, one per observed list or LiveData; onFieldChange and
        // the registration calls in executeBindings use the same ids.
        super(bindingComponent, root, 8
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.recyclerViewFirst.setTag(null);
        this.recyclerViewSecond.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewThird.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit; every mask in executeBindings contains it, and it
                // is the only bit that installs the layout managers.
                mDirtyFlags = 0x200L;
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
            setViewModel((CreateOrderBuyerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CreateOrderBuyerViewModel ViewModel) {
        // Stored before flagging so the next pass reads the new model; bit 0x100 is in every
        // per-property mask, so all properties are re-read, but the layout managers are left as
        // they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0 buyerItems 0x1, 1 singleBuyType 0x2, 2 hasMultipleBuyers 0x4, 3
        // hasSingleGoodsType 0x8, 4 buyTypeItems 0x10, 5 hasMultipleBuyTypes 0x20, 6
        // singleGoodsType 0x40, 7 singleBuyer 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBuyerItems((ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModelSingleBuyTypeLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelHasMultipleBuyersLiveData((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelHasSingleGoodsTypeLiveData((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelBuyTypeItems((ObservableList) object, fieldId);
            case 5 :
                return onChangeViewModelHasMultipleBuyTypesLiveData((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelSingleGoodsTypeLiveData((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelSingleBuyerLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBuyerItems(ObservableList object, int fieldId) {
        // Only a change reported as _all marks the slot dirty; the seven handlers below follow the
        // same rule and differ only in their bit.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSingleBuyTypeLiveData(MutableLiveData object, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMultipleBuyersLiveData(MutableLiveData object, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSingleGoodsTypeLiveData(MutableLiveData object, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyTypeItems(ObservableList object, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMultipleBuyTypesLiveData(MutableLiveData object, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSingleGoodsTypeLiveData(MutableLiveData object, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSingleBuyerLiveData(MutableLiveData object, int fieldId) {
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
        // Snapshot and clear in one locked step, so a change arriving mid-bind sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass works on the same view model, even if
        // setViewModel replaces the field meanwhile.
        CreateOrderBuyerViewModel viewModel = mViewModel;
        ObservableList viewModelBuyerItems = null;
        ItemBinding viewModelBuyerItemBinding = null;
        String viewModelSingleBuyTypeLiveDataValueName = null;
        int viewModelHasMultipleBuyersViewVISIBLEViewGONE = 0;
        int viewModelHasMultipleBuyersViewGONEViewVISIBLE = 0;
        int viewModelHasSingleGoodsTypeViewGONEViewVISIBLE = 0;
        int viewModelHasMultipleBuyTypesViewGONEViewVISIBLE = 0;
        String viewModelSingleGoodsTypeLiveDataValueName = null;
        String viewModelSingleBuyerLiveDataValueName = null;
        ObservableList viewModelBuyTypeItems = null;
        ItemBinding viewModelBuyTypeItemBinding = null;
        int viewModelHasMultipleBuyTypesViewVISIBLEViewGONE = 0;

        // 0x3ff is the union of all ten bits. Each block below tests its own bit plus 0x300, so a
        // view model swap or full refresh re-reads everything, while a single property change
        // re-reads only that property.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                // With no view model the list and its item binding stay null, and
                // updateRegistration with null drops the observer on the previous list.
                if (viewModel != null) {
                    viewModelBuyerItems = viewModel.buyerItems;
                    viewModelBuyerItemBinding = viewModel.buyerTypeBinding;
                }
                updateRegistration(0, viewModelBuyerItems);
            }

            if ((dirtyFlags & 0x302L) != 0) {
                LiveData viewModelSingleBuyTypeLiveData = null;
                if (viewModel != null) {
                    viewModelSingleBuyTypeLiveData = viewModel.singleBuyType;
                }
                // Slot 1 now follows whichever LiveData the current view model holds, or nothing
                // when the view model is null.
                updateLiveDataRegistration(1, viewModelSingleBuyTypeLiveData);
                BuyTypeBean viewModelSingleBuyTypeLiveDataValue = null;
                if (viewModelSingleBuyTypeLiveData != null) {
                    viewModelSingleBuyTypeLiveDataValue = (BuyTypeBean) viewModelSingleBuyTypeLiveData.getValue();
                }
                // A null LiveData or null value leaves the name null, which then clears
                // textViewThird.
                if (viewModelSingleBuyTypeLiveDataValue != null) {
                    viewModelSingleBuyTypeLiveDataValueName = viewModelSingleBuyTypeLiveDataValue.getName();
                }
            }

            if ((dirtyFlags & 0x304L) != 0) {
                LiveData viewModelHasMultipleBuyersLiveData = null;
                if (viewModel != null) {
                    viewModelHasMultipleBuyersLiveData = viewModel.hasMultipleBuyers;
                }
                updateLiveDataRegistration(2, viewModelHasMultipleBuyersLiveData);
                // safeUnbox maps a missing LiveData or a null value to false, so by default the
                // buyer list is GONE and textViewFirst is VISIBLE.
                boolean viewModelHasMultipleBuyersLiveDataValue = ViewDataBinding.safeUnbox(
                        viewModelHasMultipleBuyersLiveData != null ? (Boolean) viewModelHasMultipleBuyersLiveData.getValue() : null);

                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelHasMultipleBuyersLiveDataValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // Example: true gives VISIBLE for recyclerViewSecond and GONE for textViewFirst,
                // and false gives the reverse, so exactly one of the two shows.
                viewModelHasMultipleBuyersViewVISIBLEViewGONE = ((viewModelHasMultipleBuyersLiveDataValue) ? (View.VISIBLE) : (View.GONE));
                viewModelHasMultipleBuyersViewGONEViewVISIBLE = ((viewModelHasMultipleBuyersLiveDataValue) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x308L) != 0) {
                LiveData viewModelHasSingleGoodsTypeLiveData = null;
                if (viewModel != null) {
                    viewModelHasSingleGoodsTypeLiveData = viewModel.hasSingleGoodsType;
                }
                updateLiveDataRegistration(3, viewModelHasSingleGoodsTypeLiveData);
                boolean viewModelHasSingleGoodsTypeLiveDataValue = ViewDataBinding.safeUnbox(
                        viewModelHasSingleGoodsTypeLiveData != null ? (Boolean) viewModelHasSingleGoodsTypeLiveData.getValue() : null);

                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelHasSingleGoodsTypeLiveDataValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // Opposite sense to the other flags: true hides textViewSecond, while false or
                // null shows it.
                viewModelHasSingleGoodsTypeViewGONEViewVISIBLE = ((viewModelHasSingleGoodsTypeLiveDataValue) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    viewModelBuyTypeItems = viewModel.buyTypeItems;
                    viewModelBuyTypeItemBinding = viewModel.buyTypeItemBinding;
                }
                updateRegistration(4, viewModelBuyTypeItems);
            }

            if ((dirtyFlags & 0x320L) != 0) {
                LiveData viewModelHasMultipleBuyTypesLiveData = null;
                if (viewModel != null) {
                    viewModelHasMultipleBuyTypesLiveData = viewModel.hasMultipleBuyTypes;
                }
                updateLiveDataRegistration(5, viewModelHasMultipleBuyTypesLiveData);
                boolean viewModelHasMultipleBuyTypesLiveDataValue = ViewDataBinding.safeUnbox(
                        viewModelHasMultipleBuyTypesLiveData != null ? (Boolean) viewModelHasMultipleBuyTypesLiveData.getValue() : null);

                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelHasMultipleBuyTypesLiveDataValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // Same pairing for buy types: true shows recyclerViewFirst and hides
                // textViewThird.
                viewModelHasMultipleBuyTypesViewGONEViewVISIBLE = ((viewModelHasMultipleBuyTypesLiveDataValue) ? (View.GONE) : (View.VISIBLE));
                viewModelHasMultipleBuyTypesViewVISIBLEViewGONE = ((viewModelHasMultipleBuyTypesLiveDataValue) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x340L) != 0) {
                LiveData viewModelSingleGoodsTypeLiveData = null;
                if (viewModel != null) {
                    viewModelSingleGoodsTypeLiveData = viewModel.singleGoodsType;
                }
                updateLiveDataRegistration(6, viewModelSingleGoodsTypeLiveData);
                OrderGoodsType viewModelSingleGoodsTypeLiveDataValue = null;
                if (viewModelSingleGoodsTypeLiveData != null) {
                    viewModelSingleGoodsTypeLiveDataValue = (OrderGoodsType) viewModelSingleGoodsTypeLiveData.getValue();
                }
                if (viewModelSingleGoodsTypeLiveDataValue != null) {
                    viewModelSingleGoodsTypeLiveDataValueName = viewModelSingleGoodsTypeLiveDataValue.getName();
                }
            }

            if ((dirtyFlags & 0x380L) != 0) {
                LiveData viewModelSingleBuyerLiveData = null;
                if (viewModel != null) {
                    viewModelSingleBuyerLiveData = viewModel.singleBuyer;
                }
                updateLiveDataRegistration(7, viewModelSingleBuyerLiveData);
                VehicleBuyerBean viewModelSingleBuyerLiveDataValue = null;
                if (viewModelSingleBuyerLiveData != null) {
                    viewModelSingleBuyerLiveDataValue = (VehicleBuyerBean) viewModelSingleBuyerLiveData.getValue();
                }
                if (viewModelSingleBuyerLiveDataValue != null) {
                    viewModelSingleBuyerLiveDataValueName = viewModelSingleBuyerLiveDataValue.getName();
                }
            }
        }
        // View writes come after all values are computed, each guarded by the mask that computed
        // its value, so a view whose property did not change keeps its last state.
        if ((dirtyFlags & 0x320L) != 0) {
            this.recyclerViewFirst.setVisibility(viewModelHasMultipleBuyTypesViewVISIBLEViewGONE);
            this.textViewThird.setVisibility(viewModelHasMultipleBuyTypesViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Layout managers are installed only on a full refresh (0x200), so swapping the view
            // model keeps the existing ones.
            ViewAdapter.bindLayoutManager(this.recyclerViewFirst, LayoutManagers.linearWithOrientation(0, false));
            ViewAdapter.bindLayoutManager(this.recyclerViewSecond, LayoutManagers.linearWithOrientation(0, false));
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The item binding and list are read together in the 0x310 block, so both are passed
            // again when either the list slot or the view model changes.
            RecyclerViewAdapterBindings.setAdapter(this.recyclerViewFirst, viewModelBuyTypeItemBinding, viewModelBuyTypeItems, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.recyclerViewSecond.setVisibility(viewModelHasMultipleBuyersViewVISIBLEViewGONE);
            this.textViewFirst.setVisibility(viewModelHasMultipleBuyersViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Same as the buy type list, for buyers under mask 0x301.
            RecyclerViewAdapterBindings.setAdapter(this.recyclerViewSecond, viewModelBuyerItemBinding, viewModelBuyerItems, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // textViewFirst shows the single buyer's name, but its visibility comes from the 0x304
            // block, so a name change alone does not show a hidden view.
            TextViewBindingAdapter.setText(this.textViewFirst, viewModelSingleBuyerLiveDataValueName);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The goods type name changes under 0x340, independently of the visibility set under
            // 0x308 below.
            TextViewBindingAdapter.setText(this.textViewSecond, viewModelSingleGoodsTypeLiveDataValueName);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.textViewSecond.setVisibility(viewModelHasSingleGoodsTypeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The single buy type name is written under 0x302, while textViewThird's visibility
            // follows hasMultipleBuyTypes under 0x320.
            TextViewBindingAdapter.setText(this.textViewThird, viewModelSingleBuyTypeLiveDataValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
