/*
 * Static null-tolerant checks on text, built on length, trim, TextUtils.equals and
 * Patterns.WEB_URL.
 */
package util;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * 字符串工具：判空、比较、数字与网址校验，全部静态方法。
 */
public class StringUtils {

    protected StringUtils() {
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * 空或只含空白字符。
     */
    public static boolean isBlank(CharSequence str) {
        // trim removes only characters up to U+0020, so a string made only of full-width spaces is
        // not blank.
        return str == null || str.toString().trim().length() == 0;
    }

    /**
     * 两个都为 null 也算相等。
     */
    public static boolean isEqual(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    /**
     * 只含数字 0-9，空串不是数字。
     */
    public static boolean isNumeric(CharSequence str) {
        if (isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Character.isDigit also accepts non-ASCII digits, such as full-width ones, so more
            // than 0-9 passes.
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean startsWith(String str, char prefix) {
        // A null or empty string gives false before charAt is reached.
        return !isEmpty(str) && str.charAt(0) == prefix;
    }

    /**
     * 非空且不是 "null"。
     */
    public static boolean isValid(String str) {
        // isBlank runs first, so str is non-null when trim runs; " NULL " is also rejected.
        return !isBlank(str) && !"null".equalsIgnoreCase(str.trim());
    }

    public static boolean isValidUrl(String url) {
        // matches() requires the whole string to fit the pattern, so a link with text around it
        // fails.
        return !isEmpty(url) && Patterns.WEB_URL.matcher(url).matches();
    }
}
