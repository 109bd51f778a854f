// Bridge for the served refresh-layout-kernel 2.0.5 (SmartRefreshLayout), whose classes are built against the
// old Android support library: it names android.support.design.widget.AppBarLayout (only in instanceof checks), and nothing here
// serves the support library next to androidx, so this support-library name stands for the androidx class.
package android.support.design.widget;

import android.content.Context;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {

    /**
     * Its callback receives material's AppBarLayout, whereas the support interface passes the
     * support class.
     */
    public interface OnOffsetChangedListener extends com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener) listener);
    }
}
