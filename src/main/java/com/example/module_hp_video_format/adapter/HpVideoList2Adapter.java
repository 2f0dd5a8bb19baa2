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
        // Time is optional. When it is null, a recycled row keeps its old time text, and the same
        // holds for a null bitmap.
        if(item.getTime() !=null)
            holder.setText(R.id.item_chunk_time,item.getTime());
        holder.setText(R.id.item_chunk_size,item.getSize());
        holder.setText(R.id.item_chunk_date,item.getDate());
        if(item.getBitmap() != null)
        {
            ImageView img = holder.getView(R.id.item_chunk_img);
            Glide.with(img.getContext()).load(item.getBitmap()).into(img);
        }
    }
}
