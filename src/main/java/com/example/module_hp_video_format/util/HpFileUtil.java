package com.example.module_hp_video_format.util;

import java.io.File;
import java.util.Locale;

public class HpFileUtil {

    // 常用音频格式
    public static String[] geShi = new String[]{"mp3", "flac", "wav", "m4a"};

    /**
     * 格式化大小
     *
     * @param size 大小
     * @return 格式化后的大小
     */
    public static String formatSize(long size) {
        // Units step only when the value exceeds 1024, so 1024 stays "1024.00 B" and 1536 gives
        // "1.50 KB". GB is the largest unit, and the decimal separator follows the default locale.
        double b = size;
        String vn = "B";
        if (b > 1024) {
            b = b / 1024;
            vn = "KB";
        }
        if (b > 1024) {
            b = b / 1024;
            vn = "MB";
        }
        if (b > 1024) {
            b = b / 1024;
            vn = "GB";
        }
        return String.format(Locale.getDefault(), "%.2f %s", b, vn);
    }

    /**
     * 获取一个文件夹的大小
     *
     * @param path 路径
     * @return 文件夹的大小
     */
    public static String getDirOrFileSize(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return "";
        }
        // 判断是否是文件夹
        if (file.isFile()) {
            return formatSize(file.length());
        }
        // 计算文件夹大小
        long size = 0;
        // Only direct children are counted. Subfolders add 0, so the total is not recursive.
        File[] files = file.listFiles();
        // null when the folder cannot be listed: its size cannot be told, as for a missing path
        if (files == null) {
            return "";
        }
        for (File f : files) {
            size += f.isDirectory() ? 0 : f.length();
        }
        return formatSize(size);
    }

    /**
     * 格式化时间
     *
     * @param second 时间
     * @return 格式化后的时间
     */
    public static String formatTime(int second) {
        String time;
        // Below an hour the result is mm:ss, and from 3600 on it is hh:mm:ss. For example, 59 ->
        // "00:59", 125 -> "02:05", 3725 -> "01:02:05".
        if (second < 60) {
            time = String.format("00:%02d", second % 60);
        } else if (second < 60 * 60) {
            time = String.format("%02d:%02d", second / 60, second % 60);
        } else {
            time = String.format("%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
        }
        return time;
    }

}
