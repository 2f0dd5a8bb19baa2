/*
 * Parses a drama from the "info" extra and fills the header from it. It then starts a coroutine in
 * the activity's lifecycle scope that asks the view model to load categories and collects
 * dataMainType. The list under the header is refreshed on each emission until the scope ends with
 * the activity.
 */
package com.example.module_hzd_host.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.module_hzd_host.R
import com.example.module_hzd_host.adapter.MovieStyle2Adapter
import com.example.module_hzd_host.databinding.ActivityMovieDetailsPageBinding
import com.example.module_ui_compose.net.data.DramaSub
import com.example.module_ui_compose.net.model.DramaModel
import com.example.module_ui_compose.widget.GlideRoundTransform
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.utils.BaseUtils
import com.google.gson.Gson
import kotlinx.coroutines.launch

/** A drama ("info", Gson DramaSub) and, below, the other dramas of its category ("type"). */
class MovieDetailPageActivity : BaseMvvmActivity<ActivityMovieDetailsPageBinding, DramaModel>() {
    override fun initLayout(): Int {
        return R.layout.activity_movie_details_page
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        binding.ivBack.setOnClickListener { finish() }

        // The "info" extra must hold JSON for a DramaSub, because the val is declared non-null.
        val info: DramaSub = Gson().fromJson(intent.getStringExtra("info"), DramaSub::class.java)
        val type = intent.getIntExtra("type", 0)
        // replace swaps every "https" substring in the address, not only the scheme.
        Glide.with(binding.ivPic.context)
            .load(info.img.replace("https", "http"))
            .transform(GlideRoundTransform(this, 15))
            .into(binding.ivPic)
        binding.tvTitle.text = info.title
        binding.tvDesc.text = info.lx
        binding.tvJianJie.text = "简介：" + info.content

        val adapter = MovieStyle2Adapter()
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        lifecycleScope.launch {
            viewModel.getMaintype()
            // Each emission picks the category at index type, and an index past the end gives null
            // instead of throwing. For example, type 1 with four dramas, one of which equals info,
            // shows three rows.
            viewModel.dataMainType.collect { list ->
                adapter.setNewInstance(list.getOrNull(type)?.sub?.filter { it != info }?.toMutableList())
            }
        }
    }
}
