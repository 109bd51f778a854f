/*
 * Allows an upload only when the network type passed in equals 1 and LocalEventCache reports that
 * the configured upload interval has elapsed. test casts its argument to Integer and delegates to
 * matchesNetworkPolicy.
 */
package app.monitor.trigger;

import app.monitor3.LocalEventCache;

import com.sz.ucar.common.monitor.conf.MonitorConfigManager;
import com.sz.ucar.common.monitor.conf.MonitorConfig;

public class NetworkTrigger implements TriggerCondition {
    @Override
    public boolean test(Object networkType) {
        return matchesNetworkPolicy((Integer) networkType);
    }

    public boolean matchesNetworkPolicy(Integer networkType) {
        // Any other value, including 0, rejects at once. A null argument throws
        // NullPointerException on unboxing here.
        if (networkType != 1) {
            return false;
        }
        MonitorConfig config = MonitorConfigManager.getInstance().getConfig();
        if (config == null) {
            return false;
        }
        return LocalEventCache.isTimeout(config.getUploadInterval());
    }
}
