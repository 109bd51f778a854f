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
    @NonNull
    public final RecyclerView secondPicture;

    @NonNull
    public final TextView firstPicture;

    @NonNull
    public final RecyclerView secondLabelLayout;

    @NonNull
    public final LinearLayout secondLabelRecyclerView;

    @NonNull
    public final MiddleBlackTextView line2;

    @NonNull
    public final View line1;

    @NonNull
    public final View packageOrderNameText;

    @NonNull
    public final View line3;

    @NonNull
    public final MiddleBlackTextView firstValueText;

    @NonNull
    public final RelativeLayout orderHeader;

    @NonNull
    public final BoldTextView footerTextView;

    @NonNull
    public final LinearLayout firstLabelRecyclerView;

    @NonNull
    public final TextView footerRecyclerView;

    @NonNull
    public final RelativeLayout pictureLayout;

    @NonNull
    public final RelativeLayout pictureLayout2;

    @NonNull
    public final RecyclerView headerSubText;

    @NonNull
    public final LinearLayout thirdValueText;

    @NonNull
    public final MiddleBlackTextView headerInfoLayout;

    @NonNull
    public final TextView firstLabelLayout;

    @NonNull
    public final ImageView secondValueText;

    @NonNull
    public final ImageView orderStatusText;

    @Bindable
    protected DoubleVehicleOrderItemViewModel mViewModel;

    protected ItemOrderListDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView secondPicture, TextView firstPicture, RecyclerView secondLabelLayout, LinearLayout secondLabelRecyclerView, MiddleBlackTextView line2, View line1, View packageOrderNameText, View line3, MiddleBlackTextView firstValueText, RelativeLayout orderHeader, BoldTextView footerTextView, LinearLayout firstLabelRecyclerView, TextView footerRecyclerView, RelativeLayout pictureLayout, RelativeLayout pictureLayout2, RecyclerView headerSubText, LinearLayout thirdValueText, MiddleBlackTextView headerInfoLayout, TextView firstLabelLayout, ImageView secondValueText, ImageView orderStatusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondPicture = secondPicture;
        this.firstPicture = firstPicture;
        this.secondLabelLayout = secondLabelLayout;
        this.secondLabelRecyclerView = secondLabelRecyclerView;
        this.line2 = line2;
        this.line1 = line1;
        this.packageOrderNameText = packageOrderNameText;
        this.line3 = line3;
        this.firstValueText = firstValueText;
        this.orderHeader = orderHeader;
        this.footerTextView = footerTextView;
        this.firstLabelRecyclerView = firstLabelRecyclerView;
        this.footerRecyclerView = footerRecyclerView;
        this.pictureLayout = pictureLayout;
        this.pictureLayout2 = pictureLayout2;
        this.headerSubText = headerSubText;
        this.thirdValueText = thirdValueText;
        this.headerInfoLayout = headerInfoLayout;
        this.firstLabelLayout = firstLabelLayout;
        this.secondValueText = secondValueText;
        this.orderStatusText = orderStatusText;
    }

    public abstract void setViewModel(@Nullable DoubleVehicleOrderItemViewModel mViewModel);

    @Nullable
    public DoubleVehicleOrderItemViewModel getViewModel() {
        return mViewModel;
    }
}
