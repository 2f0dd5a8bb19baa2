/*
 * Reads videos from the device media store in two steps so a first screen can fill fast.
 * loadVideosWithDelay queries the first 100 rows at once on the calling thread and reports them.
 * Only when the full 100 came back does it post a task to the main thread that runs 5 s later,
 * queries again, skips those rows and appends the rest. Both callbacks get the same list object,
 * which grows in place before the second call.
 */
package com.example.module_hp_video_format.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.example.module_hp_video_format.entity.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class VideoLoader {

    /**
     * Also the threshold for the delayed step: fewer rows than this means the store was read in
     * full, and onAllVideosLoaded never fires.
     */
    private static final int INITIAL_LOAD_COUNT = 100;
    /**
     * In milliseconds, as postDelayed expects.
     */
    private static final int DELAY_LOAD_REMAINING_VIDEOS = 5000; // 5秒后加载剩余的视频

    public interface OnVideoLoadListener {
        void onInitialVideosLoaded(List<VideoItem> videoList);

        void onAllVideosLoaded(List<VideoItem> videoList);
    }

    public static void loadVideosWithDelay(Context context, OnVideoLoadListener listener) {
        final List<VideoItem> initialVideos = getInitialVideos(context);
        if (listener != null) {
            listener.onInitialVideosLoaded(initialVideos);
        }

        // A store with exactly 100 videos still schedules the second query, which then adds
        // nothing and reports the same 100.
        if (initialVideos.size() >= INITIAL_LOAD_COUNT) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main looper, so this query and each thumbnail lookup happen on
                    // the main thread.
                    List<VideoItem> allVideos = getRemainingVideos(context, initialVideos.size());
                    initialVideos.addAll(allVideos);
                    if (listener != null) {
                        listener.onAllVideosLoaded(initialVideos);
                    }
                }
            }, DELAY_LOAD_REMAINING_VIDEOS);
        }
    }

    private static List<VideoItem> getInitialVideos(Context context) {
        List<VideoItem> videoList = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_ADDED
        };

        Cursor cursor = contentResolver.query(videoUri, projection, null, null, null);
        if (cursor != null) {
            int count = 0;
            // moveToNext is tried before the count check, so when the limit is hit the cursor has
            // moved one row past the last one read. That row is not read here and is picked up
            // later by getRemainingVideos.
            while (cursor.moveToNext() && count < INITIAL_LOAD_COUNT) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                // One thumbnail lookup per row; null is stored when it fails.
                Bitmap thumbnail = getVideoThumbnail(contentResolver, id);
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));

                VideoItem videoItem = new VideoItem(id, path, name, duration, size, thumbnail, dateAdded);
                videoList.add(videoItem);
                count++;
            }
            cursor.close();
        }
        return videoList;
    }

    private static List<VideoItem> getRemainingVideos(Context context, int offset) {
        List<VideoItem> videoList = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_ADDED
        };

        // No sort order is given, and rows are matched to the first query only by position, so the
        // skip below assumes both queries return rows in the same order.
        Cursor cursor = contentResolver.query(videoUri, projection, null, null, null);
        if (cursor != null) {
            int count = 0;
            // 跳过已经加载过的视频
            while (count < offset && cursor.moveToNext()) {
                count++;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                Bitmap thumbnail = getVideoThumbnail(contentResolver, id);
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));

                VideoItem videoItem = new VideoItem(id, path, name, duration, size, thumbnail, dateAdded);
                videoList.add(videoItem);
            }
            cursor.close();
        }
        return videoList;
    }

    private static Bitmap getVideoThumbnail(ContentResolver contentResolver, long videoId) {
        Bitmap thumbnail = null;
        try {
            // MINI_KIND asks for the smaller thumbnail size. Any exception is printed and null is
            // returned, so a video without a cover is still listed.
            thumbnail = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, videoId, MediaStore.Video.Thumbnails.MINI_KIND, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return thumbnail;
    }
}
