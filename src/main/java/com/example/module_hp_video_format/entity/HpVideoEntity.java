/*
 * A mutable holder for one video's display data. Every text value is kept as an already formatted
 * string, so callers must format size, duration and date before calling the setters, and nothing
 * is checked or converted here. Each field is null until its setter runs. The bitmap is held by
 * reference for as long as the entity lives.
 */
package com.example.module_hp_video_format.entity;

import android.graphics.Bitmap;

/** One video row: file name, path, date, formatted size and duration, first frame. */
public class HpVideoEntity {
    private String name;
    private String path;
    private String date;
    private String size;
    private String time;
    private Bitmap bitmap;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
