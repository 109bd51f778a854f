/*
 * Holds the upload timing rule: the shortest gap between two uploads and the cached event count
 * that triggers an upload.
 */
package com.sz.ucar.common.monitor.conf;

/**
 * 上报策略：两次上报的最短间隔（毫秒）与触发上报的缓存条数
 */
public class MonitorConfig {

    protected long uploadInterval;
    protected int uploadThreshold;

    public long getUploadInterval() {
        return uploadInterval;
    }

    public int getUploadThreshold() {
        return uploadThreshold;
    }
}
