/*
 * Abstract binding for a cart goods row that can be swiped to reveal a delete area. It keeps
 * public references to the product image, the check button, the delete FrameLayout, the front
 * layout, the SwipeLayout and the root content layout, all passed in by the subclass constructor.
 * It also holds the CartGoodsViewModel field that the subclass's setViewModel fills.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.widget.leftdelete.FrontLayout;
import com.ixratia.usedcar.base.widget.leftdelete.SwipeLayout;

import app.shoppingcart.viewmodels.CartGoodsViewModel;

public abstract class ItemShoppingcartGoodsBinding extends ViewDataBinding {
        public final ImageView imageView;
        public final Button checkButton;
        public final FrameLayout deleteLayout;
        public final FrontLayout frontLayout;
        public final SwipeLayout swipeLayout;
        public final RelativeLayout contentLayout;
    protected CartGoodsViewModel mViewModel;

    protected ItemShoppingcartGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, Button checkButton, FrameLayout deleteLayout
        , FrontLayout frontLayout
        , SwipeLayout swipeLayout, RelativeLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.checkButton = checkButton;
        this.deleteLayout = deleteLayout;
        this.frontLayout = frontLayout;
        this.swipeLayout = swipeLayout;
        this.contentLayout = contentLayout;
    }
}
