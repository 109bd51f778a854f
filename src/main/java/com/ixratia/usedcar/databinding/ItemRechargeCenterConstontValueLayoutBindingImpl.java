/*
 * Styles and fills one recharge-amount tile from a RechargeAmountViewModel: the amount text, text
 * colour, bold state and background of a single TextView, plus a click command on the root. Each
 * of the four LiveData members has its own local field and dirty bit, so a change to one reapplies
 * only its own view property. setViewModel and invalidateAll set bits that fall in every mask,
 * forcing a full pass. executeBindings snapshots and clears the bits under the lock, re-registers
 * observers on the LiveData it reads and then writes the views.
 */
package com.ixratia.usedcar.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixratia.usedcar.BR;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import app.binding.ViewBindingAdapters;

import app.mine.order.RechargeAmountViewModel;

import observables.BindingCommand;

import app.ui.view.ViewHelper;

public class ItemRechargeCenterConstontValueLayoutBindingImpl extends ItemRechargeCenterConstontValueLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private final TextView valueText;

    /**
     * The bits are 0x1 textColor, 0x2 selected, 0x4 amount, 0x8 background, 0x10 view model and
     * 0x20 invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemRechargeCenterConstontValueLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the LinearLayout root and 1 is the value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemRechargeCenterConstontValueLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed LiveData: 0 textColor, 1 selected, 2 amount, 3
        // background.
        super(bindingComponent, root, 4
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask tested by executeBindings, so the first pass after
            // construction applies all properties.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModelId == variableId) {
            setViewModel((RechargeAmountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RechargeAmountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is likewise in every mask, so switching view models reads and re-observes all
            // four LiveData members.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the registrations in executeBindings: 0 textColor, 1 selected, 2
        // amount, 3 background. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeColorData((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeEnabledData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeTextData((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeIconData((MutableLiveData<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorData(MutableLiveData<Integer> colorData, int fieldId) {
        // Only a BR._all notification counts; other field ids return false and leave the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledData(MutableLiveData<Boolean> enabledData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextData(MutableLiveData<String> textData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconData(MutableLiveData<Drawable> iconData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and then clear dirty flags set higher up the object graph.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read old values and calculate the changed values.
        LiveData<Integer> viewModelColor = null;
        LiveData<Boolean> viewModelSelectedState = null;
        String viewModelInputTextGetValue = null;
        Drawable viewModelBackgroundDrawableGetValue = null;
        LiveData<Drawable> viewModelBackgroundDrawable = null;
        boolean viewModelSelectedStateGetValue = false;
        RechargeAmountViewModel viewModel = this.viewModel;
        LiveData<String> viewModelInputText = null;
        BindingCommand viewModelClickCommand = null;
        Integer viewModelColorValue = null;
        Boolean viewModelSelectedStateValue = null;
        int viewModelColorValueUnboxed = 0;

        // Mask 0x3f matches any bit. Each inner block adds one member's own bit to 0x30, the
        // combined view-model and invalidate bits.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Example: the amount LiveData changes, giving flags 0x4. Since 0x4 & 0x31, 0x32
                // and 0x38 are all 0, only the 0x34 block runs, and only setText is called below.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.color
                                viewModelColor = viewModel.textColor;
                        }
                        // Registering with a null LiveData drops the observer from the previous
                        // view model's textColor.
                        updateLiveDataRegistration(0, viewModelColor);

                        if(viewModelColor!=null) {
                            // read viewModel.color.getValue()
                            viewModelColorValue = viewModelColor.getValue();
                        }

                        // read safeUnbox(viewModel.color.getValue())
                        viewModelColorValueUnboxed = ViewDataBinding.safeUnbox(viewModelColorValue);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.selectedState
                                viewModelSelectedState = viewModel.selected;
                        }
                        updateLiveDataRegistration(1, viewModelSelectedState);

                        if(viewModelSelectedState!=null) {
                            // read viewModel.selectedState.getValue()
                            viewModelSelectedStateValue = viewModelSelectedState.getValue();
                        }

                        // read safeUnbox(viewModel.selectedState.getValue())
                        viewModelSelectedStateGetValue = ViewDataBinding.safeUnbox(viewModelSelectedStateValue);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.inputText
                                viewModelInputText = viewModel.amount;
                        }
                        updateLiveDataRegistration(2, viewModelInputText);

                        // Without a LiveData or value, the text is set to null.
                        if(viewModelInputText != null) {
                            // read viewModel.inputText.getValue()
                            viewModelInputTextGetValue = viewModelInputText.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.backgroundDrawable
                                viewModelBackgroundDrawable = viewModel.background;
                        }
                        updateLiveDataRegistration(3, viewModelBackgroundDrawable);

                        if(viewModelBackgroundDrawable != null) {
                            // read viewModel.backgroundDrawable.getValue()
                            viewModelBackgroundDrawableGetValue = viewModelBackgroundDrawable.getValue();
                        }
                }
                // clickCommand is a plain field, not LiveData, so it is re-read only when the view
                // model changes or the whole binding is invalidated.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                }
        }
        // Update view properties.
        if ((dirtyFlags & 0x30L) != 0) {
            // The click is bound on the root layout, not on the text view.
            ViewBindingAdapters.bindThrottledClick(this.rootLayout, viewModelClickCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null drawable is passed on as is when the view model or its value is missing.
            ViewHelper.setBackgroundDrawable(this.valueText, viewModelBackgroundDrawableGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null view model, LiveData or value has been unboxed to 0 above, so the text colour
            // is then set to 0.
            ViewHelper.setTextColorValue(this.valueText, viewModelColorValueUnboxed);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null selected value unboxes to false, so setBold receives false.
            ViewHelper.setBold(this.valueText, viewModelSelectedStateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelInputTextGetValue);
        }
    }
}
