/*
 * Binds a video row with name, time, size, date and a thumbnail bitmap, with no null checks on any
 * field.
 */
package com.example.module_hp_video_format.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_video_format.R;
import com.example.module_hp_video_format.entity.HpVideoEntity;

public class HpVideoPinJieListAdapter extends BaseQuickAdapter<HpVideoEntity, BaseViewHolder> {
    public HpVideoPinJieListAdapter() {
        super(R.layout.item_hp_video_pin_jie_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HpVideoEntity item) {
        holder.setText(R.id.item_chunk_title,item.getName());
        holder.setText(R.id.item_chunk_time,item.getTime());
        holder.setText(R.id.item_chunk_size,item.getSize());
        holder.setText(R.id.item_chunk_date,item.getDate());

        ImageView img = holder.getView(R.id.item_chunk_img);
        // Glide ties the load to the view, so rebinding the row cancels the earlier request for
        // it.
        Glide.with(img.getContext()).load(item.getBitmap()).into(img);
    }
}
