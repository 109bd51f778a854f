// Stand-in for Tmall's com.tmall.wireless.viewtracker.internal.ui.TrackerFrameLayout (view-tracker SDK, not
// served by any registry): the frame laid over a page whose field `e` (its name in the shipped SDK) holds the
// common arguments sent with each tracked click and exposure.
package com.tmall.wireless.viewtracker.internal.ui;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;

public class TrackerFrameLayout extends FrameLayout {
    public final HashMap<String, Object> e = new HashMap<>();

    public TrackerFrameLayout(Context context) {
        super(context);
    }
}
