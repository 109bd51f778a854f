/*
 * Declares the status item binding's two public views, a status container and its text, along with
 * the OrderStatusCountdownViewModel slot that a subclass fills and reads. The constructor only
 * stores the views it receives.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.mine.order.OrderStatusCountdownViewModel;

public abstract class ItemOrderDetailStatusBinding extends ViewDataBinding {
    public final LinearLayout statusContainer;
    public final TextView statusText;

    protected OrderStatusCountdownViewModel mStatusInfo;

    protected ItemOrderDetailStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout statusContainer, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusContainer = statusContainer;
        this.statusText = statusText;
    }
}
