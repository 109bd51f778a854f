/*
 * Process-wide singleton that holds the weak network settings: a delay, download and upload
 * speeds, an error code and an on/off switch. Only the switch is an AtomicBoolean; the other
 * values are plain fields written by their setters and read by their getters.
 */
package devkit.weaknet;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 弱网配置
 */
public class WeakNetworkConfig {
    /**
     * Defaults are a 2000 ms delay, speeds of 1, error code 0, and the switch off.
     */
    private long delayMillis = 2 * 1000;
    private long downloadSpeed = 1;
    private long uploadSpeed = 1;
    private int errorCode = 0; // 错误码

    /**
     * 开关
     */
    private AtomicBoolean enabled = new AtomicBoolean(false);

    /**
     * 设置弱网参数
     * */
    public void setConfig(long delayMillis, long downloadSpeed, long uploadSpeed) {
        // A zero or negative delay keeps the previous value, so setConfig(0, 5, 5) leaves 2000 ms;
        // the speeds are stored as given, with no range check.
        if (delayMillis > 0) {
            this.delayMillis = delayMillis;
        }
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
    }

    public static WeakNetworkConfig getInstance() {
        return WeakNetworkConfig.InstanceHolder.INSTANCE;
    }

    /**
     * The instance is created only when getInstance is first called, and class initialization
     * makes that creation thread-safe.
     */
    private static class InstanceHolder {
        private static WeakNetworkConfig INSTANCE = new WeakNetworkConfig();
    }


    public long getDownloadSpeed() {
        return downloadSpeed;
    }

    public long getUploadSpeed() {
        return uploadSpeed;
    }


    public long getDelayMillis() {
        return delayMillis;
    }

    public int getErrorCode() {
        return errorCode;
    }


    public boolean isEnabled() {
        return enabled.get();
    }

    public void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
