/*
 * Appends text lines to a log file, creating its folder and the file first when they are missing.
 * The path joins the folder and file name with no separator added, so "/logs/" and "a.txt" give
 * "/logs/a.txt", and the folder string must end with one. Every failure is swallowed.
 */
package com.ixratia.devkit.util;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * 目标文件写操作工具类.
 */
public class LogFileWriter {

    /**
     * 创建文件,文件所在的文件夹不存在也将自动创建.
     * 
     * @param filePath    文件夹路径
     *                  
     * @param fileName    文件名称
     *            
     * @return 返回对应的文件对象
     *                  
     */
    private static File createFile(String filePath, String fileName) {
        createDirectory(filePath);
        File file = null;
        try {
            file = new File(filePath + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 创建文件夹.
     * 
     * @param filePath    文件夹路径
     *            
     */
    private static void createDirectory(String filePath) {
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                // mkdir creates only the last level of the path and fails if a parent is missing;
                // appendLine falls back to mkdirs when the file still does not exist.
                file.mkdir();
            }
        } catch (Exception err) {
            // 创建失败时忽略
        }
    }

    /**
     * 追加写一行到指定文件尾.
     * 
     * @param content     写入内容  
     *       
     * @param filePath    文件夹路径
     *                  
     * @param fileName    文件名称
     *            
     */
    public static void appendLine(String content, String filePath, String fileName) {
        createFile(filePath, fileName);
        filePath = filePath + fileName;
        content += "\r\n";
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // "rwd" mode writes content straight to the device on each write, and seeking to the
            // current length makes the write an append.
            RandomAccessFile raf = new RandomAccessFile(file, "rwd");
            raf.seek(file.length());
            // Encoded with the platform default charset.
            raf.write(content.getBytes());
            raf.close();
        } catch (Exception e) {
            // 写入失败时忽略
        }
    }

}
