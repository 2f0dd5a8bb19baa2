/*
 * Binds a video row with name, optional time, size, date and a thumbnail bitmap, clearing the time
 * and image when they are absent so recycled rows show no stale values.
 */
package com.example.module_hp_video_format.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_video_format.R;
import com.example.module_hp_video_format.entity.HpVideoEntity;

public class HpVideoList2Adapter  extends BaseQuickAdapter<HpVideoEntity, BaseViewHolder> {
    public HpVideoList2Adapter() {
        super(R.layout.item_hp_video_list2);
    }



    @Override
    protected void convert(BaseViewHolder holder, HpVideoEntity item) {
        holder.setText(R.id.item_chunk_title,item.getName());
        // Time is optional. When it is null, or the bitmap is, a recycled row's old time text or
        // image is cleared.
        if(item.getTime() !=null)
            holder.setText(R.id.item_chunk_time,item.getTime());
        else
            holder.setText(R.id.item_chunk_time,"");
        // Size and date are set with no null check, unlike time.
        holder.setText(R.id.item_chunk_size,item.getSize());
        holder.setText(R.id.item_chunk_date,item.getDate());
        ImageView img = holder.getView(R.id.item_chunk_img);
        if(item.getBitmap() != null)
        {
            Glide.with(img.getContext()).load(item.getBitmap()).into(img);
        }
        else
            Glide.with(img.getContext()).clear(img);
    }
}
