package com.example.module_hp_video_format.entity;

import java.util.List;

/**
 * The videos added on one day, for one row of the video list.
 */
public class VideoList {
    private String date;
    private List<VideoItem> videoItems;

    public VideoList(String date, List<VideoItem> videoItems) {
        this.date = date;
        this.videoItems = videoItems;
    }

    public String getDate() {
        return date;
    }

    public List<VideoItem> getVideoItems() {
        return videoItems;
    }
}
