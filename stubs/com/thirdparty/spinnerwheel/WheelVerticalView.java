// Stand-in for the spinner-wheel library's com.thirdparty.spinnerwheel.WheelVerticalView (not served by any
// registry): the vertical wheel used in the app's layouts.
package com.thirdparty.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;

public class WheelVerticalView extends AbstractWheel {

    public WheelVerticalView(Context context) {
        super(context);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
