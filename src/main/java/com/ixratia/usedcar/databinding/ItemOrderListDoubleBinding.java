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
    public final RecyclerView firstLabelRecyclerView;

    @NonNull
    public final TextView orderStatusText;

    @NonNull
    public final RecyclerView secondLabelLayout;

    @NonNull
    public final LinearLayout firstValueText;

    @NonNull
    public final MiddleBlackTextView line2;

    @NonNull
    public final View headerInfoLayout;

    @NonNull
    public final View view14;

    @NonNull
    public final View line3;

    @NonNull
    public final MiddleBlackTextView packageOrderNameText;

    @NonNull
    public final RelativeLayout orderHeader;

    @NonNull
    public final BoldTextView footerTextView;

    @NonNull
    public final LinearLayout view2;

    @NonNull
    public final TextView secondValueText;

    @NonNull
    public final RelativeLayout pictureLayout;

    @NonNull
    public final RelativeLayout pictureLayout2;

    @NonNull
    public final RecyclerView headerSubText;

    @NonNull
    public final LinearLayout view17;

    @NonNull
    public final MiddleBlackTextView thirdValueText;

    @NonNull
    public final TextView firstLabelLayout;

    @NonNull
    public final ImageView firstPicture;

    @NonNull
    public final ImageView secondPicture;

    @Bindable
    protected DoubleVehicleOrderItemViewModel mViewModel;

    protected ItemOrderListDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView firstLabelRecyclerView, TextView orderStatusText, RecyclerView secondLabelLayout, LinearLayout firstValueText, MiddleBlackTextView line2, View headerInfoLayout, View view14, View line3, MiddleBlackTextView packageOrderNameText, RelativeLayout orderHeader, BoldTextView footerTextView, LinearLayout view2, TextView secondValueText, RelativeLayout pictureLayout, RelativeLayout pictureLayout2, RecyclerView headerSubText, LinearLayout view17, MiddleBlackTextView thirdValueText, TextView firstLabelLayout, ImageView firstPicture, ImageView secondPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabelRecyclerView = firstLabelRecyclerView;
        this.orderStatusText = orderStatusText;
        this.secondLabelLayout = secondLabelLayout;
        this.firstValueText = firstValueText;
        this.line2 = line2;
        this.headerInfoLayout = headerInfoLayout;
        this.view14 = view14;
        this.line3 = line3;
        this.packageOrderNameText = packageOrderNameText;
        this.orderHeader = orderHeader;
        this.footerTextView = footerTextView;
        this.view2 = view2;
        this.secondValueText = secondValueText;
        this.pictureLayout = pictureLayout;
        this.pictureLayout2 = pictureLayout2;
        this.headerSubText = headerSubText;
        this.view17 = view17;
        this.thirdValueText = thirdValueText;
        this.firstLabelLayout = firstLabelLayout;
        this.firstPicture = firstPicture;
        this.secondPicture = secondPicture;
    }

    public abstract void setViewModel(@Nullable DoubleVehicleOrderItemViewModel mViewModel);

    @Nullable
    public DoubleVehicleOrderItemViewModel getViewModel() {
        return mViewModel;
    }
}
