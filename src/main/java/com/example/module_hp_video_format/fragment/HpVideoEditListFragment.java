/*
 * Shows the saved list of edited videos under a banner ad, and lets each row be played or deleted.
 * Each onResume reads the path list stored as JSON under "mVideoEditList" into mDataList.
 * getVideoList then builds one entity for each path whose file still exists and hands that list to
 * the adapter. mDataList mirrors the stored JSON and mVideoList mirrors the rows on screen, so the
 * two can differ in length. A delete edits both lists and writes mDataList back to storage.
 */
package com.example.module_hp_video_format.fragment;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.module_hp_video_format.R;
import com.example.module_hp_video_format.activity.HpVideoPlayActivity;
import com.example.module_hp_video_format.adapter.HpVideoList2Adapter;
import com.example.module_hp_video_format.databinding.FragmentHpVideoEditListBinding;
import com.example.module_hp_video_format.entity.HpVideoEntity;
import com.example.module_hp_video_format.util.HpFileUtil;
import com.fwlst.lib_ad.AdUtils;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.utils.MmkvUtils;
import com.fwlst.lib_base.viewModel.BaseViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HpVideoEditListFragment extends BaseMvvmFragment<FragmentHpVideoEditListBinding, BaseViewModel> {
    /**
     * All stored paths, including ones whose files are gone; this is the list that gets saved
     * back.
     */
    private List<String> mDataList;
    private HpVideoList2Adapter hpVideoListAdapter;
    /**
     * Holds only the rows on screen, so adapter positions index this list, not mDataList.
     */
    private List<HpVideoEntity> mVideoList;

    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_video_edit_list;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);

        hpVideoListAdapter = new HpVideoList2Adapter();
        binding.hpVideoRv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.hpVideoRv.setAdapter(hpVideoListAdapter);

        View emptyView = getLayoutInflater().inflate(com.fwlst.lib_base.R.layout.base_item_empty, null);
        hpVideoListAdapter.setEmptyView(emptyView);

        // Only these two child views raise the click listener, and any id other than the delete
        // one takes the play branch below, so a new clickable child needs its own branch.
        hpVideoListAdapter.addChildClickViewIds(R.id.item_chunk_del, R.id.item_chunk_play);
        hpVideoListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.item_chunk_del) {
                    // 视频列表跳过了不存在的文件，所以按路径从数据列表中删除
                    HpVideoEntity removed = mVideoList.remove(position);
                    // Removes the first matching path; saveVideoList adds a path only once, so
                    // this drops the single entry.
                    mDataList.remove(removed.getPath());

                    hpVideoListAdapter.notifyDataSetChanged();

                    // Saving here keeps the deletion, since onResume reloads the list from storage
                    // each time.
                    MmkvUtils.save("mVideoEditList", new Gson().toJson(mDataList));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("videoPath", mVideoList.get(position).getPath());
                    bundle.putInt("type", 2);
                    navigateToWithBundle(HpVideoPlayActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从偏好设置中读取存储的视频列表
        String videoList = MmkvUtils.get("mVideoEditList", "");
        // 使用Gson的TypeToken将JSON字符串转换为List<String>
        Type type = new TypeToken<List<String>>() {
        }.getType();

        // 将videoList字符串转换为mDataList列表
        mDataList = new Gson().fromJson(videoList, type);
        // Gson returns null for an empty string, which is the default when nothing is stored yet,
        // so an empty list is used instead.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }

        getVideoList();
    }

    private void getVideoList() {
        // 初始化视频列表
        mVideoList = new ArrayList<>();
        // 遍历视频路径列表，创建视频实体对象并添加到视频列表中
        for (String path : mDataList) {
            File file = new File(path);
            if (!file.exists()) {
                continue;
            }

            HpVideoEntity entity = new HpVideoEntity();
            entity.setName(file.getName());
            entity.setPath(path);
            // lastModified is in milliseconds; dividing by 1000 gives seconds for formatTime, e.g.
            // 1700000000123 becomes 1700000000.
            entity.setDate(BaseUtils.formatTime((int) (file.lastModified() / 1000), "yyyy-MM-dd"));
            entity.setSize(HpFileUtil.formatSize(file.length()));
            // 获取视频时长和封面
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                // The duration comes back as a millisecond string, so 125000 becomes 125 s and
                // then "02:05". A null or bad value throws, is caught, and leaves both the time
                // and the cover unset.
                entity.setTime(HpFileUtil.formatTime(Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000));
                entity.setBitmap(retriever.getFrameAtTime());
            } catch (Exception ignored) {
            } finally {
                try {
                    // Runs whether or not reading succeeded, so the retriever's resources are
                    // freed for every file.
                    retriever.release();
                } catch (Exception ignored) {
                }
            }

            mVideoList.add(entity);
        }
        hpVideoListAdapter.setNewData(mVideoList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.getInstance().destroyBannerAd();
    }
}
