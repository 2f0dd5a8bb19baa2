/*
 * An immutable record of one video, set entirely in the constructor with no setters. Size,
 * duration and the added date are raw, unformatted longs. id and duration are stored but have no
 * getter, so code outside this class cannot read them back.
 */
package com.example.module_hp_video_format.entity;

import android.graphics.Bitmap;

/**
 * One video of the media store, as VideoLoader reads it.
 */
public class VideoItem {
    private long id;
    private String path;
    private String displayName;
    private long duration;
    private long videosize;
    private Bitmap thumbnail;
    private long dateAdded;

    public VideoItem(long id, String path, String displayName, long duration, long videosize, Bitmap thumbnail, long dateAdded) {
        this.id = id;
        this.path = path;
        this.displayName = displayName;
        this.duration = duration;
        this.videosize = videosize;
        this.thumbnail = thumbnail;
        this.dateAdded = dateAdded;
    }

    public String getPath() {
        return path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getVideosize() {
        return videosize;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public long getDateAdded() {
        return dateAdded;
    }
}
