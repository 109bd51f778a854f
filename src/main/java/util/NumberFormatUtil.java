/*
 * Parses strings into numbers, with 0 as the fallback for null or malformed input, and formats
 * doubles through BigDecimal. Coordinates are normalised to six decimals using Locale.US.
 */
package util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * 数字解析与格式化。解析失败（空串、非数字）一律返回 0，不抛异常。
 */
public class NumberFormatUtil {

    private NumberFormatUtil() {
    }

    /**
     * Same result as parseInt for every input.
     */
    public static int toInt(String value) {
        return parseInt(value);
    }

    public static long toLong(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            // trim lets " 42 " parse. An out-of-range value such as "9223372036854775808" also
            // throws NumberFormatException and gives 0.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static int parseInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // "12.5" is not an int and gives 0, whereas parseNumber gives 12.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double parseDouble(String value) {
        if (value == null) {
            return 0d;
        }
        try {
            // Double.parseDouble also accepts "NaN" and "Infinity", and these are returned as
            // those values.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /**
     * 整数金额（以分为单位的字符串），如 "1250"；带小数的取整数部分。
     */
    public static long parseNumber(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            // BigDecimal accepts decimals and exponents: "12.9" gives 12, "-3.7" gives -3 and
            // "1E3" gives 1000. Values beyond the long range keep only their low 64 bits instead
            // of failing.
            return new BigDecimal(value.trim()).longValue();
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * 保留 scale 位小数；halfUp 为 true 时四舍五入，否则直接舍去。12.345 保留 1 位为 "12.3"。
     */
    public static String format(double value, int scale, boolean halfUp) {
        // Double.toString gives the shortest decimal form, so 2.675 rounds HALF_UP at scale 2 to
        // "2.68". NaN or infinity makes the BigDecimal constructor throw NumberFormatException. A
        // negative scale rounds to tens or hundreds, for example 1234 at -2 gives "1200".
        return new BigDecimal(Double.toString(value))
                .setScale(scale, halfUp ? RoundingMode.HALF_UP : RoundingMode.DOWN)
                .toPlainString();
    }

    /**
     * 精确比较两个 double（NaN 与 NaN 相等）。
     */
    public static boolean isEqual(double a, double b) {
        return Double.compare(a, b) == 0;
    }

    /**
     * 经纬度统一为 6 位小数，无法解析的原样返回。
     */
    public static String formatCoordinate(String coordinate) {
        if (coordinate == null) {
            return null;
        }
        try {
            // Locale.US keeps the dot as the decimal separator whatever the device language;
            // "31.2" becomes "31.200000".
            return String.format(Locale.US, "%.6f", Double.parseDouble(coordinate.trim()));
        } catch (NumberFormatException e) {
            return coordinate;
        }
    }
}
