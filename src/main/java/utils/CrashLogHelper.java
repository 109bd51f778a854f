/*
 * Saves a Throwable as a Java-serialized file named by the current millisecond time, lists those
 * files, and reads them back as a Throwable or as printed stack text. getCrashLogDir chooses the
 * directory. The directory CrashHandler reports is used if it is non-empty. Otherwise an external
 * crashLog files directory is used when external storage is available, and an internal crashLog
 * subdirectory when it is not. saveCrashLog writes one file per call, listCrashLogFiles returns
 * the sorted file paths, and readCrashStackTrace builds on readCrashObject. I/O and
 * deserialization failures are printed and swallowed, so callers get null, an empty string or no
 * file instead of an exception.
 */
package utils;

import android.content.Context;
import android.text.TextUtils;

import com.sz.ucar.commonsdk.commonlib.application.CrashHandler;

import j2.StorageUtils;
import logging.AppLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;

/**
 * crash 信息的读取存储
 */
public class CrashLogHelper {

    /**
     * 获取所有crashLog
     */
    public static ArrayList listCrashLogFiles(Context context) {
        ArrayList crashLogs = new ArrayList();
        // An empty or null directory skips the listing, so the result is an empty list.
        String logDir = getCrashLogDir(context);

        if (!TextUtils.isEmpty(logDir)) {

            File logFileDir = new File(logDir);
            // listFiles gives null when the path is not a readable directory; subdirectories are
            // skipped, so only plain file paths are collected.
            File[] logFiles = logFileDir.listFiles();

            if (logFiles != null && logFiles.length > 0) {
                for (File logFile : logFiles) {
                    if (logFile.isFile()) {
                        crashLogs.add(logFile.getPath());
                    }
                }
            }
        }
        // listFiles() has no order: the names are the crash time in ms, so by name is oldest first
        Collections.sort(crashLogs);
        return crashLogs;
    }

    /**
     * 返回crashLog的存储目录
     */
    public static String getCrashLogDir(Context context) {
        // A non-empty directory from CrashHandler wins and is created if missing; the result of
        // mkdirs is not checked.
        String result = CrashHandler.getLogDir();
        if (!TextUtils.isEmpty(result)) {
            new File(result).mkdirs();
            return result;
        }

        // getExternalFilesDir creates its directory; the internal crashLog subdirectory is made here.
        if (StorageUtils.isExternalStorageAvailable()) {
            File logFileDir = context.getExternalFilesDir("crashLog");

            // getExternalFilesDir can return null; result then stays whatever CrashHandler
            // returned, which is null or empty, and callers test it with TextUtils.isEmpty.
            if (logFileDir != null) {
                result = logFileDir.getPath();
            }
        } else {
            File logFileDir = context.getFilesDir();
            if (logFileDir != null) {
                result = logFileDir.getPath() + File.separator + "crashLog";
                new File(result).mkdirs();
            }
        }

        return result;
    }

    /**
     * 解析crash对象文件
     */
    public static Throwable readCrashObject(File file) {

        // A missing file gives null rather than an exception.
        if (!file.exists()) {
            return null;
        }

        FileInputStream fis = null;
        ObjectInputStream ois = null;

        Throwable ex = null;

        try {
            fis = new FileInputStream(file);
            ois = new ObjectInputStream(fis);

            // The file is expected to hold one serialized Throwable as written by saveCrashLog; a
            // broken stream or an unknown class is printed and null is returned.
            ex = (Throwable) ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ex;
    }

    /**
     * 取出crash 堆栈
     */
    public static String readCrashStackTrace(File file) {

        // Stays empty when the file is missing or cannot be deserialized.
        String result = "";

        Throwable throwable = readCrashObject(file);

        if (throwable == null) {
            return result;
        }

        StringWriter sw = null;
        PrintWriter pw = null;
        Throwable er = null;
        try {
            sw = new StringWriter();
            pw = new PrintWriter(sw);
            er = throwable;
            er.printStackTrace(pw);
            // Walks the cause chain and appends each cause's own printed trace after the outer
            // one, stopping at the first throwable whose getCause is null.
            while (er.getCause() != null) {
                er = er.getCause();
                er.printStackTrace(pw);
            }
            result = sw.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (pw != null)
                    pw.close();
                if (sw != null)
                    sw.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 保存错误日志
     */
    public static void saveCrashLog(Context context, Throwable throwable) {
        // A null throwable or an unusable directory only logs a warning and writes nothing.
        if (throwable == null) {
            AppLogger.logWarning("ZCCrashHandler  ex == null");
            return;
        }
        String savePath = getCrashLogDir(context);// 获取crashLog存储路径
        if (TextUtils.isEmpty(savePath)) {
            AppLogger.logWarning("ZCCrashHandler  savePath == null");
            return;
        }
        long timestamp = System.currentTimeMillis();//获取当前时间
        // Names look like <millis>_tag_up; a second save in the same millisecond opens the same
        // file, and FileOutputStream truncates it, so the later crash replaces the earlier.
        File file = new File(savePath + File.separator + timestamp + "_tag_up");
        FileOutputStream outputStream = null;
        ObjectOutputStream Oos = null;
        try {
            if (!file.exists()) {
                AppLogger.logDebug("ZCCrashHandler  createNewFile");
                file.createNewFile();
            }
            outputStream = new FileOutputStream(file);
            Oos = new ObjectOutputStream(outputStream);
            // The throwable and its causes must be serializable; a NotSerializableException is an
            // IOException, so it is printed and the file may be left holding only the stream
            // header.
            Oos.writeObject(throwable);
            AppLogger.logDebug("ZCCrashHandler  stream close");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (Oos != null) {
                try {
                    Oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
