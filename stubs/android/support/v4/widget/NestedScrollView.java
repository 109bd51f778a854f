// Bridge for the served refresh-layout-kernel 2.0.5 (SmartRefreshLayout), whose classes are built against the
// old Android support library: it names android.support.v4.widget.NestedScrollView (only in instanceof checks), and nothing here
// serves the support library next to androidx, so this support-library name stands for the androidx class.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    /**
     * Sole constructor; the support class also accepts AttributeSet.
     */
    public NestedScrollView(Context context) {
        super(context);
    }
}
