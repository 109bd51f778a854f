/*
 * Declares the base binding for a display detail row. It exposes a title text, a subtitle text, a
 * cover image and an action icon, and holds the DisplayItemViewModel that an implementation
 * subclass reads when rebinding.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDisplayDetailBinding extends ViewDataBinding {
    public final android.widget.ImageView actionIcon;
    public final android.widget.ImageView coverImage;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

    protected com.ixratia.usedcar.commodity.viewmodels.DisplayItemViewModel mViewModel;

    /**
     * The parameter order differs from the field order; a subclass must pass its views as title,
     * cover, subtitle, action icon, or they end up in the wrong fields.
     */
    protected ItemDisplayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.ImageView coverImage
        , android.widget.TextView subtitleText
        , android.widget.ImageView actionIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
