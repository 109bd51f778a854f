package app.monitor2;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.log.LogWriter;
import app.log.Logger;
import manager.ConnectionListener;
import manager.MonitorListener;
import utils.DeviceInfo;

/**
 * Static facade over MonitorCore. Most report methods catch every exception and log it at info
 * level, so a reporting failure never reaches the caller. init, getMessageInfo, getServerHosts,
 * addConnectionListener and setLogger have no such guard.
 */
public class MonitorApi {

    /**
     * 初始化
     *
     * @param uidInterface UID 接口
     */
    public static void init(Context context, MonitorListener uidInterface, MonitorConfig config, boolean debug) {
        // Must run before any report call. MonitorCore.init calls config.getHost(), so a null
        // config throws here.
        MonitorCore.getInstance().init(context, uidInterface, config, debug);
    }

    /**
     * 获取消息通知注册的设备ID
     */
    public static String getMessageInfo() {
        return MonitorCore.getInstance().getMessageInfo();
    }

    /**
     * 上报 Fragment 移动
     *
     * @param fragment
     */
    public static void reportFragmentInto(Fragment fragment) {
        // A null fragment is ignored without logging.
        if (fragment == null) return;
        try {
            // The timestamp is read now, on the calling thread, not when the queued task later
            // runs.
            MonitorCore.reportFragment(fragment.getClass().getName(), "into");
        } catch (Exception e) {
            Logger.info(e.toString());
        }
    }

    /**
     * 页面进入主动上报时间
     *
     * @param fragment
     * @param startTime 由调用方的获取现在时刻 System.currentTimeMillis()
     */
    public static void reportFragmentIntoTime(Fragment fragment, long startTime) {
        if (fragment == null) return;
        try {
            // An end time of 0 marks an entry record. The record is dropped only if start and end
            // are both <= 0, so a startTime of 0 sends nothing.
            MonitorCore.reportPageTiming(fragment.getClass().getName(), "into", startTime, 0);
        } catch (Exception e) {
            Logger.info(e.toString());
        }
    }

    /**
     * 上报 Fragment 移动
     *
     * @param fragment
     */
    public static void reportFragmentLeave(Fragment fragment) {
        if (fragment == null) return;
        try {
            MonitorCore.reportFragment(fragment.getClass().getName(), "leave");
        } catch (Exception e) {
            Logger.info(e.toString());
        }
    }

    /**
     * 页面离开主动上报时间
     *
     * @param fragment
     * @param startTime 由调用方的获取现在时刻 System.currentTimeMillis()
     * @param endTime   由调用方的获取现在时刻 System.currentTimeMillis()
     */
    public static void reportFragmentLeaveTime(Fragment fragment, long startTime, long endTime) {
        if (fragment == null) return;
        try {
            // A duration is filled in only when startTime > 0 and endTime >= startTime. For
            // example, 1000 and 3500 give "2500"; otherwise the duration is empty.
            MonitorCore.reportPageTiming(fragment.getClass().getName(), "leave", startTime, endTime);
        } catch (Exception e) {
            Logger.info(e.toString());
        }
    }

    /**
     * 上报进入页面的时间数据
     *
     * @param context
     * @param startTime 由调用方的获取现在时刻 System.currentTimeMillis()
     */
    public static void reportActivityInto(Context context, long startTime) {
        // The context's class name is read before queueing, so a null context throws
        // NullPointerException here, and the catch below logs it.
        try {
            MonitorCore.reportContextDuration(context, "into", startTime, 0);
        } catch (Exception e) {
            Logger.info(e.toString());
        }
    }

    /**
     * 上报离开页面的时间数据
     *
     * @param context
     * @param startTime 由调用方的获取现在时刻 System.currentTimeMillis()
     * @param endTime   由调用方的获取现在时刻 System.currentTimeMillis()
     */
    public static void reportActivityLeave(Context context, long startTime, long endTime) {
        try {
            MonitorCore.reportContextDuration(context, "leave", startTime, endTime);
        } catch (Exception e) {
            Logger.info(e.toString());
        }
    }

    /**
     * 上报持续时间的事件
     *
     * @param startTime
     * @param endTime
     */
    public static void reportDuration(String eventCode, long startTime, long endTime, String remark, Object data, String eventName, String deviceNo) {
        try {
            // A null or empty eventCode drops the event before anything is queued.
            if (TextUtils.isEmpty(eventCode)) return;
            MonitorCore.reportDurationEvent(eventCode, startTime, endTime, remark, data, eventName, deviceNo);
        } catch (Exception e) {
            Logger.info(e.toString());
        }
    }

    /**
     * 添加错误监控
     *
     * @param exceptionCode
     * @param data
     */
    public static void reportException(String exceptionCode, Throwable data) {
        try {
            // Sent as a normal-priority exception with an empty uid, remark, name and device
            // number.
            reportExceptionFull(false, exceptionCode, data, "", "", "", "");
        } catch (Exception e) {
            Logger.info(e.toString());
        }
    }

    /**
     * 添加错误监控
     *
     * @param highPriority  是否立即加入上报队列
     * @param exceptionCode //事件唯一id
     * @param data          Throwable的实例
     * @param uid           用户uid
     * @param remark        //备注描述
     * @param exceptionName //事件（页面）名字
     * @param deviceNo
     */
    public static void reportExceptionFull(boolean highPriority, String exceptionCode, Object data, String uid, Object remark, String exceptionName, String deviceNo) {
        try {
            MonitorCore.recordException(highPriority, exceptionCode, data, uid, remark, exceptionName, deviceNo);
        } catch (Exception e) {
            Logger.info(e.toString());
        }
    }

    /**
     * 添加event监控
     *
     * @param highPriority 是否高优先级
     * @param eventCode    事件唯一id
     * @param data         消息内容
     * @param uid          用户uid
     * @param eventName    事件（页面）名字
     * @param deviceNo
     */
    public static void reportEvent(boolean highPriority, String eventCode, Object data, String uid, String eventName, String deviceNo) {
        try {
            // The remark goes in as an empty string.
            reportEventFull(highPriority, eventCode, data, uid, eventName, "", deviceNo);
        } catch (Exception e) {
            Logger.info(e.toString());
        }
    }

    /**
     * 添加event监控
     *
     * @param highPriority 是否高优先级
     * @param eventCode    事件唯一id
     * @param data         消息内容
     * @param uid          用户uid
     * @param eventName    事件（页面）名字
     * @param remark
     */
    public static void reportEventFull(boolean highPriority, String eventCode, Object data, String uid, String eventName, String remark, String deviceNo) {
        try {
            MonitorCore.recordEvent(highPriority, eventCode, data, uid, eventName, remark, deviceNo);
        } catch (Exception e) {
            Logger.info(e.toString());
        }
    }

    /**
     * 添加日志监控
     *
     * @param uid       用户uid
     * @param eventName 事件（页面）名字
     * @param data      消息内容
     */
    public static void reportLog(String uid, String eventName, String data) {
        try {
            MonitorCore.reportLog(uid, eventName, data);
        } catch (Exception e) {
            Logger.info(e.toString());
        }
    }

    /**
     * 添加性能监控
     *
     * @param eventCode 事件唯一id
     * @param perfMark  性能关键点的名字
     * @param eventName 事件（页面）名字
     */
    public static void reportPerfMark(String eventCode, String perfMark, String eventName) {
        try {
            MonitorCore.reportPerfMark(eventCode, perfMark, eventName);
        } catch (Exception e) {
            Logger.info(e.toString());
        }
    }

    public static void reportMessageWithData(String uid, Object data) {
        try {
            // The uid value is passed in the eventCode position, so it becomes the event's key and
            // is checked against isEventEnabled.
            reportEvent(false, uid, data, "", "", "");
        } catch (Exception e) {
            Logger.info(e.toString());
        }
    }

    public static void reportMessage(String uid) {
        try {
            reportEvent(false, uid, null, "", "", "");
        } catch (Exception e) {
            Logger.info(e.toString());
        }
    }

    /**
     * Static-only class; no instances.
     */
    private MonitorApi() {
    }

    /**
     * 获取监控服务地址
     */
    public static String[] getServerHosts() {
        return MonitorCore.getServerHosts();
    }

    public static void addConnectionListener(ConnectionListener listener) {
        MonitorCore.addListener(listener);
    }

    public static String getSessionId() {
        // This returns whatever DeviceInfo.getDeviceId() gives, so it is the same value that the
        // events fall back to as a device id.
        return DeviceInfo.getDeviceId();
    }

    public static void setLogger(LogWriter writer) {
        // Replaces the writer used by Logger for all later log output, for example with a
        // LoggerBridge.
        Logger.setWriter(writer);
    }
}
