/*
 * Exposes the views of the auction-type condition layout as public final fields, plus the view
 * model slot that the implementing subclass fills in and binds.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.TwoBtnLayout;
import com.ixratia.usedcar.home.viewmodels.conditions.AuctionTypeConditionViewModel;
import com.ixratia.usedcar.home.widget.NetErrorCustomView;

public abstract class FragmentHomeTypeConditionBinding extends ViewDataBinding {
    public final TwoBtnLayout buttonLayout;
    public final RelativeLayout loadingLayout;
    public final ImageView imageView;
    public final View emptyLayout;
    public final NetErrorCustomView netErrorView;
    public final RecyclerView recyclerView;
    public final RelativeLayout titleLayout;
    public final TextView titleText;
    /**
     * Assigned only by the subclass's setViewModel and read once at the start of each binding
     * pass.
     */
    protected AuctionTypeConditionViewModel viewModel;

    /**
     * The subclass passes the views in exactly this parameter order; _localFieldCount sets how
     * many LiveData fields the binding may watch.
     */
    protected FragmentHomeTypeConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TwoBtnLayout buttonLayout, RelativeLayout loadingLayout, ImageView imageView, View emptyLayout,
        NetErrorCustomView netErrorView, RecyclerView recyclerView, RelativeLayout titleLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.loadingLayout = loadingLayout;
        this.imageView = imageView;
        this.emptyLayout = emptyLayout;
        this.netErrorView = netErrorView;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }
}
