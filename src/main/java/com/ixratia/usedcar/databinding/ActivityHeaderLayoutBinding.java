/*
 * Keeps references to a header's icon and title views, set once in the constructor so callers
 * reach them as fields.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sz.ucar.commonsdk.widget.BoldTextView;

public abstract class ActivityHeaderLayoutBinding extends ViewDataBinding {
    public final ImageView icon;

    public final BoldTextView titleText;

    protected ActivityHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, BoldTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
    }
}
