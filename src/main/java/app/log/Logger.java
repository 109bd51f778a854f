/*
 * Static facade that forwards messages to a single LogWriter. A call is dropped unless logging is
 * enabled and a writer is set. log, warn, setDebug and the one-argument error are aliases for the
 * core methods.
 */
package app.log;

public class Logger {
    /**
     * Starts false, so nothing is written until setEnabled(true) is called.
     */
    private static boolean enabled;
    private static LogWriter writer;

    public static void info(String message) {
        if (enabled && writer != null) writer.info(message);
    }
    public static void error(String message,Throwable throwable) {
        if (enabled && writer != null) writer.error(message,throwable);
    }
    public static void debug(String message) {
        if (enabled && writer != null) writer.debug(message);
    }

    /**
     * Same as debug.
     */
    public static void log(String message) {
        debug(message);
    }

    /**
     * LogWriter has no warning level, so warnings go out at info level.
     */
    public static void warn(String message) {
        info(message);
    }

    public static void error(String message) {
        // Passes a null throwable, so writers must accept null there.
        error(message, null);
    }

    /**
     * Same as setEnabled.
     */
    public static void setDebug(boolean debug) {
        setEnabled(debug);
    }

    private Logger() {}

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void setWriter(LogWriter writer) {
        Logger.writer = writer;
    }
}
