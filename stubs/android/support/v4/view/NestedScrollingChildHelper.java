// Bridge for the served refresh-layout-kernel 2.0.5 (SmartRefreshLayout), whose classes are built against the
// old Android support library: it names android.support.v4.view.NestedScrollingChildHelper, and nothing here
// serves the support library next to androidx, so this support-library name stands for the androidx class.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
