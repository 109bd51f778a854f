/*
 * Holds the views of an order list row that shows two vehicles, bound to a
 * DoubleVehicleOrderItemViewModel. A header with status and sub text sits above two picture
 * blocks, two label lists and three value texts, and a footer list and text come last. The
 * constructor fixes the twenty-one views in declaration order. The model arrives through the
 * concrete setter and is read back unchanged by getViewModel.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.order.DoubleVehicleOrderItemViewModel;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.common.widget.BoldTextView;

/**
 * Binding of layout item_order_list_double; the Impl fills its views and variables.
 */
public abstract class ItemOrderListDoubleBinding extends ViewDataBinding {
    /**
     * footerRecyclerView, firstLabelRecyclerView and secondLabelRecyclerView are separate lists.
     * Each needs its own adapter and layout manager, supplied outside this class.
     */
    @NonNull
    public final RecyclerView footerRecyclerView;

    @NonNull
    public final TextView footerTextView;

    @NonNull
    public final RecyclerView firstLabelRecyclerView;

    @NonNull
    public final LinearLayout firstLabelLayout;

    @NonNull
    public final MiddleBlackTextView firstValueText;

    /**
     * line1, line2 and line3 are typed only as View, so any view can fill them and just base View
     * methods are available.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final MiddleBlackTextView secondValueText;

    @NonNull
    public final RelativeLayout orderHeader;

    @NonNull
    public final BoldTextView orderStatusText;

    @NonNull
    public final LinearLayout headerInfoLayout;

    @NonNull
    public final TextView packageOrderNameText;

    @NonNull
    public final RelativeLayout pictureLayout;

    /**
     * pictureLayout and pictureLayout2 wrap firstPicture and secondPicture, which are declared
     * last among the fields.
     */
    @NonNull
    public final RelativeLayout pictureLayout2;

    @NonNull
    public final RecyclerView secondLabelRecyclerView;

    @NonNull
    public final LinearLayout secondLabelLayout;

    @NonNull
    public final MiddleBlackTextView thirdValueText;

    @NonNull
    public final TextView headerSubText;

    @NonNull
    public final ImageView firstPicture;

    @NonNull
    public final ImageView secondPicture;

    @Bindable
    protected DoubleVehicleOrderItemViewModel mViewModel;

    /**
     * All twenty-one views must be passed in field order. The three RecyclerViews and the three
     * line views share types, so swapping any pair still compiles but attaches fields to the wrong
     * views.
     */
    protected ItemOrderListDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView footerRecyclerView, TextView footerTextView, RecyclerView firstLabelRecyclerView, LinearLayout firstLabelLayout, MiddleBlackTextView firstValueText, View line1, View line2, View line3, MiddleBlackTextView secondValueText, RelativeLayout orderHeader, BoldTextView orderStatusText, LinearLayout headerInfoLayout, TextView packageOrderNameText, RelativeLayout pictureLayout, RelativeLayout pictureLayout2, RecyclerView secondLabelRecyclerView, LinearLayout secondLabelLayout, MiddleBlackTextView thirdValueText, TextView headerSubText, ImageView firstPicture, ImageView secondPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerRecyclerView = footerRecyclerView;
        this.footerTextView = footerTextView;
        this.firstLabelRecyclerView = firstLabelRecyclerView;
        this.firstLabelLayout = firstLabelLayout;
        this.firstValueText = firstValueText;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.secondValueText = secondValueText;
        this.orderHeader = orderHeader;
        this.orderStatusText = orderStatusText;
        this.headerInfoLayout = headerInfoLayout;
        this.packageOrderNameText = packageOrderNameText;
        this.pictureLayout = pictureLayout;
        this.pictureLayout2 = pictureLayout2;
        this.secondLabelRecyclerView = secondLabelRecyclerView;
        this.secondLabelLayout = secondLabelLayout;
        this.thirdValueText = thirdValueText;
        this.headerSubText = headerSubText;
        this.firstPicture = firstPicture;
        this.secondPicture = secondPicture;
    }

    public abstract void setViewModel(@Nullable DoubleVehicleOrderItemViewModel mViewModel);

    /**
     * Returns the field as is, including null before the first set.
     */
    @Nullable
    public DoubleVehicleOrderItemViewModel getViewModel() {
        return mViewModel;
    }
}
