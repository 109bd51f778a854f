/*
 * Logging entry points that discard every message: debug and info pass the default tag to their
 * tag variants, whose bodies are empty, so no text reaches any log.
 */
package liveness.log;

public abstract class MegviiLogger {
    private static String tag = "MegviiSDK";

    public static void debug(String text) {
        debugWithTag(tag, text);
    }

    public static void debugWithTag(String tag, String text) {
        // 不输出日志
    }

    public static void info(String text) {
        infoWithTag(tag, text);
    }

    public static void infoWithTag(String tag, String text) {
        // 不输出日志
    }
}
