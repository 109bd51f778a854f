// Bridge for the served refresh-layout-kernel 2.0.5 (SmartRefreshLayout), whose classes are built against the
// old Android support library: it names android.support.design.widget.CoordinatorLayout (only in instanceof checks), and nothing here
// serves the support library next to androidx, so this support-library name stands for the androidx class.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    /**
     * Sole constructor; the support class also has AttributeSet ones.
     */
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
