/*
 * Receives log messages at info, debug and error level, the last with an optional throwable.
 */
package app.log;

public interface LogWriter {
    void info(String message);
    void debug(String message);
    void error(String message,Throwable throwable);
}
