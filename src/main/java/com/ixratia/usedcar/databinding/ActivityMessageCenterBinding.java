/*
 * Declares the message center layout's view references and its MessageCenterViewModel slot; the
 * subclass constructor fills the final view fields once from the mapped view array.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {

    public final RelativeLayout headerLayout;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The empty-state include exposed as its own binding object rather than as a view.
     */
    public final MessageCenterContentNoDataBinding contentNoData;

    public final LinearLayout dataContainer;

    public final com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout smartRefresh;

    /**
     * Set through the subclass's setViewModel, which also marks it dirty and requests a rebind.
     */
    protected com.ixratia.usedcar.messagecenter.viewmodels.MessageCenterViewModel viewModel;

    protected ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout headerLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , MessageCenterContentNoDataBinding contentNoData
        , LinearLayout dataContainer
        , com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout smartRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.contentNoData = contentNoData;
        this.dataContainer = dataContainer;
        this.smartRefresh = smartRefresh;
    }

} // public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
