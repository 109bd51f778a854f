package com.lorvalix.monitorsdk.utils;

/**
 * 监控长连接的日志，同 {@link logging.AppLogger}。
 */
public class CmonitorLog extends logging.AppLogger {
}
