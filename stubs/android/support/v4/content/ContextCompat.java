// Bridge for the served refresh-layout-kernel 2.0.5 (SmartRefreshLayout), whose classes are built against the
// old Android support library: it names android.support.v4.content.ContextCompat (its static helpers are androidx's), and nothing here
// serves the support library next to androidx, so this support-library name stands for the androidx class.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
