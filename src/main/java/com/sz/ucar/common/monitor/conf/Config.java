/*
 * Monitoring settings parsed from a saved JSON string with fastjson. The upload fields come from
 * MonitorConfig, and disabled event codes are kept in a set.
 */
package com.sz.ucar.common.monitor.conf;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * 监控云端配置：上报策略与关闭的事件
 */
public class Config extends MonitorConfig {

    private final Set<String> disabledEvents = new HashSet<>();

    /**
     * 由保存的配置 JSON 生成，字段 uploadInterval、uploadThreshold、disabledEvents
     */
    public static Config parse(String json) {
        // A null or blank string makes parseObject return null, and the reads below then throw
        // NullPointerException.
        JSONObject object = JSONObject.parseObject(json);
        Config config = new Config();
        // Missing keys read as 0 through getLongValue and getIntValue instead of failing.
        config.uploadInterval = object.getLongValue("uploadInterval");
        config.uploadThreshold = object.getIntValue("uploadThreshold");
        JSONArray disabled = object.getJSONArray("disabledEvents");
        if (disabled != null) {
            for (int i = 0; i < disabled.size(); i++) {
                config.disabledEvents.add(disabled.getString(i));
            }
        }
        return config;
    }

    public boolean isEventEnabled(String eventCode) {
        // Events are enabled unless listed. Matching is exact and case-sensitive.
        return !disabledEvents.contains(eventCode);
    }

    @Override
    public String toString() {
        return "Config{uploadInterval=" + uploadInterval + ", uploadThreshold=" + uploadThreshold
                + ", disabledEvents=" + disabledEvents + "}";
    }
}
