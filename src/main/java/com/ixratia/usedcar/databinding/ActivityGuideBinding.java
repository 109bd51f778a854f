/*
 * Holds the guide screen's views: the bottom layout, a start button and a ViewPager. The
 * constructor sets these fields once from views a subclass locates. The class declares no data
 * variables.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityGuideBinding extends ViewDataBinding {
    public final LinearLayout bottomLayout;

    public final Button startButton;

    public final ViewPager viewPager;

    /**
     * The order of the view arguments must match the subclass's casts.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout, Button startButton, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.startButton = startButton;
        this.viewPager = viewPager;
    }
}
