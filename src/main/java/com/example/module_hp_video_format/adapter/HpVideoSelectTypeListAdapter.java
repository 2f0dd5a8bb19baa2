/*
 * Shows the level labels and highlights the row whose index equals position; the activity sets
 * position and must refresh the list afterwards.
 */
package com.example.module_hp_video_format.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_video_format.R;

public class HpVideoSelectTypeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index of the selected level, starting at 0; the activity also uses it to index its CRF and
     * divisor arrays.
     */
    public int position = 0;

    public HpVideoSelectTypeListAdapter() {
        super(R.layout.item_hp_video_select_type_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.item_chunk_title, s);

        // Compared with the holder's layout position, so the highlight follows the row's place in
        // the list.
        if (position == holder.getLayoutPosition()) {
            holder.setBackgroundResource(R.id.item_chunk_ll, R.drawable.hp_ji_video_yuanjiao_3);
            holder.setTextColor(R.id.item_chunk_title, Color.WHITE);
        }else{
            holder.setBackgroundResource(R.id.item_chunk_ll, R.drawable.hp_ji_video_yuanjiao_3_1);
            holder.setTextColor(R.id.item_chunk_title, 0xFF3A9DF6);
        }
    }
}
