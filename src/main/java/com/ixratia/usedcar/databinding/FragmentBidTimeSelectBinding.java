/*
 * Declares the bid-time selection screen's binding: a bindable BidTimeSelectViewModel field and
 * seven final views. The views are a two-button bar, content and bottom RelativeLayouts, an icon,
 * an empty view, a network-error view and a title. The constructor stores them after passing the
 * LiveData slot count on to ViewDataBinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;

import com.ixratia.usedcar.base.widget.TwoBtnLayout;
import com.ixratia.usedcar.bid.viewmodels.BidTimeSelectViewModel;
import com.ixratia.usedcar.home.widget.NetErrorCustomView;

public abstract class FragmentBidTimeSelectBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The field is protected so an implementing subclass can store the model in its setter and
     * read it while binding.
     */
    @Bindable
    protected BidTimeSelectViewModel mBidTimeSelectViewModel;

    /**
     * Each view arrives already cast. The base constructor runs first, and each field is assigned
     * exactly once, which is why all of them can be final.
     */
    protected FragmentBidTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TwoBtnLayout twoBtnLayout, RelativeLayout contentLayout, ImageView iconImageView, View emptyView, NetErrorCustomView netErrorView, RelativeLayout bottomLayout, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.twoBtnLayout = twoBtnLayout;
        this.contentLayout = contentLayout;
        this.iconImageView = iconImageView;
        this.emptyView = emptyView;
        this.netErrorView = netErrorView;
        this.bottomLayout = bottomLayout;
        this.titleTextView = titleTextView;
    }
    public final com.ixratia.usedcar.base.widget.TwoBtnLayout twoBtnLayout;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.ImageView iconImageView;
    public final android.view.View emptyView;
    public final com.ixratia.usedcar.home.widget.NetErrorCustomView netErrorView;
    public final android.widget.RelativeLayout bottomLayout;
    public final TextView titleTextView;
}
