/*
 * Holds direct references to the views of the group packet detail screen and to the view model
 * bound to them, so callers reach each view as a field. A concrete subclass locates the views and
 * passes each one into the constructor in parameter order. The view fields are final and set once
 * there. The view model field can be replaced afterwards.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.common.widget.BoldTextView;
import com.ixratia.usedcar.grouppacket.viewmodels.GroupPacketDetailViewModel;
import com.ixratia.usedcar.home.widget.NetErrorCustomView;

public abstract class ActivityGroupPacketDetailBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final ConstraintLayout bottomLayout;

    public final TextView countDownTitle;

    public final ConstraintLayout headerLayout;

    public final BoldTextView primaryText;

    public final BoldTextView secondaryText;

    public final NetErrorCustomView netErrorView;

    public final RelativeLayout contentLayout;

    public final RecyclerView recyclerView;

    public final BoldTextView priceText;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView packageHintText;

    public final BoldTextView titleText;

    public final TextView labelText;

    public final TextView statusLabel;

    public final TextView descriptionText;

    /**
     * Null until a view model is supplied. While it is null, the subclass's binding pass leaves
     * every bound text empty.
     */
    protected GroupPacketDetailViewModel viewModel;

    /**
     * Each view is stored exactly as passed. Several parameters share the type TextView or
     * BoldTextView, so passing two of them in swapped order still compiles but binds data to the
     * wrong views.
     */
    protected ActivityGroupPacketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView imageView, ConstraintLayout bottomLayout, TextView countDownTitle,
                                               ConstraintLayout headerLayout, BoldTextView primaryText, BoldTextView secondaryText,
                                               NetErrorCustomView netErrorView, RelativeLayout contentLayout, RecyclerView recyclerView,
                                               BoldTextView priceText, TextView statusText, TextView subtitleText,
                                               TextView packageHintText, BoldTextView titleText, TextView labelText,
                                               TextView statusLabel, TextView descriptionText) {
        // The local field count tells the base binding how many observable slots to reserve for
        // the values this layout watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.bottomLayout = bottomLayout;
        this.countDownTitle = countDownTitle;
        this.headerLayout = headerLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.netErrorView = netErrorView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.priceText = priceText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.packageHintText = packageHintText;
        this.titleText = titleText;
        this.labelText = labelText;
        this.statusLabel = statusLabel;
        this.descriptionText = descriptionText;
    }
}
