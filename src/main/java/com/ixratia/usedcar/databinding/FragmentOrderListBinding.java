/*
 * Exposes the views of the order list layout as public fields, with the view model slot that the
 * subclass binds.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;
import com.ixratia.usedcar.mine.viewmodels.OrderListFragmentViewModel;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
    public final RelativeLayout statusLayout;
    public final ImageView iconEmpty;
    public final RecyclerView recyclerView;
    public final ZRefreshLayout refreshLayout;
    /**
     * Set only through the subclass's setViewModel.
     */
    protected OrderListFragmentViewModel viewModel;

    /**
     * The subclass supplies the views in this order; _localFieldCount is how many LiveData fields
     * may be watched.
     */
    protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout statusLayout, ImageView iconEmpty, RecyclerView recyclerView,
        ZRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusLayout = statusLayout;
        this.iconEmpty = iconEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
