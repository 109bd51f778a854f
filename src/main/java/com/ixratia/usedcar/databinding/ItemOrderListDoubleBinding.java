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
    public final TextView firstValueText;

    @NonNull
    public final RecyclerView footerRecyclerView;

    @NonNull
    public final LinearLayout firstLabelLayout;

    @NonNull
    public final MiddleBlackTextView line2;

    @NonNull
    public final View line1;

    @NonNull
    public final View view14;

    @NonNull
    public final View line3;

    @NonNull
    public final MiddleBlackTextView headerSubText;

    @NonNull
    public final RelativeLayout headerInfoLayout;

    @NonNull
    public final BoldTextView footerTextView;

    @NonNull
    public final LinearLayout secondLabelLayout;

    @NonNull
    public final TextView orderStatusText;

    @NonNull
    public final RelativeLayout pictureLayout;

    @NonNull
    public final RelativeLayout pictureLayout2;

    @NonNull
    public final RecyclerView secondLabelRecyclerView;

    @NonNull
    public final LinearLayout view17;

    @NonNull
    public final MiddleBlackTextView packageOrderNameText;

    @NonNull
    public final TextView secondValueText;

    @NonNull
    public final ImageView firstPicture;

    @NonNull
    public final ImageView secondPicture;

    @Bindable
    protected DoubleVehicleOrderItemViewModel mViewModel;

    protected ItemOrderListDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView firstLabelRecyclerView, TextView firstValueText, RecyclerView footerRecyclerView, LinearLayout firstLabelLayout, MiddleBlackTextView line2, View line1, View view14, View line3, MiddleBlackTextView headerSubText, RelativeLayout headerInfoLayout, BoldTextView footerTextView, LinearLayout secondLabelLayout, TextView orderStatusText, RelativeLayout pictureLayout, RelativeLayout pictureLayout2, RecyclerView secondLabelRecyclerView, LinearLayout view17, MiddleBlackTextView packageOrderNameText, TextView secondValueText, ImageView firstPicture, ImageView secondPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabelRecyclerView = firstLabelRecyclerView;
        this.firstValueText = firstValueText;
        this.footerRecyclerView = footerRecyclerView;
        this.firstLabelLayout = firstLabelLayout;
        this.line2 = line2;
        this.line1 = line1;
        this.view14 = view14;
        this.line3 = line3;
        this.headerSubText = headerSubText;
        this.headerInfoLayout = headerInfoLayout;
        this.footerTextView = footerTextView;
        this.secondLabelLayout = secondLabelLayout;
        this.orderStatusText = orderStatusText;
        this.pictureLayout = pictureLayout;
        this.pictureLayout2 = pictureLayout2;
        this.secondLabelRecyclerView = secondLabelRecyclerView;
        this.view17 = view17;
        this.packageOrderNameText = packageOrderNameText;
        this.secondValueText = secondValueText;
        this.firstPicture = firstPicture;
        this.secondPicture = secondPicture;
    }

    public abstract void setViewModel(@Nullable DoubleVehicleOrderItemViewModel mViewModel);

    @Nullable
    public DoubleVehicleOrderItemViewModel getViewModel() {
        return mViewModel;
    }
}
