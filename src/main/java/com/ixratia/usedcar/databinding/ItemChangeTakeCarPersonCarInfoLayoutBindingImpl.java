/*
 * Binds a vehicle pick-up row to a ChangePickVehicleItemViewModel. The row holds a check icon, a
 * sale-level badge on carTitle, a licence plate, a car card, and city, address and pick-up person
 * lines that hide when empty. Two LiveData fields are observed, checkIcon in slot 0 and
 * selectedItem in slot 1; their notices and setViewModel OR bits into mDirtyFlags and request a
 * rebind. executeBindings snapshots the bits, re-reads only the marked fields, turns null or empty
 * values into GONE or VISIBLE and pushes the results into the views. invalidateAll, run by the
 * constructor, is the only path that applies the fixed card style.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;

import level.LevelBindingAdapter;

import app.mine.order.ChangePickVehicleItemViewModel;

import util.StringUtils;

public class ItemChangeTakeCarPersonCarInfoLayoutBindingImpl extends ItemChangeTakeCarPersonCarInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // pick_title and pick_person_title carry no bound values, so mapBindings finds them by id
        // and stores them at indexes 11 and 12. Every other view is found through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pick_title, 11);
        sViewsWithIds.put(R.id.pick_person_title, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the pick-up person's name; mboundView9 is hidden when the name is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the licence plate number of the selected vehicle.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Check icon, taken from viewModel.checkIcon.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Car card: its style is set on full rebinds only, and its content comes from the whole
     * selected bean.
     */
    @NonNull
    private final com.ixratia.usedcar.common.widget.carcard.CustomCarCardView mboundView4;
    /**
     * Container hidden when the city name is empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows the city name.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Container hidden when the pick-up address is empty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Shows the pick-up address.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Container hidden when the pick-up person's name is empty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    public ItemChangeTakeCarPersonCarInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 10 for bound views, and 11 and 12 for the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemChangeTakeCarPersonCarInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots. bindings[1] becomes carTitle, bindings[12] pickPersonTitle and
        // bindings[11] pickTitle. Only carTitle has its tag cleared, since the other two were
        // located by id.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.carTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ixratia.usedcar.common.widget.carcard.CustomCarCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask below (0xf, 0xd, 0xe, 0xc and 0x8), so a full rebind
                // refreshes every view and re-applies the card style.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ChangePickVehicleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 is in the 0xd, 0xe and 0xc masks but not 0x8. Swapping view models therefore refreshes
     * the icon, the vehicle details and the click listener, and moves both LiveData observers,
     * without re-applying the card style.
     */
    public void setViewModel(@Nullable ChangePickVehicleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLevelColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePickVehicle((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.ChangePickVehicleBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLevelColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLevelColor, int fieldId) {
        // Only notices carrying the all-fields id count as a change.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickVehicle(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.ChangePickVehicleBean> ViewModelPickVehicle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and zeroed under the lock, so a notice arriving mid-pass sets a new bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixratia.usedcar.mine.data.ChangePickVehicleBean viewModelPickVehicleGetValue = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        com.ixratia.usedcar.home.bean.SaleLevelEntity viewModelPickVehicleGetValueGetSaleLevel = null;
        androidx.lifecycle.LiveData<com.ixratia.usedcar.mine.data.ChangePickVehicleBean> viewModelPickVehicle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCheckIcon = null;
        java.lang.String viewModelPickVehicleGetValueGetPickAddress = null;
        java.lang.String viewModelPickVehicleGetValueGetPickPersonName = null;
        ChangePickVehicleItemViewModel viewModel = mViewModel;
        boolean viewModelPickVehicleGetValuePickPersonNameEmpty = false;
        int viewModelPickVehicleGetValuePickPersonNameEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelPickVehicleGetValuePickAddressEmpty = false;
        int viewModelPickVehicleGetValuePickAddressEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelPickVehicleGetValueSaleLevelNull = false;
        int viewModelPickVehicleGetValueSaleLevelNullViewGONEViewVISIBLE = 0;
        java.lang.Integer viewModelCheckIconGetValue = null;
        java.lang.String viewModelPickVehicleGetValueGetCityName = null;
        java.lang.String viewModelPickVehicleGetValueGetLicensePlateNumber = null;
        java.lang.String viewModelPickVehicleGetValueGetSaleLevelGetLevelBgImageUrl = null;
        java.lang.String viewModelPickVehicleGetValueGetSaleLevelGetLevelFontColor = null;
        java.lang.String viewModelPickVehicleGetValueGetSaleLevelGetLevelDesc = null;
        boolean viewModelPickVehicleGetValueCityNameEmpty = false;
        int viewModelPickVehicleGetValueCityNameEmptyViewGONEViewVISIBLE = 0;

        // Example: a new selectedItem value sets 0x2. 0x2 & 0xd is 0, so checkIcon is neither
        // re-read nor re-applied. 0x2 & 0xe is non-zero, so the vehicle bean and everything
        // derived from it are refreshed. The click listener and card style are untouched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkIcon
                        viewModelCheckIcon = viewModel.checkIcon;
                    }
                    // Runs even with a null view model, so the slot-0 observer is dropped when the
                    // view model is cleared.
                    updateLiveDataRegistration(0, viewModelCheckIcon);


                    if (viewModelCheckIcon != null) {
                        // read viewModel.checkIcon.getValue()
                        viewModelCheckIconGetValue = viewModelCheckIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickVehicle
                        viewModelPickVehicle = viewModel.selectedItem;
                    }
                    // Slot 1 follows viewModel.selectedItem, the bean behind every vehicle field
                    // below.
                    updateLiveDataRegistration(1, viewModelPickVehicle);


                    // The LiveData may hold no value yet; every derived field below then stays
                    // null.
                    if (viewModelPickVehicle != null) {
                        // read viewModel.pickVehicle.getValue()
                        viewModelPickVehicleGetValue = viewModelPickVehicle.getValue();
                    }


                    // When the bean is null, every getter result below stays null, including the
                    // sale level.
                    if (viewModelPickVehicleGetValue != null) {
                        // read viewModel.pickVehicle.getValue().getLicensePlateNumber()
                        viewModelPickVehicleGetValueGetLicensePlateNumber = viewModelPickVehicleGetValue.getLicensePlateNumber();
                        // read viewModel.pickVehicle.getValue().getSaleLevel()
                        viewModelPickVehicleGetValueGetSaleLevel = viewModelPickVehicleGetValue.getSaleLevel();
                        // read viewModel.pickVehicle.getValue().getCityName()
                        viewModelPickVehicleGetValueGetCityName = viewModelPickVehicleGetValue.getCityName();
                        // read viewModel.pickVehicle.getValue().getPickAddress()
                        viewModelPickVehicleGetValueGetPickAddress = viewModelPickVehicleGetValue.getPickAddress();
                        // read viewModel.pickVehicle.getValue().getPickPersonName()
                        viewModelPickVehicleGetValueGetPickPersonName = viewModelPickVehicleGetValue.getPickPersonName();
                    }


                    // A bean without a sale level leaves the badge's colour, text and background
                    // inputs null.
                    if (viewModelPickVehicleGetValueGetSaleLevel != null) {
                        // read viewModel.pickVehicle.getValue().getSaleLevel().getLevelBgImageUrl()
                        viewModelPickVehicleGetValueGetSaleLevelGetLevelBgImageUrl = viewModelPickVehicleGetValueGetSaleLevel.getLevelBgImageUrl();
                        // read viewModel.pickVehicle.getValue().getSaleLevel().getLevelFontColor()
                        viewModelPickVehicleGetValueGetSaleLevelGetLevelFontColor = viewModelPickVehicleGetValueGetSaleLevel.getLevelFontColor();
                        // read viewModel.pickVehicle.getValue().getSaleLevel().getLevelDesc()
                        viewModelPickVehicleGetValueGetSaleLevelGetLevelDesc = viewModelPickVehicleGetValueGetSaleLevel.getLevelDesc();
                    }


                    // read viewModel.pickVehicle.getValue().getSaleLevel() == null
                    viewModelPickVehicleGetValueSaleLevelNull = (viewModelPickVehicleGetValueGetSaleLevel) == (null);
                    // read StringUtils.isEmpty(viewModel.pickVehicle.getValue().getCityName())
                    viewModelPickVehicleGetValueCityNameEmpty = StringUtils.isEmpty(viewModelPickVehicleGetValueGetCityName);
                    // read StringUtils.isEmpty(viewModel.pickVehicle.getValue().getPickAddress())
                    viewModelPickVehicleGetValuePickAddressEmpty = StringUtils.isEmpty(viewModelPickVehicleGetValueGetPickAddress);
                    // read StringUtils.isEmpty(viewModel.pickVehicle.getValue().getPickPersonName())
                    viewModelPickVehicleGetValuePickPersonNameEmpty = StringUtils.isEmpty(viewModelPickVehicleGetValueGetPickPersonName);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelPickVehicleGetValueSaleLevelNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelPickVehicleGetValueCityNameEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelPickVehicleGetValuePickAddressEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelPickVehicleGetValuePickPersonNameEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // A null sale level hides carTitle, otherwise it is shown. This also covers a
                    // null bean, since the sale level is then never read.
                    if(viewModelPickVehicleGetValueSaleLevelNull) {
                        viewModelPickVehicleGetValueSaleLevelNullViewGONEViewVISIBLE = android.view.View.GONE;
                    } else {
                        viewModelPickVehicleGetValueSaleLevelNullViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    }
                    // Each of the three text rows follows StringUtils.isEmpty on its own string:
                    // empty means its container goes GONE, otherwise VISIBLE.
                    if(viewModelPickVehicleGetValueCityNameEmpty) {
                        viewModelPickVehicleGetValueCityNameEmptyViewGONEViewVISIBLE = android.view.View.GONE;
                    } else {
                        viewModelPickVehicleGetValueCityNameEmptyViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    }
                    if(viewModelPickVehicleGetValuePickAddressEmpty) {
                        viewModelPickVehicleGetValuePickAddressEmptyViewGONEViewVISIBLE = android.view.View.GONE;
                    } else {
                        viewModelPickVehicleGetValuePickAddressEmptyViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    }
                    if(viewModelPickVehicleGetValuePickPersonNameEmpty) {
                        viewModelPickVehicleGetValuePickPersonNameEmptyViewGONEViewVISIBLE = android.view.View.GONE;
                    } else {
                        viewModelPickVehicleGetValuePickPersonNameEmptyViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    }
            }
            // The click listener is a plain field, so it depends only on the view-model bit 0x4
            // and the full-rebind bit 0x8.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.clickListener;
                    }
            }
        }
        // All four badge calls run together, so a hidden carTitle still has its colour, text and
        // background set, from null inputs.
        if ((dirtyFlags & 0xeL) != 0) {
            LevelBindingAdapter.setLevelTextColor(this.carTitle, viewModelPickVehicleGetValueGetSaleLevelGetLevelFontColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTitle, viewModelPickVehicleGetValueGetSaleLevelGetLevelDesc);
            this.carTitle.setVisibility(viewModelPickVehicleGetValueSaleLevelNullViewGONEViewVISIBLE);
            LevelBindingAdapter.setLevelBackground(this.carTitle, viewModelPickVehicleGetValueGetSaleLevelGetLevelBgImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPickVehicleGetValueGetPickPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPickVehicleGetValueGetLicensePlateNumber);
            // Receives the whole bean, which may be null.
            com.ixratia.usedcar.common.widget.carcard.CustomCarCardView.setCarEntityInOrderDetail(this.mboundView4, viewModelPickVehicleGetValue);
            // Visibility goes to the containers mboundView5, 7 and 9, while the matching text goes
            // to mboundView6, 8 and 10.
            this.mboundView5.setVisibility(viewModelPickVehicleGetValueCityNameEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPickVehicleGetValueGetCityName);
            this.mboundView7.setVisibility(viewModelPickVehicleGetValuePickAddressEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPickVehicleGetValueGetPickAddress);
            this.mboundView9.setVisibility(viewModelPickVehicleGetValuePickPersonNameEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The style argument 2 is fixed for this layout. Being gated by 0x8 alone, it is
            // applied on construction and invalidateAll only.
            com.ixratia.usedcar.common.widget.carcard.CustomCarCardView.setCardStyle(this.mboundView4, 2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view model passes a null listener.
            this.mboundView0.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox maps a null checkIcon value to resource id 0.
            ImageBindingAdapter.setImageResource(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckIconGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkIcon
        flag 1 (0x2L): viewModel.pickVehicle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): pick person name is not empty
        flag 5 (0x20L): pick person name is empty
        flag 6 (0x40L): city name is not empty
        flag 7 (0x80L): city name is empty
        flag 8 (0x100L): sale level is not null
        flag 9 (0x200L): sale level is null
        flag 10 (0x400L): pick address is not empty
        flag 11 (0x800L): pick address is empty
    flag mapping end*/
}
