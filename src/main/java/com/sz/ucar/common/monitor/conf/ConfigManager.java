/*
 * Keeps one process-wide monitor Config, loaded by init from a string saved in private
 * SharedPreferences and parsed with Config.parse. getConfig can be called at any time: it stays
 * null until a saved value parses, and MonitorConfigManager reads its value through here.
 */
package com.sz.ucar.common.monitor.conf;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.log.Logger;

/**
 * 监控配置：初始化时读取本地保存的云端配置，没有配置时为 null（此时所有事件都上报）
 */
public class ConfigManager {

    public static final String PREFS_NAME = "monitor_conf";
    public static final String KEY_CONF = "key_cloud_conf";

    private static final ConfigManager instance = new ConfigManager();

    /**
     * Volatile so a config set by init on one thread is seen by readers on other threads.
     */
    private volatile Config config;

    public interface ConfigListener {
        void onConfigChanged(Config newConfig);
    }

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    public void init(Context context, ConfigListener listener) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String saved = sp.getString(KEY_CONF, "");
        if (TextUtils.isEmpty(saved)) {
            return;
        }
        // A parse failure is logged and leaves the previous config unchanged; the listener is only
        // called after a successful parse.
        try {
            config = Config.parse(saved);
        } catch (Exception e) {
            Logger.error("monitor conf parse", e);
            return;
        }
        if (listener != null) {
            listener.onConfigChanged(config);
        }
    }
}
