/*
 * Supplies report parameters: extra data serialised to JSON with fastjson, the device number from
 * DeviceInfo, and an always-empty location string.
 */
package utils;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * 监控上报的公共参数
 */
public class ParamUtils {

    private ParamUtils() {
    }

    /**
     * 附加参数转成 JSON 字符串，null 为 ""
     */
    public static String mapToString(Map map) {
        // null gives "" rather than "null"; an empty map gives "{}".
        return map == null ? "" : JSON.toJSONString(map);
    }

    /**
     * 设备号，即监控 SDK 的设备 id
     */
    public static String getDeviceNo() {
        return DeviceInfo.getDeviceId();
    }

    /**
     * 位置信息；SDK 本身不取位置（经纬度由宿主的 UID 接口给出），为 ""
     */
    public static String getCurrentInfo() {
        return "";
    }
}
