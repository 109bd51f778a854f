/*
 * Adapts the LogWriter interface onto AppLogger, passing each error, debug and info message
 * straight through unchanged.
 */
package app.monitor2;

import logging.AppLogger;
import app.log.LogWriter;

public class LoggerBridge implements LogWriter {
    @Override
    public void error(String message, Throwable throwable) {
        AppLogger.error(message, throwable);
    }

    @Override
    public void debug(String message) {
        AppLogger.debug(message);
    }

    @Override
    public void info(String message) {
        AppLogger.info(message);
    }
}
