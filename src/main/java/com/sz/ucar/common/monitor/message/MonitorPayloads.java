/*
 * Builds flat key-value payload maps for several report types: device, event, exception, log,
 * performance and route. Every builder starts from addCommonFields, which reads static fields
 * filled by init plus live values from MonitorCore, SessionManager and ParamUtils. The builder
 * then adds its type-specific keys and finally merges an extra map from MonitorCore.getUidAt with
 * its own index, whose entries replace any key of the same name. init must run before the
 * builders, or the app and device fields stay empty strings. The OAID comes later through a
 * listener that rewrites deviceNo.
 */
package com.sz.ucar.common.monitor.message;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.efs.sdk.base.core.util.NetworkUtil;
import com.sz.ucar.common.monitor.db.DeviceId;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import j2.DeviceIdProvider;
import layout.ScreenUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import app.monitor2.MonitorConfig;
import app.monitor2.MonitorCore;

import app.log.Logger;

import utils.DeviceInfo;
import utils.ParamUtils;
import y1.SessionManager;

public class MonitorPayloads {
    /**
     * Read by CloudHttpRequest for its request body; it stays empty until init copies it from
     * MonitorConfig.
     */
    public static String appKey = "";

    /**
     * Returns a fresh formatter on each call because SimpleDateFormat keeps mutable state and is
     * not thread-safe; the pattern separates milliseconds with a colon, not a dot.
     */
    public static SimpleDateFormat createDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
    }

    /**
     * Gathers live device values and hands them to buildDeviceInfo; returns null while MonitorCore
     * has no context, so callers must handle a missing map.
     */
    public static Map getDeviceInfo() {
        if (MonitorCore.getContext() == null) {
            return null;
        }
        Point screenMetrics = ScreenUtils.getScreenSize(MonitorCore.getContext());
        String sMetrics = "";
        // A null screen size leaves the resolution as an empty string; otherwise it reads
        // width*height, for example 1080*2340.
        if (screenMetrics != null) {
            sMetrics = String.format("%d*%d", screenMetrics.x, screenMetrics.y);
        }
        // A secondary uid containing one of three carrier keywords is replaced by that carrier's
        // full name; any other non-empty value passes through unchanged.
        String uid = MonitorCore.getInstance().getSecondaryUid();
        if (!TextUtils.isEmpty(uid)) {
            if (uid.contains("移动")) {
                uid = "中国移动";
            } else if (uid.contains("联通")) {
                uid = "中国联通";
            } else if (uid.contains("电信")) {
                uid = "中国电信";
            }
        }
        String deviceStatus = DeviceIdProvider.isRooted() ? "ROOT" : "NORMAL";
        // deviceNo, the JSON identifier string built by saveDeviceId, becomes the device_remark
        // value.
        return buildDeviceInfo(Build.BRAND,
                Build.MODEL,
                Build.VERSION.RELEASE,
                uid,
                deviceStatus,
                sMetrics,
                deviceNo);
    }

    public static Map buildDeviceInfo(String deviceBrand, String deviceModel,
                                      String systemVersion, String operator,
                                      String systemStatus, String screenMetrics,
                                      String deviceIMEI) {
        // Device payloads always get a generated event_id, because addCommonFields is called with
        // true.
        HashMap maps = new HashMap(30);
        addCommonFields(maps, true);
        //类型
        maps.put("type", "device");
        //品牌
        maps.put("device_brand", deviceBrand);
        //型号
        maps.put("device_model", deviceModel);
        //系统状态 ROOT NORMAL
        maps.put("system_status", systemStatus);
        //运营商
        maps.put("mobile_operator", operator);
        // Without a context the network type stays null, so net_type is not added and isWifi below
        // is false.
        String mNetType = null;
        if (MonitorCore.getContext() != null) {
            mNetType = NetworkUtil.getNetworkType(MonitorCore.getContext());
            //网络类型
            maps.put("net_type", mNetType);
        }
        maps.put("device_remark", deviceIMEI);
        //分辨率
        maps.put("device_screen_resolution", screenMetrics);
        //系统版本号
        maps.put("device_system_version", systemVersion);
        String ipV4Address = null;
        String ipV6Address = null;
        boolean isWifi = "wifi".equals(mNetType);
        // Scans every interface and keeps only the first non-loopback IPv4 and the first accepted
        // IPv6 address; the isEmpty checks stop later matches from overwriting them. Any exception
        // ends the scan and keeps whatever was found, possibly null for both.
        try {
            for (Enumeration en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = (NetworkInterface) en.nextElement();
                for (Enumeration enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = (InetAddress) enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        if (inetAddress instanceof Inet4Address && TextUtils.isEmpty(ipV4Address)) {
                            ipV4Address = inetAddress.getHostAddress();
                        }
                        if (inetAddress instanceof Inet6Address && TextUtils.isEmpty(ipV6Address)) {
                            String hostAddress = inetAddress.getHostAddress();
                            // On Wi-Fi only scoped addresses on a wlan interface are taken, with
                            // the scope cut off, so fe80::1%wlan0 becomes fe80::1; on other
                            // networks only addresses with no % scope are accepted.
                            if (isWifi) {
                                if (hostAddress.contains("%wlan")) {
                                    ipV6Address = hostAddress.substring(0, hostAddress.indexOf("%"));
                                }
                            } else {
                                if (!hostAddress.contains("%")) {
                                    ipV6Address = hostAddress;
                                }
                            }
                        }

                    }
                }
            }
        } catch (Exception ignored) {
        }
        //ipv4
        maps.put("device_ipv4", ipV4Address);
        //ipv6
        maps.put("device_ipv6", ipV6Address);
        // Merged last, so its entries replace any key set above, including type.
        Map mapT = MonitorCore.getInstance().getUidAt(7);
        if (mapT != null) {
            maps.putAll(mapT);
        }
        return maps;
    }


    /**
     * A non-empty eventId is stored as event_id in place of a generated one; a null or empty
     * eventId makes addCommonFields generate it.
     */
    public static Map buildEventInfo(String eventId, String currentInfo, String eventTime,
                                     String eventCode, String eventRemark, String eventName) {
        Logger.info("currentInfo=" + currentInfo + ",orderId=" + eventTime);
        HashMap maps = new HashMap(19);
        if (!TextUtils.isEmpty(eventId)) {
            addCommonFieldsWithInfo(maps, false, currentInfo);
            //事件id
            maps.put("event_id", eventId);
        } else {
            addCommonFieldsWithInfo(maps, true, currentInfo);
        }
        //类型
        maps.put("type", "event");
        //事件码
        maps.put("event_code", eventCode);
        //事件名称
        maps.put("event_name", eventName);
        //事件说明
        maps.put("event_remark", eventRemark);
        Map mapT = MonitorCore.getInstance().getUidAt(1);
        if (mapT != null) {
            maps.putAll(mapT);
        }
        return maps;
    }

    public static Map buildExceptionInfo(String eventId, String exceptionCode,
                                         Object exceptionLog, String exceptionMsg,
                                         String occurTime, String currentInfo) {
        // The log becomes the stack trace text for a Throwable and the value itself for a String;
        // null or any other type gives the literal "null".
        String errLog = "null";
        if (exceptionLog != null) {
            if (exceptionLog instanceof Throwable) {
                try {
                    StringWriter stackTraceWriter = new StringWriter();
                    PrintWriter printWriter = new PrintWriter(stackTraceWriter);
                    ((Throwable) exceptionLog).printStackTrace(printWriter);
                    errLog = stackTraceWriter.toString();
                    printWriter.close();
                } catch (Exception e) {
                    Logger.error("记录异常信息异常", e);
                }
            } else if (exceptionLog instanceof String) {
                errLog = (String) exceptionLog;
            }
        }
        HashMap maps = new HashMap(20);
        // Uses the same event id rule as buildEventInfo.
        if (!TextUtils.isEmpty(eventId)) {
            addCommonFieldsWithInfo(maps, false, currentInfo);
            maps.put("event_id", eventId);
        } else {
            addCommonFieldsWithInfo(maps, true, currentInfo);
        }
        //事件类型
        maps.put("type", "exception");
        //code
        maps.put("exception_code", exceptionCode);
        //msg
        maps.put("exception_remark", exceptionMsg);
        //log
        maps.put("exception_stack", errLog);
        //时间
        if (!TextUtils.isEmpty(occurTime)) {
            // A numeric occurTime is read as epoch milliseconds and formatted like the common time
            // field, replacing it. A non-numeric value such as "crash-time" is stored as given,
            // and an empty one keeps the current time set by addCommonFields.
            try {
                Long timeInMs = Long.valueOf(occurTime);
                maps.put("time", createDateFormat().format(new Date(timeInMs)));
            } catch (NumberFormatException nfe) {
                maps.put("time", occurTime);
            }
        }
        Map mapT = MonitorCore.getInstance().getUidAt(3);
        if (mapT != null) {
            maps.putAll(mapT);
        }
        return maps;
    }

    public static Map buildLogInfo(String logId, String logContent, String currentInfo) {
        HashMap maps = new HashMap(17);
        // Log payloads never take a caller event id; one is always generated.
        addCommonFieldsWithInfo(maps, true, currentInfo);
        //类型
        maps.put("type", "log");
        //日志id
        maps.put("log_tag", logId);
        //日志内容
        maps.put("log_content", logContent);
        Map mapT = MonitorCore.getInstance().getUidAt(6);
        if (mapT != null) {
            maps.putAll(mapT);
        }
        return maps;
    }

    public static Map buildPerformanceInfo(String performanceCode, String performanceRemark, String eventId, String currentInfo) {
        HashMap maps = new HashMap(18);
        // Uses the same event id rule as the event and exception builders.
        if (!TextUtils.isEmpty(eventId)) {
            addCommonFieldsWithInfo(maps, false, currentInfo);
            maps.put("event_id", eventId);
        } else {
            addCommonFieldsWithInfo(maps, true, currentInfo);
        }
        //类型
        maps.put("type", "performance");
        //performance code
        maps.put("perf_code", performanceCode);
        //performance remark
        maps.put("perf_remark", performanceRemark);
        Map mapT = MonitorCore.getInstance().getUidAt(4);
        if (mapT != null) {
            maps.putAll(mapT);
        }
        return maps;
    }

    public static Map buildRouteInfo(String activityName, String action,
                                     long startTimeInMill, long endTimeInMill, String duration) {
        // Passes a null remark and an empty currentInfo, so current_info keeps the value from
        // ParamUtils.
        return buildRouteInfoFull(activityName, action, startTimeInMill, endTimeInMill, duration, null, "");
    }

    public static Map buildRouteInfoFull(String activityName, String action,
                                         long startTimeInMill, long endTimeInMill, String duration, String remark, String currentInfo) {
        HashMap maps = new HashMap(21);
        addCommonFieldsWithInfo(maps, true, currentInfo);
        //类型
        maps.put("type", "route");
        //activity name
        maps.put("route_activity_code", activityName);
        //start
        if (startTimeInMill > 1000) {
            maps.put("route_start_time", createDateFormat().format(new Date(startTimeInMill)));
        }
        //end
        if (endTimeInMill > 1000) {
            maps.put("route_end_time", createDateFormat().format(new Date(endTimeInMill)));
        }
        //打开时长
        maps.put("route_duration", duration);
        //预留
        maps.put("route_remark", remark);
        //action
        maps.put("action", action);
        Map mapT = MonitorCore.getInstance().getUidAt(2);
        if (mapT != null) {
            maps.putAll(mapT);
        }
        return maps;
    }

    /**
     * 缓存deviceId
     */

    private static void saveDeviceId(String oaid, String imei, String umengId, String androidId) {
        DeviceId deviceIdBean = new DeviceId();
        deviceIdBean.setOaid(oaid);
        deviceIdBean.setImei(imei);
        deviceIdBean.setUmeng(umengId);
        deviceIdBean.setAndroidID(androidId);
        deviceNo = JSON.toJSONString(deviceIdBean);
    }

    /**
     * Fills the fields shared by all payload types and returns the same map. Live values are read
     * on each call, so a changed uid, session or location shows up in the next payload. The
     * getUidAt(0) map is merged before the caller adds its type-specific keys, so those keys win
     * over it.
     */
    private static HashMap addCommonFields(HashMap payloads, boolean containsEventId) {
        //版本号
        payloads.put("app_version", appVersion);
        //客户端
        payloads.put("app_name", appName);
        //用户id
        payloads.put("user_id", MonitorCore.getInstance().getUidAlias());
        payloads.put("session_id", SessionManager.getInstance().getSessionId());
        payloads.put("token_id", MonitorCore.getInstance().getUidToken());
        //渠道
        payloads.put("channel", channel);
        payloads.put("device_imei", deviceImei);
        //如：android
        payloads.put("platform", "android");
        payloads.put("mobile", MonitorCore.getInstance().getPrimaryUid());
        //时间戳
        payloads.put("time", MonitorPayloads.createDateFormat().format(new Date()));
        //位置信息
        payloads.put("current_info", ParamUtils.getCurrentInfo());
        payloads.put("device_no", deviceNo);
        Double[] geos = MonitorCore.getInstance().getUidMetrics();
        // Needs at least two entries, index 0 as latitude and 1 as longitude, each turned into
        // text such as "22.5"; otherwise both are empty strings.
        if (geos != null && geos.length > 1) {
            payloads.put("latitude", "" + geos[0]);
            payloads.put("longitude", "" + geos[1]);
        } else {
            payloads.put("latitude", "");
            payloads.put("longitude", "");
        }
        if (containsEventId) {
            //事件id
            payloads.put("event_id", DeviceInfo.generateEventId());
        }
        Map mapT = MonitorCore.getInstance().getUidAt(0);
        if (mapT != null) {
            payloads.putAll(mapT);
        }
        return payloads;
    }

    /**
     * A non-empty currentInfo replaces the current_info from ParamUtils, including one set by the
     * getUidAt(0) merge.
     */
    private static HashMap addCommonFieldsWithInfo(HashMap payloads, boolean containsEventId, String currentInfo) {
        HashMap commPayloads = addCommonFields(payloads, containsEventId);
        if (!TextUtils.isEmpty(currentInfo)) {
            commPayloads.put("current_info", currentInfo);
        }
        return commPayloads;
    }

    /**
     * Private constructor; all state and methods are static.
     */
    private MonitorPayloads() {

    }

    //设备标识的JSON字符串
    private static String deviceNo = "";
    /**
     * Stays null until the OAID listener in init delivers a non-empty value.
     */
    private static String oaid;
    private static String umengId;
    private static String androidId;
    /**
     * Empty-string defaults mean payloads built before init carry blanks rather than nulls.
     */
    private static String deviceImei = "";
    private static String channel = "";
    private static String appName = "";
    private static String appVersion = "";

    /**
     * Copies the app settings from the config, then records a deviceNo without OAID. The OAID
     * listener rebuilds it once it receives a non-empty value. Appending "" stores a null app name
     * as the text "null".
     */
    public static void init(Context context, MonitorConfig monitorConfig) {
        deviceImei = monitorConfig.getDeviceImei();
        appName = monitorConfig.getAppName() + "";
        channel = monitorConfig.getChannel();
        appVersion = monitorConfig.getAppVersion();
        appKey = monitorConfig.getAppKey();

        umengId = UMConfigure.getUMIDString(context);
        androidId = DeviceIdProvider.getAndroidId(context);
        saveDeviceId("", "", umengId, androidId);
        UMConfigure.getOaid(context, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String s) {
                if (!TextUtils.isEmpty(s)) {
                    oaid = s;
                    saveDeviceId(oaid, "", umengId, androidId);
                }
            }
        });
    }

    /**
     * Returns null until the OAID listener has delivered a value.
     */
    public static String getOaid() {
        return oaid;
    }

}
