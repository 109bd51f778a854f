/*
 * Holds final references to the share bottom sheet's views: a ConstraintLayout container with a
 * title, three share options as TextViews, a close ImageView and a separate plain View for the
 * close area. No model variable exists, so click handling must be attached to these views
 * directly.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_share_bottom_layout; the Impl fills its views and variables.
 */
public abstract class ActivityShareBottomLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    /**
     * Declared as a plain View, so only View methods such as setOnClickListener are reachable
     * without a cast.
     */
    @NonNull
    public final View closeRegion;

    @NonNull
    public final TextView friend;

    @NonNull
    public final TextView friendCircle;

    @NonNull
    public final TextView link;

    @NonNull
    public final ConstraintLayout shareContainer;

    @NonNull
    public final TextView shareTitle;

    protected ActivityShareBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, View closeRegion, TextView friend, TextView friendCircle, TextView link, ConstraintLayout shareContainer, TextView shareTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.closeRegion = closeRegion;
        this.friend = friend;
        this.friendCircle = friendCircle;
        this.link = link;
        this.shareContainer = shareContainer;
        this.shareTitle = shareTitle;
    }
}
