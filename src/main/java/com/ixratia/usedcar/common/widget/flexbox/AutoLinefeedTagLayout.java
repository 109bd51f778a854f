/*
 * FlexboxLayout preset to wrap its children onto new lines, so tag lists need no extra flex
 * attributes.
 */
package com.ixratia.usedcar.common.widget.flexbox;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

/**
 * 自动换行的标签布局：标签横向排列，一行放不下时换行
 */
public class AutoLinefeedTagLayout extends FlexboxLayout {

    public AutoLinefeedTagLayout(Context context) {
        // The shorter constructors chain to the three-argument one, so wrapping is switched on
        // however the view is built.
        this(context, null);
    }

    public AutoLinefeedTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLinefeedTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Applied after super, so a flexWrap set through XML attributes is replaced by WRAP.
        setFlexWrap(FlexWrap.WRAP);
    }
}
