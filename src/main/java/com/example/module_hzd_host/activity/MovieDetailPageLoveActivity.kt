/*
 * Shows one drama entry handed over as JSON in the "info" intent extra. initView makes the status
 * bar translucent and wires ivBack to finish the screen. It then parses the extra with Gson into a
 * DramaSub and fills the poster, title, type text and synopsis from it.
 */
package com.example.module_hzd_host.activity

import com.bumptech.glide.Glide
import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityMovieDetailsLovePageBinding
import com.example.module_ui_compose.net.data.DramaSub
import com.example.module_ui_compose.net.model.DramaModel
import com.example.module_ui_compose.widget.GlideRoundTransform
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.utils.BaseUtils
import com.google.gson.Gson

class MovieDetailPageLoveActivity : BaseMvvmActivity<ActivityMovieDetailsLovePageBinding, DramaModel>() {
    override fun initLayout(): Int {
        return R.layout.activity_movie_details_love_page
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)

        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }
        }

        val stringExtra = intent.getStringExtra("info")
        val info: DramaSub = Gson().fromJson(stringExtra, DramaSub::class.java)
        Glide.with(binding.ivPic.context)
            .load(info.img.replace("https", "http"))
            .transform(GlideRoundTransform(this, 15))
            .into(binding.ivPic)
        binding.tvTitle.text = info.title
        binding.tvDesc.text = info.lx
        binding.tvJianJie.text = "简介：" + info.content
    }
}
