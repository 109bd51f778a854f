/*
 * Reads and stores four on/off switches for the frame info display: FPS, CPU, memory and traffic.
 * Each pair of methods shares one preference key through PreferenceUtil, so a value set here is
 * what the matching getter returns later.
 */
package app.debug.settings;

import android.content.Context;

import com.ixratia.devkit.util.PreferenceUtil;

public class FrameInfoSettings {

    /**
     * FPS开关
     */
    public static boolean isFrameFpsOpen(Context context) {
        // A switch that has never been set reads as false, so all four displays start off until
        // their setter stores true.
        return PreferenceUtil.getBoolean(context, "frame_info_fps_open", false);
    }

    /**
     * 设置FPS开关
     */
    public static void setFrameFpsOpen(Context context, boolean open) {
        // The key must match the one in the getter above, or the stored value would never be read
        // back.
        PreferenceUtil.putBoolean(context, "frame_info_fps_open", open);
    }

    /**
     * CPU开关
     */
    public static boolean isFrameCpuOpen(Context context) {
        return PreferenceUtil.getBoolean(context, "frame_info_cpu_open", false);
    }

    /**
     * 设置CPU开关
     */
    public static void setFrameCpuOpen(Context context, boolean open) {
        PreferenceUtil.putBoolean(context, "frame_info_cpu_open", open);
    }

    /**
     * 内存开关
     */
    public static boolean isFrameMemoryOpen(Context context) {
        return PreferenceUtil.getBoolean(context, "frame_info_memory_open", false);
    }

    /**
     * 设置内存开关
     */
    public static void setFrameMemoryOpen(Context context, boolean open) {
        PreferenceUtil.putBoolean(context, "frame_info_memory_open", open);
    }

    /**
     * 流量开关
     */
    public static boolean isFrameTrafficOpen(Context context) {
        return PreferenceUtil.getBoolean(context, "frame_info_traffic_open", false);
    }

    /**
     * 设置流量开关
     */
    public static void setFrameTrafficOpen(Context context, boolean open) {
        PreferenceUtil.putBoolean(context, "frame_info_traffic_open", open);
    }
}
