/*
 * Binds one vehicle list row to a VehicleItemViewModel. Each LiveData on the model is observed
 * under its own local field id, and a change to one sets a single bit in mDirtyFlags. The next
 * executeBindings pass reads only the values whose bits are set and pushes them to the matching
 * views. setViewModel sets 0x400 and invalidateAll sets 0x800, and every group mask in
 * executeBindings contains both bits, so either call forces a full re-read. mDirtyFlags is only
 * read or written under the instance lock. executeBindings copies and clears it before reading the
 * model, so a change that arrives during a pass waits for the next one.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixratia.usedcar.home.data.GoodsTag;
import com.ixratia.usedcar.home.data.VehicleListResponse;
import com.ixratia.usedcar.home.viewmodels.vehiclelist.VehicleItemViewModel;
import com.ixratia.usedcar.home.widget.state.ViewStateBindingAdapters;
import com.ixratia.usedcar.home.widget.tag.GoodsTagBindingAdapters;

import observables.BindingCommand;

import java.util.List;

public class ItemCommonVehicleListBindingImpl extends ItemCommonVehicleListBinding {

    /**
     * Both are null because the layout has no included layouts and no views that carry only an id,
     * so mapBindings fills the bindings array from the tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the root and fills 9 slots, indices 0 to 8, one per bound view; slot 0 is
     * the root itself and becomes viewContainer.
     */
    public ItemCommonVehicleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCommonVehicleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count, one for each observable id 0 to 9 that onFieldChange
        // dispatches; the slots are passed in the base constructor's parameter order, not in index
        // order.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[8]
            , (com.ixratia.usedcar.common.widget.flexbox.AutoLinefeedTagLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixratia.usedcar.base.widget.round.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Once each view has been resolved from its tag, the tag is cleared.
        this.divider.setTag(null);
        this.tagLayout.setTag(null);
        this.titleText.setTag(null);
        this.updateAndSaleLabelIv.setTag(null);
        this.viewContainer.setTag(null);
        this.vinImage.setTag(null);
        this.vinPriceText.setTag(null);
        this.vinText.setTag(null);
        this.vinTimeText.setTag(null);
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their inflated state until some
        // variable or observed value changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not OR-ed: 0x800 alone is enough because every mask
                // tested in executeBindings includes it, and this also overwrites the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x800L;
        }
        // The view updates themselves happen later, in executeBindings, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting, whether it came from invalidateAll, setViewModel or an
        // observed LiveData; the lock keeps the read consistent with writers on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false and leaves the binding untouched; a null view model
        // still goes through setViewModel, after which every view gets its default value.
        boolean variableSet = true;
            // 3 is the variable id of the bound view model
            if (3 == variableId) {
                setViewModel((com.ixratia.usedcar.home.viewmodels.vehiclelist.VehicleItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ixratia.usedcar.home.viewmodels.vehiclelist.VehicleItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every group mask contains 0x400, so replacing the model makes the next pass re-read
            // every LiveData and re-register observers on the new model's fields.
            mDirtyFlags |= 0x400L;
        }
        // Property id 3 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration, so
        // each cast must match the LiveData type registered under that id; for example, id 4 is
        // always the vehicleItem LiveData. Unknown ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onPriceChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onVehicleItemChanged((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.home.data.VehicleListResponse.VehicleListItemBean>) object, fieldId);
            case 5 :
                return onBadgeCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onCarCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onPriceTextChanged((androidx.lifecycle.MutableLiveData<java.lang.StringBuilder>) object, fieldId);
            case 8 :
                return onSelectedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onTagTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, dirties the row. Each handler for id n sets
        // bit 1<<n, so visible (id 0) sets 0x1 and tagText (id 9) sets 0x200, matching the flag
        // mapping below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVehicleItemChanged(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.home.data.VehicleListResponse.VehicleListItemBean> liveData, int fieldId) {
        // Bit 0x10 sends the item bean through one group, so tags, title and the booking label all
        // refresh together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBadgeCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCarCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        // carCount (0x40) and tagText (0x200) share the 0xe40 group, so a change to either reloads
        // vinImage with both current values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceTextChanged(androidx.lifecycle.MutableLiveData<java.lang.StringBuilder> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onTagTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before any model read, so a bit set by
        // an observer during this pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the whole pass works on one instance; a setViewModel that
        // lands after this line sets 0x400 again and triggers another pass.
        VehicleItemViewModel viewModel = this.viewModel;
        // Every local starts as null, false or 0, and these defaults are what the views receive
        // when the model or one of its LiveData fields is null.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPriceLiveData = null;
        androidx.lifecycle.MutableLiveData<VehicleListResponse.VehicleListItemBean> viewModelVehicleItemLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBadgeCountLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCarCountLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTagTextLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.StringBuilder> viewModelPriceTextLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectedLiveData = null;
        VehicleListResponse.VehicleListItemBean viewModelVehicleItemValue = null;
        boolean viewModelVisibleValue = false;
        int viewModelVisibleViewVisibleGone = 0;
        java.lang.String viewModelTitleValue = null;
        BindingCommand viewModelItemClickCommand = null;
        BindingCommand viewModelLabelClickCommand = null;
        java.lang.String viewModelSubtitleValue = null;
        int viewModelPriceValue = 0;
        boolean viewModelVehicleItemAppBook = false;
        java.lang.String viewModelVehicleItemGoodsName = null;
        List<GoodsTag> viewModelVehicleItemGoodsTagList = null;
        int viewModelVehicleItemAppBookViewVisibleGone = 0;
        int viewModelBadgeCountValue = 0;
        int viewModelCarCountValue = 0;
        java.lang.String viewModelTagTextValue = null;
        java.lang.StringBuilder viewModelPriceTextValue = null;
        boolean viewModelSelectedValue = false;

        // If no bit in 0xfff is set, all reads are skipped; every write mask below also lies
        // inside 0xfff, so no view is touched either.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Example: after only visible changes, the flags are 0x1. 0x1 & 0xc01 is non-zero, so
            // this group runs, while 0x1 & 0xc02 is 0, so the title group is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisibleLiveData = viewModel.visible;
                    }
                // The field is registered even when it is null, which detaches whatever observer
                // id 0 held on a previous model's LiveData.
                updateLiveDataRegistration(0, viewModelVisibleLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.value)
                    viewModelVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleLiveData != null ? viewModelVisibleLiveData.getValue() : null);

                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelVisibleValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // safeUnbox turns a missing value into false, so a null visible value hides
                    // the divider (GONE) instead of failing.
                    viewModelVisibleViewVisibleGone = viewModelVisibleValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleLiveData = viewModel.title;
                    }
                updateLiveDataRegistration(1, viewModelTitleLiveData);


                if (viewModelTitleLiveData != null) {
                    // read viewModel.title.value
                    viewModelTitleValue = viewModelTitleLiveData.getValue();
                }
            }
            // The click commands are plain fields that are not observed, so they are re-read only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemClickCommand
                        viewModelItemClickCommand = viewModel.itemClickCommand;
                        // read viewModel.labelClickCommand
                        viewModelLabelClickCommand = viewModel.labelClickCommand;
                    }
            }
            // A change to subtitle (0x4) reaches only this group and the write to vinPriceText.
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitleLiveData = viewModel.subtitle;
                    }
                updateLiveDataRegistration(2, viewModelSubtitleLiveData);


                if (viewModelSubtitleLiveData != null) {
                    // read viewModel.subtitle.value
                    viewModelSubtitleValue = viewModelSubtitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPriceLiveData = viewModel.price;
                    }
                updateLiveDataRegistration(3, viewModelPriceLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.price.value)
                    viewModelPriceValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceLiveData != null ? viewModelPriceLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vehicleItem
                        viewModelVehicleItemLiveData = viewModel.vehicleItem;
                    }
                updateLiveDataRegistration(4, viewModelVehicleItemLiveData);


                if (viewModelVehicleItemLiveData != null) {
                    // read viewModel.vehicleItem.value
                    viewModelVehicleItemValue = viewModelVehicleItemLiveData.getValue();
                }


                // When the bean is null, appBook stays false and the tag list and goods name stay
                // null, so the label is hidden and the title text is set to null.
                if (viewModelVehicleItemValue != null) {
                    // read viewModel.vehicleItem.value.appBook
                    viewModelVehicleItemAppBook = viewModelVehicleItemValue.isAppBook();
                    // read viewModel.vehicleItem.value.goodsTagList
                    viewModelVehicleItemGoodsTagList = viewModelVehicleItemValue.getGoodsTagList();
                    // read viewModel.vehicleItem.value.goodsName
                    viewModelVehicleItemGoodsName = viewModelVehicleItemValue.getGoodsName();
                }

                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelVehicleItemAppBook) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.vehicleItem.value.appBook ? View.VISIBLE : View.GONE
                    viewModelVehicleItemAppBookViewVisibleGone = (viewModelVehicleItemAppBook) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.badgeCount
                        viewModelBadgeCountLiveData = viewModel.badgeCount;
                    }
                updateLiveDataRegistration(5, viewModelBadgeCountLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.badgeCount.value)
                    viewModelBadgeCountValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBadgeCountLiveData != null ? viewModelBadgeCountLiveData.getValue() : null);
            }
            // 0xe40 is 0x800 | 0x400 | 0x200 | 0x40. Both fields are fetched and registered
            // together because a single adapter call needs both values.
            if ((dirtyFlags & 0xe40L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.carCount
                        viewModelCarCountLiveData = viewModel.carCount;
                        // read viewModel.tagText
                        viewModelTagTextLiveData = viewModel.tagText;
                    }
                updateLiveDataRegistration(6, viewModelCarCountLiveData);
                updateLiveDataRegistration(9, viewModelTagTextLiveData);


                if (viewModelTagTextLiveData != null) {
                    // read viewModel.tagText.value
                    viewModelTagTextValue = viewModelTagTextLiveData.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.carCount.value)
                    viewModelCarCountValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCarCountLiveData != null ? viewModelCarCountLiveData.getValue() : null);
            }
            // priceText holds a StringBuilder, and setText takes it as a CharSequence.
            if ((dirtyFlags & 0xc80L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceTextLiveData = viewModel.priceText;
                    }
                updateLiveDataRegistration(7, viewModelPriceTextLiveData);


                if (viewModelPriceTextLiveData != null) {
                    // read viewModel.priceText.value
                    viewModelPriceTextValue = viewModelPriceTextLiveData.getValue();
                }
            }
            // 0xd00 adds only the selected bit (0x100) to the model and invalidate bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelectedLiveData = viewModel.selected;
                    }
                updateLiveDataRegistration(8, viewModelSelectedLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.value)
                    viewModelSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedLiveData != null ? viewModelSelectedLiveData.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {

            // View writes start only after every dirty value has been read, and each write is
            // guarded by the same mask as its read group.
            this.divider.setVisibility(viewModelVisibleViewVisibleGone);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // All three views come from the one vehicleItem bean, so they update together.
            GoodsTagBindingAdapters.setGoodsTags(this.tagLayout, viewModelVehicleItemGoodsTagList);
            TextViewBindingAdapter.setText(this.titleText, viewModelVehicleItemGoodsName);
            this.updateAndSaleLabelIv.setVisibility(viewModelVehicleItemAppBookViewVisibleGone);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter.setImageRes(this.updateAndSaleLabelIv, viewModelPriceValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Both click handlers are rebound together from the 0xc00 group, even though they
            // attach to different views.
            app.binding.ViewBindingAdapters.setOnClickCommand(this.updateAndSaleLabelIv, viewModelLabelClickCommand);
            app.binding.ViewBindingAdapters.setOnClickCommand(this.viewContainer, viewModelItemClickCommand);
        }
        if ((dirtyFlags & 0xe40L) != 0) {

            com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter.setImageUrl(this.vinImage, viewModelTagTextValue, viewModelCarCountValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.vinPriceText, viewModelSubtitleValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.vinText, viewModelTitleValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.vinText.setVisibility(viewModelBadgeCountValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The selected state goes to vinText through the project adapter.
            ViewStateBindingAdapters.bindSelected(this.vinText, viewModelSelectedValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // A null priceText sets the text to null.
            TextViewBindingAdapter.setText(this.vinTimeText, viewModelPriceTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): viewModel.vehicleItem
        flag 5 (0x20L): viewModel.badgeCount
        flag 6 (0x40L): viewModel.carCount
        flag 7 (0x80L): viewModel.priceText
        flag 8 (0x100L): viewModel.selected
        flag 9 (0x200L): viewModel.tagText
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.vehicleItem.value.appBook ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.vehicleItem.value.appBook ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): safeUnbox(viewModel.visible.value) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): safeUnbox(viewModel.visible.value) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
