/*
 * Single method taking the app version, an event code and an optional payload object.
 */
package monitor;

/**
 * 事件上报入口：{@link MonitorManager} 的事件都经由它（version 为应用版本）。
 * 调试包的埋点日志（app.monitor4.EventMonitor）以此接口代理 MonitorManager 的 instance，记下每个事件。
 */
public interface EventReporter {

    void event(String version, String eventCode, Object param);
}
