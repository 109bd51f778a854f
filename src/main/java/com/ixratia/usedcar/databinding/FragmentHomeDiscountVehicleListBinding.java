/*
 * Holds the refresh layout, the list and the view model slot for a single-list screen. The
 * subclass passes in the views and does all the binding work.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;
import com.ixratia.usedcar.home.viewmodels.vehiclelist.HomeVehicleListViewModel;

public abstract class FragmentHomeDiscountVehicleListBinding extends ViewDataBinding {
    public final ZRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * Set by the subclass's setViewModel, which also schedules a rebind.
     */
    protected HomeVehicleListViewModel viewModel;

    protected FragmentHomeDiscountVehicleListBinding(Object obj, View view, int i, ZRefreshLayout zRefreshLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.refreshLayout = zRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
