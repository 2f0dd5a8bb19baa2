/*
 * Shows videos grouped under a date title, with each group's items in a nested three-column grid.
 * Tapping an item shows a reward ad popup, and its callback opens the format screen by route,
 * passing that item's path as videoPath.
 */
package com.example.module_hp_video_format.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_video_format.R;
import com.example.module_hp_video_format.entity.VideoItem;
import com.example.module_hp_video_format.entity.VideoList;
import com.fwlst.lib_ad.AdUtils;
import com.fwlst.lib_ad.inface.TargetActivityListener;

import java.util.List;

public class HpVideoFormatListAdapter extends BaseQuickAdapter<VideoList, BaseViewHolder> {

    public HpVideoFormatListAdapter() {
        super(R.layout.item_hp_video_format_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoList item) {
        holder.setText(R.id.item_chunk_title, item.getDate());

        // A new child adapter and listener are made on every bind, so a recycled row never keeps
        // another group's items.
        HpVideoFormatListChildAdapter adapter = new HpVideoFormatListChildAdapter();

        List<VideoItem> mDataList = item.getVideoItems();

        RecyclerView rv = holder.getView(R.id.item_chunk_rv);
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 3));
        rv.setAdapter(adapter);

        adapter.setNewData(mDataList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast requires the RecyclerView's context to be an Activity.
                AdUtils.getInstance().loadRewardVideoAdPop((Activity) rv.getContext(), new TargetActivityListener() {
                    @Override
                    public void TargetFun() {
                        // mDataList is the list captured in this bind, so position indexes this
                        // group's items and not the outer list.
                        ARouter.getInstance().build("/hpVideoFormat/route/HpVideoFormatActivity")
                                .withString("videoPath", mDataList.get(position).getPath())
                                .navigation();
                    }
                });
            }
        });
    }
}
