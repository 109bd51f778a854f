/*
 * Keeps one lazily created shared tracker that holds no state of its own: init passes each of its
 * arguments unchanged to PushSdk.start, and flush calls PushSdk.stop.
 */
package app.analytics;

import android.app.Application;

import app.push3.PushSdk;

public class AnalyticsTracker {
  private static AnalyticsTracker instance;

  /**
   * Synchronized so that two threads making the first call at the same moment cannot each create
   * an instance.
   */
  public static synchronized AnalyticsTracker getInstance() {
    if (instance == null) {
      instance = new AnalyticsTracker();
    }
    return instance;
  }

  public void flush() {
    PushSdk.stop();
  }

  public void init(Application context, String url, String appName, String appVersion, String deviceId, boolean isDebug, boolean cleanProcess) {
    PushSdk.start(context, url, appName, appVersion, deviceId, isDebug, cleanProcess);
  }
}
