/*
 * Thin static wrappers over android.util.Log. Every method passes the message through
 * String.valueOf, so a null message prints as the text "null" instead of throwing. It then logs at
 * debug, info, warn or error level, using TAG when no tag is given. The aliases for one level
 * (log, debug, d, logDebug; error, e, logError) behave the same. json pretty-prints JSON text
 * before logging it at debug level.
 */
package logging;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * App 日志，输出到 logcat。不带 tag 的方法使用默认 tag。
 */
public class AppLogger {

    /**
     * Default tag for every overload that takes no tag argument.
     */
    private static final String TAG = "AppLogger";

    /**
     * Protected, so the class can be subclassed, but every member is static and needs no instance.
     */
    protected AppLogger() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String msg, Throwable throwable) {
        Log.e(TAG, String.valueOf(msg), throwable);
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable throwable) {
        Log.e(TAG, String.valueOf(msg), throwable);
    }

    public static void logDebug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logWarning(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logException(Throwable throwable, String msg) {
        Log.e(TAG, String.valueOf(msg), throwable);
    }

    /**
     * JSON 缩进后输出；不是 JSON 的原样输出。
     */
    public static void json(String tag, String json) {
        // TextUtils.isEmpty covers both null and "", so json is never dereferenced when empty; a
        // fixed placeholder line is logged instead.
        if (TextUtils.isEmpty(json)) {
            Log.d(tag, "Empty/Null json content");
            return;
        }
        // Trimming lets leading whitespace pass the prefix checks, e.g. "  {\"a\":1}" still counts
        // as an object.
        String text = json.trim();
        try {
            // Only text starting with { or [ is parsed; anything else, such as a bare number or
            // plain text, is logged as trimmed.
            if (text.startsWith("{")) {
                // toString(2) re-serializes with two-space indentation, so {"a":1} becomes a
                // multi-line block.
                text = new JSONObject(text).toString(2);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(2);
            }
        } catch (JSONException e) {
            // 不是合法 JSON，原样输出
        }
        // On a JSONException, text still holds the trimmed input, so malformed JSON is logged
        // unchanged rather than lost.
        Log.d(tag, text);
    }
}
