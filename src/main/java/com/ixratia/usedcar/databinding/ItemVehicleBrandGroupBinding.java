/*
 * Abstract base for the vehicle brand group item binding: it holds five views supplied by a
 * subclass constructor (a header, a content layout, an arrow icon, a group name and a brand
 * RecyclerView) plus a BrandGroupViewModel reference.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.item.BrandGroupViewModel;

public abstract class ItemVehicleBrandGroupBinding extends ViewDataBinding {

    public final View headerView;
    public final LinearLayout contentLayout;
    public final ImageView arrowIcon;
    public final TextView groupNameText;
    public final RecyclerView brandList;
    protected BrandGroupViewModel mViewModel;

    /**
     * Each view is stored exactly as passed in. The local field count goes to ViewDataBinding,
     * which sizes its observer slots from it, and mViewModel is left null here.
     */
    protected ItemVehicleBrandGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View headerView, LinearLayout contentLayout, ImageView arrowIcon, TextView groupNameText
        , RecyclerView brandList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.contentLayout = contentLayout;
        this.arrowIcon = arrowIcon;
        this.groupNameText = groupNameText;
        this.brandList = brandList;
    }
}
