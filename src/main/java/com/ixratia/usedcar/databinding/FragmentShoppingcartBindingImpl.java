/*
 * Binds the shopping cart layout to a ShoppingCartViewModel. The constructor finds every view,
 * then setViewModel or a LiveData change sets bits in mDirtyFlags and requests a rebind, and
 * executeBindings later reads the flagged values and writes them into the views. Nine LiveData
 * fields are observed through slots 0 to 8, and onFieldChange turns a change in slot n into dirty
 * bit n. Bit 0x400 marks a new view model and bit 0x800 a full invalidation, and either one reruns
 * every read and write. After construction, every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.ixratia.usedcar.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.sz.ucar.commonsdk.widget.CommonButton;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;
import com.ixratia.usedcar.cart.viewmodels.ShoppingCartViewModel;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;
import observables.BindingCommand;
import app.binding.ViewBindingAdapters;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentShoppingcartBindingImpl extends FragmentShoppingcartBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array, here indices 11 to 20; the bound views at 0 to 10 are located by mapBindings
        // without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 11);
        sViewsWithIds.put(R.id.back_iv, 12);
        sViewsWithIds.put(R.id.cart_title_tv, 13);
        sViewsWithIds.put(R.id.cart_count_unit_tv, 14);
        sViewsWithIds.put(R.id.smart_refresh, 15);
        sViewsWithIds.put(R.id.icon_empty, 16);
        sViewsWithIds.put(R.id.bottom_layout, 17);
        sViewsWithIds.put(R.id.all_tv, 18);
        sViewsWithIds.put(R.id.amount_unit, 19);
        sViewsWithIds.put(R.id.amount_label, 20);
    }
    /**
     * The root and two text views that get no public field; mboundView3 shows partnerRemindText
     * and mboundView8 shows summaryText.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.TextView mboundView8;

    public FragmentShoppingcartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills an array of 21 views, indexed 0 to 20,
        // which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingcartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData observer slots, matching cases 0 to 8 in onFieldChange. Each
        // cast index must match the index mapBindings assigned; for example, index 7 becomes
        // cartBadge and index 10 becomes checkoutButton.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (CommonButton) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (MiddleBlackTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (ZRefreshLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Bound views carry layout tags that were used to look them up; setting the tags to null
        // after mapping clears those markers.
        this.cartBadge.setTag(null);
        this.totalAmount.setTag(null);
        this.checkoutButton.setTag(null);
        this.selectedCount.setTag(null);
        this.cartList.setTag(null);
        this.emptyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.noticeLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll schedules the first full
        // bind, so views are filled even before a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
        if (BindingIds.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((ShoppingCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
    }
    /**
     * Setting 0x400 makes every block in executeBindings run on the next pass. Each LiveData is
     * then re-registered against the new view model, and plain fields such as the two commands are
     * reread. Passing null clears all registrations and leaves null texts, visibility 0
     * (View.VISIBLE), image resource 0 and a disabled checkoutButton.
     */
    public void setViewModel(@Nullable ShoppingCartViewModel ViewModel) {
        this.shoppingCartViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCartListChanged((MutableLiveData<List>) object, fieldId);
            case 1 :
                return onCountTextChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onEmptyVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onTotalChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onSelectedCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onSubtitleChanged((MutableLiveData<CharSequence>) object, fieldId);
            case 6 :
                return onAllSelectedChanged((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onCheckEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onHintChanged((MutableLiveData<Spanned>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets the dirty bit equal to its slot, here 0x1 for slot 0. It does so
     * only for BindingIds._all, the id a LiveData change carries; other field ids are ignored and
     * cause no rebind.
     */
    private boolean onCartListChanged(MutableLiveData<List> ViewModelGoodsListItems, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountTextChanged(MutableLiveData<String> ViewModelSelectedCountText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyVisibilityChanged(MutableLiveData<Integer> ViewModelEmptyViewVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalChanged(MutableLiveData<String> ViewModelEarnestTotal, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 for slot 4, which executeBindings reads as viewModel.checkIcon and applies as
     * cartBadge's image.
     */
    private boolean onSelectedCountChanged(MutableLiveData<Integer> ViewModelCheckIcon, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(MutableLiveData<CharSequence> ViewModelPartnerRemindText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40 for slot 6, which executeBindings reads as viewModel.partnerRemindVisibility and
     * applies to noticeLayout.
     */
    private boolean onAllSelectedChanged(MutableLiveData<Integer> ViewModelPartnerRemindVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80 for slot 7, which executeBindings reads as viewModel.allSelectedFlag and applies
     * to checkoutButton's enabled state.
     */
    private boolean onCheckEnabledChanged(MutableLiveData<Boolean> ViewModelAllSelectedFlag, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100 for slot 8, which executeBindings reads as viewModel.summaryText for mboundView8.
     */
    private boolean onHintChanged(MutableLiveData<Spanned> ViewModelSummaryText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoppingCartViewModel viewModel = shoppingCartViewModel;
        int viewModelEmptyViewVisibilityValue;
        String viewModelEarnestTotalGet;
        CharSequence viewModelPartnerRemindTextGet;
        BindingCommand viewModelSelectAllCommand;
        BindingCommand viewModelCheckoutCommand;
        int viewModelPartnerRemindVisibilityValue;
        boolean viewModelAllSelectedFlagGet;
        List viewModelGoodsListItems;
        ItemBinding viewModelItemBinding;
        Spanned viewModelSummaryTextGet;
        String viewModelSelectedCountTextGet;
        int viewModelCheckIconValue;

        // 0xdff covers bits 0 to 8 plus 0x400 and 0x800. If none is set, nothing needs reading and
        // the else branch only gives the locals default values.
        if ((dirtyFlags & 0xdffL) != 0) {
            // Each mask pairs one LiveData bit with 0x400 and 0x800. For example, a change in
            // earnestTotal sets only 0x8, so only the 0xc08 block reads and only totalAmount is
            // rewritten; after invalidateAll sets 0x800, every block runs.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData viewModelGoodsListItems1;
                if (viewModel != null) {
                    // read viewModel.goodsListItems
                    viewModelGoodsListItems1 = viewModel.goodsListItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                } else {
                    viewModelGoodsListItems1 = null;
                    viewModelItemBinding = null;
                }
                // Registering under the slot number replaces any earlier observer in that slot, so
                // after a view model swap the old list LiveData is no longer watched; a null
                // LiveData just empties the slot.
                updateLiveDataRegistration(0, viewModelGoodsListItems1);
                if (viewModelGoodsListItems1 != null) {
                    viewModelGoodsListItems = (List) viewModelGoodsListItems1.getValue();
                } else {
                    viewModelGoodsListItems = null;
                }
            } else {
                viewModelGoodsListItems = null;
                viewModelItemBinding = null;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData viewModelSelectedCountText1;
                if (viewModel != null) {
                    // read viewModel.selectedCountText
                    viewModelSelectedCountText1 = viewModel.selectedCountText;
                } else {
                    viewModelSelectedCountText1 = null;
                }
                updateLiveDataRegistration(1, viewModelSelectedCountText1);
                if (viewModelSelectedCountText1 != null) {
                    viewModelSelectedCountTextGet = (String) viewModelSelectedCountText1.getValue();
                } else {
                    viewModelSelectedCountTextGet = null;
                }
            } else {
                viewModelSelectedCountTextGet = null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData viewModelEmptyViewVisibility1;
                if (viewModel != null) {
                    // read viewModel.emptyViewVisibility
                    viewModelEmptyViewVisibility1 = viewModel.emptyViewVisibility;
                } else {
                    viewModelEmptyViewVisibility1 = null;
                }
                updateLiveDataRegistration(2, viewModelEmptyViewVisibility1);
                // safeUnbox turns a missing Integer into 0, so a null emptyViewVisibility shows
                // emptyLayout as View.VISIBLE.
                viewModelEmptyViewVisibilityValue = ViewDataBinding.safeUnbox(viewModelEmptyViewVisibility1 != null ? (Integer) viewModelEmptyViewVisibility1.getValue() : null);
            } else {
                viewModelEmptyViewVisibilityValue = 0;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData viewModelEarnestTotal1;
                if (viewModel != null) {
                    // read viewModel.earnestTotal
                    viewModelEarnestTotal1 = viewModel.earnestTotal;
                } else {
                    viewModelEarnestTotal1 = null;
                }
                updateLiveDataRegistration(3, viewModelEarnestTotal1);
                if (viewModelEarnestTotal1 != null) {
                    viewModelEarnestTotalGet = (String) viewModelEarnestTotal1.getValue();
                } else {
                    viewModelEarnestTotalGet = null;
                }
            } else {
                viewModelEarnestTotalGet = null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData viewModelCheckIcon1;
                if (viewModel != null) {
                    // read viewModel.checkIcon
                    viewModelCheckIcon1 = viewModel.checkIcon;
                } else {
                    viewModelCheckIcon1 = null;
                }
                updateLiveDataRegistration(4, viewModelCheckIcon1);
                viewModelCheckIconValue = ViewDataBinding.safeUnbox(viewModelCheckIcon1 != null ? (Integer) viewModelCheckIcon1.getValue() : null);
            } else {
                viewModelCheckIconValue = 0;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData viewModelPartnerRemindText1;
                if (viewModel != null) {
                    // read viewModel.partnerRemindText
                    viewModelPartnerRemindText1 = viewModel.partnerRemindText;
                } else {
                    viewModelPartnerRemindText1 = null;
                }
                updateLiveDataRegistration(5, viewModelPartnerRemindText1);
                if (viewModelPartnerRemindText1 != null) {
                    viewModelPartnerRemindTextGet = (CharSequence) viewModelPartnerRemindText1.getValue();
                } else {
                    viewModelPartnerRemindTextGet = null;
                }
            } else {
                viewModelPartnerRemindTextGet = null;
            }
            // The two commands are plain fields, not LiveData, so they are reread only when the
            // view model itself changes (0x400) or on full invalidation (0x800).
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                // read viewModel.selectAllCommand
                viewModelSelectAllCommand = viewModel.selectAllCommand;
                // read viewModel.checkoutCommand
                viewModelCheckoutCommand = viewModel.checkoutCommand;
            } else {
                viewModelCheckoutCommand = null;
                viewModelSelectAllCommand = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData viewModelPartnerRemindVisibility1;
                if (viewModel != null) {
                    // read viewModel.partnerRemindVisibility
                    viewModelPartnerRemindVisibility1 = viewModel.partnerRemindVisibility;
                } else {
                    viewModelPartnerRemindVisibility1 = null;
                }
                updateLiveDataRegistration(6, viewModelPartnerRemindVisibility1);
                viewModelPartnerRemindVisibilityValue = ViewDataBinding.safeUnbox(viewModelPartnerRemindVisibility1 != null ? (Integer) viewModelPartnerRemindVisibility1.getValue() : null);
            } else {
                viewModelPartnerRemindVisibilityValue = 0;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData viewModelAllSelectedFlag1;
                if (viewModel != null) {
                    // read viewModel.allSelectedFlag
                    viewModelAllSelectedFlag1 = viewModel.allSelectedFlag;
                } else {
                    viewModelAllSelectedFlag1 = null;
                }
                updateLiveDataRegistration(7, viewModelAllSelectedFlag1);
                // A null allSelectedFlag unboxes to false, which disables checkoutButton below.
                viewModelAllSelectedFlagGet = ViewDataBinding.safeUnbox(viewModelAllSelectedFlag1 != null ? (Boolean) viewModelAllSelectedFlag1.getValue() : null);
            } else {
                viewModelAllSelectedFlagGet = false;
            }
            // 0xd00 is bit 8 (0x100) together with 0x400 and 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData viewModelSummaryText1;
                if (viewModel != null) {
                    // read viewModel.summaryText
                    viewModelSummaryText1 = viewModel.summaryText;
                } else {
                    viewModelSummaryText1 = null;
                }
                updateLiveDataRegistration(8, viewModelSummaryText1);
                if (viewModelSummaryText1 != null) {
                    viewModelSummaryTextGet = (Spanned) viewModelSummaryText1.getValue();
                } else {
                    viewModelSummaryTextGet = null;
                }
            } else {
                viewModelSummaryTextGet = null;
            }
        } else {
            // These defaults are never written to views: every write mask below is contained in
            // 0xdff, so none of them can match here.
            viewModelSelectedCountTextGet = null;
            viewModelPartnerRemindVisibilityValue = 0;
            viewModelAllSelectedFlagGet = false;
            viewModelSummaryTextGet = null;
            viewModelCheckIconValue = 0;
            viewModelEmptyViewVisibilityValue = 0;
            viewModelEarnestTotalGet = null;
            viewModelCheckoutCommand = null;
            viewModelPartnerRemindTextGet = null;
            viewModelSelectAllCommand = null;
            viewModelItemBinding = null;
            viewModelGoodsListItems = null;
        }

        // Each write repeats the mask of its read block, so a view is touched only when its value
        // was just read.
        if ((dirtyFlags & 0xc10L) != 0) {
            ImageBindingAdapter.setImageResource(this.cartBadge, viewModelCheckIconValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, viewModelEarnestTotalGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.checkoutButton.setEnabled(viewModelAllSelectedFlagGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Both click bindings go through ViewBindingAdapters.bindThrottledClick:
            // checkoutButton gets checkoutCommand and footerLayout gets selectAllCommand.
            ViewBindingAdapters.bindThrottledClick(this.checkoutButton, viewModelCheckoutCommand);
            ViewBindingAdapters.bindThrottledClick(this.footerLayout, viewModelSelectAllCommand);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCount, viewModelSelectedCountTextGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Only the item binding and the list are supplied, and the remaining adapter
            // parameters are null.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.cartList, viewModelItemBinding, viewModelGoodsListItems, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // setVisibility takes the raw int, so the LiveData is expected to hold a View
            // visibility constant.
            this.emptyLayout.setVisibility(viewModelEmptyViewVisibilityValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.noticeLayout.setVisibility(viewModelPartnerRemindVisibilityValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPartnerRemindTextGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSummaryTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goodsListItems
        flag 1 (0x2L): viewModel.selectedCountText
        flag 2 (0x4L): viewModel.emptyViewVisibility
        flag 3 (0x8L): viewModel.earnestTotal
        flag 4 (0x10L): viewModel.checkIcon
        flag 5 (0x20L): viewModel.partnerRemindText
        flag 6 (0x40L): viewModel.partnerRemindVisibility
        flag 7 (0x80L): viewModel.allSelectedFlag
        flag 8 (0x100L): viewModel.summaryText
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
