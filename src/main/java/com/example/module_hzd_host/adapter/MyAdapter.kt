/*
 * Binds a list of DramaSub entries into item_movie_style1 rows, one row per entry. Each bind fills
 * the title, type text, synopsis and poster, and sets a click handler on ivLook. After a reward
 * video ad from AdUtils, that handler starts MovieDetailPageActivity with the entry as JSON plus
 * the adapter's index. DramaSubFragment builds one adapter from a single category's sub list and
 * sets it on a vertical ViewPager2.
 */
package com.example.module_hzd_host.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.module_hzd_host.R
import com.example.module_hzd_host.activity.MovieDetailPageActivity
import com.example.module_ui_compose.net.data.DramaSub
import com.fwlst.lib_ad.AdUtils
import com.google.gson.Gson

/**
 * mData is never changed here, so the row count stays fixed; index is only forwarded to the detail
 * page as "type".
 */
class MyAdapter(private val mData: List<DramaSub>, val index: Int) :
    RecyclerView.Adapter<MyAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvMovieTitle: TextView = itemView.findViewById(R.id.tvMovieTitle)
        var tvMovieDesc: TextView = itemView.findViewById(R.id.tvMovieDesc)
        var tvJianJie: TextView = itemView.findViewById(R.id.tvJianJie)
        var ivPic: ImageView = itemView.findViewById(R.id.ivPic)
        var ivLook: ImageView = itemView.findViewById(R.id.ivLook)
        var clRoot: ConstraintLayout = itemView.findViewById(R.id.clRoot)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_movie_style1, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvMovieTitle.text = mData[position].title
        holder.tvMovieDesc.text = mData[position].lx
        holder.tvJianJie.text = "简介：" + mData[position].content

        // As on the detail screen, every "https" becomes "http", but no rounding transform is
        // applied here.
        Glide.with(holder.ivPic.context)
            .load(mData[position].img.replace("https", "http"))
            .into(holder.ivPic)

        holder.ivLook.setOnClickListener { view ->
            // show a reward ad, then open the detail page
            AdUtils.getInstance()
                .loadRewardVideoAdPop(view.context as Activity?) {

                    val bundle = Bundle()
                    // The callback uses the position captured when this row was bound, so the
                    // entry sent is the one that was on screen at bind time.
                    bundle.putString("info", Gson().toJson(mData[position]))
                    bundle.putInt("type",index)
                    view.context.startActivity(
                        Intent(view.context, MovieDetailPageActivity::class.java).putExtras(bundle)
                    )

                }
        }

    }

    override fun getItemCount(): Int {
        return mData.size
    }


}
