/*
 * Sets up the Umeng analytics and crash SDKs from the given app key and channel, and registers a
 * crash callback that adds text from the listener to each crash report. It returns early when no
 * MobClickInfo is supplied. Otherwise it runs logging, preInit, the collection switches, full init
 * and manual page mode, in that order.
 */
package app.analytics2;

import android.content.Context;
import android.text.TextUtils;

import com.sz.ucar.common.monitor.umeng.MobClickInfo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.IUMCrashCallbackWithType;
import com.umeng.umcrash.UMCrash;
import com.uyumao.sdk.UYMManager;

import monitor.MonitorListener;

/**
 * 初始化友盟统计和友盟崩溃分析SDK
 */
public class UmengInitializer {

    public static void init(Context context, MonitorListener listener, MobClickInfo mobClickInfo, String channel, boolean isBeta) {
        if (mobClickInfo == null) {
            return;
        }
        // 配置友盟日志
        UMConfigure.setLogEnabled(isBeta);
        // preInit comes before the two collection switches and the full init below, all using the
        // same key and channel.
        UMConfigure.preInit(context, mobClickInfo.getAppKey(), channel);
        UMConfigure.enableAplCollection(false);
        UYMManager.enableYm3(context, false);
        UYMManager.enableYm4(context, false);
        UMConfigure.init(context, mobClickInfo.getAppKey(), channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);

        // 友盟崩溃分析
        UMCrash.registerUMCrashCallback(new IUMCrashCallbackWithType() {
            @Override
            public String onCallback(IUMCrashCallbackWithType.CrashType crashType) {
                // Prefers the listener's primary crash text, then its fallback, then an empty
                // string; each getter is called once to test and again to return.
                if (!TextUtils.isEmpty(listener.getCrashInfo())) {
                    return listener.getCrashInfo();
                }
                if (!TextUtils.isEmpty(listener.getFallbackCrashInfo())) {
                    return listener.getFallbackCrashInfo();
                }
                return "";
            }
        });
    }
}
