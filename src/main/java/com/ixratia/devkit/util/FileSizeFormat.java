/*
 * Formats a byte count with integer maths as B, KB, or MB or GB with two decimals, truncating
 * rather than rounding.
 */
package com.ixratia.devkit.util;

public class FileSizeFormat {
    public static String formatSize(long size) {
        if (size < 1024) {
            return String.valueOf(size) + "B";
        }
        size /= 1024;

        if (size < 1024) {
            return String.valueOf(size) + "KB";
        }
        if (size / 1024 < 1024) {
            // size is in KB here; convert to hundredths of a MB
            size = size * 100 / 1024;
            return String.valueOf((size / 100)) + "."
                    + (size % 100 < 10 ? "0" : "") + String.valueOf((size % 100)) + "MB";
        } else {
            size /= 1024;
            size *= 100;
            size /= 1024;
            // The remainder is zero-padded, so 5 hundredths prints as .05.
            return String.valueOf((size / 100)) + "."
                    + (size % 100 < 10 ? "0" : "") + String.valueOf((size % 100)) + "GB";
        }
    }
}
