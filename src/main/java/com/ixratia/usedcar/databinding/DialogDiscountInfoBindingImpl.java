/*
 * Binds the discount-info dialog's views to a DiscountInfoDialogViewModel, turning twelve LiveData
 * fields and three plain fields into text, visibility, image, click and list-adapter updates. One
 * 64-bit dirty mask is shared by every method. Bits 0x1 through 0x800 belong to the twelve
 * observed LiveData slots, 0x1000 to a new view model and 0x2000 to a full invalidate.
 * onFieldChange, setViewModel and invalidateAll only set bits and request a rebind.
 * executeBindings later takes and clears the mask under the object lock, re-reads only the flagged
 * sources and writes only the matching views. Each LiveData observer is registered inside
 * executeBindings, so a source is watched only after a pass has read it.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BindingIds;

import app.binding.ViewBindingAdapters;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.commodity.ui.dialog.discount.DiscountInfoDialogViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;

import observables.BindingCommand;

import app.ui.view.ViewHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Keeps private handles for the views written in executeBindings. The base class exposes
 * recyclerView, which is also written here, and the two id-mapped layouts, which no binding
 * expression touches.
 */
public class DialogDiscountInfoBindingImpl extends DialogDiscountInfoBinding {

    /**
     * This layout includes no other bound layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // These views are found by resource id rather than by binding tag. Each entry gives the
        // view's slot in the bindings array, placed after the tagged slots 0 to 13.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_ll, 14);
        viewIdMap.put(R.id.content_rl, 15);
    }

    /**
     * Comes from slot 0 of the bindings array. Each private view below comes from one fixed slot
     * between 1 and 13, as the private constructor reads them.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView leftImage;
    private final android.widget.TextView subtitleText;
    private final androidx.recyclerview.widget.RecyclerView listRecycler;
    private final android.widget.TextView headerText;
    private final android.widget.LinearLayout footerLayout;
    private final android.widget.TextView priceText;
    private final androidx.recyclerview.widget.RecyclerView itemRecycler;
    private final android.widget.LinearLayout emptyLayout;
    private final android.widget.ImageView arrowImage;
    private final android.widget.TextView tipText;
    private final android.widget.LinearLayout actionLayout;
    private final android.widget.TextView buttonText;

    /**
     * mapBindings walks the root view tree into a 16-slot array. Slots 0 to 13 hold the tagged
     * views, and slots 14 and 15 hold the header and content layouts listed in viewIdMap.
     */
    public DialogDiscountInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }
    /**
     * Passes 12 as the local field count, one observer slot for each LiveData index from 0 to 11.
     * These are the same indices used by updateLiveDataRegistration and onFieldChange.
     */
    private DialogDiscountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            );
        // The tags used to locate views are cleared once each view is captured. The two id-mapped
        // layouts carry no such tag and are skipped.
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftImage = (android.widget.ImageView) bindings[1];
        this.leftImage.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[11];
        this.subtitleText.setTag(null);
        this.listRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.listRecycler.setTag(null);
        this.headerText = (android.widget.TextView) bindings[13];
        this.headerText.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.itemRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.itemRecycler.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[5];
        this.emptyLayout.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[6];
        this.arrowImage.setTag(null);
        this.tipText = (android.widget.TextView) bindings[7];
        this.tipText.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[8];
        this.actionLayout.setTag(null);
        this.buttonText = (android.widget.TextView) bindings[9];
        this.buttonText.setTag(null);
        // Associates this binding with its root view so the binding can be retrieved from that
        // view later.
        setRootTag(root);
        // Schedules the first full pass. The 0x2000 bit it sets is part of every mask tested in
        // executeBindings, including the one-time layout-manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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
            // A value of another type fails this cast with ClassCastException before any state
            // changes.
            setViewModel((com.ixratia.usedcar.commodity.ui.dialog.discount.DiscountInfoDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. Bit 0x1000 forces every model-backed value to be re-read on the next pass, but
     * it skips the layout-manager setup that only 0x2000 triggers.
     */
    public void setViewModel(com.ixratia.usedcar.commodity.ui.dialog.discount.DiscountInfoDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding's own properties that viewModel changed, then
        // schedules executeBindings.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onLiveData1Changed((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onLiveData2Changed((androidx.lifecycle.MutableLiveData<java.util.List<?>>) object, fieldId);
            case 3 :
                return onLiveData3Changed((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onLiveData4Changed((androidx.lifecycle.MutableLiveData<java.util.List<?>>) object, fieldId);
            case 5 :
                return onLiveData5Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onLiveData6Changed((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onLiveData7Changed((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onLiveData8Changed((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onLiveData9Changed((androidx.lifecycle.MutableLiveData<java.util.List<?>>) object, fieldId);
            case 10 :
                return onLiveData10Changed((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onLiveData11Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is ladderExplainText, which feeds tipText's text. A change reported with the
     * all-fields id sets the bit, and returning true lets the base class schedule a rebind. Any
     * other field id is ignored and returns false.
     */
    private boolean onLiveData0Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is ladderExplainVisibility, which drives emptyLayout's visibility.
     */
    private boolean onLiveData1Changed(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is couponItems, the list bound into listRecycler.
     */
    private boolean onLiveData2Changed(androidx.lifecycle.MutableLiveData<java.util.List<?>> LiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is groupVisibility, which drives actionLayout's visibility.
     */
    private boolean onLiveData3Changed(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is ladderItems, the list bound into itemRecycler.
     */
    private boolean onLiveData4Changed(androidx.lifecycle.MutableLiveData<java.util.List<?>> LiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is groupLayerTag, which becomes buttonText's text.
     */
    private boolean onLiveData5Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is couponVisibility, which drives both subtitleText and listRecycler.
     */
    private boolean onLiveData6Changed(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is ladderContentVisibility, which drives footerLayout's visibility.
     */
    private boolean onLiveData7Changed(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is ladderVisibility, which drives tipText's visibility.
     */
    private boolean onLiveData8Changed(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is groupBuyItems, the list bound into recyclerView.
     */
    private boolean onLiveData9Changed(androidx.lifecycle.MutableLiveData<java.util.List<?>> LiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is arrowIcon, the image resource for arrowImage.
     */
    private boolean onLiveData10Changed(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is ladderText, which becomes priceText's text.
     */
    private boolean onLiveData11Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the model once into a local so the whole pass works on a single instance, even if
        // setViewModel runs meanwhile.
        DiscountInfoDialogViewModel viewModel = this.viewModel;
        BindingCommand viewModelToggleCommand;
        BindingCommand viewModelCloseCommand;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLadderExplainVisibilityGetValue;
        ItemBinding viewModelCouponItemBinding;
        ItemBinding viewModelLadderItemBinding;
        int viewModelArrowIconGetValue;
        List viewModelCouponItemsGetValue;
        List viewModelLadderItemsGetValue;
        String viewModelGroupLayerTag;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCouponVisibilityGetValue;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLadderVisibilityGetValue;
        ItemBinding viewModelGroupBuyItemBinding;
        List viewModelGroupBuyItemsGetValue;
        String viewModelLadderExplainText;
        String viewModelLadderText;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLadderContentVisibilityGetValue;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGroupVisibilityGetValue;

        // 0x3fff covers all fourteen bits. When none is set, the else branch assigns defaults and
        // no apply block below runs.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // The commands and the decoration are plain fields, not LiveData. They are re-read
            // only when the model is replaced or everything is invalidated, never on a LiveData
            // change.
            if ((dirtyFlags & 0x3000L) != 0L && viewModel != null) {
                viewModelToggleCommand = viewModel.toggleCommand;
                viewModelCloseCommand = viewModel.closeCommand;
                viewModelItemDecoration = viewModel.itemDecoration;
            } else {
                viewModelToggleCommand = null;
                viewModelCloseCommand = null;
                viewModelItemDecoration = null;
            }
            // Each block below tests its own LiveData bit together with 0x3000, the model and
            // invalidate bits. For example, after setViewModel the mask is 0x1000; 0x1000 & 0x3001
            // is nonzero, so ladderExplainText is re-read and its observer moves to the new
            // model's LiveData.
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData viewModelLadderExplainText1;
                if (viewModel != null) {
                    viewModelLadderExplainText1 = viewModel.ladderExplainText;
                } else {
                    viewModelLadderExplainText1 = null;
                }
                // Points slot 0's observer at this LiveData and drops whatever it watched before.
                // Passing null leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelLadderExplainText1);
                if (viewModelLadderExplainText1 != null) {
                    viewModelLadderExplainText = (String) viewModelLadderExplainText1.getValue();
                } else {
                    viewModelLadderExplainText = null;
                }
            } else {
                viewModelLadderExplainText = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                LiveData viewModelLadderExplainVisibility;
                if (viewModel != null) {
                    viewModelLadderExplainVisibility = viewModel.ladderExplainVisibility;
                } else {
                    viewModelLadderExplainVisibility = null;
                }
                updateLiveDataRegistration(1, viewModelLadderExplainVisibility);
                // safeUnbox turns a null Integer into 0, and 0 is View.VISIBLE. A missing model or
                // an unset LiveData therefore leaves emptyLayout shown.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLadderExplainVisibilityGetValue = ViewDataBinding.safeUnbox(
                        viewModelLadderExplainVisibility != null ? (Integer) viewModelLadderExplainVisibility.getValue() : null);
            } else {
                // This default is never applied, because the write to emptyLayout below uses the
                // same 0x3002 test.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLadderExplainVisibilityGetValue = 0;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                LiveData viewModelCouponItems;
                if (viewModel != null) {
                    viewModelCouponItems = viewModel.couponItems;
                    // The item binding is a plain field, but it is read only inside this block. It
                    // therefore refreshes on a couponItems change as well as on a model change.
                    viewModelCouponItemBinding = viewModel.couponItemBinding;
                } else {
                    viewModelCouponItems = null;
                    viewModelCouponItemBinding = null;
                }
                updateLiveDataRegistration(2, viewModelCouponItems);
                if (viewModelCouponItems != null) {
                    viewModelCouponItemsGetValue = (List) viewModelCouponItems.getValue();
                } else {
                    viewModelCouponItemsGetValue = null;
                }
            } else {
                viewModelCouponItemsGetValue = null;
                viewModelCouponItemBinding = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData viewModelGroupVisibility;
                if (viewModel != null) {
                    viewModelGroupVisibility = viewModel.groupVisibility;
                } else {
                    viewModelGroupVisibility = null;
                }
                updateLiveDataRegistration(3, viewModelGroupVisibility);
                Integer viewModelGroupVisibilityValue;
                if (viewModelGroupVisibility != null) {
                    viewModelGroupVisibilityValue = (Integer) viewModelGroupVisibility.getValue();
                } else {
                    viewModelGroupVisibilityValue = null;
                }
                // Applies the same null-to-0 rule as safeUnbox, written out in full, so a null
                // groupVisibility leaves actionLayout visible.
                if (viewModelGroupVisibilityValue != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGroupVisibilityGetValue = viewModelGroupVisibilityValue;
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGroupVisibilityGetValue = 0;
                }
            } else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelGroupVisibilityGetValue = 0;
            }
            // groupBuyItems (bit 0x200, slot 9) is checked before slot 4. The order of these read
            // blocks does not matter, because each one only fills locals.
            if ((dirtyFlags & 0x3200L) != 0L) {
                LiveData viewModelGroupBuyItems;
                if (viewModel != null) {
                    viewModelGroupBuyItemBinding = viewModel.groupBuyItemBinding;
                    viewModelGroupBuyItems = viewModel.groupBuyItems;
                } else {
                    viewModelGroupBuyItemBinding = null;
                    viewModelGroupBuyItems = null;
                }
                updateLiveDataRegistration(9, viewModelGroupBuyItems);
                if (viewModelGroupBuyItems != null) {
                    viewModelGroupBuyItemsGetValue = (List) viewModelGroupBuyItems.getValue();
                } else {
                    viewModelGroupBuyItemsGetValue = null;
                }
            } else {
                viewModelGroupBuyItemsGetValue = null;
                viewModelGroupBuyItemBinding = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData viewModelLadderItems;
                if (viewModel != null) {
                    viewModelLadderItems = viewModel.ladderItems;
                    viewModelLadderItemBinding = viewModel.ladderItemBinding;
                } else {
                    viewModelLadderItems = null;
                    viewModelLadderItemBinding = null;
                }
                updateLiveDataRegistration(4, viewModelLadderItems);
                if (viewModelLadderItems != null) {
                    viewModelLadderItemsGetValue = (List) viewModelLadderItems.getValue();
                } else {
                    viewModelLadderItemsGetValue = null;
                }
            } else {
                viewModelLadderItemsGetValue = null;
                viewModelLadderItemBinding = null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData viewModelGroupLayerTag1;
                if (viewModel != null) {
                    viewModelGroupLayerTag1 = viewModel.groupLayerTag;
                } else {
                    viewModelGroupLayerTag1 = null;
                }
                updateLiveDataRegistration(5, viewModelGroupLayerTag1);
                if (viewModelGroupLayerTag1 != null) {
                    viewModelGroupLayerTag = (String) viewModelGroupLayerTag1.getValue();
                } else {
                    viewModelGroupLayerTag = null;
                }
            } else {
                viewModelGroupLayerTag = null;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData viewModelCouponVisibility;
                if (viewModel != null) {
                    viewModelCouponVisibility = viewModel.couponVisibility;
                } else {
                    viewModelCouponVisibility = null;
                }
                updateLiveDataRegistration(6, viewModelCouponVisibility);
                // When couponVisibility is null, the value is 0, so subtitleText and listRecycler
                // both stay visible.
                androidxDatabindingViewDataBindingSafeUnboxViewModelCouponVisibilityGetValue = ViewDataBinding.safeUnbox(
                        viewModelCouponVisibility != null ? (Integer) viewModelCouponVisibility.getValue() : null);
            } else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelCouponVisibilityGetValue = 0;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData viewModelLadderContentVisibility;
                if (viewModel != null) {
                    viewModelLadderContentVisibility = viewModel.ladderContentVisibility;
                } else {
                    viewModelLadderContentVisibility = null;
                }
                updateLiveDataRegistration(7, viewModelLadderContentVisibility);
                // Unboxed by hand in the same way as groupVisibility: a null value becomes 0 for
                // footerLayout.
                Integer viewModelLadderContentVisibilityValue;
                if (viewModelLadderContentVisibility != null) {
                    viewModelLadderContentVisibilityValue = (Integer) viewModelLadderContentVisibility.getValue();
                } else {
                    viewModelLadderContentVisibilityValue = null;
                }
                if (viewModelLadderContentVisibilityValue != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLadderContentVisibilityGetValue = viewModelLadderContentVisibilityValue;
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLadderContentVisibilityGetValue = 0;
                }
            } else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelLadderContentVisibilityGetValue = 0;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                LiveData viewModelLadderVisibility;
                if (viewModel != null) {
                    viewModelLadderVisibility = viewModel.ladderVisibility;
                } else {
                    viewModelLadderVisibility = null;
                }
                updateLiveDataRegistration(8, viewModelLadderVisibility);
                Integer viewModelLadderVisibilityValue;
                if (viewModelLadderVisibility != null) {
                    viewModelLadderVisibilityValue = (Integer) viewModelLadderVisibility.getValue();
                } else {
                    viewModelLadderVisibilityValue = null;
                }
                if (viewModelLadderVisibilityValue != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLadderVisibilityGetValue = viewModelLadderVisibilityValue;
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLadderVisibilityGetValue = 0;
                }
            } else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelLadderVisibilityGetValue = 0;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                LiveData viewModelArrowIcon;
                if (viewModel != null) {
                    viewModelArrowIcon = viewModel.arrowIcon;
                } else {
                    viewModelArrowIcon = null;
                }
                updateLiveDataRegistration(10, viewModelArrowIcon);
                // A null model or an unset arrowIcon yields 0, which is passed as the resource id
                // for arrowImage.
                viewModelArrowIconGetValue = ViewDataBinding.safeUnbox(
                        viewModelArrowIcon != null ? (Integer) viewModelArrowIcon.getValue() : null);
            } else {
                viewModelArrowIconGetValue = 0;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                LiveData viewModelLadderText1;
                if (viewModel != null) {
                    viewModelLadderText1 = viewModel.ladderText;
                } else {
                    viewModelLadderText1 = null;
                }
                updateLiveDataRegistration(11, viewModelLadderText1);
                if (viewModelLadderText1 != null) {
                    viewModelLadderText = (String) viewModelLadderText1.getValue();
                } else {
                    viewModelLadderText = null;
                }
            } else {
                viewModelLadderText = null;
            }
        } else {
            androidxDatabindingViewDataBindingSafeUnboxViewModelLadderContentVisibilityGetValue = 0;
            viewModelArrowIconGetValue = 0;
            androidxDatabindingViewDataBindingSafeUnboxViewModelLadderVisibilityGetValue = 0;
            viewModelToggleCommand = null;
            viewModelCloseCommand = null;
            viewModelLadderText = null;
            androidxDatabindingViewDataBindingSafeUnboxViewModelLadderExplainVisibilityGetValue = 0;
            androidxDatabindingViewDataBindingSafeUnboxViewModelCouponVisibilityGetValue = 0;
            viewModelItemDecoration = null;
            viewModelCouponItemBinding = null;
            androidxDatabindingViewDataBindingSafeUnboxViewModelGroupVisibilityGetValue = 0;
            viewModelLadderExplainText = null;
            viewModelLadderItemBinding = null;
            viewModelCouponItemsGetValue = null;
            viewModelLadderItemsGetValue = null;
            viewModelGroupBuyItemBinding = null;
            viewModelGroupBuyItemsGetValue = null;
            viewModelGroupLayerTag = null;
        }
        // With a null model, all three views receive null commands and recyclerView receives a
        // null decoration.
        if ((dirtyFlags & 0x3000L) != 0L) {
            ViewHelper.addRecyclerDecoration(this.recyclerView, viewModelItemDecoration);
            // Both leftImage and headerText are bound to the close command, while emptyLayout gets
            // the toggle command.
            ViewBindingAdapters.bindThrottledClick(this.leftImage, viewModelCloseCommand);
            ViewBindingAdapters.bindThrottledClick(this.headerText, viewModelCloseCommand);
            ViewBindingAdapters.bindThrottledClick(this.emptyLayout, viewModelToggleCommand);
        }
        // Only 0x2000 is tested here. The three lists get fresh linear layout managers on
        // invalidateAll but keep their current ones when only the model changes.
        if ((dirtyFlags & 0x2000L) != 0L) {
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            ViewAdapter.setLayoutManager(this.listRecycler, LayoutManagers.linear());
            ViewAdapter.setLayoutManager(this.itemRecycler, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            // recyclerView shows groupBuyItems through groupBuyItemBinding. The same helper feeds
            // couponItems into listRecycler and ladderItems into itemRecycler, and all three leave
            // the trailing seven arguments null.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.recyclerView, viewModelGroupBuyItemBinding, viewModelGroupBuyItemsGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            // One value, couponVisibility, shows or hides both the subtitle and the coupon list
            // together.
            this.subtitleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCouponVisibilityGetValue);
            this.listRecycler.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCouponVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.listRecycler, viewModelCouponItemBinding, viewModelCouponItemsGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            // footerLayout's visibility follows ladderContentVisibility (slot 7) alone.
            this.footerLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLadderContentVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            // priceText shows ladderText (slot 11); null is passed through when the LiveData or
            // the model is absent.
            TextViewBindingAdapter.setText(this.priceText, viewModelLadderText);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.itemRecycler, viewModelLadderItemBinding, viewModelLadderItemsGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            // emptyLayout's visibility comes from ladderExplainVisibility, while its click handler
            // comes from the toggle command bound above.
            this.emptyLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLadderExplainVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            ImageBindingAdapter.setImageResource(this.arrowImage, viewModelArrowIconGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            // tipText takes its text from ladderExplainText and its visibility from
            // ladderVisibility. Because these use separate bits, either one can update without the
            // other.
            TextViewBindingAdapter.setText(this.tipText, viewModelLadderExplainText);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            this.tipText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLadderVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            // actionLayout's visibility follows groupVisibility, and buttonText below shows
            // groupLayerTag.
            this.actionLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGroupVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            TextViewBindingAdapter.setText(this.buttonText, viewModelGroupLayerTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
