/*
 * Holds final references to the views of a goods package list item and the GoodsPackageViewModel
 * field its subclass binds. The views are a root ConstraintLayout, name, price, original price,
 * count, tag and description text, two LinearLayout containers, a divider and a RecyclerView. The
 * constructor passes the root and LiveData slot count to ViewDataBinding and stores each view
 * argument in the field of the same name.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.MiddleBlackTextView;

import jalmeren.GoodsPackageViewModel;

public abstract class ItemGoodsPackageListBinding extends ViewDataBinding {

    public final MiddleBlackTextView nameText;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final MiddleBlackTextView priceText;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final RecyclerView packageList;
    public final TextView countText;
    public final MiddleBlackTextView originalPriceText;
    public final TextView tagText;
    public final TextView descriptionText;

    /**
     * Protected so a subclass can set and read it; this type itself never touches it.
     */
    protected GoodsPackageViewModel mViewModel;

    /**
     * Arguments are assigned by position, so swapping two of the same type would still compile but
     * wire the wrong view to a field.
     */
    protected ItemGoodsPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MiddleBlackTextView nameText
        , LinearLayout firstContainer
        , LinearLayout secondContainer
        , MiddleBlackTextView priceText
        , ConstraintLayout rootLayout
        , View divider
        , RecyclerView packageList
        , TextView countText
        , MiddleBlackTextView originalPriceText
        , TextView tagText
        , TextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.priceText = priceText;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.packageList = packageList;
        this.countText = countText;
        this.originalPriceText = originalPriceText;
        this.tagText = tagText;
        this.descriptionText = descriptionText;
    }
}
