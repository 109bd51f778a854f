/*
 * Binds an OrderDetailViewModel to the order-detail layout. Eleven LiveData fields drive the
 * fee-row texts and visibilities, a footer, a button bar and a RecyclerView. Every trigger only
 * sets a bit in mDirtyFlags under the instance lock and asks for a rebind. executeBindings later
 * takes and clears those bits, re-registers the affected LiveData slots, reads their current
 * values and writes only the views whose bits were set. Bits 0x1 to 0x400 belong to observer slots
 * 0 to 10, 0x800 to the view model variable and 0x1000 to a full invalidate, so either of the last
 * two refreshes every view.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.viewmodels.OrderDetailViewModel;

import app.order3.ButtonBarBinder;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions. Each number is the view's index in the
     * array that mapBindings fills, which is why the constructor casts bindings[11] and
     * bindings[12].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottom_layout, 11);
        sViewsWithIds.put(R.id.bottom_fee_layout, 12);
    }
    /**
     * The mboundView fields hold views that are reached only through binding expressions; each
     * number is that view's index in the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
        @NonNull
    private final android.widget.TextView mboundView3;
        @NonNull
    private final android.widget.TextView mboundView4;
        @NonNull
    private final android.widget.LinearLayout mboundView5;
        @NonNull
    private final android.widget.TextView mboundView6;
        @NonNull
    private final android.widget.TextView mboundView9;
    // sync lock flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects 13 views under root, indices 0 to 12, into the bindings array and hands it to the
     * private constructor.
     */
    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed up is the number of observer slots, which matches localFieldId 0 to 10
        // handled in onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Each bound view's tag is cleared after the cast, and setRootTag then links this binding
        // to root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.footerLayout.setTag(null);
        this.orderList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-invalidate bit and
        // schedules the first pass, which writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x1000 alone already matches every mask tested in
        // executeBindings, so other pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is waiting, including bits set by observer callbacks between
        // passes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BindingIds.viewModel is accepted. Any other id returns false and changes nothing,
        // and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderDetailViewModel viewModel) {
        // Stores the instance before flagging 0x800, so the next pass reads the new view model.
        // Null is allowed and makes every bound text null and every bound visibility 0, which is
        // View.VISIBLE.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case receives the slot number that executeBindings gave to
        // updateLiveDataRegistration. The slots watch these fields: 0 payAmount, 1
        // payAmountVisibility, 2 feeValue, 3 secondFeeVisibility, 4 feeRemark, 5 feeName, 6
        // buttons, 7 secondFeeValue, 8 feeRemarkVisibility, 9 items and 10 secondFeeName. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onStatusVisibilityChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onSubtitleChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onAmountVisibilityChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onRemarkChanged((MutableLiveData) object, fieldId);
            case 5 :
                return onLabelChanged((MutableLiveData) object, fieldId);
            case 6 :
                return onItemsChanged((MutableLiveData) object, fieldId);
            case 7 :
                return onPriceChanged((MutableLiveData) object, fieldId);
            case 8 :
                return onVisibilityChanged((MutableLiveData) object, fieldId);
            case 9 :
                return onDetailItemsChanged((MutableLiveData) object, fieldId);
            case 10 :
                return onExtraChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its slot's bit, 1 << slot, only for a BindingIds._all notification.
     * Returning true lets the base class schedule a rebind, while any other fieldId returns false
     * and leaves the views as they are.
     */
    private boolean onTitleChanged(MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusVisibilityChanged(MutableLiveData ViewModelStatusVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(MutableLiveData ViewModelSubtitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAmountVisibilityChanged(MutableLiveData ViewModelAmountVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkChanged(MutableLiveData ViewModelRemark, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(MutableLiveData ViewModelLabel, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the block that reads buttons and passes the list to ButtonBarBinder for
     * mboundView10.
     */
    private boolean onItemsChanged(MutableLiveData ViewModelItems, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(MutableLiveData ViewModelPrice, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(MutableLiveData ViewModelVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns setAdapter on orderList with the current value of items.
     */
    private boolean onDetailItemsChanged(MutableLiveData ViewModelDetailItems, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onExtraChanged(MutableLiveData ViewModelExtra, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock. A change reported while views are
        // being written therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every block in this pass works from the same view model.
        OrderDetailViewModel viewModel = this.viewModel;
        // These defaults stay in place when a block is skipped or when the view model or a value
        // is null: texts become null and visibilities become 0.
        String viewModelAmountGetValue = null;
        int viewModelAmountVisibilitySafeUnbox = 0;
        String viewModelSubtitleGetValue = null;
        int viewModelExtraVisibilitySafeUnbox = 0;
        String viewModelRemarkGetValue = null;
        String viewModelLabelGetValue = null;
        List viewModelItemsGetValue = null;
        String viewModelExtraGetValue = null;
        String viewModelTitleGetValue = null;
        ItemBinding viewModelDetailItemBinding = null;
        List viewModelDetailItemsGetValue = null;
        int viewModelStatusVisibilitySafeUnbox = 0;

        // 0x1fff covers all thirteen bits, and each inner mask is one slot bit plus 0x800 and
        // 0x1000. For example, if only payAmount changes, dirtyFlags is 0x1, so only the 0x1801
        // block runs and only mboundView9 gets new text.
        if ((dirtyFlags & 0x1fffL) != 0) {

            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData viewModelAmount = null;
                if (viewModel != null) {
                    viewModelAmount = viewModel.payAmount;
                }
                // Hooks slot 0 to the current payAmount LiveData, or clears the slot when the view
                // model is null, so a replaced view model's LiveData no longer marks this binding
                // dirty.
                updateLiveDataRegistration(0, viewModelAmount);
                if (viewModelAmount != null) {
                    viewModelAmountGetValue = (String) viewModelAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData viewModelDetailItems = null;
                if (viewModel != null) {
                    // itemBinding is a plain field, not observed. It is only re-read when
                    // slot 9, the view model, or a full invalidate is dirty.
                    viewModelDetailItemBinding = viewModel.itemBinding;
                    viewModelDetailItems = viewModel.items;
                }
                updateLiveDataRegistration(9, viewModelDetailItems);
                if (viewModelDetailItems != null) {
                    viewModelDetailItemsGetValue = (List) viewModelDetailItems.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData viewModelAmountVisibility = null;
                if (viewModel != null) {
                    viewModelAmountVisibility = viewModel.payAmountVisibility;
                }
                updateLiveDataRegistration(1, viewModelAmountVisibility);
                Integer viewModelAmountVisibilityGetValue = null;
                if (viewModelAmountVisibility != null) {
                    viewModelAmountVisibilityGetValue = (Integer) viewModelAmountVisibility.getValue();
                }
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so an unset
                // payAmountVisibility leaves footerLayout shown.
                viewModelAmountVisibilitySafeUnbox = ViewDataBinding.safeUnbox(viewModelAmountVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.feeValue;
                }
                updateLiveDataRegistration(2, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGetValue = (String) viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData viewModelExtraVisibility = null;
                if (viewModel != null) {
                    viewModelExtraVisibility = viewModel.secondFeeVisibility;
                }
                updateLiveDataRegistration(3, viewModelExtraVisibility);
                Integer viewModelExtraVisibilityGetValue = null;
                if (viewModelExtraVisibility != null) {
                    viewModelExtraVisibilityGetValue = (Integer) viewModelExtraVisibility.getValue();
                }
                // The same rule applies here: an unset secondFeeVisibility leaves mboundView5
                // visible.
                viewModelExtraVisibilitySafeUnbox = ViewDataBinding.safeUnbox(viewModelExtraVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData viewModelRemark = null;
                if (viewModel != null) {
                    viewModelRemark = viewModel.feeRemark;
                }
                updateLiveDataRegistration(4, viewModelRemark);
                if (viewModelRemark != null) {
                    viewModelRemarkGetValue = (String) viewModelRemark.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData viewModelLabel = null;
                if (viewModel != null) {
                    viewModelLabel = viewModel.feeName;
                }
                updateLiveDataRegistration(5, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGetValue = (String) viewModelLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData viewModelItems = null;
                if (viewModel != null) {
                    viewModelItems = viewModel.buttons;
                }
                updateLiveDataRegistration(6, viewModelItems);
                if (viewModelItems != null) {
                    viewModelItemsGetValue = (List) viewModelItems.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData viewModelExtra = null;
                if (viewModel != null) {
                    viewModelExtra = viewModel.secondFeeValue;
                }
                updateLiveDataRegistration(7, viewModelExtra);
                if (viewModelExtra != null) {
                    viewModelExtraGetValue = (String) viewModelExtra.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData viewModelStatusVisibility = null;
                if (viewModel != null) {
                    viewModelStatusVisibility = viewModel.feeRemarkVisibility;
                }
                updateLiveDataRegistration(8, viewModelStatusVisibility);
                Integer viewModelStatusVisibilityGetValue = null;
                if (viewModelStatusVisibility != null) {
                    viewModelStatusVisibilityGetValue = (Integer) viewModelStatusVisibility.getValue();
                }
                // A null feeRemarkVisibility gives 0, so mboundView4 stays visible even when its
                // text from feeRemark is null.
                viewModelStatusVisibilitySafeUnbox = ViewDataBinding.safeUnbox(viewModelStatusVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                LiveData viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.secondFeeName;
                }
                updateLiveDataRegistration(10, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = (String) viewModelTitle.getValue();
                }
            }
        }
        // The writes below reuse the block masks, so a view is touched only when its value was
        // computed in this pass.
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelExtraGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // Receives the list value itself, which may be null, whenever slot 6, the view model
            // or a full invalidate is dirty.
            ButtonBarBinder.addButtons(this.mboundView10, viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLabelGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelRemarkGetValue);
        }
        // mboundView4 takes its text from slot 4 and its visibility from slot 8, so each of the
        // two is refreshed on its own bit.
        if ((dirtyFlags & 0x1900L) != 0) {
            this.mboundView4.setVisibility(viewModelStatusVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.mboundView5.setVisibility(viewModelExtraVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.footerLayout.setVisibility(viewModelAmountVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Passes the current list value rather than the LiveData, with the remaining seven
            // adapter arguments null. A later list change arrives through slot 9 and runs this
            // call again.
            RecyclerViewAdapterBindings.setAdapter(this.orderList, viewModelDetailItemBinding, viewModelDetailItemsGetValue, null, null, null, null, null, null, null);
        }
    }
}
