/*
 * Decides whether monitor data may be uploaded from a count passed in. test casts its argument to
 * Integer and hands it to canUploadByCount, which checks the network first and then compares the
 * count with the configured upload threshold.
 */
package app.monitor.trigger;

import android.content.Context;

import network.NetworkUtils;

import app.monitor2.MonitorCore;

import com.sz.ucar.common.monitor.conf.MonitorConfigManager;
import com.sz.ucar.common.monitor.conf.MonitorConfig;

public class CountTrigger implements TriggerCondition {
    @Override
    public boolean test(Object count) {
        return canUploadByCount((Integer) count);
    }

    public boolean canUploadByCount(Integer count) {
        Context context = MonitorCore.getContext();
        // With no context the network check is skipped, so the decision then rests on the config
        // alone.
        if (context != null) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                return false;
            }
        }
        MonitorConfig config = MonitorConfigManager.getInstance().getConfig();
        // A zero count is always rejected, whatever the threshold. With threshold 20, a count of
        // 19 gives false and 20 gives true. A null count throws on unboxing only when a config
        // exists.
        return config != null
                && count != 0
                && (count >= config.getUploadThreshold());
    }
}
