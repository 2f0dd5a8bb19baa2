/*
 * Shows a scaled carousel of three local images, and each image opens a guessing game after a
 * rewarded video ad. initView builds the banner once. The image list is filled before it is handed
 * to the banner, and the loader and click handler both read each item by its position in that
 * list. The game screen opens from the callback passed to loadRewardVideoAdPop, not straight from
 * the click.
 */
package com.example.module_hzd_host

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.example.module_hzd_host.databinding.FragmentMovieFunGuessPageBinding
import com.example.module_zqc_jet_movies.game.RoleLevelActivity
import com.example.module_zqc_jet_movies.game.TeleplayLevelActivity
import com.fwlst.lib_ad.AdUtils
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.viewModel.BaseViewModel
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.entity.LocalImageInfo
import com.stx.xhb.androidx.transformers.Transformer

class MovieFunGuessPageFragment :
    BaseMvvmFragment<FragmentMovieFunGuessPageBinding, BaseViewModel>() {

    override fun initLayout(): Int = R.layout.fragment_movie_fun_guess_page

    val bannerlist: MutableList<LocalImageInfo> = ArrayList()

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        initBanner()
    }

    private fun initBanner() {
        binding.xbanner.setIsClipChildrenMode(true)
        // Clearing first means a repeated call to initBanner replaces the three entries rather
        // than growing the list to six.
        bannerlist.clear()
        bannerlist.add(LocalImageInfo(R.mipmap.a_fun_guess_img3))
        bannerlist.add(LocalImageInfo(R.mipmap.a_fun_guess_img4))
        bannerlist.add(LocalImageInfo(R.mipmap.a_fun_guess_img5))
        // Autoplay is on only when there is more than one image, so with these three entries the
        // banner scrolls by itself.
        binding.xbanner.setAutoPlayAble(bannerlist.size > 1)
        binding.xbanner.setBannerData(bannerlist)
        binding.xbanner.setPageTransformer(Transformer.Scale)
        //不显示页码
        binding.xbanner.setPointsIsVisible(false)
        //加载图片
        binding.xbanner.loadImage { banner: XBanner?, model: Any?, view: View?, position: Int ->
            val url = (model as LocalImageInfo).getXBannerUrl()
            // The cast assumes XBanner gives each page an ImageView, and FIT_XY stretches the
            // image to fill it.
            val img = view as ImageView
            img.scaleType = ImageView.ScaleType.FIT_XY
            Glide.with(mContext).load(url).into(img)
        }
        //点击后先看激励视频，再进入对应的玩法
        binding.xbanner.setOnItemClickListener { banner: XBanner?, model: Any?, view: View?, position: Int ->
            AdUtils.getInstance().loadRewardVideoAdPop(requireActivity()) {
                // Positions follow the order the images were added: 0 is img3, 1 is img4 and 2 is
                // img5. Any other position does nothing.
                when (position) {
                    0 -> TeleplayLevelActivity.go(requireContext(), "电视剧")
                    1 -> ARouter.getInstance()
                        .build("/zqcAnimeCommentary/route/GameMainActivity")
                        .navigation()

                    2 -> RoleLevelActivity.go(requireContext(), "角色")
                }
            }
        }
    }

    override fun initBR(): Int = 0
}
