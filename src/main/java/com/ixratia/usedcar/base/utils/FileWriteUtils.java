/*
 * Writes a byte array to a file path, creating missing parent directories and the file first, and
 * reports the outcome as a boolean. Exceptions during creation or writing are printed and turned
 * into false instead of being thrown.
 */
package com.ixratia.usedcar.base.utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * File helpers that write bytes to a path.
 */
public class FileWriteUtils {
    /**
     * 将字节流直接写到保存到本地
     *
     * @param url 需要保存到本地的文件路径
     * @param output     字节数组
     */
    public static boolean writeBytes(String url, byte[] output) {
        // A null array is rejected before anything is created; an empty array still creates an
        // empty file and returns true.
        if (null == output) {
            return false;
        }
        // A path with no parent makes getParentFile return null, and the resulting exception is
        // not caught here.
        File file = new File(url);
        OutputStream out = null;
        try {
            File tmpFile = file.getParentFile();
            if (!tmpFile.exists()) {
                // If the directory cannot be made, the FileOutputStream constructor throws
                // FileNotFoundException and the method returns false.
                tmpFile.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            // The existing file is overwritten, not appended to. The stream is closed in finally,
            // which flushes the buffer.
            out = new BufferedOutputStream(new FileOutputStream(file));
            out.write(output);
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != out) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }
}
