/*
 * Abstract base that exposes the item's five text views as public final fields and holds a
 * MarkBidPriceItemViewModel. Unlike the other bases in this package, it declares setViewModel
 * abstract, so any concrete subclass must implement it and store the view model in mViewModel.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bid.viewmodel.MarkBidPriceItemViewModel;

import com.sz.ucar.commonsdk.widget.BoldTextView;
import com.ixratia.usedcar.base.widget.TextWithImageView;

public abstract class ItemBidRecordDetailBinding extends ViewDataBinding {

    protected MarkBidPriceItemViewModel mViewModel;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView subtitleText;
    public final BoldTextView boldTitleText;
    public final TextWithImageView iconTextView;

    /**
     * The parameter order differs from the field order: the icon view comes third, before the
     * subtitle and bold title. A subclass must pass its views in this order.
     */
    protected ItemBidRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, TextView valueText, TextWithImageView iconTextView, TextView subtitleText, BoldTextView boldTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
        this.iconTextView = iconTextView;
        this.subtitleText = subtitleText;
        this.boldTitleText = boldTitleText;
    }

    public abstract void setViewModel(MarkBidPriceItemViewModel viewModel);
}
