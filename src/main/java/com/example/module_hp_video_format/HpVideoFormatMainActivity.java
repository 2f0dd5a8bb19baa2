/*
 * Sets activity_hp_video_format_main as the content view and does no other setup; the screen's
 * behaviour comes entirely from that layout.
 */
package com.example.module_hp_video_format;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 视频格式转换主页
 */
public class HpVideoFormatMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hp_video_format_main);
    }
}
