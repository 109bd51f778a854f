/*
 * Binds a BidDetailTipsViewModel to five text views. The entity LiveData holds one item whose
 * price, price unit, time, tips and title fill the texts, and the tipsVisible LiveData sets the
 * tips view's visibility. Four dirty bits drive the work: 0 for entity, 1 for tipsVisible, 2 for a
 * new view model and 3 for a full rebind. Setters and LiveData callbacks only set bits and request
 * a rebind. executeBindings takes and clears them under the lock, then reads and writes only the
 * groups whose mask matches. Both LiveData observers are re-registered on each read, so replacing
 * or clearing the view model drops the old ones.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bid.viewmodel.BidDetailTipsViewModel;

import bindingids.BindingIds;

import com.ixratia.usedcar.bid.data.BidDetailItemEntity;

public class ItemBidDetailHistoryBindingImpl extends ItemBidDetailHistoryBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is located by id alone; all six come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemBidDetailHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root, 1 title, 2 tips, 3 time, 4 price, 5 price unit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBidDetailHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for entity and 1 for tipsVisible.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.ixratia.usedcar.base.widget.MiddleBlackTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.priceText.setTag(null);
        this.priceUnitText.setTag(null);
        this.timeText.setTag(null);
        this.tipsText.setTag(null);
        this.titleText.setTag(null);
        // The root is held privately here because the base class exposes only the five text views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 falls in both 0xd and 0xe, so the first pass sets all texts and the tips
                // visibility.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((BidDetailTipsViewModel) variable);
        }
        else {
            // Only viewModel belongs to this layout; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BidDetailTipsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both masks, so a new view model refreshes the texts and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration: 0 is entity and 1 is tipsVisible.
        // Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVisibilityLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLiveData(MutableLiveData ViewModelEntityLiveData, int fieldId) {
        if (fieldId == BindingIds.title) {
            synchronized(this) {
                // Bit 0 is only in 0xd, so an entity change rewrites the five texts without
                // touching the visibility.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityLiveData(MutableLiveData ViewModelTipsVisibleLiveData, int fieldId) {
        if (fieldId == BindingIds.title) {
            synchronized(this) {
                // Bit 1 is only in 0xe. Example: flags 0x2 give 0x2 & 0xd = 0 and 0x2 & 0xe = 2,
                // so only the tips visibility is re-applied.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while this pass runs trigger the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityLiveDataGetValuePrice = null;
        java.lang.String viewModelEntityLiveDataGetValuePriceUnit = null;
        java.lang.String viewModelEntityLiveDataGetValueTitle = null;
        LiveData viewModelTipsVisibleLiveData = null;
        java.lang.String viewModelEntityLiveDataGetValueTime = null;
        LiveData viewModelEntityLiveData = null;
        int viewModelTipsVisibleLiveDataGetValue = 0;
        java.lang.String viewModelEntityLiveDataGetValueTips = null;
        BidDetailTipsViewModel viewModel = mViewModel;
        com.ixratia.usedcar.bid.data.BidDetailItemEntity viewModelEntityLiveDataGetValue = null;

        // 0xf covers all four bits; nothing is read when none is set.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is entity, view model and full rebind.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntityLiveData = viewModel.entity;
                        }
                        // Re-registers slot 0 each time. A null view model registers null and
                        // drops the earlier observer.
                        updateLiveDataRegistration(0, viewModelEntityLiveData);

                        // read viewModel.entity.getValue()
                        viewModelEntityLiveDataGetValue = viewModelEntityLiveData != null ? (BidDetailItemEntity) viewModelEntityLiveData.getValue() : null;

                        // read viewModel.entity.getValue().priceUnit
                        viewModelEntityLiveDataGetValuePriceUnit = viewModelEntityLiveDataGetValue != null ? viewModelEntityLiveDataGetValue.getPriceUnit() : null;
                        // read viewModel.entity.getValue().time
                        viewModelEntityLiveDataGetValueTime = viewModelEntityLiveDataGetValue != null ? viewModelEntityLiveDataGetValue.getTime() : null;
                        // read viewModel.entity.getValue().price
                        viewModelEntityLiveDataGetValuePrice = viewModelEntityLiveDataGetValue != null ? viewModelEntityLiveDataGetValue.getPrice() : null;
                        // read viewModel.entity.getValue().title
                        viewModelEntityLiveDataGetValueTitle = viewModelEntityLiveDataGetValue != null ? viewModelEntityLiveDataGetValue.getTitle() : null;
                        // read viewModel.entity.getValue().tips
                        viewModelEntityLiveDataGetValueTips = viewModelEntityLiveDataGetValue != null ? viewModelEntityLiveDataGetValue.getTips() : null;
                }
                // 0xe is tipsVisible, view model and full rebind.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tipsVisible
                            viewModelTipsVisibleLiveData = viewModel.tipsVisible;
                        }
                        // A null tipsVisible value unboxes to 0, which is View.VISIBLE, so the
                        // tips text is shown when no value is set.
                        updateLiveDataRegistration(1, viewModelTipsVisibleLiveData);

                        // read safe unbox viewModel.tipsVisible.getValue()
                        viewModelTipsVisibleLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTipsVisibleLiveData != null ? (Integer) viewModelTipsVisibleLiveData.getValue() : null);
                }
        }
        // All five texts come from one entity value. When that value or the view model is null,
        // each text receives null.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelEntityLiveDataGetValuePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceUnitText, viewModelEntityLiveDataGetValuePriceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelEntityLiveDataGetValueTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, viewModelEntityLiveDataGetValueTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelEntityLiveDataGetValueTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // tipsText takes its text from the entity and its visibility from tipsVisible, so the
            // two are refreshed by separate bits.
            this.tipsText.setVisibility(viewModelTipsVisibleLiveDataGetValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.tipsVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
