package com.ixratia.usedcar.base.monitor;

import android.text.TextUtils;

import app.flutter.callback.ChannelCallback;

import com.ixratia.usedcar.base.app.HostApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;

import java.util.HashMap;

import monitor.MonitorManager;

/**
 * 监测曝光事件
 */
public class ExposureMonitor implements ChannelCallback {

  /**
   * Simple events are ignored; only timed events are reported.
   */
  @Override
  public void dispatchSimple(HashMap arguments, String method, HashMap arguments2) {

  }

  @SuppressWarnings("unchecked")
  @Override
  public void dispatchEvent(HashMap arguments, String method, HashMap arguments2, long duration, HashMap arguments3) {
    if (TextUtils.isEmpty(method)) {
      return;
    }

    // Only the part before the first ">>" is the event code. A method without ">>" is used whole.
    String monitorCode = method.split(">>")[0];

    if (RenbetoConfig.isDebugMode()) {
      String remark = arguments2 == null ? "" : "  remark=" + arguments2.toString();
      new StringBuilder().append("monitorExposureEvent: monitorCode=").append(monitorCode)
          .append(" exposureTime=").append(duration).append(remark);
    }

    // A null or empty map is replaced by a new one so duration can be added. A non-empty map is
    // changed in place, caller's copy included.
    if (arguments2 == null || arguments2.isEmpty()) {
      arguments2 = new HashMap();
    }
    arguments2.put("duration", duration);
    MonitorManager.getInstance().trackEvent(HostApplication.getInstance(), monitorCode, arguments2);
  }
}
