/*
 * Holds references to the views of one collected-goods row inside a SwipeLayout, together with the
 * CollectGoodsViewModel that a subclass binds to them. The constructor only stores the views it is
 * handed. setViewModel is left abstract, and getViewModel returns the last model set, or null. The
 * viewModel field is @Bindable, so it has a binding id that change notifications can use.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.widget.leftdelete.FrontLayout;
import com.ixratia.usedcar.base.widget.leftdelete.SwipeLayout;
import com.ixratia.usedcar.collection.viewmodels.CollectGoodsViewModel;

/**
 * Binding of layout item_collect_goods; the Impl fills its views and variables.
 */
public abstract class ItemCollectGoodsBinding extends ViewDataBinding {
    /**
     * Go by the declared types rather than the names: flFront is a CheckBox and tvProductName is a
     * Button.
     */
    @NonNull
    public final CheckBox flFront;

    @NonNull
    public final Button tvProductName;

    @NonNull
    public final FrontLayout deleteCartGoods;

    @NonNull
    public final RelativeLayout pictureLayout;

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final TextView itemParent;

    @NonNull
    public final RelativeLayout view0;

    @NonNull
    public final ImageView ivCartGoodsPicture;

    @NonNull
    public final TextView tvPriceEqual;

    @NonNull
    public final TextView tvPriceReduce;

    @NonNull
    public final TextView goodsDesc;

    @Bindable
    protected CollectGoodsViewModel viewModel;

    /**
     * Arguments must be given in exactly this order, matching the field order. _localFieldCount is
     * the number of observed slots the subclass will use.
     */
    protected ItemCollectGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox flFront, Button tvProductName, FrontLayout deleteCartGoods, RelativeLayout pictureLayout, SwipeLayout swipeLayout, TextView itemParent, RelativeLayout view0, ImageView ivCartGoodsPicture, TextView tvPriceEqual, TextView tvPriceReduce, TextView goodsDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFront = flFront;
        this.tvProductName = tvProductName;
        this.deleteCartGoods = deleteCartGoods;
        this.pictureLayout = pictureLayout;
        this.swipeLayout = swipeLayout;
        this.itemParent = itemParent;
        this.view0 = view0;
        this.ivCartGoodsPicture = ivCartGoodsPicture;
        this.tvPriceEqual = tvPriceEqual;
        this.tvPriceReduce = tvPriceReduce;
        this.goodsDesc = goodsDesc;
    }

    public abstract void setViewModel(@Nullable CollectGoodsViewModel viewModel);

    @Nullable
    public CollectGoodsViewModel getViewModel() {
        return viewModel;
    }
}
