/*
 * Holds the view references and the view model slot for a screen with two lists inside a refresh
 * layout. The subclass passes in the views through the constructor and does all the binding work.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.auctionattention.viewmodels.AuctionAttentionViewModel;
import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;

public abstract class ActivityMyAuctionAttentionListBinding extends ViewDataBinding {
    public final RecyclerView attentionList;
    public final RecyclerView relatedList;
    public final ZRefreshLayout smartRefresh;
    /**
     * Set only by the subclass's setViewModel, which also schedules a rebind; null until then.
     */
    protected AuctionAttentionViewModel viewModel;

    protected ActivityMyAuctionAttentionListBinding(Object obj, View view, int i, RecyclerView recyclerView, RecyclerView recyclerView2, ZRefreshLayout zRefreshLayout) {
        super(obj, view, i);
        this.attentionList = recyclerView;
        this.relatedList = recyclerView2;
        this.smartRefresh = zRefreshLayout;
    }
}
