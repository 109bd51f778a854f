/*
 * Copies six order fields from orderInfo.orderResult into TextViews and makes
 * orderInfo.copyCommand the click action of tvOrderStatus. No local field is observed, so the
 * views refresh only when setOrderInfo or invalidateAll sets a dirty bit and executeBindings runs.
 * Both bits lead to the same single pass, which rewrites every view. A change inside orderResult
 * is therefore not shown until the view model is set again or the binding is invalidated.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingids.BindingIds;

import com.ixratia.usedcar.mine.data.OrderDetailResult;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;
import app.mine.order.OrderNoCopyViewModel;

public class ItemOrderDetailBasicBindingImpl extends ItemOrderDetailBasicBinding {

    /**
     * There are no included layouts and no views located only by id; all eight views are found
     * through binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout llRoot;
    private final TextView tvCreateTime;
    private final TextView tvCustomType;
    private final TextView tvOrderGoodsName;
    private final TextView tvOrderNo;
    private final TextView tvOrderStatus;
    private final TextView tvOrderType;
    private final TextView tvSource;

    public ItemOrderDetailBasicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 is the root LinearLayout and slots 1 to 7 are the order TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so no LiveData or observable is ever registered with this
        // binding.
        super(bindingComponent, root, 0
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvCreateTime = (TextView) bindings[4];
        this.tvCreateTime.setTag(null);
        this.tvCustomType = (TextView) bindings[6];
        this.tvCustomType.setTag(null);
        this.tvOrderGoodsName = (TextView) bindings[3];
        this.tvOrderGoodsName.setTag(null);
        this.tvOrderNo = (TextView) bindings[1];
        this.tvOrderNo.setTag(null);
        this.tvOrderStatus = (TextView) bindings[2];
        this.tvOrderStatus.setTag(null);
        this.tvOrderType = (TextView) bindings[7];
        this.tvOrderType.setTag(null);
        this.tvSource = (TextView) bindings[5];
        this.tvSource.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with 0x1 it forms 0x3, the only mask that
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The value arrives under BindingIds.viewModel and is stored as orderInfo. Any other id is
        // rejected with false.
        if (BindingIds.viewModel == variableId) {
            setOrderInfo((OrderNoCopyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderInfo(OrderNoCopyViewModel OrderInfo) {
        this.orderInfo = OrderInfo;
        synchronized(this) {
            // Bit 0x1 schedules a full rewrite and there is no finer tracking. Setting the same
            // instance again still rebinds all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one step keeps a setOrderInfo call that lands mid-bind
        // from being cleared before it is applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderInfoOrderResultOrderNo = null;
        String orderInfoOrderResultOrderGoodsName = null;
        String orderInfoOrderResultSource = null;
        String orderInfoOrderResultCustomType = null;
        String orderInfoOrderResultOrderType = null;
        String orderInfoOrderResultCreateTime = null;
        OrderNoCopyViewModel orderInfo = this.orderInfo;
        OrderDetailResult orderInfoOrderResult = null;
        BindingCommand orderInfoCopyCommand = null;

        // With a null orderInfo or a null orderResult, all six strings stay null and the views are
        // cleared. When orderInfo is null the copy command is null as well.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read orderInfo.orderResult
                    orderInfoOrderResult = (orderInfo != null) ? orderInfo.orderResult : null;
                    // read orderInfo.copyCommand
                    orderInfoCopyCommand = (orderInfo != null) ? orderInfo.copyCommand : null;


                    // Each getter's result goes straight to setText, so a null field empties its
                    // TextView.
                    if (orderInfoOrderResult != null) {
                        // read orderInfo.orderResult.orderNo
                        orderInfoOrderResultOrderNo = orderInfoOrderResult.getOrderNo();
                        // read orderInfo.orderResult.orderGoodsName
                        orderInfoOrderResultOrderGoodsName = orderInfoOrderResult.getOrderGoodsName();
                        // read orderInfo.orderResult.source
                        orderInfoOrderResultSource = orderInfoOrderResult.getSource();
                        // read orderInfo.orderResult.customType
                        orderInfoOrderResultCustomType = orderInfoOrderResult.getCustomType();
                        // read orderInfo.orderResult.orderType
                        orderInfoOrderResultOrderType = orderInfoOrderResult.getOrderType();
                        // read orderInfo.orderResult.createTime
                        orderInfoOrderResultCreateTime = orderInfoOrderResult.getCreateTime();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderNo, orderInfoOrderResultOrderNo);
            // tvOrderStatus is the only view given a click handler, and that handler runs
            // orderInfo.copyCommand.
            ViewBindingAdapters.onClick(this.tvOrderStatus, orderInfoCopyCommand);
            TextViewBindingAdapter.setText(this.tvOrderGoodsName, orderInfoOrderResultOrderGoodsName);
            TextViewBindingAdapter.setText(this.tvCreateTime, orderInfoOrderResultCreateTime);
            TextViewBindingAdapter.setText(this.tvSource, orderInfoOrderResultSource);
            TextViewBindingAdapter.setText(this.tvCustomType, orderInfoOrderResultCustomType);
            TextViewBindingAdapter.setText(this.tvOrderType, orderInfoOrderResultOrderType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
