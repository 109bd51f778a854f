/*
 * Facade over the static MonitorApi. Simple event calls go through the replaceable EventReporter
 * field. By default that field is the manager itself, which ends in MonitorApi.reportEvent with
 * low priority and an empty uid, name and device number. The full-argument event, exception, page,
 * log, performance and duration calls go to MonitorApi directly and bypass that field. The current
 * event id is shared state, written only inside methods synchronized on the singleton.
 */
package monitor;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ixratia.usedcar.base.config.RenbetoConfig;

import app.monitor2.MonitorApi;
import utils.DeviceInfo;

/**
 * 页面与请求使用的监控入口，转交给监控 SDK {@link MonitorApi}（其后是 MonitorCore）。
 * Context 参数只为调用方便，SDK 用初始化时的 Context。
 * 事件 id：nextEventId() 生成新的 id 并记为当前 id，getEventId() 返回当前 id。
 */
public class MonitorManager implements EventReporter {

    /**
     * Eagerly created singleton. It is also the initial value of instance, so it must be declared
     * before that field or the static initializer would copy null.
     */
    private static final MonitorManager manager = new MonitorManager();

    /** 事件经由它上报；调试包的埋点日志把它换成记录事件的代理 */
    private static EventReporter instance = manager;

    /**
     * Current event id, null until the first nextEventId or getEventId call; it is written only
     * inside the synchronized methods below.
     */
    private volatile String eventId;

    protected MonitorManager() {
    }

    public static MonitorManager getInstance() {
        return manager;
    }

    //=========== 事件

    public void onEvent(Context context, String eventCode) {
        // Goes through instance, not this, so a substituted reporter sees every simple event; the
        // version is read from RenbetoConfig at call time.
        instance.event(RenbetoConfig.getAppVersion(), eventCode, null);
    }

    public void onEvent(Context context, String eventCode, Object data) {
        instance.event(RenbetoConfig.getAppVersion(), eventCode, data);
    }

    @Override
    public void event(String version, String eventCode, Object param) {
        // The version argument is not forwarded; events go out at low priority with an empty uid,
        // event name and device number.
        MonitorApi.reportEvent(false, eventCode, param, "", "", "");
    }

    /**
     * onEventMap, both short trackEvent overloads, trackEventWithParams, reportEvent and report
     * are aliases that all reach onEvent and therefore pass through instance.
     */
    public void onEventMap(Context context, String eventCode, Object params) {
        onEvent(context, eventCode, params);
    }

    public void trackEvent(Context context, String eventCode) {
        onEvent(context, eventCode);
    }

    public void trackEvent(Context context, String eventCode, Object data) {
        onEvent(context, eventCode, data);
    }

    public void trackEventWithParams(Context context, String eventCode, Object params) {
        onEvent(context, eventCode, params);
    }

    public void reportEvent(Context context, String eventCode, Object data) {
        onEvent(context, eventCode, data);
    }

    public void report(Context context, String eventCode, Object data) {
        onEvent(context, eventCode, data);
    }

    /**
     * @param highPriority 是否立即加入上报队列
     */
    public void trackEvent(Context context, boolean highPriority, String eventCode, Object data,
                           String uid, String eventName, String deviceNo) {
        // Unlike the shorter trackEvent overloads, this one calls MonitorApi directly, so a
        // substituted reporter does not see it.
        MonitorApi.reportEvent(highPriority, eventCode, data, uid, eventName, deviceNo);
    }

    //=========== 异常

    /**
     * @param eventId 出错请求的事件 id，为空时 SDK 用设备号代替
     */
    public void reportError(boolean highPriority, String exceptionCode, Throwable throwable,
                            String eventId, Object remark, String exceptionName) {
        // The device number is always passed as empty here; reportExceptionFull lets the caller
        // set it.
        MonitorApi.reportExceptionFull(highPriority, exceptionCode, throwable, eventId, remark, exceptionName, "");
    }

    public void trackFailure(boolean highPriority, String exceptionCode, Throwable throwable,
                             String eventId, Object remark, String exceptionName) {
        // Alias of reportError.
        reportError(highPriority, exceptionCode, throwable, eventId, remark, exceptionName);
    }

    //=========== 页面

    public void onPageStart(Context context, long startTime) {
        // Context and Fragment overloads use different MonitorApi entry points; start and end pass
        // caller-measured times, while resume and pause pass none.
        MonitorApi.reportActivityInto(context, startTime);
    }

    public void onPageStart(Fragment fragment, long startTime) {
        MonitorApi.reportFragmentIntoTime(fragment, startTime);
    }

    public void onPageEnd(Context context, long startTime, long endTime) {
        MonitorApi.reportActivityLeave(context, startTime, endTime);
    }

    public void onPageEnd(Fragment fragment, long startTime, long endTime) {
        MonitorApi.reportFragmentLeaveTime(fragment, startTime, endTime);
    }

    public void onPageResume(Fragment fragment) {
        MonitorApi.reportFragmentInto(fragment);
    }

    public void onPagePause(Fragment fragment) {
        MonitorApi.reportFragmentLeave(fragment);
    }

    //=========== 事件 id 与服务地址

    public synchronized String nextEventId() {
        // Every call replaces the current id, so getEventId returns this value until the next
        // nextEventId.
        eventId = DeviceInfo.generateEventId();
        return eventId;
    }

    public synchronized String getEventId() {
        // Creates the first id lazily. nextEventId locks the same object, and Java locks are
        // reentrant, so calling it here does not block.
        if (eventId == null) {
            return nextEventId();
        }
        return eventId;
    }

    public String[] getServerHosts() {
        // Passed straight through from MonitorApi.
        return MonitorApi.getServerHosts();
    }

    //=========== Flutter 监控通道使用，参数依次与 MonitorApi 对应

    /** MonitorApi.reportEventFull */
    public void reportEventFull(Context context, boolean highPriority, String eventCode, Object data, String uid,
                  String eventName, String remark, String deviceNo) {
        // context is unused; the other arguments go to MonitorApi in the same order.
        MonitorApi.reportEventFull(highPriority, eventCode, data, uid, eventName, remark, deviceNo);
    }

    /** MonitorApi.reportExceptionFull */
    public void reportExceptionFull(boolean highPriority, String exceptionCode, Object data, String eventId, Object remark,
                  String exceptionName, String deviceNo) {
        // Unlike reportError, data is any Object rather than a Throwable, and deviceNo comes from
        // the caller.
        MonitorApi.reportExceptionFull(highPriority, exceptionCode, data, eventId, remark, exceptionName, deviceNo);
    }

    /** MonitorApi.reportLog */
    public void reportLog(String uid, String eventName, String data) {
        MonitorApi.reportLog(uid, eventName, data);
    }

    /** MonitorApi.reportPerfMark */
    public void reportPerfMark(String eventCode, String perfMark, String eventName) {
        MonitorApi.reportPerfMark(eventCode, perfMark, eventName);
    }

    /** MonitorApi.reportDuration */
    public void reportDuration(String eventCode, long startTime, long endTime, String remark, Object data,
                  String eventName, String deviceNo) {
        MonitorApi.reportDuration(eventCode, startTime, endTime, remark, data, eventName, deviceNo);
    }
}
