/*
 * Gathers device and app details as strings: the CPU ABI, read by running getprop in a child
 * process; this app's PackageInfo; and free and total space for the data and external storage
 * volumes. Each storage figure multiplies a StatFs block count by the block size and formats the
 * byte count. The public info methods join the available and total figures as "available/total"
 * and fall back to "-/-" on any exception.
 */
package com.ixratia.devkit.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DeviceInfo {

    /**
     * 通过getprop读取CPU ABI，返回标准输出的最后一行
     */
    public static String getCpuAbi() {
        Process process;
        // Returned unchanged as a single space when the command prints nothing on stdout or
        // throws.
        String lastLine = " ";
        try {
            process = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");

            InputStream errorReaderStream = process.getErrorStream();
            InputStreamReader errorReader = new InputStreamReader(errorReaderStream);
            BufferedReader err = new BufferedReader(errorReader);
            String line = null;
            String str = "";
            // Standard error is drained fully before standard output is read.
            while ((line = err.readLine()) != null) {
                str += line;
                str += "/n";
            }
            if (str != "") {
                StringBuilder chmod_log = new StringBuilder();
                chmod_log.append(" the str error message ").append(str.toString());
            }

            InputStream stdInputReaderStream = process.getInputStream();
            InputStreamReader stdInputReader = new InputStreamReader(stdInputReaderStream);
            BufferedReader output = new BufferedReader(stdInputReader);
            // Only the last stdout line is kept in lastLine. str still collects everything but is
            // not returned.
            while ((line = output.readLine()) != null) {
                str += line;
                lastLine = line;
                str += "/n";
            }
            if (str != "") {
                StringBuilder chmod_log = new StringBuilder();
                chmod_log.append(" the standard output message ").append(lastLine);
            }

        } catch (Throwable e) {
            // Any failure, including being unable to start the process, is only printed; the
            // method still returns lastLine.
            e.printStackTrace();
        }
        return lastLine;
    }

    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Looks up this app's own package; if the lookup throws, pi stays null, so callers
            // must check for null.
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    private static String getAvailableDataSize(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // The product is computed in long, so large volumes fit: 2,000,000 blocks of 4096 bytes
        // make 8,192,000,000 bytes, which is beyond int range.
        return Formatter.formatFileSize(context, availableBlocks * blockSize);
    }

    public static String getDataStorageInfo(Context mContext) {
        String strBlank = "-";
        String info = "";

        try {
            String dataAvailable = getAvailableDataSize(mContext);
            String dataTotal = getTotalDataSize(mContext);

            info = dataAvailable + "/" + dataTotal;
        } catch (Exception e) {
            // If either helper fails, for example when StatFs rejects the path, the result is
            // "-/-" instead of a partial string.
            info = strBlank + "/" + strBlank;
        }

        return info;
    }

    private static String getTotalDataSize(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        // Uses the total block count, whereas the available figure counts only the blocks free for
        // apps.
        return Formatter.formatFileSize(context, totalBlocks * blockSize);
    }

    private static String getAvailableExternalSize(Context context) {
        // Reads the primary external storage volume rather than the data partition used above.
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return Formatter.formatFileSize(context, availableBlocks * blockSize);
    }

    public static String getExternalStorageInfo(Context mContext) {
        String strBlank = "-";
        String info = "";

        try {
            String dataAvailable = getAvailableExternalSize(mContext);
            String dataTotal = getTotalExternalSize(mContext);

            info = dataAvailable + "/" + dataTotal;
        } catch (Exception e) {
            info = strBlank + "/" + strBlank;
        }

        return info;
    }

    private static String getTotalExternalSize(Context context) {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return Formatter.formatFileSize(context, totalBlocks * blockSize);
    }

}
