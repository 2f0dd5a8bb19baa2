package com.example.module_hzd_host.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.example.module_hzd_host.R
import com.example.module_hzd_host.adapter.MyAdapter
import com.example.module_hzd_host.databinding.FragmentDramaSubBinding
import com.example.module_ui_compose.net.model.DramaModel
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DramaSubFragment : BaseMvvmFragment<FragmentDramaSubBinding, DramaModel> {
    var type:Int= 0

    constructor()
    /**
     * type lives only in this field, so a fragment the system recreates through the no-arg
     * constructor falls back to 0.
     */
    constructor(type:Int) : this() {
        this.type = type
    }

    override fun initLayout(): Int {
        return R.layout.fragment_drama_sub
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.getMaintype()
            // collect runs until this view is destroyed, and every non-empty emission replaces the
            // pager's adapter.
            viewModel.dataMainType.collect { mMainTypeList ->
                if (mMainTypeList.isEmpty()) return@collect
                // View and adapter changes must run on the main thread, not the IO dispatcher.
                withContext(Dispatchers.Main){
                    // type must be a valid index into the emitted list.
                    val adapter = MyAdapter(mMainTypeList[type].sub,type)
                    binding.viewPager.adapter = adapter
                    binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
                }
            }
        }
    }


}
