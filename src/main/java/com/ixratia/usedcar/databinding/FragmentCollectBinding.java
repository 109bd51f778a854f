/*
 * Declares the abstract binding for the collection screen. It gives public final references to the
 * RecyclerView, title bar, refresh layout, tab layout, title text and help view, plus protected
 * fields for the view model and the list adapter. The constructor only stores the views it is
 * handed.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;
import com.ixratia.usedcar.collection.viewmodels.CollectViewModel;
import com.ixratia.usedcar.common.HelpCenterView;
import com.ixratia.usedcar.home.widget.CommonTabLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentCollectBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read by its executeBindings.
     */
    protected CollectViewModel mViewModel;
    protected BindingRecyclerViewAdapter adapter;
    public final RecyclerView recyclerView;
    public final LinearLayout rlTitle;
    public final ZRefreshLayout smartRefresh;
    public final CommonTabLayout sourceTypeTab;
    public final TextView titleTv;
    public final HelpCenterView viewHelp;
    protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , LinearLayout rlTitle
        , ZRefreshLayout smartRefresh
        , CommonTabLayout sourceTypeTab
        , TextView titleTv
        , HelpCenterView viewHelp
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlTitle = rlTitle;
        this.smartRefresh = smartRefresh;
        this.sourceTypeTab = sourceTypeTab;
        this.titleTv = titleTv;
        this.viewHelp = viewHelp;
    }
    /**
     * The subclass's setVariable routes the adapter variable id here.
     */
    public abstract void setAdapter(BindingRecyclerViewAdapter adapter);
}
