/*
 * Binds one video cell: the text after the last dot of the display name, the thumbnail, and a
 * formatted size.
 */
package com.example.module_hp_video_format.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_video_format.R;
import com.example.module_hp_video_format.entity.VideoItem;
import com.example.module_hp_video_format.util.HpVideoUtil;

public class HpVideoFormatListChildAdapter extends BaseQuickAdapter<VideoItem, BaseViewHolder> {
    public HpVideoFormatListChildAdapter() {
        super(R.layout.item_hp_video_format_list_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoItem item) {
        String displayName = item.getDisplayName();

        // 取文件扩展名
        int lastDotIndex = displayName.lastIndexOf('.');
        // With no dot, lastIndexOf gives -1 and substring(0) keeps the whole name; "clip.mp4"
        // shows "mp4".
        displayName = displayName.substring(lastDotIndex + 1);


        holder.setText(R.id.item_chunk_type, displayName);
        // With a null thumbnail nothing is loaded and a recycled row's image is cleared.
        ImageView img = holder.getView(R.id.item_chunk_img);
        if (item.getThumbnail() != null) {
            Glide.with(img.getContext()).load(item.getThumbnail()).into(img);
        } else {
            Glide.with(img.getContext()).clear(img);
        }

        // A size of 0 or less shows no size.
        if (item.getVideosize() > 0)
            holder.setText(R.id.item_chunk_size, HpVideoUtil.formatSize(item.getVideosize()));
        else
            holder.setText(R.id.item_chunk_size, "");
    }
}
