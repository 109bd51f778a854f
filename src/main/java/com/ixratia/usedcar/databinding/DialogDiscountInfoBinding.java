/*
 * Declares the typed view handles and the view-model slot for the discount-info dialog binding.
 * The concrete subclass below fills these handles from the inflated layout and performs every
 * update.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.commodity.ui.dialog.discount.DiscountInfoDialogViewModel;

public abstract class DialogDiscountInfoBinding extends ViewDataBinding {
    public final RelativeLayout contentLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout headerLayout;
    /**
     * Only the subclass's setViewModel assigns this field, and it also marks the binding dirty
     * when it does.
     */
    protected DiscountInfoDialogViewModel viewModel;

    protected DialogDiscountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RelativeLayout contentLayout, RecyclerView recyclerView, LinearLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
    }

}
