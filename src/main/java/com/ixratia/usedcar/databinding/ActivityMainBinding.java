/*
 * Declares the view references for the main screen's layout and the view model slot that a
 * subclass fills in. The constructor stores the views it receives and passes the component, root
 * and local field count on to ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.home.viewmodels.MainViewModel;
import com.ixratia.usedcar.home.widget.TabButton;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setViewModel, which also schedules a rebind; it is null until
     * then.
     */
    protected MainViewModel viewModel;
    public final View bottomDivider;
    public final FrameLayout flContent;
    public final TextView headerText;
    public final FrameLayout halfScreenFragContainer;
    public final LinearLayout llBottomTab;
    public final View placeHolderStatusBar;
    public final TabButton tabAuction;
    public final TabButton tabCollect;
    public final TabButton tabMessage;
    public final TabButton tabMine;
    public final TabButton tabVehicleSource;
    public final TextView tvCertificationTag;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks;
     * ActivityMainBindingImpl passes 2. Each view argument is stored once in its final field, so
     * the views are fixed for the life of the binding.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomDivider
            , FrameLayout flContent
            , TextView headerText
            , FrameLayout halfScreenFragContainer
            , LinearLayout llBottomTab
            , View placeHolderStatusBar
            , TabButton tabAuction
            , TabButton tabCollect
            , TabButton tabMessage
            , TabButton tabMine
            , TabButton tabVehicleSource
            , TextView tvCertificationTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.flContent = flContent;
        this.headerText = headerText;
        this.halfScreenFragContainer = halfScreenFragContainer;
        this.llBottomTab = llBottomTab;
        this.placeHolderStatusBar = placeHolderStatusBar;
        this.tabAuction = tabAuction;
        this.tabCollect = tabCollect;
        this.tabMessage = tabMessage;
        this.tabMine = tabMine;
        this.tabVehicleSource = tabVehicleSource;
        this.tvCertificationTag = tvCertificationTag;
    }
}
