/*
 * Abstract binding type for a single-text order-list tab item; it holds the OrderListTabViewModel
 * that its subclass reads.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mine.order.OrderListTabViewModel;

public abstract class ItemOrderListHadPayLayoutBinding extends ViewDataBinding 
{
    protected ItemOrderListHadPayLayoutBinding(Object bindingComponent, View root, int index) 
	{
        super(bindingComponent, root, index);
	}

    protected OrderListTabViewModel mViewModel;
}
