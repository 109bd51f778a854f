/*
 * Host callbacks that return extra text attached to crash reports: a primary value and a fallback
 * value.
 */
package monitor;

/**
 * 友盟崩溃回调向宿主取附加的崩溃信息
 */
public interface MonitorListener {

    String getCrashInfo();

    String getFallbackCrashInfo();
}
