/*
 * Helpers for the video screens. saveVideoList keeps the "mVideoEditList" JSON list that the
 * edit-list screen reads, and formatSize and formatTime turn raw numbers into labels.
 * getOutputFile picks a timestamped file name, and the remaining methods build ffmpeg command
 * lines as argument arrays split on spaces. Several builders put a placeholder in the input slot,
 * split the line, and then write the real input path into index 2, so that argument stays whole
 * even if it contains spaces.
 */
package com.example.module_hp_video_format.util;

import android.os.Environment;
import android.util.Log;

import com.fwlst.lib_base.utils.MmkvUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HpVideoUtil {

    // 常用格式
    public static String[] geShi = new String[]{"mp4", "avi", "mov", "m4v", "mkv", "wmv", "flv"};

    /**
     * 保存视频列表
     *
     * @param path 视频路径
     */
    public static void saveVideoList(String path) {
        // 获取保存的编辑视频列表
        String videoList = MmkvUtils.get("mVideoEditList", "");
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // 将保存的视频列表转换为List<String>
        List<String> paths = new Gson().fromJson(videoList, type);
        // Gson yields null for the empty default string, so a first save starts from an empty
        // list.
        if (paths == null) {
            paths = new ArrayList<>();
        }

        // 判断是否保存过该视频路径，没保存过的话加到列表开头
        boolean isSave = false;
        for (String item : paths) {
            if (item.equals(path)) {
                isSave = true;
                break;
            }
        }

        // New paths go to the front so the newest shows first; a path already present keeps its
        // old position.
        if (!isSave) {
            paths.add(0, path);
        }
        // 将集合保存到sp中
        MmkvUtils.save("mVideoEditList", new Gson().toJson(paths));
    }

    /**
     * 格式化大小
     *
     * @param size 大小
     * @return 格式化后的大小
     */
    public static String formatSize(long size) {
        double b = size;
        String vn = "B";
        // Each step divides only when the value is strictly above 1024: 1536 gives "1.50 KB",
        // while exactly 1024 stays "1024.00 B".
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
        // The default locale is used, so the decimal separator can be a comma.
        return String.format(Locale.getDefault(), "%.2f %s", b, vn);
    }

    /**
     * 格式化时间
     *
     * @param second 时间
     * @return 格式化后的时间
     */
    public static String formatTime(int second) {
        String time;
        // 59 gives "00:59", 125 gives "02:05", and 3725 gives "01:02:05"; hours are not capped at
        // 24.
        if (second < 60) {
            time = String.format("00:%02d", second % 60);
        } else if (second < 60 * 60) {
            time = String.format("%02d:%02d", second / 60, second % 60);
        } else {
            time = String.format("%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
        }
        return time;
    }

    /**
     * The last millisecond stamp handed out, shared by all calls to getOutputFile.
     */
    private static long lastStamp;

    /**
     * 获取视频文件输出路径
     *
     * @param videoName 视频名称
     * @param videoType 视频保存类型
     * @return 视频文件输出路径
     */
    public static File getOutputFile(String videoName, String videoType) {
        // Millisecond names, each call later than the last, so no two calls share a file.
        lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
        // If two calls fall in the same millisecond, say 1000, the second uses 1001, so the
        // formatted names differ.
        String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS").format(new Date(lastStamp));

        File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        if (!path.exists()) {
            path.mkdir();
        }
        return new File(Environment.getExternalStorageDirectory(), "Download/" + videoName + "_" + timeStamp + "." + videoType);
    }

    public static String[] transformVideo(String path, String path2) {
        String path1 = "aa";

        Log.e("转换地址1：", path);
        Log.e("转换地址2：", path2);

        // 先用占位符拼命令再替换输入路径，路径中的空格不会被拆开
        String commend = String.format("ffmpeg -i %s -c:v copy -c:a copy -y %s", path1, path2);
        String[] strings = commend.split(" ");
        // Index 2 is the token after "ffmpeg" and "-i", which is the input placeholder.
        strings[2] = path;
        return strings;
    }

    public static String[] compressVideo(String path, String path2, int num) {
        String path1 = "aa";

        String commend = String.format("ffmpeg -i %s -c:v libx264 -preset veryfast -crf %s -c:a aac -strict experimental -b:a 128k %s", path1, num, path2);

        Log.e("压缩命令：", commend);
        String[] strings = commend.split(" ");
        strings[2] = path;
        return strings;
    }

    public static String[] speedVideo(String path, String path2, float num) {
        String srcFile = "srcFile";

        String commend = String.format("ffmpeg -i %s -filter:v setpts=PTS/%s -af atempo=%s %s", srcFile, num, num, path2);

        Log.e("变速命令：", commend);
        String[] strings = commend.split(" ");
        strings[2] = path;
        return strings;
    }

    public static String[] spliceVideo(String path1, String path2, String path3) {
        // The filter takes the first video and audio stream of each input and joins them in order
        // into one video and one audio output, which are both mapped to the result.
        String commend = String.format("ffmpeg -i %s -i %s -filter_complex [0:v:0][0:a:0][1:v:0][1:a:0]concat=n=2:v=1:a=1[outv][outa] -map [outv] -map [outa] %s", path1, path2, path3);

        Log.e("拼接命令：", commend);
        return commend.split(" ");
    }

    public static String[] changeVideoImg(String path, String imgPath, String outPath) {
        String srcFile = "srcFile";

        String commend = String.format("ffmpeg -i %s -i %s -map 1 -map 0 -c copy -disposition:0 attached_pic -y %s", srcFile, imgPath, outPath);

        Log.e("变速命令：", commend);
        String[] strings = commend.split(" ");
        strings[2] = path;
        return strings;
    }

    public static String[] imgToGif(List<String> pathList, String outPath, int time) {
        String path = "";
        String filter = "";
        String labels = "";
        for (int i = 0; i < pathList.size(); i++) {
            path += "-i " + pathList.get(i) + " ";
            // concat 要求各段尺寸一致，先缩放到同一画布
            filter += "[" + i + ":v]scale=480:480:force_original_aspect_ratio=decrease,pad=480:480:-1:-1,setsar=1[v" + i + "];";
            labels += "[v" + i + "]";
        }

        // 按选择顺序拼接全部图片，每张停留 time 秒
        String commend = String.format("ffmpeg %s-filter_complex %s%sconcat=n=%d,setpts=N*%d/TB %s", path, filter, labels, pathList.size(), time, outPath);

        Log.e("图片转GIF命令：", commend);
        return commend.split(" ");
    }

}
