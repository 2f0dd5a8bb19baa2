/*
 * Fills each row of the category list with a drama's title, lx and content text and its picture,
 * one convert call per row being bound.
 */
package com.example.module_hzd_host.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_hzd_host.R
import com.example.module_ui_compose.net.data.DramaSub

/** Rows of item_movie_style2: the other dramas of a category on the detail page. */
class MovieStyle2Adapter : BaseQuickAdapter<DramaSub, BaseViewHolder>(R.layout.item_movie_style2) {
    override fun convert(holder: BaseViewHolder, item: DramaSub) {
        holder.setText(R.id.tvTitle, item.title).setText(R.id.tvDesc, item.lx).setText(R.id.tvText, item.content)
        val img = holder.getView<ImageView>(R.id.ivPic)
        // As on the detail page header, every "https" in the address becomes "http" before
        // loading.
        Glide.with(img.context).load(item.img.replace("https", "http")).into(img)
    }
}
