/*
 * Keeps one collected-goods list row in step with a CollectGoodsViewModel. Each of the view
 * model's nine watched LiveData fields sets its own bit in mDirtyFlags when it changes, and
 * executeBindings later pushes only the affected values into the row's check box, texts, colors,
 * image and click handlers. Bit 0x200 marks a new view model and bit 0x400 a full refresh, and
 * either one makes every group re-read and re-register its LiveData. Calls run in the order set a
 * flag, requestRebind, then executeBindings, which takes and clears the flags under the object
 * lock so changes made meanwhile wait for the next pass.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.BR;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.leftdelete.FrontLayout;
import com.ixratia.usedcar.base.widget.leftdelete.SwipeLayout;
import com.ixratia.usedcar.collection.data.CollectListResult;
import com.ixratia.usedcar.collection.viewmodels.CollectGoodsViewModel;
import observables.BindingCommand;
import com.ixratia.zpack.binding.viewadapter.checkbox.CheckedBindingAdapter;
import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;
import app.binding.ViewBindingAdapters;

public class ItemCollectGoodsBindingImpl extends ItemCollectGoodsBinding {

    /**
     * Null because the row layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to slots after the bound ones: the swipe
     * layout sits at 9 and the picture layout at 10, matching the casts in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 9);
        sViewsWithIds.put(R.id.picture_layout, 10);
    }

    /**
     * Holds one bit per observed LiveData slot (0x1 to 0x100), 0x200 for the view model and 0x400
     * for a full refresh, and is read and written only under this object's lock. It starts with
     * all bits set, and the constructor's invalidateAll replaces that with 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the 11 tagged and id-only views under root (slots 0 to 10) and hands the array to
     * the private constructor.
     */
    public ItemCollectGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemCollectGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData slots this binding can observe, local field ids 0 to 8 as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 9
                , (CheckBox) bindings[2]
                , (Button) bindings[8]
                , (FrontLayout) bindings[1]
                , (RelativeLayout) bindings[10]
                , (SwipeLayout) bindings[9]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        // Clears the layout tags that mapBindings used to locate each bound view once its
        // reference has been captured.
        this.checkBox.setTag(null);
        this.deleteCartGoods.setTag(null);
        this.flFront.setTag(null);
        this.goodsDesc.setTag(null);
        this.itemParent.setTag(null);
        this.ivCartGoodsPicture.setTag(null);
        this.tvPriceEqual.setTag(null);
        this.tvPriceReduce.setTag(null);
        this.tvProductName.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Queues the first pass so every view is filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 lies inside every group mask used in executeBindings (0x600, 0x601, 0x603 and
            // the rest), so the next pass rebuilds every view.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has not reached the views yet; there are no included
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout, so other ids return false. A value
        // of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CollectGoodsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CollectGoodsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x200 is in every group mask, so a new view model makes the next pass re-read all of
            // its fields and move each LiveData registration from the old instance to the new one.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is whatever executeBindings registered with updateLiveDataRegistration(n, ...): 0
        // goods, 1 placeholder, 2 checkBoxVisibility, 3 priceReduceColor, 4 productNameColor, 5
        // priceReduceText, 6 productNameText, 7 goodsDescColor, 8 priceEqualColor. Slot n sets bit
        // 1 << n.
        switch (localFieldId) {
            case 0:
                return onGoodsChanged((MutableLiveData<CollectListResult.Goods>) object, fieldId);
            case 1:
                return onCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onSelectedChanged((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onStatusChanged((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onQuantityChanged((MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onPriceChanged((MutableLiveData<String>) object, fieldId);
            case 6:
                return onDescriptionChanged((MutableLiveData<String>) object, fieldId);
            case 7:
                return onColorChanged((MutableLiveData<Integer>) object, fieldId);
            case 8:
                return onTextColorChanged((MutableLiveData<Integer>) object, fieldId);
            // An unknown slot reports no change, so no rebind is requested.
            default:
                return false;
        }
    }

    /**
     * Slot 0, the goods LiveData, sets bit 0x1, which refreshes the check state, name, price and
     * picture.
     */
    private boolean onGoodsChanged(MutableLiveData<CollectListResult.Goods> liveData, int fieldId) {
        // Only whole-value changes (BR._all) count here; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the placeholder LiveData, and bit 0x2 falls only inside the 0x603 mask, so this
     * redraws just the picture.
     */
    private boolean onCountChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds checkBoxVisibility, and bit 0x4 reaches only the check box visibility update.
     */
    private boolean onSelectedChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds priceReduceColor, and bit 0x8 only recolors tvPriceReduce.
     */
    private boolean onStatusChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds productNameColor, and bit 0x10 only recolors tvProductName.
     */
    private boolean onQuantityChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds priceReduceText, and bit 0x20 only resets the text of tvPriceReduce.
     */
    private boolean onPriceChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds productNameText, and bit 0x40 only resets the text of tvProductName.
     */
    private boolean onDescriptionChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds goodsDescColor, and bit 0x80 only recolors goodsDesc.
     */
    private boolean onColorChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds priceEqualColor, and bit 0x100 only recolors tvPriceEqual.
     */
    private boolean onTextColorChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock, so bits set by a LiveData change
        // during this pass are kept for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0 and keeps that value when the view model is null,
        // so the views are reset rather than left with stale values.
        CollectGoodsViewModel viewModel = this.viewModel;
        BindingCommand<Boolean> viewModelCheckedChangeCommand = null;
        BindingCommand viewModelItemClickCommand = null;
        BindingCommand viewModelDeleteClickCommand = null;
        java.lang.String viewModelGoodsPicUrl = null;
        java.lang.String viewModelGoodsPriceStr = null;
        java.lang.String viewModelGoodsGoodsName = null;
        boolean viewModelGoodsChecked = false;
        int viewModelPlaceholderValue = 0;
        int viewModelCheckBoxVisibilityValue = 0;
        int viewModelPriceReduceColorValue = 0;
        int viewModelProductNameColorValue = 0;
        java.lang.String viewModelPriceReduceTextValue = null;
        java.lang.String viewModelProductNameTextValue = null;
        int viewModelGoodsDescColorValue = 0;
        int viewModelPriceEqualColorValue = 0;
        // 0x7ff covers all eleven bits; with none of them set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // The three commands are plain fields, not LiveData, so they are re-read only when the
            // view model changes (0x200) or on a full refresh (0x400).
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                    viewModelCheckedChangeCommand = viewModel.checkedChangeCommand;
                    viewModelDeleteClickCommand = viewModel.deleteClickCommand;
                }
            }
            if ((dirtyFlags & 0x603L) != 0) {
                MutableLiveData<CollectListResult.Goods> viewModelGoods = null;
                MutableLiveData<Integer> viewModelPlaceholder = null;
                if (viewModel != null) {
                    viewModelGoods = viewModel.goods;
                    viewModelPlaceholder = viewModel.placeholder;
                }
                // Registering null drops any earlier observer on that slot, and registering a new
                // LiveData replaces the one left from a previous view model.
                updateLiveDataRegistration(0, viewModelGoods);
                updateLiveDataRegistration(1, viewModelPlaceholder);
                CollectListResult.Goods viewModelGoodsValue = viewModelGoods != null ? viewModelGoods.getValue() : null;
                java.lang.Integer viewModelPlaceholderGetValue = viewModelPlaceholder != null ? viewModelPlaceholder.getValue() : null;
                // Text and check state depend on goods alone. A placeholder-only change (0x2)
                // skips these reads, and the matching 0x601 write below is skipped too, so the
                // null locals never reach the views.
                if ((dirtyFlags & 0x601L) != 0 && viewModelGoodsValue != null) {
                    viewModelGoodsPriceStr = viewModelGoodsValue.getPriceStr();
                    viewModelGoodsGoodsName = viewModelGoodsValue.getGoodsName();
                    viewModelGoodsChecked = viewModelGoodsValue.isChecked();
                }
                // The picture URL is read for any 0x603 change because setImageUri needs the URL
                // and placeholder together. For example, dirty 0x2 still reloads the image with
                // the current URL and the new placeholder.
                viewModelGoodsPicUrl = viewModelGoodsValue != null ? viewModelGoodsValue.getGoodsPicUrl() : null;
                // A null Integer unboxes to 0.
                viewModelPlaceholderValue = ViewDataBinding.safeUnbox(viewModelPlaceholderGetValue);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                MutableLiveData<Integer> viewModelCheckBoxVisibility = null;
                if (viewModel != null) {
                    viewModelCheckBoxVisibility = viewModel.checkBoxVisibility;
                }
                updateLiveDataRegistration(2, viewModelCheckBoxVisibility);
                // A null visibility becomes 0, which equals View.VISIBLE.
                viewModelCheckBoxVisibilityValue = ViewDataBinding.safeUnbox(viewModelCheckBoxVisibility != null ? viewModelCheckBoxVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                MutableLiveData<Integer> viewModelPriceReduceColor = null;
                if (viewModel != null) {
                    viewModelPriceReduceColor = viewModel.priceReduceColor;
                }
                updateLiveDataRegistration(3, viewModelPriceReduceColor);
                // A null color becomes 0, which as a color int is fully transparent.
                viewModelPriceReduceColorValue = ViewDataBinding.safeUnbox(viewModelPriceReduceColor != null ? viewModelPriceReduceColor.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                MutableLiveData<Integer> viewModelProductNameColor = null;
                if (viewModel != null) {
                    viewModelProductNameColor = viewModel.productNameColor;
                }
                updateLiveDataRegistration(4, viewModelProductNameColor);
                viewModelProductNameColorValue = ViewDataBinding.safeUnbox(viewModelProductNameColor != null ? viewModelProductNameColor.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                MutableLiveData<String> viewModelPriceReduceText = null;
                if (viewModel != null) {
                    viewModelPriceReduceText = viewModel.priceReduceText;
                }
                updateLiveDataRegistration(5, viewModelPriceReduceText);
                // A null LiveData leaves the text null, so the TextView is cleared.
                if (viewModelPriceReduceText != null) {
                    viewModelPriceReduceTextValue = viewModelPriceReduceText.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                MutableLiveData<String> viewModelProductNameText = null;
                if (viewModel != null) {
                    viewModelProductNameText = viewModel.productNameText;
                }
                updateLiveDataRegistration(6, viewModelProductNameText);
                if (viewModelProductNameText != null) {
                    viewModelProductNameTextValue = viewModelProductNameText.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                MutableLiveData<Integer> viewModelGoodsDescColor = null;
                if (viewModel != null) {
                    viewModelGoodsDescColor = viewModel.goodsDescColor;
                }
                updateLiveDataRegistration(7, viewModelGoodsDescColor);
                viewModelGoodsDescColorValue = ViewDataBinding.safeUnbox(viewModelGoodsDescColor != null ? viewModelGoodsDescColor.getValue() : null);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                MutableLiveData<Integer> viewModelPriceEqualColor = null;
                if (viewModel != null) {
                    viewModelPriceEqualColor = viewModel.priceEqualColor;
                }
                updateLiveDataRegistration(8, viewModelPriceEqualColor);
                viewModelPriceEqualColorValue = ViewDataBinding.safeUnbox(viewModelPriceEqualColor != null ? viewModelPriceEqualColor.getValue() : null);
            }
        }
        // In the write phase each view update is guarded by the same mask as its read. For
        // example, dirty 0x20 alone calls only setText on tvPriceReduce.
        if ((dirtyFlags & 0x601L) != 0) {
            // goodsDesc shows the goods name and tvPriceEqual the price string. With no goods
            // value the box becomes unchecked and both texts are cleared.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelGoodsChecked);
            TextViewBindingAdapter.setText(this.goodsDesc, viewModelGoodsGoodsName);
            TextViewBindingAdapter.setText(this.tvPriceEqual, viewModelGoodsPriceStr);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.checkBox.setVisibility(viewModelCheckBoxVisibilityValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Listeners are reattached only when the view model changed or a full refresh is
            // pending; with a null view model the commands passed are null.
            CheckedBindingAdapter.setCheckedChanged(this.checkBox, viewModelCheckedChangeCommand);
            ViewBindingAdapters.onClickCommand(this.deleteCartGoods, viewModelDeleteClickCommand);
            ViewBindingAdapters.onClickCommand(this.flFront, viewModelItemClickCommand);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.goodsDesc.setTextColor(viewModelGoodsDescColorValue);
        }
        if ((dirtyFlags & 0x603L) != 0) {
            // viewModelPlaceholderValue goes in as the placeholder argument and is 0 when unset.
            ImageBindingAdapter.setImageUri(this.ivCartGoodsPicture, viewModelGoodsPicUrl, viewModelPlaceholderValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.tvPriceEqual.setTextColor(viewModelPriceEqualColorValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.tvPriceReduce, viewModelPriceReduceTextValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.tvPriceReduce.setTextColor(viewModelPriceReduceColorValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.tvProductName.setTextColor(viewModelProductNameColorValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductName, viewModelProductNameTextValue);
        }
    }
}
