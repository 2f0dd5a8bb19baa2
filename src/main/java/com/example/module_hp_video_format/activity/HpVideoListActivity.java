/*
 * Lists the device's videos grouped by the day they were added. VideoLoader delivers an initial
 * list and later the full list. Each delivery is regrouped by groupByDay and replaces the
 * adapter's rows, so the full list supersedes the initial one. groupByDay sorts newest first,
 * which keeps each day's items together and puts days in newest-first order.
 */
package com.example.module_hp_video_format.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.module_hp_video_format.R;
import com.example.module_hp_video_format.adapter.HpVideoFormatListAdapter;
import com.example.module_hp_video_format.databinding.ActivityHpVideoListBinding;
import com.example.module_hp_video_format.entity.VideoItem;
import com.example.module_hp_video_format.entity.VideoList;
import com.example.module_hp_video_format.util.VideoLoader;
import com.fwlst.lib_ad.AdUtils;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's videos, one row per day they were added, newest day first.
 */
public class HpVideoListActivity extends BaseMvvmActivity<ActivityHpVideoListBinding, BaseViewModel> {
    private HpVideoFormatListAdapter hpVideoFormatListAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_video_list;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        hpVideoFormatListAdapter = new HpVideoFormatListAdapter();
        binding.hpVideoListRv.setLayoutManager(new LinearLayoutManager(this));
        binding.hpVideoListRv.setAdapter(hpVideoFormatListAdapter);

        // Both callbacks replace the adapter data rather than append to it.
        VideoLoader.loadVideosWithDelay(this, new VideoLoader.OnVideoLoadListener() {
            @Override
            public void onInitialVideosLoaded(List<VideoItem> videoList) {
                hpVideoFormatListAdapter.setNewData(groupByDay(videoList));
            }

            @Override
            public void onAllVideosLoaded(List<VideoItem> videoList) {
                hpVideoFormatListAdapter.setNewData(groupByDay(videoList));
            }
        });
    }

    //按添加日期分组，DATE_ADDED 以秒计
    private List<VideoList> groupByDay(List<VideoItem> videoItems) {
        // Sorts a copy, so the loader's list keeps its own order.
        List<VideoItem> sorted = new ArrayList<>(videoItems);
        // Sorts descending by dateAdded; for example, 300, 100, 200 become 300, 200, 100.
        Collections.sort(sorted, (a, b) -> Long.compare(b.getDateAdded(), a.getDateAdded()));
        // Keeps keys in first-insert order, which after the sort means newest day first.
        Map<String, List<VideoItem>> days = new LinkedHashMap<>();
        for (VideoItem item : sorted) {
            // Each timestamp is narrowed to int before formatting, and items with the same
            // formatted day share a row. For example, if t1 > t2 > t3 and t1 and t2 fall on day A
            // while t3 falls on day B, the rows are A:[t1, t2] then B:[t3].
            String day = BaseUtils.formatTime((int) item.getDateAdded(), "yyyy-MM-dd");
            if (!days.containsKey(day)) {
                days.put(day, new ArrayList<>());
            }
            days.get(day).add(item);
        }
        // An empty input gives an empty row list.
        List<VideoList> rows = new ArrayList<>();
        for (Map.Entry<String, List<VideoItem>> entry : days.entrySet()) {
            rows.add(new VideoList(entry.getKey(), entry.getValue()));
        }
        return rows;
    }

    /**
     * Only the banner ad needs releasing here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.getInstance().destroyBannerAd();
    }

    @Override
    protected int initBR() {
        return 0;
    }
}
