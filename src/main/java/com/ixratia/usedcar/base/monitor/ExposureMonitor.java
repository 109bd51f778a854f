/*
 * Receives exposure events through a Flutter channel callback and forwards them to MonitorManager;
 * dispatchSimple does nothing. The event code is the part of method before the first ">>", and the
 * exposure duration is added to the parameters under "duration".
 */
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

  @Override
  public void dispatchSimple(HashMap eventDataReceive, String method, HashMap paramsMap) {

  }

  @SuppressWarnings("unchecked")
  @Override
  public void dispatchEvent(HashMap eventDataReceive, String method, HashMap paramsMap, long duration, HashMap feedbackPool) {
    if (TextUtils.isEmpty(method)) {
      return;
    }

    // For example, "home_banner>>3" gives "home_banner". A method without ">>" is used whole.
    String monitorCode = method.split(">>")[0];

    if (RenbetoConfig.isDebugMode()) {
      String remark = paramsMap == null ? "" : "  remark=" + paramsMap.toString();
      new StringBuilder().append("monitorExposureEvent: monitorCode=").append(monitorCode)
          .append(" exposureTime=").append(duration).append(remark);
    }

    // A null or empty map is replaced so the put below has a target. A non-empty map passed in is
    // modified in place.
    if (paramsMap == null || paramsMap.isEmpty()) {
      paramsMap = new HashMap();
    }
    paramsMap.put("duration", duration);
    MonitorManager.getInstance().trackEvent(HostApplication.getInstance(), monitorCode, paramsMap);
  }
}
