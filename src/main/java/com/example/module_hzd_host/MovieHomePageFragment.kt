/*
 * Shows a tab strip over a view pager, with one DramaSubFragment per genre title. Each page
 * fragment gets its title's index. Pages are added to the adapter before the adapter is set on the
 * pager and the tab layout is bound.
 */
package com.example.module_hzd_host

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.example.module_hzd_host.databinding.FragmentMovieHomepageBinding
import com.example.module_hzd_host.fragment.DramaSubFragment
import com.example.module_ui_compose.widget.ImgTabFragmentPagerAdapter
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.viewModel.BaseViewModel

class MovieHomePageFragment : BaseMvvmFragment<FragmentMovieHomepageBinding, BaseViewModel>() {
    private val title =
        mutableListOf("古装", "喜剧", "家庭","剧情","经典","奇幻","网剧")

    /**
     * The adapter is created lazily, so childFragmentManager is only read on first use inside
     * initView.
     */
    val adapter: ImgTabFragmentPagerAdapter by lazy {
        ImgTabFragmentPagerAdapter(childFragmentManager)
    }

    override fun initLayout(): Int = R.layout.fragment_movie_homepage

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Each page gets its title's index, so "喜剧" is built as DramaSubFragment(1).
        title.forEachIndexed { index, s ->
            adapter.addFrag(DramaSubFragment(index), s)
        }
        binding.tablayout.setTextGravity(Gravity.CENTER)
        binding.viewpager.adapter = adapter
        binding.tablayout.setViewPager(binding.viewpager)
    }

    override fun initBR(): Int = 0
}
