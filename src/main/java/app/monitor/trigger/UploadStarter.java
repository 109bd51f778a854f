/*
 * Unlike the other conditions, this one acts as well as decides. When the network is available, or
 * no context is known, and the configured upload interval has elapsed, it starts UploadService and
 * returns true. Otherwise it returns false and starts nothing.
 */
package app.monitor.trigger;

import android.content.Context;
import android.content.Intent;

import com.sz.ucar.common.monitor.conf.MonitorConfigManager;
import com.sz.ucar.common.monitor.conf.MonitorConfig;
import com.sz.ucar.common.monitor.service.UploadService;

import network.NetworkUtils;

import app.monitor2.MonitorCore;
import app.monitor3.LocalEventCache;

public class UploadStarter implements TriggerCondition {
    @Override
    public boolean test(Object context) {
        return startUploadIfAllowed((Boolean) context);
    }

    public boolean startUploadIfAllowed(Boolean ok) {
        Context context = MonitorCore.getContext();
        if (context != null) {
            if (!NetworkUtils.isNetworkAvailable(MonitorCore.getContext())) {
                return false;
            }
        }

        MonitorConfig config = MonitorConfigManager.getInstance().getConfig();
        // Without a config nothing can be timed, so no upload is started.
        if (config == null) {
            return false;
        }

        // This is the same interval check NetworkTrigger uses. With a null context, true can still
        // be returned although no service was started.
        boolean allowed = LocalEventCache.isTimeout(config.getUploadInterval());
        if (allowed) {
            if (context != null) {
                context.startService(new Intent(context, UploadService.class));
            }
        }
        return allowed;
    }
}
