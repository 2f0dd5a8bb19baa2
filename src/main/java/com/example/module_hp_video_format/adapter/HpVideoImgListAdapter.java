/*
 * Loads each image path at its full size and records the largest width and height seen so far in
 * two public fields that other code can read.
 */
package com.example.module_hp_video_format.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_video_format.R;

public class HpVideoImgListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HpVideoImgListAdapter() {
        super(R.layout.item_hp_video_img_list);
    }

    /**
     * These only grow, since each load raises them and nothing here resets them; setting new data
     * keeps the old maxima.
     */
    public int imgMaxWidth = 0;
    public int imgMaxHeight = 0;

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView img = holder.getView(R.id.item_chunk_img);
        // A target on the view, so that rebinding the row cancels its earlier load, reads the
        // drawable's full dimensions before setting it on the view by hand.
        Glide.with(img.getContext()).load(item).override(Target.SIZE_ORIGINAL).into(new DrawableImageViewTarget(img) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // Drawable returns -1 when it has no intrinsic size, which can never raise a
                // maximum above its start of 0.
                int height = resource.getIntrinsicHeight();
                int width = resource.getIntrinsicWidth();
                if (height > imgMaxHeight) imgMaxHeight = height;

                if (width > imgMaxWidth) imgMaxWidth = width;
                // Overriding onResourceReady replaces the default handling, so the drawable has to
                // be put on the view here.
                img.setImageDrawable(resource);

            }
        });
    }
}
