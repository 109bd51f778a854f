/*
 * Binds a pay-type row to a PayTypeViewModel: an icon, a title, a check box and a clickable root.
 * Setting the view model, or a change in its payImageUrl, selectedPayType or payIcon LiveData, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears those bits and
 * re-reads only the groups whose masks they hit. The icon is loaded from the URL and icon value
 * together, the check box and title come from the selected PayTypeBean, and clicks on the root go
 * to selectCommand.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindingids.BindingIds;

import app.binding.ViewBindingAdapters;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;

import com.ixratia.usedcar.createorder.bean.PayTypeBean;

import observables.BindingCommand;

import pay.viewmodel.PayTypeViewModel;

public class ItemNewPayTypeBindingImpl extends ItemNewPayTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemNewPayTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: index 0 is the root, 1 the icon, 2 the title and 3 the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewPayTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local slots for observed LiveData: 0 is payImageUrl, 1 is
        // selectedPayType and 2 is payIcon.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payTypeCheck.setTag(null);
        this.payTypeIcon.setTag(null);
        this.payTypeTitle.setTag(null);
        setRootTag(root);
        // Ensures that the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone lies in each of the masks 0x1d, 0x1a and 0x18, so all three
                // groups are refreshed.
                mDirtyFlags = 0x10L;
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
            setViewModel((PayTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PayTypeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model re-reads the URL, the icon, the pay
            // type and the select command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePayPayImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePayPayType((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.createorder.bean.PayTypeBean>) object, fieldId);
            case 2 :
                return onChangePayPayStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayPayImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayPayImageUrl, int fieldId) {
        // Only a whole-value notification (_all) sets a bit; returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayPayType(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.createorder.bean.PayTypeBean> viewModelPayPayType, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayPayStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPayPayStatus, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes that arrive mid-pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean payTypeSelect = false;
        java.lang.String payTypePayWay = null;
        java.lang.String payPayImageUrlGetValue = null;
        LiveData<java.lang.String> payPayImageUrl = null;
        LiveData<java.lang.Integer> payPayStatus = null;
        int payPayStatusGetValue = 0;
        PayTypeBean payTypePayTypeGetValue = null;
        PayTypeViewModel viewModel = this.viewModel;
        LiveData<PayTypeBean> payPayType = null;
        BindingCommand viewModelSelectCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // payImageUrl and payIcon share mask 0x1d because loadImage needs both. For example, a
            // payIcon change alone (0x4) reloads the image with the current URL, while 0x4 & 0x1a
            // is 0, so the check box and title are left alone.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.payImageUrl
                        payPayImageUrl = viewModel.payImageUrl;
                        // read viewModel.payIcon
                        payPayStatus = viewModel.payIcon;
                    }
                    // Slots 0 and 2 route later changes to onChangePayPayImageUrl and
                    // onChangePayPayStatus.
                    updateLiveDataRegistration(0, payPayImageUrl);
                    updateLiveDataRegistration(2, payPayStatus);

                    if (payPayImageUrl != null) {
                        // read viewModel.payImageUrl.getValue()
                        payPayImageUrlGetValue = payPayImageUrl.getValue();
                    }

                    // read viewModel.payIcon.getValue(), 0 when absent
                    payPayStatusGetValue = ViewDataBinding.safeUnbox(payPayStatus != null ? payPayStatus.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.payType
                    payPayType = viewModel.selectedPayType;
                }
                // Slot 1 routes later changes of selectedPayType to onChangePayPayType.
                updateLiveDataRegistration(1, payPayType);

                if (payPayType != null) {
                    // read viewModel.payType.getValue()
                    payTypePayTypeGetValue = payPayType.getValue();
                }

                // With no bean, select stays false and payWay stays null, so the check box is
                // unchecked and the title is given null text.
                if (payTypePayTypeGetValue != null) {
                    // read viewModel.payType.getValue().select
                    payTypeSelect = payTypePayTypeGetValue.getSelect();
                    // read viewModel.payType.getValue().payWay
                    payTypePayWay = payTypePayTypeGetValue.getPayWay();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    // selectCommand is a plain field, so it is refreshed only with a new view
                    // model or a full invalidate (mask 0x18).
                    if (viewModel != null) {
                        // read viewModel.selectCommand
                        viewModelSelectCommand = viewModel.selectCommand;
                    }
            }
        }
        // Views are written after all reads, each under the mask of its own inputs.
        if ((dirtyFlags & 0x18L) != 0) {
            // Binds clicks anywhere on the row to selectCommand.
            ViewBindingAdapters.setOnClickCommand(this.rootLayout, viewModelSelectCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.payTypeCheck, payTypeSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeTitle, payTypePayWay);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            ImageBindingAdapter.loadImage(this.payTypeIcon, payPayImageUrlGetValue, payPayStatusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payImageUrl
        flag 1 (0x2L): viewModel.payType
        flag 2 (0x4L): viewModel.payIcon
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
